/*
 * Declares the HTTP contract for category records under /alumniCategory. Inserts and updates take
 * a JSON body, while lookups, deletion and paging take plain request values.
 * AlumniCategoryController implements this interface, so the mappings declared here route requests
 * to its methods.
 */
package com.template.api;

import com.template.model.pojo.AlumniCategory;
import com.template.model.result.CommonResult;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/alumniCategory")
public interface AlumniCategoryControllerAPI {

	@PostMapping("/insertAlumniCategory")
	CommonResult insertAlumniCategory(@RequestBody AlumniCategory au);

	@PostMapping("/updateAlumniCategory")
	CommonResult updateAlumniCategory(@RequestBody AlumniCategory au);

	@GetMapping("/queryDataById")
	CommonResult queryDataById(Integer id);

	@GetMapping("/queryDataByName")
	CommonResult queryDataByName(String name);

	@PostMapping("/deleteDataById")
	CommonResult deleteDataById(Integer id);

	/**
	 * Returns one page of categories. The controller passes the paging numbers and the optional
	 * name, user and time filters to the service unchanged.
	 */
	@GetMapping("/queryPageList")
	CommonResult queryPageList(int currentPage, int pageCount, String name, Integer userId, String startTime, String endTime);
}
