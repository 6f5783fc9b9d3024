/*
 * MyBatis-Plus mapper that gives inherited CRUD on AlumniOrg rows, with no custom queries.
 */
package com.template.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.template.model.pojo.AlumniOrg;

public interface AlumniOrgMapper extends BaseMapper<AlumniOrg> {
}
