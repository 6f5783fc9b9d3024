/*
 * Exercises the category endpoints through MockMvc: the add, duplicate, edit, read and delete
 * cycle, then the list filters.
 */
package com.template.controller;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class AlumniCategoryControllerTest extends ApiTest {

	@Test
	void categoriesAreAddedEditedReadAndDeleted() {
		post("insertAlumniCategory?userId=1", Map.of("name", "文体"), at("data", "新增成功"));
		post("insertAlumniCategory?userId=1", Map.of("name", "文体"), failed("该分类已存在"));
		post("updateAlumniCategory", Map.of("id", 1, "name", "体育"), at("data", "更新成功"));
		get("queryDataById?id=1", at("data.name", "体育"), at("data.createUser", "1"));
		post("deleteDataById?id=1", null, at("data", "删除成功"));
		// The row is already gone, so the second delete reports failure.
		post("deleteDataById?id=1", null, failed("删除失败"));
	}

	@Test
	void queryPageListFiltersByNameCreatorAndTimeRange() {
		// Creators '1' and '11' show that the creator filter is exact rather than a substring
		// match. The second query sends only a start time, so no time condition applies and both
		// names containing the character match. The third range covers only the first two rows.
		db.update("INSERT INTO alumni_category (name, create_user, create_time) VALUES ('文体', '1', '2026-03-01'), ('文学', '11', '2026-03-01'), ('公益', '1', '2025-01-01')");
		get("queryPageList?userId=1", at("data.list[*].id", List.of(1, 3)));
		get("queryPageList?name=文&startTime=2027-01-01", at("data.list[*].id", List.of(1, 2)));
		get("queryPageList?startTime=2025-06-01&endTime=2026-12-31", at("data.totalCount", 2));
	}
}
