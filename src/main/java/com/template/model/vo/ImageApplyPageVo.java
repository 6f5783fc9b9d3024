/*
 * Extends the admin image row with a review code, label and note. Equality also compares the
 * inherited fields.
 */
package com.template.model.vo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ImageApplyPageVo extends ImagePageVo {
	private Integer isPass;
	private String passName;
	private String passValue;
}
