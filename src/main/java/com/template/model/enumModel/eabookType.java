/*
 * Codes 1 and 2 with labels. stringOf(1) returns "校友通讯录", and null or an unknown code returns
 * null.
 */
package com.template.model.enumModel;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum eabookType implements TextEnum {
	Alumnus(1, "校友通讯录"), Classmate(2, "班级通讯录");

	private final int value;
	private final String text;

	public static String stringOf(Integer value) {
		return TextEnum.textOf(values(), value);
	}
}
