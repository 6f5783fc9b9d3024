/*
 * Answers the user queries for admin screens, accounts and the mobile address book from a single
 * user table. Most paged methods build a QueryWrapper and pass it through the private page helper,
 * which wraps the MyBatis-Plus page in PageUtils. queryUserPages instead uses a custom mapper
 * query that yields UserVo rows. The static userFilter is package-visible and generic so that
 * AlumniImageServiceImpl can reuse the same name, organisation and school filters against its
 * joined user alias.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.template.mapper.AlumniUserMapper;
import com.template.model.enumModel.eAccountType;
import com.template.model.enumModel.eRoleType;
import com.template.model.pojo.AlumniUser;
import com.template.model.result.PageUtils;
import com.template.model.vo.UserVo;
import com.template.services.AlumniUserService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class AlumniUserServiceImpl extends ServiceImpl<AlumniUserMapper, AlumniUser> implements AlumniUserService {

	/**
	 * Adds one condition per supplied filter: LIKE %value% for name and org_name when they have
	 * text, and equality for each non-null id. The prefix is pasted before every column, so ''
	 * targets this table and 'u.' a joined alias. With every argument blank or null the wrapper is
	 * empty and matches all rows.
	 */
	static <T> QueryWrapper<T> userFilter(String prefix, String name, String orgName, Integer collegeId, Integer periodId, Integer majorId, Integer classId) {
		return new QueryWrapper<T>()
				.like(StringUtils.hasText(name), prefix + "name", name)
				.like(StringUtils.hasText(orgName), prefix + "org_name", orgName)
				.eq(collegeId != null, prefix + "college_id", collegeId)
				.eq(periodId != null, prefix + "period_id", periodId)
				.eq(majorId != null, prefix + "major_id", majorId)
				.eq(classId != null, prefix + "class_id", classId);
	}

	/**
	 * Overloads IService.page to take the page number and size directly and convert the result to
	 * PageUtils.
	 */
	private PageUtils<AlumniUser> page(int currentPage, int pageCount, QueryWrapper<AlumniUser> queryWrapper) {
		return new PageUtils<>(page(new Page<>(currentPage, pageCount), queryWrapper));
	}

	/**
	 * Restricts results to alumnus-type users and matches the name by LIKE only when it is given;
	 * callers can chain further conditions onto the returned wrapper.
	 */
	private QueryWrapper<AlumniUser> alumni(String name) {
		return new QueryWrapper<AlumniUser>().eq("type_id", eAccountType.Alumnus.getValue()).like(StringUtils.hasText(name), "name", name);
	}

	@Override
	public PageUtils<AlumniUser> queryPageList(int currentPage, int pageCount, String name, String orgName, Integer collegeId, Integer periodId, Integer majorId, Integer classId) {
		// Applies no type restriction, so users of every type, account holders included, can
		// appear; the tests count all three fixture users.
		return page(currentPage, pageCount, userFilter("", name, orgName, collegeId, periodId, majorId, classId));
	}

	@Override
	public PageUtils<AlumniUser> queryAccountPage(int currentPage, int pageCount, String account, String startTime, String endTime) {
		// Only rows with a non-null account are listed, so clearing a user's account drops them
		// from this page without deleting the row. The creation-time range applies only when both
		// ends have text.
		return page(currentPage, pageCount, new QueryWrapper<AlumniUser>()
				.isNotNull("account")
				.like(StringUtils.hasText(account), "account", account)
				.between(StringUtils.hasText(startTime) && StringUtils.hasText(endTime), "create_account_time", startTime, endTime));
	}

	@Override
	public List<AlumniUser> queryUsers(String keyword) {
		// Unpaged. A blank keyword adds no condition and returns every user; otherwise the name or
		// the card number must contain it, so keyword 2018 matches card 20180002.
		return query().and(StringUtils.hasText(keyword), w -> w.like("name", keyword).or().like("card_number", keyword)).list();
	}

	@Override
	public PageUtils<UserVo> queryUserPages(int currentPage, int pageCount, List<Integer> orgIds) {
		// orgIds becomes an IN list over org_id and no organisation hierarchy is walked here, so
		// the caller must pass every id to include.
		return new PageUtils<>(baseMapper.queryUserVoPage(new Page<>(currentPage, pageCount), new QueryWrapper<AlumniUser>().in("org_id", orgIds)));
	}

	@Override
	public AlumniUser queryDataByAccount(String account) {
		// one() gives null when no row matches and raises an error when several rows share the
		// account.
		return query().eq("account", account).one();
	}

	@Override
	public AlumniUser queryDataByCardNumber(String cardNumber) {
		// Same one() rule as the account lookup: null when absent, an error on duplicates.
		return query().eq("card_number", cardNumber).one();
	}

	@Override
	public int insertAlumniUser(AlumniUser au) {
		return baseMapper.insert(au);
	}

	@Override
	public int updateAlumniUser(AlumniUser au) {
		return baseMapper.updateById(au);
	}

	@Override
	public AlumniUser queryDataById(Integer id) {
		return getById(id);
	}

	@Override
	public PageUtils<AlumniUser> queryUserPage(int currentPage, int pageCount, String name) {
		return page(currentPage, pageCount, alumni(name));
	}

	@Override
	public PageUtils<AlumniUser> queryUserPageByClassId(int currentPage, int pageCount, Integer classId, String name) {
		// Adds the class id to the alumnus filter; a null classId compares to NULL and matches no
		// rows.
		return page(currentPage, pageCount, alumni(name).eq("class_id", classId));
	}

	@Override
	public AlumniUser queryUserByCnp(String cardNumber, String name, String phone) {
		// All three values must match exactly, so a user found by card number and name but with
		// another phone yields null.
		return query().eq("card_number", cardNumber).eq("name", name).eq("phone", phone).one();
	}

	@Override
	public List<AlumniUser> querySuperAdmins() {
		// Returns every user holding the super-admin role, possibly an empty list.
		return query().eq("role_id", eRoleType.SuperAdmin.getValue()).list();
	}

	@Override
	public List<AlumniUser> queryDataByIds(List<String> ids) {
		return listByIds(ids);
	}
}
