/*
 * Serves the category endpoints by passing each call to AlumniCategoryService and wrapping the
 * answer in a CommonResult. Reads come back as a success even when the service returns null.
 * Writes are judged by their affected-row count through rows, a helper that AlumniClubController
 * also uses.
 */
package com.template.controller;

import com.template.api.AlumniCategoryControllerAPI;
import com.template.model.pojo.AlumniCategory;
import com.template.model.result.CommonResult;
import com.template.services.AlumniCategoryService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class AlumniCategoryController implements AlumniCategoryControllerAPI {

	@Autowired
	private AlumniCategoryService alumniCategoryService;

	@Override
	public CommonResult insertAlumniCategory(AlumniCategory au) {
		// Names are kept unique by checking first: if a category with the same name exists, the
		// insert stops before the service is called.
		if (alumniCategoryService.queryDataByName(au.getName()) != null) {
			return CommonResult.fail("该分类已存在");
		}
		return rows(alumniCategoryService.insertAlumniCategory(au), "新增");
	}

	@Override
	public CommonResult updateAlumniCategory(AlumniCategory au) {
		return rows(alumniCategoryService.updateAlumniCategory(au), "更新");
	}

	@Override
	public CommonResult queryDataById(Integer id) {
		return CommonResult.ok(alumniCategoryService.queryDataById(id));
	}

	@Override
	public CommonResult queryDataByName(String name) {
		return CommonResult.ok(alumniCategoryService.queryDataByName(name));
	}

	@Override
	public CommonResult deleteDataById(Integer id) {
		return rows(alumniCategoryService.deleteDataById(id), "删除");
	}

	@Override
	public CommonResult queryPageList(int currentPage, int pageCount, String name, Integer userId, String startTime, String endTime) {
		return CommonResult.ok(alumniCategoryService.queryPageList(currentPage, pageCount, name, userId, startTime, endTime));
	}

	/**
	 * A package-visible helper. A count of 0 or less, for example when deleting a missing id,
	 * gives "删除失败"; any positive count gives "删除成功".
	 */
	static CommonResult rows(int result, String action) {
		if (result <= 0) {
			return CommonResult.fail(action + "失败");
		}
		return CommonResult.ok(action + "成功");
	}
}
