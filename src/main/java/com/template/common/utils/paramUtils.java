/*
 * Joins the default message of each field validation error with a full-width comma, so two errors
 * "A" and "B" become "A，B".
 */
package com.template.common.utils;

import java.util.stream.Collectors;

import org.springframework.validation.BindingResult;
import org.springframework.validation.FieldError;

public class paramUtils {

	public static String getParamError(BindingResult bindingResult) {
		return bindingResult.getFieldErrors().stream().map(FieldError::getDefaultMessage).collect(Collectors.joining("，"));
	}
}
