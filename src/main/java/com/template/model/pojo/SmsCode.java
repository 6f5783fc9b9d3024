/*
 * Row that pairs a phone number with a code and its creation time.
 */
package com.template.model.pojo;

import java.util.Date;

import lombok.Data;

@Data
public class SmsCode {
	private Integer id;
	private String phone;
	private String code;
	private Date createTime;
}
