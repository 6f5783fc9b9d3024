/*
 * Pages return records into ApplicationReturnPageVo with a plain SELECT * from alumni_return. All
 * filtering and ordering comes from the wrapper's customSqlSegment.
 */
package com.template.mapper;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.template.model.pojo.AlumniReturn;
import com.template.model.vo.ApplicationReturnPageVo;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface AlumniReturnMapper extends BaseMapper<AlumniReturn> {

	@Select("SELECT * FROM alumni_return ${ew.customSqlSegment}")
	IPage<ApplicationReturnPageVo> queryReturnPage(IPage<ApplicationReturnPageVo> page, @Param("ew") Wrapper<AlumniReturn> wrapper);
}
