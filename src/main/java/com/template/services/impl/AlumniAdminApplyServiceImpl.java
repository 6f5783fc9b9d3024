/*
 * Finds the photo album module's admin-assignment row by its fixed module name.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.AlumniAdminApplyMapper;
import com.template.model.pojo.AlumniAdminApply;
import com.template.services.AlumniAdminApplyService;

import org.springframework.stereotype.Service;

@Service
public class AlumniAdminApplyServiceImpl extends ServiceImpl<AlumniAdminApplyMapper, AlumniAdminApply> implements AlumniAdminApplyService {

	@Override
	public AlumniAdminApply queryImageAdmin() {
		// one() returns null when no row has this module name and raises an error when several do;
		// the tests show uploads are refused when nothing is found.
		return query().eq("module_name", "校友相册").one();
	}
}
