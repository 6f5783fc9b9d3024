/*
 * Uniform response envelope. A success carries code "200" and message "成功" with optional data; a
 * failure carries code "500" with the given message and no data.
 */
package com.template.model.result;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class CommonResult {
	private String code;
	private String msg;
	private Object data;

	public static CommonResult ok() {
		return ok(null);
	}

	public static CommonResult ok(Object data) {
		return new CommonResult("200", "成功", data);
	}

	public static CommonResult fail(String msg) {
		return new CommonResult("500", msg, null);
	}
}
