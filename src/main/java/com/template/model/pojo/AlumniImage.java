/*
 * Image row that carries a review state (isPass with passValue) and applicant fields. The insert
 * hook sets createUser and createTime when they are left null, and AlumniImageMapper joins
 * createUser to alumni_user.
 */
package com.template.model.pojo;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;

import java.util.Date;

import lombok.Data;

@Data
public class AlumniImage {
	private Integer id;
	private String image;
	private Integer categoryId;
	private String categoryName;
	private Integer isPass;
	private String passValue;
	private String applyUser;
	private String applyUserName;
	@TableField(fill = FieldFill.INSERT)
	private String createUser;
	@TableField(fill = FieldFill.INSERT)
	private Date createTime;
}
