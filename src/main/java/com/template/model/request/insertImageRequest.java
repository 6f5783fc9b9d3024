/*
 * Body for uploading images. The list must hold at least one entry, and the category needs both an
 * id and a non-blank name.
 */
package com.template.model.request;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class insertImageRequest {
	@NotEmpty(message = "图片不能为空")
	private List<String> images;
	@NotNull(message = "相册分类不能为空")
	private Integer categoryId;
	@NotBlank(message = "相册分类名称不能为空")
	private String categoryName;
}
