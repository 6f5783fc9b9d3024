/*
 * Declares three POST endpoints under /dingTalk, with no parameters, for plain, feed-card and
 * action-card messages; each one is answered with a CommonResult.
 */
package com.template.api;

import com.template.model.result.CommonResult;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/dingTalk")
public interface DingTalkControllerAPI {

	@PostMapping("/sendMessage")
	CommonResult sendMessage();

	@PostMapping("/sendFeedCardMessage")
	CommonResult sendFeedCardMessage();

	@PostMapping("/sendActionCardMessage")
	CommonResult sendActionCardMessage();
}
