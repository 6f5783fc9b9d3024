/*
 * Review states with codes 1 to 3. stringOf(3) gives "审核驳回", while null or any other code gives
 * null.
 */
package com.template.model.enumModel;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum ePassType implements TextEnum {
	Approval(1, "待审核"), Passed(2, "审核通过"), Rejected(3, "审核驳回");

	private final int value;
	private final String text;

	public static String stringOf(Integer value) {
		return TextEnum.textOf(values(), value);
	}
}
