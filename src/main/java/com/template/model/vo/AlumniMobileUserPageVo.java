/*
 * Row shape for mobile user listings, limited to id, name, college, organisation and phone.
 */
package com.template.model.vo;

import lombok.Data;

@Data
public class AlumniMobileUserPageVo {
	private Integer id;
	private String name;
	private String collegeName;
	private String orgName;
	private String phone;
}
