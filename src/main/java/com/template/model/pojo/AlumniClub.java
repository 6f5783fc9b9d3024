/*
 * Club row whose creator and creation time are filled on insert when they are null.
 */
package com.template.model.pojo;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;

import java.util.Date;

import lombok.Data;

@Data
public class AlumniClub {
	private Integer id;
	private String name;
	private Integer categoryId;
	private Integer isTop;
	@TableField(fill = FieldFill.INSERT)
	private String createUser;
	@TableField(fill = FieldFill.INSERT)
	private Date createTime;
	/**
	 * userName and categoryName are not table columns; they receive the joined names selected by
	 * AlumniClubMapper's CLUB_SQL.
	 */
	@TableField(exist = false)
	private String userName;
	@TableField(exist = false)
	private String categoryName;
}
