/*
 * Stores photo uploads and builds the filtered, paged queries behind the album screens. Each page
 * method assembles a MyBatis-Plus QueryWrapper whose columns carry the aliases i and u, passes it
 * with a Page to a custom mapper query, and wraps the result in PageUtils. So the mapper SQL must
 * expose the image table as i and the user row as u. The uploader filters come from
 * AlumniUserServiceImpl.userFilter, so that helper's column names must exist on the joined user
 * row.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.AlumniImageMapper;
import com.template.model.enumModel.ePassType;
import com.template.model.pojo.AlumniImage;
import com.template.model.result.PageUtils;
import com.template.model.vo.ImageApplyPageVo;
import com.template.model.vo.ImageMobilePageVo;
import com.template.model.vo.ImageMyPageVo;
import com.template.model.vo.ImagePageVo;
import com.template.services.AlumniImageService;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class AlumniImageServiceImpl extends ServiceImpl<AlumniImageMapper, AlumniImage> implements AlumniImageService {

	@Override
	public int insertAlumniImage(AlumniImage ai) {
		return baseMapper.insert(ai);
	}

	@Override
	public int updateAlumniImage(AlumniImage ai) {
		return baseMapper.updateById(ai);
	}

	@Override
	public int deleteDataById(Integer id) {
		// Returns the affected row count, so 0 means no row had this id; the tests expect a second
		// delete of the same id to be reported as failed.
		return baseMapper.deleteById(id);
	}

	@Override
	public AlumniImage queryDataById(Integer id) {
		return getById(id);
	}

	@Override
	public PageUtils<ImagePageVo> imagePageDatas(int currentPage, int pageCount, String userName, String orgName, Integer collegeId, Integer periodId, Integer majorId, Integer classId) {
		// The shared filter is built with prefix u., so name, organisation and school conditions
		// apply to the joined user row. Only approved photos are then kept. Blank text and null
		// ids add no condition.
		QueryWrapper<AlumniImage> queryWrapper = AlumniUserServiceImpl.<AlumniImage>userFilter("u.", userName, orgName, collegeId, periodId, majorId, classId)
				.eq("i.is_pass", ePassType.Passed.getValue());
		return new PageUtils<>(baseMapper.queryImagePage(new Page<>(currentPage, pageCount), queryWrapper));
	}

	@Override
	public PageUtils<ImageApplyPageVo> imageApplyPageDatas(int currentPage, Integer userId, int pageCount, String userName, String orgName, Integer collegeId,
			Integer periodId, Integer majorId, Integer classId, Integer isPass, String startTime, String endTime) {
		// FIND_IN_SET matches userId against whole elements of the comma-separated apply_user
		// list: for userId 1, '3,1' matches and '3,11' does not. {0} is bound as a parameter.
		// isPass narrows to one state only when given, and the create_time range applies only when
		// both ends have text.
		QueryWrapper<AlumniImage> queryWrapper = AlumniUserServiceImpl.<AlumniImage>userFilter("u.", userName, orgName, collegeId, periodId, majorId, classId)
				.apply("FIND_IN_SET({0}, i.apply_user)", userId)
				.eq(isPass != null, "i.is_pass", isPass)
				.between(StringUtils.hasText(startTime) && StringUtils.hasText(endTime), "i.create_time", startTime, endTime);
		return new PageUtils<>(baseMapper.queryImageApplyPage(new Page<>(currentPage, pageCount), queryWrapper));
	}

	@Override
	public PageUtils<ImageMobilePageVo> imageMobilePageDatas(int currentPage, int pageCount, String keyword, Integer categoryId) {
		// Wrapping the keyword in and(...) keeps its OR in parentheses, giving is_pass = ? AND
		// (category_name LIKE ? OR u.name LIKE ?), so a keyword match cannot bypass the approval
		// check.
		QueryWrapper<AlumniImage> queryWrapper = new QueryWrapper<AlumniImage>()
				.eq("i.is_pass", ePassType.Passed.getValue())
				.and(StringUtils.hasText(keyword), w -> w.like("i.category_name", keyword).or().like("u.name", keyword))
				.eq(categoryId != null, "i.category_id", categoryId);
		return new PageUtils<>(baseMapper.queryImageMobilePage(new Page<>(currentPage, pageCount), queryWrapper));
	}

	@Override
	public PageUtils<ImageMyPageVo> imageMyPageDatas(int currentPage, int pageCount, Integer userId, Integer isPass) {
		// Lists the photos created by userId, narrowed to one review state when isPass is given; a
		// null userId compares create_user to NULL and matches nothing.
		QueryWrapper<AlumniImage> queryWrapper = new QueryWrapper<AlumniImage>()
				.eq("i.create_user", userId)
				.eq(isPass != null, "i.is_pass", isPass);
		return new PageUtils<>(baseMapper.queryImageMyPage(new Page<>(currentPage, pageCount), queryWrapper));
	}
}
