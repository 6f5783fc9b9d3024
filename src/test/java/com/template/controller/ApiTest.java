/*
 * Base class for the controller tests. It boots the application against a local MySQL test
 * database, empties and reseeds the tables before each test, and offers short helpers for requests
 * and assertions. Relative request paths are prefixed with a path derived from the subclass name,
 * and get and post run through MockMvc and assert every given matcher. noticed and received read
 * back what the message server at weixiaoUrl recorded.
 */
package com.template.controller;

import static org.hamcrest.Matchers.equalTo;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONPath;

import java.net.URI;
import java.util.List;

import lombok.SneakyThrows;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultMatcher;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;
import org.springframework.util.StringUtils;
import org.springframework.web.client.RestTemplate;

/**
 * Forces servlet response encoding and sets the datasource to a local MySQL database that is
 * created on first connection; the Unicode settings keep the Chinese test data intact.
 */
@SpringBootTest(properties = {"server.servlet.encoding.force=true",
		"spring.datasource.url=jdbc:mysql://127.0.0.1:3306/alumni_test?createDatabaseIfNotExist=true&useUnicode=true&characterEncoding=utf8"})
@AutoConfigureMockMvc
abstract class ApiTest {
	@Autowired
	MockMvc mvc;
	@Autowired
	JdbcTemplate db;
	// Address of the message server, used to query its record and to restore the notice client's
	// URL.
	@Value("${weixiao.url}")
	String weixiaoUrl;

	@BeforeEach
	void fixture() {
		// TRUNCATE empties each table and restarts MySQL auto-increment ids at 1, so tests can
		// name freshly created rows as id 1 or id 4.
		for (String table : "alumni_user alumni_org alumni_return alumni_image alumni_admin_apply alumni_category alumni_club sms_code".split(" ")) {
			db.execute("TRUNCATE TABLE " + table);
		}
		// Seeds user 1 as the only account holder, with role 1, and users 2 and 3 as type-1 users
		// in different organisations, colleges and classes. It then makes user 1 the photo album
		// reviewer. Most expected ids and names in the tests come from these rows.
		db.update("INSERT INTO alumni_user (id, name, card_number, phone, account, password, role_id, type_id, create_account_time, org_id)"
				+ " VALUES (1, '孙老师', 'T0003', '133', 'admin', 'x', 1, 2, '2026-01-05', 1)");
		db.update("INSERT INTO alumni_user (id, name, card_number, phone, type_id, org_id, org_name, college_id, college_name, period_name, major_name, class_id, class_name)"
				+ " VALUES (2, '林晓雨', '20190001', '131', 1, 2, '理科会', 10, '理学院', '2019级', '数学', 7, '1901班'),"
				+ " (3, '赵明', '20180002', '132', 1, 3, '文科会', 20, '文学院', '2018级', '英语', 8, '1802班')");
		db.update("INSERT INTO alumni_admin_apply (module_name, admin) VALUES ('校友相册', '1')");
	}

	// Strips ControllerTest from the subclass name and lowercases its first letter, so
	// AlumniImageControllerTest sends relative paths to /alumniImage/.
	private final String api = "/" + StringUtils.uncapitalize(getClass().getSimpleName().replace("ControllerTest", "")) + "/";

	@SneakyThrows
	void get(String url, ResultMatcher... expected) {
		MockHttpServletRequestBuilder request = MockMvcRequestBuilders.get(url.startsWith("/") ? url : api + url);
		// Adds page 1 of size 10 unless the URL sets currentPage itself, in which case it must
		// also set pageCount.
		if (!url.contains("currentPage")) {
			request.param("currentPage", "1").param("pageCount", "10");
		}
		mvc.perform(request).andExpectAll(expected);
	}

	@SneakyThrows
	void post(String url, Object body, ResultMatcher... expected) {
		// A null body is serialised by fastjson as the text null.
		mvc.perform(MockMvcRequestBuilders.post(url.startsWith("/") ? url : api + url).contentType(MediaType.APPLICATION_JSON).content(JSON.toJSONString(body))).andExpectAll(expected);
	}

	static ResultMatcher at(String path, Object value) {
		// Lists are compared whole with equalTo. For any other value Spring's value() check
		// accepts only a single match on a wildcard path, so at("data.list[*].id", 3) asserts
		// exactly one row, with id 3.
		return value instanceof List ? jsonPath("$." + path, equalTo(value)) : jsonPath("$." + path).value(value);
	}

	static ResultMatcher failed(String msg) {
		// A failure is recognised by code 500 and the exact message.
		return ResultMatcher.matchAll(at("code", "500"), at("msg", msg));
	}

	void noticed(String cardNumber, String content) {
		received("notices", "card_numbers", List.of(cardNumber));
		received("notices", "content", content);
	}

	void received(String kind, String path, Object value) {
		// Resolving the absolute path /received keeps the server's scheme, host and port, and [-1]
		// takes the last recorded entry of that kind, so each check sees only the most recent
		// notice or message.
		Object kept = JSON.parse(new RestTemplate().getForObject(URI.create(weixiaoUrl).resolve("/received"), String.class));
		assertEquals(value, JSONPath.eval(kept, "$." + kind + "[-1]." + path));
	}

	int count(String sql) {
		// sql supplies the table and any WHERE clause, for example alumni_user WHERE id = 2.
		return db.queryForObject("SELECT COUNT(*) FROM " + sql, Integer.class);
	}
}
