/*
 * Two codes, 0 and 1, with no label or reverse lookup.
 */
package com.template.model.enumModel;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum eTopType {
	NotTop(0), Top(1);

	private final int value;
}
