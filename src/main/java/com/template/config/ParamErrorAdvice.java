/*
 * Turns failed @Valid checks on request bodies in any controller into a normal CommonResult
 * failure instead of Spring's default error response. The failure message joins every field error.
 */
package com.template.config;

import com.template.common.utils.paramUtils;
import com.template.model.result.CommonResult;

import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

@RestControllerAdvice
public class ParamErrorAdvice {

	@ExceptionHandler(MethodArgumentNotValidException.class)
	public CommonResult paramError(MethodArgumentNotValidException e) {
		return CommonResult.fail(paramUtils.getParamError(e.getBindingResult()));
	}
}
