/*
 * Checks the user endpoints: filtered and paged lists, account search, keyword lookup and the
 * department tree. It also covers adding, changing and clearing accounts, enum-backed type lists,
 * the mobile class address book and the profile lookup by card number.
 */
package com.template.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;

class AlumniUserControllerTest extends ApiTest {

	/**
	 * Returns a mutable account body for id 1 with role 2 and password pw; only the card number
	 * and account vary.
	 */
	private Map<String, Object> account(String cardNumber, String account) {
		return new HashMap<>(Map.of("id", 1, "name", "林", "cardNumber", cardNumber, "account", account, "password", "pw", "roleId", 2));
	}

	/**
	 * Page 2 of size 2 over the three fixture users holds only user 3; since the URL sets
	 * currentPage, it must set pageCount too.
	 */
	@Test
	void queryUsersPageFiltersAndPages() {
		get("queryUsersPage?currentPage=2&pageCount=2", at("data.totalCount", 3), at("data.list[*].id", 3));
		get("queryUsersPage?name=晓&orgName=理&collegeId=10&classId=7", at("data.list[*].id", 2));
	}

	@Test
	void queryAccountPageListsAccountHoldersWithRoleNames() {
		get("queryAccountPage?account=adm&startTime=2026-01-01&endTime=2026-01-31", at("data.list[*].roleName", "超级管理员"));
		get("queryAccountPage?startTime=2026-02-01&endTime=2026-02-28", at("data.totalCount", 0));
	}

	/**
	 * Card 20180002 contains 2018 and 20190001 does not, so only user 3 matches.
	 */
	@Test
	void queryUsersMatchesNameOrCardNumber() {
		get("queryUsers?keyword=2018", at("data[*].id", 3));
		get("queryUsers?keyword=晓", at("data[*].id", 2));
	}

	@Test
	void queryPageUserTakesEveryDepartmentBelow() {
		// Organisation 2 sits under 4, which sits under 1, so departmentId 1 reaches user 2 two
		// levels down as well as user 1; user 3's organisation 3 is outside the tree.
		db.update("INSERT INTO alumni_org (id, parent_id) VALUES (1, 0), (4, 1), (2, 4)");
		get("queryPageUser?departmentId=1", at("data.list[*].id", List.of(1, 2)));
	}

	@Test
	void insertAccountDataAddsToKnownCardOrCreatesAccountUser() {
		// Card 20190001 belongs to user 2, so the account is added to that row without changing
		// its type, and the password is stored as a BCrypt hash of pw.
		post("insertAccountData", account("20190001", "lin"), at("data", "新增成功"));
		// The unknown card T9 creates a new user with type 2 and role 2.
		post("insertAccountData", account("T9", "qian"), at("data", "新增成功"));
		assertEquals(1, count("alumni_user WHERE id = 2 AND type_id = 1 AND account = 'lin'"));
		assertTrue(new BCryptPasswordEncoder().matches("pw", db.queryForObject("SELECT password FROM alumni_user WHERE id = 2", String.class)));
		assertEquals(1, count("alumni_user WHERE card_number = 'T9' AND type_id = 2 AND role_id = 2"));
	}

	@Test
	void insertAccountDataRefusesTakenAccountAndEmptyField() {
		post("insertAccountData", account("T9", "admin"), failed("该账号已存在！"));
		post("insertAccountData", account("T9", ""), failed("账号不能为空"));
	}

	@Test
	void updateAccountDataChangesAccountUnlessTakenByAnother() {
		post("updateAccountData", account("T0003", "sun"), at("data", "更新成功"));
		assertEquals(1, count("alumni_user WHERE id = 1 AND name = '林' AND account = 'sun' AND role_id = 2"));
		// Giving user 2 the account lin makes the later rename of user 1 to lin clash.
		db.update("UPDATE alumni_user SET account = 'lin' WHERE id = 2");
		post("updateAccountData", account("T0003", "lin"), failed("该账号已存在，更新失败"));
	}

	@Test
	void deleteUserByIdClearsTheAccountOnly() {
		// The row stays; account, password and role are cleared, so the account list becomes
		// empty.
		post("deleteUserById?id=1", null, at("data", "删除成功"));
		assertEquals(1, count("alumni_user WHERE id = 1 AND account IS NULL AND password IS NULL AND role_id IS NULL"));
		get("queryAccountPage", at("data.totalCount", 0));
	}

	@Test
	void typeListsComeFromTheEnums() {
		get("queryRoleTypes", at("data[*].name", List.of("超级管理员", "管理员")));
		get("queryTypes", at("data[1].name", "班级通讯录"));
		get("/alumniReturn/querySchools", at("data[1].name", "分校区"));
	}

	@Test
	void queryMobileUserPagesGivesAlumniOrClassBook() {
		// User 4 shares user 2's class 7, so user 2's class book lists both. typeId 1 searches
		// users by name and joins their school path with a separator, and an unknown userId is
		// refused.
		db.update("INSERT INTO alumni_user (id, type_id, class_id) VALUES (4, 1, 7)");
		get("queryMobileUserPages?typeId=1&name=明", at("data.list[*].collegeName", "文学院》2018级》英语》1802班"));
		get("queryMobileUserPages?typeId=2&userId=2", at("data.list[*].id", List.of(2, 4)));
		get("queryMobileUserPages?typeId=2&userId=9", failed("当前操作人已失效，无法获取班级通讯录"));
	}

	/**
	 * A known card number returns a name and an unknown one is refused.
	 */
	@Test
	void queryMobileInfoAsksTheCampusPlatform() {
		get("queryMobileInfo?cardNumber=20190001", at("data.name", "林晓雨"));
		get("queryMobileInfo?cardNumber=404", failed("用户不存在"));
	}
}
