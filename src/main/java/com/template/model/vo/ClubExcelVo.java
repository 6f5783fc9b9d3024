/*
 * Row shape returned by queryClubDatas: the club name, the joined category and user names, and the
 * creation time.
 */
package com.template.model.vo;

import java.util.Date;

import lombok.Data;

@Data
public class ClubExcelVo {
	private String name;
	private String categoryName;
	private String userName;
	private Date createTime;
}
