/*
 * Contract for enums that pair an int code with a label. textOf returns the first matching label,
 * or null for a null or unknown code.
 */
package com.template.model.enumModel;

public interface TextEnum {
	int getValue();

	String getText();

	static String textOf(TextEnum[] types, Integer value) {
		for (TextEnum type : types) {
			if (value != null && type.getValue() == value) {
				return type.getText();
			}
		}
		return null;
	}
}
