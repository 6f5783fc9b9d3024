/*
 * Holds one row of a user's own uploads: photos, category, review state and creation time.
 */
package com.template.model.vo;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class ImageMyPageVo {
	private Integer id;
	private String image;
	private List<String> images;
	private String categoryName;
	private Integer isPass;
	private String passValue;
	private Date createTime;
}
