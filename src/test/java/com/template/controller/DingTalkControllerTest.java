/*
 * Posts to the three robot message endpoints and checks that each answers errcode 0 and that the
 * receiving server recorded the expected message.
 */
package com.template.controller;

import org.junit.jupiter.api.Test;

class DingTalkControllerTest extends ApiTest {

	@Test
	void robotMessagesReachTheRobotServer() {
		post("sendMessage", null, at("data.errcode", 0));
		received("messages", "text.content", "sdsd");
		post("sendFeedCardMessage", null, at("data.errcode", 0));
		received("messages", "feedCard.links[0].title", "标题");
		post("sendActionCardMessage", null, at("data.errcode", 0));
		received("messages", "actionCard.title", "标题");
	}
}
