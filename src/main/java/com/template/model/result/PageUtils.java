/*
 * Copies a MyBatis-Plus page into plain int fields. For example, 45 rows with size 10 on page 2
 * give totalCount 45, pageSize 10, currentPage 2 and totalPage 5.
 */
package com.template.model.result;

import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.List;

import lombok.Data;

@Data
public class PageUtils<T> {
	private List<T> list;
	private int totalCount;
	private int pageSize;
	private int currentPage;
	private int totalPage;

	public PageUtils(IPage<T> page) {
		this.list = page.getRecords();
		this.totalCount = (int) page.getTotal();
		this.pageSize = (int) page.getSize();
		this.currentPage = (int) page.getCurrent();
		this.totalPage = (int) page.getPages();
	}
}
