/*
 * Declares the HTTP contract for campus-return records under /alumniReturn: submitting a validated
 * return request, paging submitted returns and listing schools.
 */
package com.template.api;

import com.template.model.request.insertReturnRequest;
import com.template.model.result.CommonResult;

import javax.validation.Valid;

import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/alumniReturn")
public interface AlumniReturnControllerAPI {

	@PostMapping("/insertReturnData")
	CommonResult insertReturnData(@Valid @RequestBody insertReturnRequest ier, Integer userId, BindingResult bindingResult);

	/**
	 * weekType is a primitive int, so every request for this page must supply it alongside the
	 * paging numbers.
	 */
	@GetMapping("/applicationReturn")
	CommonResult applicationReturn(int currentPage, int pageCount, Integer userId, int weekType);

	@GetMapping("/querySchools")
	CommonResult querySchools();
}
