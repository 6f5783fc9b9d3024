/*
 * Declares storage and paged queries for uploaded photos. The single-row methods return
 * affected-row counts or the row itself. Each page query returns a PageUtils of its own view
 * object: the approved list, a reviewer's queue, the mobile feed and a user's own uploads.
 */
package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.AlumniImage;
import com.template.model.result.PageUtils;
import com.template.model.vo.ImageApplyPageVo;
import com.template.model.vo.ImageMobilePageVo;
import com.template.model.vo.ImageMyPageVo;
import com.template.model.vo.ImagePageVo;

public interface AlumniImageService extends IService<AlumniImage> {

	int insertAlumniImage(AlumniImage ai);

	int updateAlumniImage(AlumniImage ai);

	int deleteDataById(Integer id);

	AlumniImage queryDataById(Integer id);

	PageUtils<ImagePageVo> imagePageDatas(int currentPage, int pageCount, String userName, String orgName, Integer collegeId, Integer periodId, Integer majorId, Integer classId);

	/**
	 * userId sits between currentPage and pageCount, unlike the other page methods, so callers
	 * passing arguments by position must keep that order.
	 */
	PageUtils<ImageApplyPageVo> imageApplyPageDatas(int currentPage, Integer userId, int pageCount, String userName, String orgName, Integer collegeId,
			Integer periodId, Integer majorId, Integer classId, Integer isPass, String startTime, String endTime);

	PageUtils<ImageMobilePageVo> imageMobilePageDatas(int currentPage, int pageCount, String keyword, Integer categoryId);

	PageUtils<ImageMyPageVo> imageMyPageDatas(int currentPage, int pageCount, Integer userId, Integer isPass);
}
