/*
 * Page row for return records. The times are Strings here, and schoolName and passName sit next to
 * their codes for display.
 */
package com.template.model.vo;

import lombok.Data;

@Data
public class ApplicationReturnPageVo {
	private Integer id;
	private String name;
	private String cardNumber;
	private String phone;
	private Integer schoolId;
	private String schoolName;
	private Integer isPass;
	private String passName;
	private String remark;
	private String returnsTime;
	private String returneTime;
	private String returnTime;
}
