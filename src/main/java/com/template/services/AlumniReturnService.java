/*
 * Declares saving a return-to-campus application and paging applications, optionally for one user
 * and the current week.
 */
package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.AlumniReturn;
import com.template.model.result.PageUtils;
import com.template.model.vo.ApplicationReturnPageVo;

public interface AlumniReturnService extends IService<AlumniReturn> {

	int insertAlumniReturn(AlumniReturn ar);

	PageUtils<ApplicationReturnPageVo> applicationReturnDatas(int currentPage, int pageCount, Integer userId, int weekType);
}
