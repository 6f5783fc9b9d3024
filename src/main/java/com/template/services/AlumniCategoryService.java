/*
 * Declares the category operations the service layer offers on top of MyBatis-Plus IService:
 * single-row insert, update, lookup by id or by name, delete, and a filtered page query.
 */
package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.AlumniCategory;
import com.template.model.result.PageUtils;

public interface AlumniCategoryService extends IService<AlumniCategory> {

    int insertAlumniCategory(AlumniCategory au);

    int updateAlumniCategory(AlumniCategory au);

    AlumniCategory queryDataById(Integer id);

    AlumniCategory queryDataByName(String name);

    int deleteDataById(Integer id);

    PageUtils<AlumniCategory> queryPageList(int currentPage, int pageCount, String name,Integer userId,String startTime,String endTime);

}
