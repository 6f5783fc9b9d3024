/*
 * Campus codes 1 and 2 with labels. stringOf(2) returns "分校区", and null or an unknown code returns
 * null.
 */
package com.template.model.enumModel;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum eSchoolType implements TextEnum {
	Main(1, "主校区"), Branch(2, "分校区");

	private final int value;
	private final String text;

	public static String stringOf(Integer value) {
		return TextEnum.textOf(values(), value);
	}
}
