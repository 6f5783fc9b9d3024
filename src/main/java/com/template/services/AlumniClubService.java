/*
 * Declares club operations beyond the generic IService methods. These are single-row writes and
 * lookups by id, a filtered page query and its unpaged export counterpart returning ClubExcelVo
 * rows, the clubs flagged as top, a list of OtherClubVo rows, and a paged search within one
 * category.
 */
package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.AlumniClub;
import com.template.model.result.PageUtils;
import com.template.model.vo.ClubExcelVo;
import com.template.model.vo.OtherClubVo;

import java.util.List;

public interface AlumniClubService extends IService<AlumniClub> {

    int insertAlumniClub(AlumniClub au);

    int updateAlumniClub(AlumniClub au);

    AlumniClub queryDataById(Integer id);

    int deleteDataById(Integer id);

    PageUtils<AlumniClub> queryPageList(int currentPage, int pageCount, String name, String userName,String startTime,String endTime,Integer categoryId);

    /**
     * Takes the same filters as queryPageList but no paging arguments, so every match is returned.
     */
    List<ClubExcelVo> queryDataList(String name, String userName,String startTime,String endTime,Integer categoryId);

    List<AlumniClub> findTopClubs();

    List<OtherClubVo> CategoryCountDatas();

    PageUtils<AlumniClub> queryPageByCategory(int currentPage, int pageCount, int categoryId, String keyword);
}
