/*
 * Implements the category service by delegating to AlumniCategoryMapper. Single rows use the
 * MyBatis-Plus built-in CRUD calls, and paging uses a QueryWrapper built from optional filters.
 * Each write returns the affected-row count from the mapper, and the page query returns its IPage
 * wrapped in PageUtils.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.AlumniCategoryMapper;
import com.template.model.pojo.AlumniCategory;
import com.template.model.result.PageUtils;
import com.template.services.AlumniCategoryService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class AlumniCategoryServiceImpl extends ServiceImpl<AlumniCategoryMapper, AlumniCategory> implements AlumniCategoryService {

  @Autowired private AlumniCategoryMapper alumniCategoryMapper;

  @Override
  public int insertAlumniCategory(AlumniCategory au) {
    return alumniCategoryMapper.insert(au);
  }

  @Override
  public int updateAlumniCategory(AlumniCategory au) {
    return alumniCategoryMapper.updateById(au);
  }

  @Override
  public AlumniCategory queryDataById(Integer id) {
    return alumniCategoryMapper.selectById(id);
  }

  @Override
  public AlumniCategory queryDataByName(String name) {
      QueryWrapper<AlumniCategory> queryWrapper = new QueryWrapper<AlumniCategory>();
      queryWrapper.eq("name",name);
      // selectOne yields null when no row has exactly this name and throws when more than one
      // does, so a duplicated name makes this lookup fail.
      return alumniCategoryMapper.selectOne(queryWrapper);
  }

  @Override
  public int deleteDataById(Integer id) {
    return alumniCategoryMapper.deleteById(id);
  }

  @Override
  public PageUtils<AlumniCategory> queryPageList(int currentPage, int pageCount, String name,Integer userId,String startTime,String endTime) {
        Page<AlumniCategory> page = new Page<>(currentPage, pageCount);
        QueryWrapper<AlumniCategory> queryWrapper = new QueryWrapper<AlumniCategory>();
        // When the condition argument is false the clause is skipped entirely; with text such as
        // "art" it adds name LIKE '%art%'.
        queryWrapper.like(StringUtils.hasText(name),"name",name);
        // A null or non-positive userId, such as 0, means no owner filter.
        queryWrapper.eq((userId != null && userId > 0),"create_user",userId);

        // The time range applies only when both ends are given, so a lone start or end is ignored.
        // BETWEEN includes both bounds, and the strings are compared by the database.
        if (StringUtils.hasText(startTime) && StringUtils.hasText(endTime)){
            queryWrapper.between("create_time",startTime,endTime);
        }

        IPage<AlumniCategory> result = alumniCategoryMapper.selectPage(page, queryWrapper);
        return new PageUtils<>(result);
    }
}
