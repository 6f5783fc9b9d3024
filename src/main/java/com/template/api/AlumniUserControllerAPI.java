/*
 * Declares the HTTP contract for alumni users and admin accounts under /alumniUser. Paged queries
 * cover the admin user list, the account list, department users and mobile listings. Creating and
 * updating accounts take validated JSON bodies, and the role and type lookups are exposed as GETs
 * without parameters.
 */
package com.template.api;

import com.template.model.request.insertAccountRequest;
import com.template.model.request.updateAccountRequest;
import com.template.model.result.CommonResult;

import javax.validation.Valid;

import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/alumniUser")
public interface AlumniUserControllerAPI {

	@GetMapping("/queryUsersPage")
	CommonResult queryUsersPage(Integer userId, int currentPage, int pageCount, String name, String orgName,
			Integer collegeId, Integer periodId, Integer majorId, Integer classId);

	@GetMapping("/queryAccountPage")
	CommonResult queryAccountPage(int currentPage, int pageCount, String account, String startTime, String endTime);

	@GetMapping("/queryUsers")
	CommonResult queryUsers(String keyword);

	@GetMapping("/queryPageUser")
	CommonResult queryPageUser(int currentPage, int pageCount, Integer departmentId);

	@GetMapping("/queryMobileInfo")
	CommonResult queryMobileInfo(String cardNumber);

	/**
	 * insertAccountRequest requires a name, card number, account, password and role.
	 * updateAccountRequest drops the password and adds a required id.
	 */
	@PostMapping("/insertAccountData")
	CommonResult insertAccountData(@Valid @RequestBody insertAccountRequest iar, BindingResult bindingResult);

	@PostMapping("/updateAccountData")
	CommonResult updateAccountData(@Valid @RequestBody updateAccountRequest uar, BindingResult bindingResult);

	@GetMapping("/queryRoleTypes")
	CommonResult queryRoleTypes();

	@PostMapping("/deleteUserById")
	CommonResult deleteUserById(int id);

	/**
	 * typeId is a primitive int, so each mobile user page request must name a type.
	 */
	@GetMapping("/queryMobileUserPages")
	CommonResult queryMobileUserPages(Integer userId, int currentPage, int pageCount, int typeId, String name);

	@GetMapping("/queryTypes")
	CommonResult queryTypes();
}
