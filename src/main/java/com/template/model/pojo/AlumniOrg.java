/*
 * Named row that points to another row through parentId.
 */
package com.template.model.pojo;

import lombok.Data;

@Data
public class AlumniOrg {
	private Integer id;
	private String name;
	private Integer parentId;
}
