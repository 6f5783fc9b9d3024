/*
 * Mobile image row holding the single image column, an images list, the creator's college, period,
 * major and class names, and a schoolInfo string.
 */
package com.template.model.vo;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class ImageMobilePageVo {
	private Integer id;
	private String image;
	private List<String> images;
	private String categoryName;
	private String userName;
	private String collegeName;
	private String periodName;
	private String majorName;
	private String className;
	private String schoolInfo;
	private Date createTime;
}
