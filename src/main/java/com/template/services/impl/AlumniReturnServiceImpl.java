/*
 * Saves return-to-campus applications and pages them through a custom mapper query, optionally for
 * one user and only the current week.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.AlumniReturnMapper;
import com.template.model.pojo.AlumniReturn;
import com.template.model.result.PageUtils;
import com.template.model.vo.ApplicationReturnPageVo;
import com.template.services.AlumniReturnService;

import org.springframework.stereotype.Service;

@Service
public class AlumniReturnServiceImpl extends ServiceImpl<AlumniReturnMapper, AlumniReturn> implements AlumniReturnService {

	@Override
	public int insertAlumniReturn(AlumniReturn ar) {
		return baseMapper.insert(ar);
	}

	@Override
	public PageUtils<ApplicationReturnPageVo> applicationReturnDatas(int currentPage, int pageCount, Integer userId, int weekType) {
		// A null userId drops the user filter, so every user's applications are listed. weekType 1
		// keeps rows whose returns_time has the same MySQL YEARWEEK as today in mode 1, where
		// weeks start on Monday; any other value adds no time filter. A return dated today is kept
		// under weekType 1, and one from years earlier is not.
		QueryWrapper<AlumniReturn> queryWrapper = new QueryWrapper<AlumniReturn>()
				.eq(userId != null, "user_id", userId)
				.apply(weekType == 1, "YEARWEEK(returns_time, 1) = YEARWEEK(CURDATE(), 1)");
		return new PageUtils<>(baseMapper.queryReturnPage(new Page<>(currentPage, pageCount), queryWrapper));
	}
}
