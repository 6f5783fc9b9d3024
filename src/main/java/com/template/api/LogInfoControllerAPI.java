/*
 * Declares phone-based endpoints under /logInfo: a GET that takes a phone number, and a POST that
 * takes the phone together with a code.
 */
package com.template.api;

import com.template.model.result.CommonResult;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/logInfo")
public interface LogInfoControllerAPI {

	@GetMapping("/verifyPhone")
	CommonResult verifyPhone(String phone);

	@PostMapping("/logInfo")
	CommonResult logInfo(String phone, String code);
}
