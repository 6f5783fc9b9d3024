/*
 * Parses text with a new SimpleDateFormat on every call, so no formatter is shared between
 * threads; text that cannot be parsed gives null.
 */
package com.template.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeExchange {

	public static Date StringToDate(String text, String pattern) {
		try {
			return new SimpleDateFormat(pattern).parse(text);
		} catch (ParseException e) {
			return null;
		}
	}
}
