/*
 * Drives the photo album endpoints end to end. Uploads become pending photos queued for the
 * reviewers named in the album's admin row, and each reviewer sees photos whose apply_user lists
 * them. Reviews notify the uploader, and approved photos reach the public and mobile lists.
 * Notices are read back from the message server, and the last test shows requests still succeed
 * when notices cannot be sent.
 */
package com.template.controller;

import com.template.common.utils.WeiXiaoUtil;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.util.ReflectionTestUtils;

class AlumniImageControllerTest extends ApiTest {
	/**
	 * The notice client bean; the last test swaps its url field and restores it.
	 */
	@Autowired
	private WeiXiaoUtil weiXiaoUtil;

	/**
	 * Upload body with two image names in category 5.
	 */
	private final Map<String, Object> photo = Map.of("images", List.of("a", "b"), "categoryId", 5, "categoryName", "毕业照");

	/**
	 * Each row string supplies is_pass, create_user and apply_user in that order. The tests use
	 * is_pass 1 for pending and 2 for approved, and apply_user holds comma-separated reviewer ids.
	 */
	private void images(String... rows) {
		for (String row : rows) {
			db.update("INSERT INTO alumni_image (image, category_id, category_name, create_time, is_pass, create_user, apply_user) VALUES ('a,b', 5, '毕业照', '2026-06-01', " + row + ")");
		}
	}

	@Test
	void insertImageStoresPendingPhotoAndNotifiesReviewers() {
		// The fixture makes user 1 the only reviewer, so user 1's queue holds user 2's new pending
		// photo and the notice goes to user 1's card number.
		post("insertImage?userId=2", photo, at("data", "上传成功"));
		get("queryImageApplyPage?userId=1", at("data.list[*].userName", "林晓雨"), at("data.list[0].passName", "待审核"));
		noticed("T0003", "林晓雨，相册分类为 毕业照。请及时对照片进行审核。");
	}

	@Test
	void insertImageIsRefusedForAnAlbumWithoutReviewers() {
		db.update("DELETE FROM alumni_admin_apply");
		post("insertImage?userId=2", photo, failed("校友相册模块未设置管理员，无法上传图片"));
	}

	@Test
	void queryImageApplyPageListsWhatTheReviewerMustReview() {
		// Reviewer 1 sees rows 1 and 2 but not row 3, whose list '3,11' holds 11, not 1. The
		// second query narrows to row 2 by state, uploader name and a range around the rows' time,
		// and a later range finds nothing.
		images("1, 2, '1'", "2, 3, '3,1'", "1, 3, '3,11'");
		get("queryImageApplyPage?userId=1", at("data.list[*].id", List.of(1, 2)));
		get("queryImageApplyPage?userId=1&isPass=2&userName=赵&startTime=2026-05-01&endTime=2026-07-01", at("data.list[*].images", List.of(List.of("a", "b"))));
		get("queryImageApplyPage?userId=1&startTime=2026-07-01&endTime=2026-08-01", at("data.totalCount", 0));
	}

	@Test
	void toExamineImagePassesPendingPhotoAndNotifiesUploader() {
		images("1, 2, '3,1'");
		// User 1 is in '3,1', so the approval succeeds and the uploader, user 2, is notified by
		// card number.
		post("toExamineImage?userId=1&id=1&isPass=2", null, at("data", "审核成功"));
		get("queryMyImagePage?userId=2&isPass=2", at("data.totalCount", 1));
		noticed("20190001", "林晓雨，相册分类为 毕业照。审核通过");
	}

	@Test
	void toExamineImageRefusesMissingReasonOtherReviewersAndReviewedPhotos() {
		// Three refusals in turn: isPass 3 without passValue, user 3 who is not in row 1's
		// reviewer list, and row 2, which is already approved.
		images("1, 2, '1'", "2, 2, '1'");
		post("toExamineImage?userId=1&id=1&isPass=3", null, failed("审批意见必填"));
		post("toExamineImage?userId=3&id=1&isPass=2", null, failed("当前操作人无法操作此审核单"));
		post("toExamineImage?userId=1&id=2&isPass=3&passValue=糊", null, failed("只有待审核数据能被审核"));
	}

	@Test
	void approvedPhotosAreListedWithUploaderFiltersAndOnMobile() {
		// Only approved rows appear. Organisation and college filters pick row 1 of user 2, and
		// the mobile keyword matches user 3's name and picks row 3, whose category text is
		// rewritten to count its two images.
		images("2, 2, '1'", "1, 2, '1'", "2, 3, '1'");
		get("queryImagePage?orgName=理&collegeId=10", at("data.list[*].id", 1));
		get("queryMobileImagePage?keyword=赵&categoryId=5", at("data.list[*].schoolInfo", "文学院/2018级/英语/1802班"),
				at("data.list[0].categoryName", "上传了2张照片至毕业照"));
	}

	@Test
	void queryMyImagePageListsTheUploadsByPassState() {
		// User 2 owns rows 1 and 2; isPass 1 leaves only the pending row 2.
		images("2, 2, '1'", "1, 2, '1'", "1, 3, '1'");
		get("queryMyImagePage?userId=2", at("data.list[*].id", List.of(1, 2)));
		get("queryMyImagePage?userId=2&isPass=1", at("data.list[*].id", 2));
	}

	@Test
	void deleteImageByIdRemovesThePhotoOnce() {
		images("2, 2, '1'");
		post("deleteImageById?id=1", null, at("data", "删除成功"));
		post("deleteImageById?id=1", null, failed("删除失败"));
	}

	@Test
	void noticeJobsAnswerOkWithTheStandInDown() {
		// Points the notice client at a local port where no server answers, so each notice fails
		// while the three requests must still answer code 200. The finally block restores the
		// configured URL for later tests.
		ReflectionTestUtils.setField(weiXiaoUtil, "url", "http://127.0.0.1:1");
		try {
			// The return endpoint belongs to another controller, so an absolute path is used.
			post("/alumniReturn/insertReturnData", AlumniReturnControllerTest.application("131"), at("code", "200"));
			post("insertImage?userId=2", photo, at("code", "200"));
			// Id 1 is the photo uploaded just above, since the tables were emptied first.
			post("toExamineImage?userId=1&id=1&isPass=2", null, at("code", "200"));
		} finally {
			ReflectionTestUtils.setField(weiXiaoUtil, "url", weixiaoUrl);
		}
	}
}
