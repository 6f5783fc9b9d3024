/*
 * Implements the club service over AlumniClubMapper. Single-row writes and lookups use
 * MyBatis-Plus built-in calls. The filtered page and export queries pass their raw filters to
 * custom mapper methods. The top-club and per-category searches build QueryWrapper conditions
 * here, and the page queries wrap the mapper's IPage in PageUtils.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.AlumniClubMapper;
import com.template.model.enumModel.eTopType;
import com.template.model.pojo.AlumniClub;
import com.template.model.result.PageUtils;
import com.template.model.vo.ClubExcelVo;
import com.template.model.vo.OtherClubVo;
import com.template.services.AlumniClubService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class AlumniClubServiceImpl extends ServiceImpl<AlumniClubMapper, AlumniClub> implements AlumniClubService {

  @Autowired private AlumniClubMapper alumniClubMapper;

  @Override
  public int insertAlumniClub(AlumniClub au) {
    return alumniClubMapper.insert(au);
  }

  @Override
  public int updateAlumniClub(AlumniClub au) {
    return alumniClubMapper.updateById(au);
  }

  @Override
  public AlumniClub queryDataById(Integer id) {
    return alumniClubMapper.selectById(id);
  }

  @Override
  public int deleteDataById(Integer id) {
    return alumniClubMapper.deleteById(id);
  }

  @Override
  public PageUtils<AlumniClub> queryPageList(int currentPage, int pageCount, String name, String userName,String startTime,String endTime,Integer categoryId) {
    Page<AlumniClub> page = new Page<>(currentPage, pageCount);
    // Every filter goes to the mapper unchanged, including nulls and empty strings, and the
    // mapper's query decides how each one is applied.
    IPage<AlumniClub> result = alumniClubMapper.queryClubPages(page, name, userName, startTime, endTime,categoryId);
    return new PageUtils<>(result);
  }

  @Override
  public List<ClubExcelVo> queryDataList(String name, String userName,String startTime,String endTime,Integer categoryId) {
      // Uses the same filters as queryClubPages but with no Page, so every matching row is
      // returned for export.
      return alumniClubMapper.queryClubDatas(name, userName, startTime, endTime,categoryId);
  }

  @Override
  public List<AlumniClub> findTopClubs() {
      QueryWrapper<AlumniClub> queryWrapper = new QueryWrapper<AlumniClub>();
      // Matches clubs whose is_top column equals the Top constant's value; the list is unpaged and
      // may be empty.
      queryWrapper.eq("is_top", eTopType.Top.getValue());
      return alumniClubMapper.selectList(queryWrapper);
  }

  @Override
  public List<OtherClubVo> CategoryCountDatas() {
        return alumniClubMapper.CategoryCountDatas();
    }

  @Override
  public PageUtils<AlumniClub> queryPageByCategory(int currentPage, int pageCount, int categoryId, String keyword) {
            Page<AlumniClub> page = new Page<>(currentPage, pageCount);
            QueryWrapper<AlumniClub> queryWrapper = new QueryWrapper<AlumniClub>();
            // A blank keyword skips the name filter, so a keyword of "" returns every club in the
            // category.
            queryWrapper.like(StringUtils.hasText(keyword),"name",keyword);
            // categoryId is a primitive int, so this filter always applies; 0 is matched literally
            // rather than meaning all categories.
            queryWrapper.eq("category_id", categoryId);
            IPage<AlumniClub> result = alumniClubMapper.selectPage(page, queryWrapper);
            return new PageUtils<>(result);
    }
}
