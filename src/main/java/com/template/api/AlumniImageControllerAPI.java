/*
 * Declares the HTTP contract for album images under /alumniImage. It offers paged listings for
 * admins, applicants, mobile users and a user's own uploads, plus insert, delete and review
 * endpoints. The college, period, major and class filters are optional Integers, while the paging
 * numbers are primitive ints and must be present.
 */
package com.template.api;

import com.template.model.request.insertImageRequest;
import com.template.model.result.CommonResult;

import javax.validation.Valid;

import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/alumniImage")
public interface AlumniImageControllerAPI {

	@GetMapping("/queryImagePage")
	CommonResult queryImagePage(int currentPage, int pageCount, String userName, String orgName,
			Integer collegeId, Integer periodId, Integer majorId, Integer classId);

	/**
	 * The body must pass insertImageRequest's constraints: at least one image, a category id and a
	 * non-blank category name.
	 */
	@PostMapping("/insertImage")
	CommonResult insertImage(@Valid @RequestBody insertImageRequest iir, Integer userId, BindingResult bindingResult);

	@PostMapping("/deleteImageById")
	CommonResult deleteImageById(int id);

	@GetMapping("/queryImageApplyPage")
	CommonResult queryImageApplyPage(Integer userId, int currentPage, int pageCount, String userName, String orgName,
			Integer collegeId, Integer periodId, Integer majorId, Integer classId, Integer isPass, String startTime, String endTime);

	/**
	 * Declared to throw Exception, so an implementation can let checked failures reach Spring's
	 * error handling.
	 */
	@PostMapping("/toExamineImage")
	CommonResult toExamineImage(Integer userId, Integer id, Integer isPass, String passValue) throws Exception;

	@GetMapping("/queryMobileImagePage")
	CommonResult queryMobileImagePage(Integer userId, int currentPage, int pageCount, String keyword, Integer categoryId);

	@GetMapping("/queryMyImagePage")
	CommonResult queryMyImagePage(Integer userId, int currentPage, int pageCount, Integer isPass);
}
