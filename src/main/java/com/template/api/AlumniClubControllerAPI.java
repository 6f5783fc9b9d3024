/*
 * Declares the HTTP contract for clubs under /alumniClub, implemented by AlumniClubController.
 * Writes take a JSON club body. Reads cover filtered pages, an unpaged filtered list, top clubs,
 * per-category counts and a page scoped to one category.
 */
package com.template.api;

import com.template.model.pojo.AlumniClub;
import com.template.model.result.CommonResult;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/alumniClub")
public interface AlumniClubControllerAPI {

	@PostMapping("/insertAlumniClub")
	CommonResult insertAlumniClub(@RequestBody AlumniClub au);

	@PostMapping("/updateAlumniClub")
	CommonResult updateAlumniClub(@RequestBody AlumniClub au);

	@GetMapping("/queryDataById")
	CommonResult queryDataById(Integer id);

	@PostMapping("/deleteDataById")
	CommonResult deleteDataById(Integer id);

	@GetMapping("/queryPageList")
	CommonResult queryPageList(int currentPage, int pageCount, String name, String userName, String startTime, String endTime, Integer categoryId);

	/**
	 * Takes the same filters as queryPageList but has no paging numbers.
	 */
	@GetMapping("/queryDataList")
	CommonResult queryDataList(String name, String userName, String startTime, String endTime, Integer categoryId);

	@GetMapping("/findTopClubs")
	CommonResult findTopClubs();

	/**
	 * The path keeps the capitalised method name, so clients must call
	 * /alumniClub/CategoryCountDatas exactly as written.
	 */
	@GetMapping("/CategoryCountDatas")
	CommonResult CategoryCountDatas();

	@GetMapping("/queryPageByCategory")
	CommonResult queryPageByCategory(int currentPage, int pageCount, int categoryId, String keyword);
}
