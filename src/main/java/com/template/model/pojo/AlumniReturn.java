/*
 * Return record. Unlike insertReturnRequest, it holds the two times as Dates, and it has its own
 * isPass field.
 */
package com.template.model.pojo;

import java.util.Date;

import lombok.Data;

@Data
public class AlumniReturn {
	private Integer id;
	private Integer schoolId;
	private Integer userId;
	private String name;
	private String cardNumber;
	private String phone;
	private Date returnsTime;
	private Date returneTime;
	private Integer isPass;
	private String remark;
}
