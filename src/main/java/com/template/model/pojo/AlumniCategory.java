/*
 * Category row. The insert hook in MybatisPlusConfig fills createUser and createTime when they are
 * left null, so callers can leave them empty.
 */
package com.template.model.pojo;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;

import java.util.Date;

import lombok.Data;

@Data
public class AlumniCategory {
	private Integer id;
	private String name;
	@TableField(fill = FieldFill.INSERT)
	private String createUser;
	@TableField(fill = FieldFill.INSERT)
	private Date createTime;
}
