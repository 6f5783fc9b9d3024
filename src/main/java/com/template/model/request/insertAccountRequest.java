/*
 * Body for creating an account. Validation rejects a blank name, card number, account or password
 * and a missing role; the listed messages are returned through ParamErrorAdvice.
 */
package com.template.model.request;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class insertAccountRequest {
	@NotBlank(message = "姓名不能为空")
	private String name;
	@NotBlank(message = "学工号不能为空")
	private String cardNumber;
	@NotBlank(message = "账号不能为空")
	private String account;
	@NotBlank(message = "密码不能为空")
	private String password;
	@NotNull(message = "角色不能为空")
	private Integer roleId;
}
