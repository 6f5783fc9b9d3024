/*
 * Plain data row with Lombok-generated accessors, used by AlumniAdminApplyMapper.
 */
package com.template.model.pojo;

import lombok.Data;

@Data
public class AlumniAdminApply {
	private Integer id;
	private String moduleName;
	private String admin;
	private String adminName;
}
