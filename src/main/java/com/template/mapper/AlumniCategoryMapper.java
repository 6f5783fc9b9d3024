/*
 * MyBatis-Plus mapper that gives inherited CRUD on AlumniCategory rows, with no custom queries.
 */
package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.pojo.AlumniCategory;

public interface AlumniCategoryMapper extends BaseMapper<AlumniCategory> {
}
