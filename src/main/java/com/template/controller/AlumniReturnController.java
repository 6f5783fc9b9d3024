/*
 * Handles alumni requests to return to campus, through submitting a request, listing requests and
 * listing the schools to choose from. A submission must pass request validation and match an
 * existing user by card number, name and phone together. It is then stored with its dates parsed
 * and is already marked Passed, and every super admin with a card number gets a notice. The list
 * views turn stored codes into display names, and the school list is built from the positions of
 * the school enum.
 */
package com.template.controller;

import com.alibaba.fastjson.JSON;
import com.template.api.AlumniReturnControllerAPI;
import com.template.common.utils.TimeExchange;
import com.template.common.utils.WeiXiaoUtil;
import com.template.common.utils.paramUtils;
import com.template.model.enumModel.ePassType;
import com.template.model.enumModel.eSchoolType;
import com.template.model.pojo.AlumniReturn;
import com.template.model.pojo.AlumniUser;
import com.template.model.request.insertReturnRequest;
import com.template.model.result.CommonResult;
import com.template.model.result.PageUtils;
import com.template.model.vo.ApplicationReturnPageVo;
import com.template.model.vo.ListDataVO;
import com.template.services.AlumniReturnService;
import com.template.services.AlumniUserService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class AlumniReturnController implements AlumniReturnControllerAPI {
    @Autowired
    private WeiXiaoUtil weiXiaoUtil;

    @Autowired
    private AlumniUserService alumniUserService;

    @Autowired
    private AlumniReturnService alumniReturnService;

    private static Logger logger = LoggerFactory.getLogger(AlumniReturnController.class);

    @Override
    public CommonResult insertReturnData(insertReturnRequest ier, Integer userId, BindingResult bindingResult) {
        if (ier == null) {
            return CommonResult.fail("请传递参数");
        }

        if (bindingResult.hasErrors()) {
            String st = paramUtils.getParamError(bindingResult);
            return CommonResult.fail(st);
        }

        // The applicant is found by all three request fields together, and the stored user id
        // comes from this match.
        AlumniUser au = alumniUserService.queryUserByCnp(ier.getCardNumber(), ier.getName(), ier.getPhone());
        if (au == null) {
            return CommonResult.fail("人员信息无效，无法发起申请");
        }

        AlumniReturn ar = new AlumniReturn();
        ar.setSchoolId(ier.getSchoolId());
        ar.setName(ier.getName());
        ar.setCardNumber(ier.getCardNumber());
        ar.setPhone(ier.getPhone());
        ar.setUserId(au.getId());
        // Start and end dates are parsed in year-month-day form; the notice below still quotes the
        // raw request strings.
        ar.setReturnsTime(TimeExchange.StringToDate(ier.getReturnsTime(), "yyyy-MM-dd"));
        ar.setReturneTime(TimeExchange.StringToDate(ier.getReturneTime(), "yyyy-MM-dd"));
        // Requests are stored directly as Passed, so this controller has no review step for them.
        ar.setIsPass(ePassType.Passed.getValue());
        ar.setRemark(ier.getRemark());

        int result = alumniReturnService.insertAlumniReturn(ar);
        if (result <= 0) {
            return CommonResult.fail("发起失败");
        }

        // Every super admin is a recipient, and those without a card number are skipped.
        List<AlumniUser> users = alumniUserService.querySuperAdmins();
        List<String> cardnumbers = new ArrayList<String>();
        for (AlumniUser user : users) {
            if (StringUtils.hasText(user.getCardNumber())) {
                cardnumbers.add(user.getCardNumber());
            }
        }

        // Sends only when at least one card number exists; a non-"200" reply is just logged and
        // the submission still succeeds.
        if (cardnumbers != null && cardnumbers.size() > 0) {
            String content = ier.getName() + "，返校申请已提交，申请信息如下：返校时间为 " + ier.getReturnsTime() + "，返校原因是 " + ier.getRemark() + "，离校时间为 " + ier.getReturneTime();
            CommonResult sendMessage = weiXiaoUtil.sendNotice(cardnumbers, "返校申请", "返校申请", content, null);
            if (!sendMessage.getCode().equals("200")) {
                logger.info("微校通知发送失败，cardnumber：" + JSON.toJSON(cardnumbers) + "，Content：" + content);
            }
        }

        return CommonResult.ok("发起成功");
    }


    @Override
    public CommonResult applicationReturn(int currentPage, int pageCount, Integer userId, int weekType) {
        //获取列表
        PageUtils<ApplicationReturnPageVo> result = alumniReturnService.applicationReturnDatas(currentPage, pageCount, userId, weekType);
        for (ApplicationReturnPageVo arpv : result.getList()) {
            arpv.setSchoolName(eSchoolType.stringOf(arpv.getSchoolId()));
            arpv.setPassName(ePassType.stringOf(arpv.getIsPass()));
            // Joins the start and end times with "-" into a single display range.
            arpv.setReturnTime(arpv.getReturnsTime() + "-" + arpv.getReturneTime());
        }

        return CommonResult.ok(result);
    }

    @Override
    public CommonResult querySchools() {
        List<ListDataVO> result = new ArrayList<>();
        // Ids run from 1 to the number of constants, so with three constants the list holds ids 1,
        // 2 and 3, each named through stringOf.
        for (int i = 1; i <= eSchoolType.values().length; i++) {
            ListDataVO data = new ListDataVO();
            data.setId(i);
            data.setName(eSchoolType.stringOf(i));
            result.add(data);
        }
        return CommonResult.ok(result);
    }

}
