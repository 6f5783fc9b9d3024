/*
 * Body for updating an account. It matches the insert body, except that it has a required id and
 * no password field.
 */
package com.template.model.request;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class updateAccountRequest {
	@NotNull(message = "ID不能为空")
	private Integer id;
	@NotBlank(message = "姓名不能为空")
	private String name;
	@NotBlank(message = "学工号不能为空")
	private String cardNumber;
	@NotBlank(message = "账号不能为空")
	private String account;
	@NotNull(message = "角色不能为空")
	private Integer roleId;
}
