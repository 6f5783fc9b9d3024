/*
 * Pages users into UserVo with a plain SELECT * from alumni_user. The wrapper passed as ew
 * supplies the WHERE and ORDER BY text, and the Page argument lets the pagination interceptor add
 * a limit and a count.
 */
package com.template.mapper;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.template.model.pojo.AlumniUser;
import com.template.model.vo.UserVo;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface AlumniUserMapper extends BaseMapper<AlumniUser> {

	@Select("SELECT * FROM alumni_user ${ew.customSqlSegment}")
	IPage<UserVo> queryUserVoPage(IPage<UserVo> page, @Param("ew") Wrapper<AlumniUser> wrapper);
}
