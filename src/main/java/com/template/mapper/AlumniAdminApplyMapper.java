/*
 * MyBatis-Plus mapper that gives inherited CRUD on AlumniAdminApply rows, with no custom queries.
 */
package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.pojo.AlumniAdminApply;

public interface AlumniAdminApplyMapper extends BaseMapper<AlumniAdminApply> {
}
