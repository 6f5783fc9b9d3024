/*
 * Account view that pairs roleId with a roleName label field.
 */
package com.template.model.vo;

import java.util.Date;

import lombok.Data;

@Data
public class AccountVo {
	private Integer id;
	private String name;
	private String cardNumber;
	private String account;
	private Integer roleId;
	private String roleName;
	private Date createAccountTime;
}
