/*
 * Custom image queries that join each image to its creator's name and organisation fields. The
 * WHERE and ORDER BY text comes from the wrapper passed as ew, whose customSqlSegment is inserted
 * into the SQL. The four methods therefore differ only in the view type the rows are mapped to.
 */
package com.template.mapper;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.template.model.pojo.AlumniImage;
import com.template.model.vo.ImageApplyPageVo;
import com.template.model.vo.ImageMobilePageVo;
import com.template.model.vo.ImageMyPageVo;
import com.template.model.vo.ImagePageVo;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface AlumniImageMapper extends BaseMapper<AlumniImage> {

	/**
	 * A wrapper condition on a column that exists in both tables, such as id, needs the i. or u.
	 * prefix.
	 */
	String IMAGE_USER_SQL = "SELECT i.*, u.name AS user_name, u.org_name, u.college_name, u.period_name, u.major_name, u.class_name"
			+ " FROM alumni_image i LEFT JOIN alumni_user u ON u.id = i.create_user ${ew.customSqlSegment}";

	@Select(IMAGE_USER_SQL)
	IPage<ImagePageVo> queryImagePage(IPage<ImagePageVo> page, @Param("ew") Wrapper<AlumniImage> wrapper);

	@Select(IMAGE_USER_SQL)
	IPage<ImageApplyPageVo> queryImageApplyPage(IPage<ImageApplyPageVo> page, @Param("ew") Wrapper<AlumniImage> wrapper);

	@Select(IMAGE_USER_SQL)
	IPage<ImageMobilePageVo> queryImageMobilePage(IPage<ImageMobilePageVo> page, @Param("ew") Wrapper<AlumniImage> wrapper);

	@Select(IMAGE_USER_SQL)
	IPage<ImageMyPageVo> queryImageMyPage(IPage<ImageMyPageVo> page, @Param("ew") Wrapper<AlumniImage> wrapper);
}
