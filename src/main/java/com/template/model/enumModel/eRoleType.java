/*
 * Role codes 1 and 2 with labels. stringOf(1) returns "超级管理员", and an unknown code returns null.
 */
package com.template.model.enumModel;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum eRoleType implements TextEnum {
	SuperAdmin(1, "超级管理员"), Admin(2, "管理员");

	private final int value;
	private final String text;

	public static String stringOf(Integer value) {
		return TextEnum.textOf(values(), value);
	}
}
