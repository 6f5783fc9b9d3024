/*
 * Exposes MyBatis-Plus's generic CRUD for organisation rows and adds nothing.
 */
package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.AlumniOrg;

public interface AlumniOrgService extends IService<AlumniOrg> {
}
