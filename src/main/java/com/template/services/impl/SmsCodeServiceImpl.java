/*
 * Logs a user in by phone and SMS code. It compares the code with the newest code stored for that
 * phone, then returns the user bound to that phone, or a failure result at either step.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.AlumniUserMapper;
import com.template.mapper.SmsCodeMapper;
import com.template.model.pojo.AlumniUser;
import com.template.model.pojo.SmsCode;
import com.template.model.result.CommonResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmsCodeServiceImpl extends ServiceImpl<SmsCodeMapper, SmsCode> {

	@Autowired
	private AlumniUserMapper alumniUserMapper;

	public CommonResult logIn(String phone, String code) {
		// Sorts newest first by create_time, with id breaking ties; LIMIT 1 is appended as raw
		// SQL, so only the latest code counts and older codes for the phone are rejected.
		SmsCode smsCode = query().eq("phone", phone).orderByDesc("create_time", "id").last("LIMIT 1").one();
		if (smsCode == null || !smsCode.getCode().equals(code)) {
			return CommonResult.fail("验证码错误");
		}
		// selectOne raises an error if several users share the phone.
		AlumniUser user = alumniUserMapper.selectOne(new QueryWrapper<AlumniUser>().eq("phone", phone));
		if (user == null) {
			return CommonResult.fail("该手机号未绑定校友信息");
		}
		return CommonResult.ok(user);
	}
}
