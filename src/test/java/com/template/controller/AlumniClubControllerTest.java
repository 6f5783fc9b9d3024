/*
 * Seeds three categories and three clubs before each test, then checks the club cycle, the joined
 * list and export, top clubs, per-category counts and the category page.
 */
package com.template.controller;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AlumniClubControllerTest extends ApiTest {

	@BeforeEach
	void clubs() {
		db.update("INSERT INTO alumni_category (name) VALUES ('文体'), ('公益'), ('学术')");
		// Club 1 is the only top club and is older than the other two. Clubs 1 and 2 are in
		// category 1 and club 3 in category 2, while category 3 has none. User 2 created clubs 1
		// and 3.
		db.update("INSERT INTO alumni_club (name, category_id, is_top, create_user, create_time)"
				+ " VALUES ('篮球社', 1, 1, '2', '2026-03-01'), ('足球社', 1, 0, '3', '2026-05-01'), ('支教团', 2, 0, '2', '2026-05-01')");
	}

	@Test
	void clubsAreAddedEditedReadAndDeleted() {
		// Ids restart after truncation, so this club becomes id 4.
		post("insertAlumniClub?userId=3", Map.of("name", "围棋社", "categoryId", 3), at("data", "新增成功"));
		post("updateAlumniClub", Map.of("id", 4, "name", "象棋社"), at("data", "更新成功"));
		get("queryDataById?id=4", at("data.name", "象棋社"), at("data.createUser", "3"));
		post("deleteDataById?id=4", null, at("data", "删除成功"));
		post("deleteDataById?id=4", null, failed("删除失败"));
	}

	/**
	 * Only club 1 satisfies the name, creator name, time range and category together, and its row
	 * carries its creator's and category's names.
	 */
	@Test
	void queryPageListJoinsCreatorAndCategory() {
		get("queryPageList?name=社&userName=林&startTime=2026-01-01&endTime=2026-04-01&categoryId=1",
				at("data.list[*].userName", "林晓雨"), at("data.list[0].categoryName", "文体"));
	}

	/**
	 * Club 1 predates the start time yet is returned, so a start without an end adds no time
	 * condition; the result is a plain array, not a page.
	 */
	@Test
	void queryDataListGivesEveryMatchAsExportRows() {
		get("queryDataList?categoryId=1&startTime=2026-04-01", at("data[*].userName", List.of("林晓雨", "赵明")), at("data[1].categoryName", "文体"));
	}

	@Test
	void findTopClubsListsOnlyTopClubs() {
		get("findTopClubs", at("data[*].name", "篮球社"));
	}

	/**
	 * Counts follow category order and include 0 for the category with no clubs.
	 */
	@Test
	void categoryCountDatasCountsTheClubsOfEachCategory() {
		get("CategoryCountDatas", at("data[*].count", List.of(2, 1, 0)), at("data[1].categoryName", "公益"));
	}

	@Test
	void queryPageByCategoryFiltersByKeywordWhenGiven() {
		get("queryPageByCategory?categoryId=1&keyword=足球", at("data.list[*].id", 2));
		get("queryPageByCategory?categoryId=1", at("data.totalCount", 2));
	}
}
