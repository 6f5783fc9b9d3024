/*
 * Declares the user queries behind admin lists, account management, lookups by account, card
 * number or id, and the class address book. Paged methods take a one-based page number and a page
 * size and return PageUtils. Single-row lookups return null when nothing matches.
 */
package com.template.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.template.model.pojo.AlumniUser;
import com.template.model.result.PageUtils;
import com.template.model.vo.UserVo;

import java.util.List;

public interface AlumniUserService extends IService<AlumniUser> {

	PageUtils<AlumniUser> queryPageList(int currentPage, int pageCount, String name, String orgName, Integer collegeId, Integer periodId, Integer majorId, Integer classId);

	PageUtils<AlumniUser> queryAccountPage(int currentPage, int pageCount, String account, String startTime, String endTime);

	List<AlumniUser> queryUsers(String keyword);

	/**
	 * orgIds is used as an IN list over the users' organisation ids.
	 */
	PageUtils<UserVo> queryUserPages(int currentPage, int pageCount, List<Integer> orgIds);

	AlumniUser queryDataByAccount(String account);

	AlumniUser queryDataByCardNumber(String cardNumber);

	int insertAlumniUser(AlumniUser au);

	int updateAlumniUser(AlumniUser au);

	AlumniUser queryDataById(Integer id);

	PageUtils<AlumniUser> queryUserPage(int currentPage, int pageCount, String name);

	PageUtils<AlumniUser> queryUserPageByClassId(int currentPage, int pageCount, Integer classId, String name);

	/**
	 * Matches only when card number, name and phone all agree exactly.
	 */
	AlumniUser queryUserByCnp(String cardNumber, String name, String phone);

	List<AlumniUser> querySuperAdmins();

	List<AlumniUser> queryDataByIds(List<String> ids);
}
