/*
 * Holds one row of the photo list page, with category, uploader name and organisation.
 */
package com.template.model.vo;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class ImagePageVo {
	private Integer id;
	private String image;
	private List<String> images;
	private String categoryName;
	private String userName;
	private String orgName;
	private Date createTime;
}
