/*
 * Account kinds with codes 1 and 2. stringOf(2) returns "管理账号", and an unknown code returns null.
 */
package com.template.model.enumModel;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum eAccountType implements TextEnum {
	Alumnus(1, "校友"), Account(2, "管理账号");

	private final int value;
	private final String text;

	public static String stringOf(Integer value) {
		return TextEnum.textOf(values(), value);
	}
}
