/*
 * Body for a return submission. Both times arrive as strings and are only checked for being
 * non-blank, not for format; remark is the only optional field.
 */
package com.template.model.request;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class insertReturnRequest {
	@NotNull(message = "校区不能为空")
	private Integer schoolId;
	@NotBlank(message = "姓名不能为空")
	private String name;
	@NotBlank(message = "学工号不能为空")
	private String cardNumber;
	@NotBlank(message = "手机号不能为空")
	private String phone;
	@NotBlank(message = "返校时间不能为空")
	private String returnsTime;
	@NotBlank(message = "离校时间不能为空")
	private String returneTime;
	private String remark;
}
