/*
 * Holds a user's id, name, card number, phone and organisation name.
 */
package com.template.model.vo;

import lombok.Data;

@Data
public class UserVo {
	private Integer id;
	private String name;
	private String cardNumber;
	private String phone;
	private String orgName;
}
