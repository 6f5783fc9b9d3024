/*
 * Serves the alumni user and account endpoints by translating request parameters into
 * AlumniUserService and AlumniOrgService calls and wrapping every outcome in a CommonResult. Paged
 * queries either pass the service's PageUtils straight through or copy its rows into view objects
 * while carrying over the four paging figures unchanged. Account endpoints run in a fixed order:
 * parameter checks, account-name uniqueness, a lookup of the target row, then a single insert or
 * update whose returned count decides success. Department paging first expands one department id
 * into it and all its descendants using the full organisation list.
 */
package com.template.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.template.api.AlumniUserControllerAPI;
import com.template.common.utils.WeiXiaoUtil;
import com.template.common.utils.paramUtils;
import com.template.model.enumModel.eAccountType;
import com.template.model.enumModel.eRoleType;
import com.template.model.enumModel.eabookType;
import com.template.model.pojo.AlumniOrg;
import com.template.model.pojo.AlumniUser;
import com.template.model.request.insertAccountRequest;
import com.template.model.request.updateAccountRequest;
import com.template.model.result.CommonResult;
import com.template.model.result.PageUtils;
import com.template.model.vo.AccountVo;
import com.template.model.vo.AlumniMobileUserPageVo;
import com.template.model.vo.DepartmentTreeVo;
import com.template.model.vo.ListDataVO;
import com.template.model.vo.UserVo;
import com.template.services.AlumniOrgService;
import com.template.services.AlumniUserService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class AlumniUserController implements AlumniUserControllerAPI {

	@Autowired
	private WeiXiaoUtil weiXiaoUtil;
	@Autowired
	private AlumniUserService alumniUserService;
	@Autowired
	private AlumniOrgService alumniOrgService;

	/**
	 * Passes every filter through to the service unchanged; userId is accepted but not used here.
	 */
	@Override
	public CommonResult queryUsersPage(Integer userId, int currentPage, int pageCount, String name, String orgName,
			Integer collegeId, Integer periodId, Integer majorId, Integer classId) {
		PageUtils<AlumniUser> result = this.alumniUserService.queryPageList(currentPage, pageCount, name, orgName,
				collegeId, periodId, majorId, classId);
		return CommonResult.ok(result);
	}

	/**
	 * Maps each AlumniUser on the requested page to an AccountVo, deriving roleName from roleId
	 * through eRoleType.stringOf. It then copies totalPage, pageSize, currentPage and totalCount
	 * from the service page, so the converted page reports the same position and size as the
	 * source.
	 */
	@Override
	public CommonResult queryAccountPage(int currentPage, int pageCount, String account, String startTime,
			String endTime) {
		PageUtils<AlumniUser> pageDatas = this.alumniUserService.queryAccountPage(currentPage, pageCount, account,
				startTime, endTime);
		IPage<AccountVo> accountData = new Page<AccountVo>();
		PageUtils<AccountVo> finalResult = new PageUtils<AccountVo>(accountData);
		List<AccountVo> datas = new ArrayList<AccountVo>();
		for (AlumniUser ac : pageDatas.getList()) {
			AccountVo data = new AccountVo();
			data.setId(ac.getId());
			data.setName(ac.getName());
			data.setCardNumber(ac.getCardNumber());
			data.setAccount(ac.getAccount());
			data.setRoleId(ac.getRoleId());
			data.setRoleName(eRoleType.stringOf(ac.getRoleId()));
			data.setCreateAccountTime(ac.getCreateAccountTime());
			datas.add(data);
		}
		finalResult.setList(datas);
		finalResult.setTotalPage(pageDatas.getTotalPage());
		finalResult.setPageSize(pageDatas.getPageSize());
		finalResult.setCurrentPage(pageDatas.getCurrentPage());
		finalResult.setTotalCount(pageDatas.getTotalCount());
		return CommonResult.ok(finalResult);
	}

	@Override
	public CommonResult queryUsers(String keyword) {
		List<AlumniUser> result = this.alumniUserService.queryUsers(keyword);
		return CommonResult.ok(result);
	}

	/**
	 * The id list starts with departmentId itself and then gains every descendant in depth-first
	 * order. For example, with departmentId 3, org 5 under 3 and org 7 under 5, the list becomes
	 * [3, 5, 7]. A null departmentId discards the list and returns an empty page without querying
	 * users.
	 */
	@Override
	public CommonResult queryPageUser(int currentPage, int pageCount, Integer departmentId) {
		List<Integer> childDepartmentIds = new ArrayList<Integer>();
		// Loads the whole organisation table once so the recursive walk below filters in memory
		// instead of querying per level.
		List<AlumniOrg> departments = this.alumniOrgService.list(null);
		childDepartmentIds.add(departmentId);
		QueryDepartmentTreeRecords(departmentId, departments, childDepartmentIds);
		if (departmentId == null) {
			childDepartmentIds = null;
		}
		PageUtils<UserVo> result = null;
		if (childDepartmentIds != null && childDepartmentIds.size() > 0) {
			result = this.alumniUserService.queryUserPages(currentPage, pageCount, childDepartmentIds);
		} else {
			IPage<UserVo> userData = new Page<UserVo>();
			result = new PageUtils<UserVo>(userData);
		}
		return CommonResult.ok(result);
	}

	@Override
	public CommonResult queryMobileInfo(String cardNumber) {
		return this.weiXiaoUtil.queryUserInfos(cardNumber);
	}

	/**
	 * Rejects a missing body or validation errors first, then any account name already in use.
	 */
	@Override
	public CommonResult insertAccountData(insertAccountRequest iar, BindingResult bindingResult) {
		if (iar == null) {
			return CommonResult.fail("请传递参数");
		}
		if (bindingResult.hasErrors()) {
			String st = paramUtils.getParamError(bindingResult);
			return CommonResult.fail(st);
		}
		AlumniUser existAccount = this.alumniUserService.queryDataByAccount(iar.getAccount());
		if (existAccount != null) {
			return CommonResult.fail("该账号已存在！");
		}
		// Hashes the password with BCrypt before any lookup, so the plain value is never put on an
		// entity.
		String encPassword = new BCryptPasswordEncoder().encode(iar.getPassword());
		int result = 0;
		// A row with the same card number is reused: it gains the account, hash and role instead
		// of a second row being created.
		AlumniUser mobileUser = this.alumniUserService.queryDataByCardNumber(iar.getCardNumber());
		if (mobileUser == null) {
			mobileUser = new AlumniUser();
			mobileUser.setName(iar.getName());
			mobileUser.setCardNumber(iar.getCardNumber());
			mobileUser.setAccount(iar.getAccount());
			mobileUser.setPassword(encPassword);
			mobileUser.setRoleId(iar.getRoleId());
			// Only newly created rows get the Account type id; a reused row keeps the type it
			// already had.
			mobileUser.setTypeId(eAccountType.Account.getValue());
			mobileUser.setCreateAccountTime(new Date());
			result = this.alumniUserService.insertAlumniUser(mobileUser);
		} else {
			mobileUser.setAccount(iar.getAccount());
			mobileUser.setPassword(encPassword);
			mobileUser.setRoleId(iar.getRoleId());
			mobileUser.setCreateAccountTime(new Date());
			result = this.alumniUserService.updateAlumniUser(mobileUser);
		}

		// A count of zero or less from the insert or update is reported as failure.
		if (result <= 0) {
			return CommonResult.fail("新增失败");
		}
		return CommonResult.ok("新增成功");
	}

	/**
	 * Updates name, card number, account and role but never the password.
	 */
	@Override
	public CommonResult updateAccountData(updateAccountRequest uar, BindingResult bindingResult) {
		if (uar == null) {
			return CommonResult.fail("请传递参数");
		}
		if (bindingResult.hasErrors()) {
			String st = paramUtils.getParamError(bindingResult);
			return CommonResult.fail(st);
		}
		AlumniUser existAccount = this.alumniUserService.queryDataByAccount(uar.getAccount());
		// The account name may already exist only if it belongs to the row being updated. Ids are
		// compared with intValue so that two boxed Integers are compared by value rather than by
		// reference.
		if (existAccount != null && existAccount.getId().intValue() != uar.getId().intValue()) {
			return CommonResult.fail("该账号已存在，更新失败");
		}
		AlumniUser au = this.alumniUserService.queryDataById(uar.getId());
		if (au == null) {
			return CommonResult.fail("数据已失效，更新失败");
		}
		au.setName(uar.getName());
		au.setCardNumber(uar.getCardNumber());
		au.setAccount(uar.getAccount());
		au.setRoleId(uar.getRoleId());
		int updateResult = this.alumniUserService.updateAlumniUser(au);
		if (updateResult <= 0) {
			return CommonResult.fail("更新失败");
		}
		return CommonResult.ok("更新成功");

	}

	/**
	 * Builds the option list with ids running from 1 up to the number of eRoleType constants. With
	 * three constants that gives ids 1, 2 and 3, each named by eRoleType.stringOf(id).
	 */
	@Override
	public CommonResult queryRoleTypes() {
		List<ListDataVO> result = new ArrayList<ListDataVO>();
		for (int i = 1; i <= eRoleType.values().length; i++) {
			ListDataVO data = new ListDataVO();
			data.setId(i);
			data.setName(eRoleType.stringOf(i));
			result.add(data);
		}
		return CommonResult.ok(result);
	}

	/**
	 * Keeps the user row and sets its account, password and role to null before passing it to
	 * updateAlumniUser, so the person stays on record and only the login fields are cleared.
	 */
	@Override
	public CommonResult deleteUserById(int id) {
		AlumniUser user = this.alumniUserService.queryDataById(id);
		if (user == null) {
			return CommonResult.fail("数据已失效，删除失败");
		}
		user.setAccount(null);
		user.setPassword(null);
		user.setRoleId(null);
		int result = this.alumniUserService.updateAlumniUser(user);
		if (result <= 0) {
			return CommonResult.fail("删除失败");
		}
		return CommonResult.ok("删除成功");
	}

	/**
	 * For the Alumnus type, pages over all users matched by name. Any other type pages over the
	 * class of the user given by userId, and fails if that user cannot be found.
	 */
	@Override
	public CommonResult queryMobileUserPages(Integer userId, int currentPage, int pageCount, int typeId, String name) {
		IPage<AlumniMobileUserPageVo> accountData = new Page<AlumniMobileUserPageVo>();
		PageUtils<AlumniMobileUserPageVo> result = new PageUtils<AlumniMobileUserPageVo>(accountData);
		if (typeId == eabookType.Alumnus.getValue()) {
			PageUtils<AlumniUser> pageDatas = this.alumniUserService.queryUserPage(currentPage, pageCount, name);
			List<AlumniMobileUserPageVo> datas = new ArrayList<AlumniMobileUserPageVo>();
			for (AlumniUser pg : pageDatas.getList()) {
				AlumniMobileUserPageVo npv = new AlumniMobileUserPageVo();
				npv.setId(pg.getId());
				npv.setName(pg.getName());
				// Joins college, period, major and class into one path separated by "》". A null
				// part shows up as the text "null" because of string concatenation.
				npv.setCollegeName(pg.getCollegeName() + "》" + pg.getPeriodName() + "》" + pg.getMajorName() + "》"
						+ pg.getClassName());
				npv.setName(pg.getName());
				npv.setOrgName(pg.getOrgName());
				npv.setPhone(pg.getPhone());
				datas.add(npv);
			}
			result.setList(datas);
			result.setTotalPage(pageDatas.getTotalPage());
			result.setPageSize(pageDatas.getPageSize());
			result.setCurrentPage(pageDatas.getCurrentPage());
			result.setTotalCount(pageDatas.getTotalCount());
		} else {
			AlumniUser au = this.alumniUserService.queryDataById(userId);
			if (au == null) {
				return CommonResult.fail("当前操作人已失效，无法获取班级通讯录");
			}
			PageUtils<AlumniUser> pageDatas = this.alumniUserService.queryUserPageByClassId(currentPage, pageCount,
					au.getClassId(), name);
			List<AlumniMobileUserPageVo> datas = new ArrayList<AlumniMobileUserPageVo>();
			for (AlumniUser pg : pageDatas.getList()) {
				AlumniMobileUserPageVo npv = new AlumniMobileUserPageVo();
				npv.setId(pg.getId());
				npv.setName(pg.getName());
				npv.setCollegeName(pg.getCollegeName() + "》" + pg.getPeriodName() + "》" + pg.getMajorName() + "》"
						+ pg.getClassName());
				npv.setName(pg.getName());
				npv.setOrgName(pg.getOrgName());
				npv.setPhone(pg.getPhone());
				datas.add(npv);
			}
			result.setList(datas);
			result.setTotalPage(pageDatas.getTotalPage());
			result.setPageSize(pageDatas.getPageSize());
			result.setCurrentPage(pageDatas.getCurrentPage());
			result.setTotalCount(pageDatas.getTotalCount());
		}

		return CommonResult.ok(result);

	}

	/**
	 * Uses the same 1-based numbering as queryRoleTypes, but over the eabookType constants.
	 */
	@Override
	public CommonResult queryTypes() {
		List<ListDataVO> result = new ArrayList<ListDataVO>();
		for (int i = 1; i <= eabookType.values().length; i++) {
			ListDataVO data = new ListDataVO();
			data.setId(i);
			data.setName(eabookType.stringOf(i));
			result.add(data);
		}
		return CommonResult.ok(result);
	}

	/**
	 * Adds the ids of all descendants of parentID to departmentIds depth-first by recursing on
	 * each child. Parent links must form a tree; a cycle would make the recursion never end. The
	 * returned list is never filled.
	 */
	private List<DepartmentTreeVo> QueryDepartmentTreeRecords(Integer parentID, List<AlumniOrg> lists,
			List<Integer> departmentIds) {
		List<DepartmentTreeVo> newTrees = new ArrayList<>();
		// Integer.equals compares by value, so parent ids outside the small Integer cache still
		// match.
		List<AlumniOrg> datas = lists.stream().filter(e -> e.getParentId().equals(parentID))
				.collect(Collectors.toList());
		for (AlumniOrg data : datas) {
			departmentIds.add(data.getId());
			QueryDepartmentTreeRecords(data.getId(), lists, departmentIds);
		}
		return newTrees;
	}
}
