/*
 * Declares the lookup of the photo album module's admin row.
 */
package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.AlumniAdminApply;

public interface AlumniAdminApplyService extends IService<AlumniAdminApply> {

	AlumniAdminApply queryImageAdmin();
}
