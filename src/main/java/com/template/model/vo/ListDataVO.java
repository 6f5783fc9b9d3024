/*
 * Pairs an id with a name for one entry of a list.
 */
package com.template.model.vo;

import lombok.Data;

@Data
public class ListDataVO {
	private Integer id;
	private String name;
}
