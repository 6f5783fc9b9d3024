/*
 * Registers the generic MyBatis-Plus service for organisation rows as a Spring bean; all its
 * behaviour comes from ServiceImpl.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.AlumniOrgMapper;
import com.template.model.pojo.AlumniOrg;
import com.template.services.AlumniOrgService;

import org.springframework.stereotype.Service;

@Service
public class AlumniOrgServiceImpl extends ServiceImpl<AlumniOrgMapper, AlumniOrg> implements AlumniOrgService {
}
