/*
 * Tests the login endpoint against seeded SMS codes: only a phone's newest code logs in, and a
 * phone without a linked record is refused.
 */
package com.template.controller;

import org.junit.jupiter.api.Test;

class LogInfoControllerTest extends ApiTest {

	@Test
	void logInfoTakesTheNewestCodeOfARegisteredPhone() {
		db.update("INSERT INTO sms_code (phone, code, create_time) VALUES ('131', '1111', NOW() - INTERVAL 5 MINUTE),"
				+ " ('131', '2222', NOW()), ('139', '3333', NOW())");
		get("verifyPhone?phone=131", at("code", "200"));
		post("logInfo?phone=131&code=2222", null, at("data.name", "林晓雨"));
		// The five-minute-old code fails even though it is stored, because only the latest code
		// counts.
		post("logInfo?phone=131&code=1111", null, failed("验证码错误"));
		post("logInfo?phone=139&code=3333", null, failed("该手机号未绑定校友信息"));
	}
}
