/*
 * User row that holds both alumni and admin account data, along with ids and names for
 * organisation, college, period, major and class.
 */
package com.template.model.pojo;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;

import java.util.Date;

import lombok.Data;

@Data
public class AlumniUser {
	private Integer id;
	private String name;
	private String cardNumber;
	private String phone;
	/**
	 * The IGNORED update strategy makes an update by id write account, password and roleId even
	 * when they are null. Updating with a null password therefore clears the stored value instead
	 * of keeping it.
	 */
	@TableField(updateStrategy = FieldStrategy.IGNORED)
	private String account;
	@TableField(updateStrategy = FieldStrategy.IGNORED)
	private String password;
	@TableField(updateStrategy = FieldStrategy.IGNORED)
	private Integer roleId;
	private Integer typeId;
	private Date createAccountTime;
	private Integer orgId;
	private String orgName;
	private Integer collegeId;
	private String collegeName;
	private Integer periodId;
	private String periodName;
	private Integer majorId;
	private String majorName;
	private Integer classId;
	private String className;
}
