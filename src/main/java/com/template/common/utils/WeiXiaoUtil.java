/*
 * Client for an external HTTP API whose base address, key and secret come from the weixiao.*
 * properties. Each public call builds a JSON body and passes it to post, which adds the
 * credentials, sends the request and turns the reply into a CommonResult.
 */
package com.template.common.utils;

import com.alibaba.fastjson.JSONObject;
import com.template.model.result.CommonResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

@Component
public class WeiXiaoUtil {
	@Value("${weixiao.url}")
	private String url;
	@Value("${weixiao.app-key}")
	private String appKey;
	@Value("${weixiao.app-secret}")
	private String appSecret;

	private final RestTemplate restTemplate = new RestTemplate();

	public CommonResult queryUserInfos(String cardNumber) {
		return post("/user/info", new JSONObject().fluentPut("card_number", cardNumber));
	}

	/**
	 * The url argument shadows the base-address field; here it is only a value placed in the
	 * request body.
	 */
	public CommonResult sendNotice(List<String> cardNumbers, String title, String summary, String content, String url) {
		return post("/notice/send", new JSONObject().fluentPut("card_numbers", cardNumbers).fluentPut("title", title)
				.fluentPut("summary", summary).fluentPut("content", content).fluentPut("url", url));
	}

	private CommonResult post(String path, JSONObject body) {
		body.put("app_key", appKey);
		body.put("app_secret", appSecret);
		try {
			JSONObject response = JSONObject.parseObject(restTemplate.postForObject(url + path, body, String.class));
			// fastjson's getIntValue reads a missing errcode as 0, so a reply without one counts
			// as success. Any other code makes errmsg the failure message.
			if (response.getIntValue("errcode") != 0) {
				return CommonResult.fail(response.getString("errmsg"));
			}
			return CommonResult.ok(response.get("data"));
		} catch (RestClientException e) {
			return CommonResult.fail(e.getMessage());
		}
	}
}
