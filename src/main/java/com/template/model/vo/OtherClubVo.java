/*
 * Holds a category id and name with an integer count.
 */
package com.template.model.vo;

import lombok.Data;

@Data
public class OtherClubVo {
	private Integer categoryId;
	private String categoryName;
	private Integer count;
}
