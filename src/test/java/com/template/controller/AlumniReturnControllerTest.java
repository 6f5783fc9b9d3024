/*
 * Covers return-to-campus applications. A valid application is stored and super admins are
 * notified, while applicants who match no known user or leave a field empty are refused. The list
 * filters by user and by current week.
 */
package com.template.controller;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class AlumniReturnControllerTest extends ApiTest {

	/**
	 * Package-visible so the photo test can reuse it; only the phone varies, and 131 is user 2's
	 * phone in the fixture.
	 */
	static Map<String, Object> application(String phone) {
		return Map.of("schoolId", 1, "name", "林晓雨", "cardNumber", "20190001", "phone", phone, "returnsTime", "2026-12-20", "returneTime", "2026-12-21", "remark", "访");
	}

	@Test
	void insertReturnDataStoresApplicationAndNotifiesSuperAdmins() {
		post("insertReturnData", application("131"), at("data", "发起成功"));
		get("applicationReturn?userId=2&weekType=0", at("data.list[*].returnTime", "2026-12-20-2026-12-21"));
		noticed("T0003", "林晓雨，返校申请已提交，申请信息如下：返校时间为 2026-12-20，返校原因是 访，离校时间为 2026-12-21");
	}

	@Test
	void insertReturnDataRefusesUnknownApplicantAndEmptyField() {
		// Card number and name match user 2 but phone 139 does not, so no applicant is found; an
		// empty phone gets its own message.
		post("insertReturnData", application("139"), failed("人员信息无效，无法发起申请"));
		post("insertReturnData", application(""), failed("手机号不能为空"));
	}

	@Test
	void applicationReturnListsTheUsersApplicationsByWeek() {
		// User 2 has one row today at school 2 and one years ago, and user 3 has a row today;
		// weekType 1 keeps only user 2's row from today.
		db.update("INSERT INTO alumni_return (school_id, user_id, returns_time, is_pass) VALUES (2, 2, CURDATE(), 2), (1, 2, '2020-01-01', 1), (1, 3, CURDATE(), 2)");
		get("applicationReturn?userId=2&weekType=0", at("data.list[*].passName", List.of("审核通过", "待审核")));
		get("applicationReturn?userId=2&weekType=1", at("data.list[*].schoolName", "分校区"));
	}
}
