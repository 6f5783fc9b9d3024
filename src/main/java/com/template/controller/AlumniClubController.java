/*
 * Serves the club endpoints as a thin layer over AlumniClubService. Writes are turned into success
 * or failure messages from the affected-row count through AlumniCategoryController.rows. Every
 * read is returned as a success that wraps the service result unchanged.
 */
package com.template.controller;

import com.template.api.AlumniClubControllerAPI;
import com.template.model.pojo.AlumniClub;
import com.template.model.result.CommonResult;
import com.template.services.AlumniClubService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class AlumniClubController implements AlumniClubControllerAPI {

	@Autowired
	private AlumniClubService alumniClubService;

	@Override
	public CommonResult insertAlumniClub(AlumniClub au) {
		// Unlike categories, clubs are inserted without a duplicate-name check.
		return AlumniCategoryController.rows(alumniClubService.insertAlumniClub(au), "新增");
	}

	@Override
	public CommonResult updateAlumniClub(AlumniClub au) {
		return AlumniCategoryController.rows(alumniClubService.updateAlumniClub(au), "更新");
	}

	@Override
	public CommonResult queryDataById(Integer id) {
		return CommonResult.ok(alumniClubService.queryDataById(id));
	}

	@Override
	public CommonResult deleteDataById(Integer id) {
		return AlumniCategoryController.rows(alumniClubService.deleteDataById(id), "删除");
	}

	@Override
	public CommonResult queryPageList(int currentPage, int pageCount, String name, String userName, String startTime, String endTime, Integer categoryId) {
		return CommonResult.ok(alumniClubService.queryPageList(currentPage, pageCount, name, userName, startTime, endTime, categoryId));
	}

	@Override
	public CommonResult queryDataList(String name, String userName, String startTime, String endTime, Integer categoryId) {
		return CommonResult.ok(alumniClubService.queryDataList(name, userName, startTime, endTime, categoryId));
	}

	@Override
	public CommonResult findTopClubs() {
		return CommonResult.ok(alumniClubService.findTopClubs());
	}

	@Override
	public CommonResult CategoryCountDatas() {
		return CommonResult.ok(alumniClubService.CategoryCountDatas());
	}

	@Override
	public CommonResult queryPageByCategory(int currentPage, int pageCount, int categoryId, String keyword) {
		// categoryId is a primitive int here, so a category must always be supplied, whereas it is
		// optional in queryPageList.
		return CommonResult.ok(alumniClubService.queryPageByCategory(currentPage, pageCount, categoryId, keyword));
	}
}
