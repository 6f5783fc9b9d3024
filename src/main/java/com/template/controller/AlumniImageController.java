/*
 * Serves the alumni photo album: it lists pages of image records for admin, review, mobile and
 * personal views, uploads image sets for review, deletes records, and lets an assigned reviewer
 * approve or reject them. Each record keeps its image URLs as one comma-joined string, joined on
 * upload and split back into a list on every read path. On upload, the reviewers are the ids in
 * the album admin record, and they are copied onto the image; review later checks the caller
 * against that copied list. Upload and review both send a notice by card number, and a failed
 * notice is only logged, so the operation still succeeds.
 */
package com.template.controller;

import com.alibaba.fastjson.JSON;
import com.template.api.AlumniImageControllerAPI;
import com.template.common.utils.WeiXiaoUtil;
import com.template.common.utils.paramUtils;
import com.template.model.enumModel.ePassType;
import com.template.model.pojo.AlumniAdminApply;
import com.template.model.pojo.AlumniImage;
import com.template.model.pojo.AlumniUser;
import com.template.model.request.insertImageRequest;
import com.template.model.result.CommonResult;
import com.template.model.result.PageUtils;
import com.template.model.vo.ImageApplyPageVo;
import com.template.model.vo.ImageMobilePageVo;
import com.template.model.vo.ImageMyPageVo;
import com.template.model.vo.ImagePageVo;
import com.template.services.AlumniAdminApplyService;
import com.template.services.AlumniImageService;
import com.template.services.AlumniUserService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class AlumniImageController implements AlumniImageControllerAPI {


    @Autowired
    private WeiXiaoUtil weiXiaoUtil;

    @Autowired
    private AlumniImageService alumniImageService;

    @Autowired
    private AlumniUserService alumniUserService;

    @Autowired
    private AlumniAdminApplyService alumniAdminApplyService;

    private static Logger logger = LoggerFactory.getLogger(AlumniImageController.class);

    @Override
    public CommonResult queryImagePage(
            int currentPage,
            int pageCount,
            String userName,
            String orgName,
            Integer collegeId,
            Integer periodId,
            Integer majorId,
            Integer classId) {
        //获取列表
        PageUtils<ImagePageVo> result = alumniImageService.imagePageDatas(
                currentPage, pageCount, userName, orgName, collegeId, periodId, majorId, classId);
        // Splits each row's comma-joined image string into a list, so "a.jpg,b.jpg" becomes
        // [a.jpg, b.jpg]; the list from Arrays.asList is fixed-size.
        for (ImagePageVo ipv : result.getList()) {
            ipv.setImages(Arrays.asList(ipv.getImage().split(",")));
        }

        return CommonResult.ok(result);
    }

    @Override
    public CommonResult insertImage(insertImageRequest iir, Integer userId,
                                    BindingResult bindingResult) {
        // The null check comes before the binding check, so a missing body fails with its own
        // message instead of a validation message.
        if (iir == null) {
            return CommonResult.fail("请传递参数");
        }

        if (bindingResult.hasErrors()) {
            String st = paramUtils.getParamError(bindingResult);
            return CommonResult.fail(st);
        }

        // The uploader must exist because their name goes into the reviewers' notice.
        AlumniUser au = alumniUserService.queryDataById(userId);
        if (au == null) {
            return CommonResult.fail("操作人已失效，上传失败");
        }

        // The admin record supplies the reviewers; without one nobody could review the upload, so
        // it is refused before anything is stored.
        AlumniAdminApply aaa = alumniAdminApplyService.queryImageAdmin();
        if (aaa == null) {
            return CommonResult.fail("校友相册模块未设置管理员，无法上传图片");
        }

        AlumniImage ai = new AlumniImage();
        // Joining with commas is the inverse of the split on the read paths: [a, b] is stored as
        // "a,b".
        ai.setImage(StringUtils.join(iir.getImages(), ","));
        ai.setCategoryId(iir.getCategoryId());
        ai.setCategoryName(iir.getCategoryName());
        // New uploads start in the Approval state, which is the only state toExamineImage accepts
        // for review.
        ai.setIsPass(ePassType.Approval.getValue());
        // The admin field is stored as it is and may hold several comma-separated user ids;
        // toExamineImage splits it to decide who may review.
        ai.setApplyUser(aaa.getAdmin());
        ai.setApplyUserName(aaa.getAdminName());

        int result = alumniImageService.insertAlumniImage(ai);
        if (result <= 0) {
            return CommonResult.fail("上传失败");
        }

        // The same comma list is resolved to users, and only those with a non-blank card number
        // receive the notice.
        List<AlumniUser> users = alumniUserService.queryDataByIds(Arrays.asList(aaa.getAdmin().split(",")));
        List<String> cardnumbers = new ArrayList<String>();
        for (AlumniUser user : users) {
            if (org.springframework.util.StringUtils.hasText(user.getCardNumber())) {
                cardnumbers.add(user.getCardNumber());
            }
        }

        // Sends a notice only when at least one card number was found; a non-"200" reply is logged
        // with the recipients, content and insert result, and the upload is still reported as
        // successful.
        if (cardnumbers != null && cardnumbers.size() > 0) {
            String content = au.getName() + "，相册分类为 " + iir.getCategoryName() + "。请及时对照片进行审核。";
            CommonResult sendMessage = weiXiaoUtil.sendNotice(cardnumbers, "校友相册审核", "校友相册审核", content, null);
            if (!sendMessage.getCode().equals("200")) {
                logger.info("微校通知发送失败，cardnumber：" + JSON.toJSON(cardnumbers) + "，Content：" + content + ",id" + result);
            }
        }

        return CommonResult.ok("上传成功");
    }

    @Override
    public CommonResult deleteImageById(int id) {
        //删除当前数据
        int result = alumniImageService.deleteDataById(id);
        // A count of zero means no row matched the id.
        if (result <= 0) {
            return CommonResult.fail("删除失败");
        }
        return CommonResult.ok("删除成功");
    }

    @Override
    public CommonResult queryImageApplyPage(
            Integer userId,
            int currentPage,
            int pageCount,
            String userName,
            String orgName,
            Integer collegeId,
            Integer periodId,
            Integer majorId,
            Integer classId,
            Integer isPass,
            String startTime,
            String endTime) {
        //获取列表
        PageUtils<ImageApplyPageVo> result = alumniImageService.imageApplyPageDatas(currentPage, userId, pageCount, userName,
                orgName, collegeId, periodId, majorId, classId, isPass, startTime, endTime);
        // Besides splitting images, this maps the numeric pass state to its display name through
        // ePassType.stringOf.
        for (ImageApplyPageVo rg : result.getList()) {
            rg.setPassName(ePassType.stringOf(rg.getIsPass()));
            rg.setImages(Arrays.asList(rg.getImage().split(",")));
        }
        return CommonResult.ok(result);
    }

    @Override
    public CommonResult toExamineImage(Integer userId, Integer id, Integer isPass, String passValue) throws Exception {
        // A rejection must carry an opinion, while an approval may leave it empty.
        if (isPass == ePassType.Rejected.getValue() && !org.springframework.util.StringUtils.hasText(passValue)) {
            return CommonResult.fail("审批意见必填");
        }

        AlumniUser au = alumniUserService.queryDataById(userId);
        if (au == null) {
            return CommonResult.fail("当前操作人已失效，无法进行审核操作");
        }

        AlumniImage ai = alumniImageService.queryDataById(id);
        if (ai == null) {
            return CommonResult.fail("校友相册审核数据已失效，无法进行审核操作");
        }

        // The creator id is stored as text and parsed here; a non-numeric value throws
        // NumberFormatException, which leaves the method because it declares throws Exception.
        AlumniUser cau = alumniUserService.queryDataById(Integer.valueOf(ai.getCreateUser()));
        if (cau == null) {
            return CommonResult.fail("申请人已失效，无法审核");
        }

        // Only records still pending can be reviewed, so a record cannot be decided twice.
        if (ai.getIsPass() != ePassType.Approval.getValue()) {
            return CommonResult.fail("只有待审核数据能被审核");
        }

        // The caller must appear in the record's reviewer list: with applyUser "3,7", user 7 may
        // review and user 5 is refused.
        List<String> userIds = Arrays.asList(ai.getApplyUser().split(","));
        if (userIds != null && userIds.size() > 0) {
            if (!userIds.contains(String.valueOf(userId))) {
                return CommonResult.fail("当前操作人无法操作此审核单");
            }
            // State and opinion are saved before the notice, so the notice text reads the new
            // state name from the record.
            ai.setIsPass(isPass);
            ai.setPassValue(passValue);
            int result = alumniImageService.updateAlumniImage(ai);
            if (result <= 0) {
                return CommonResult.fail("审核失败");
            }

            List<String> cardnumbers = new ArrayList<>();
            // The result goes only to the uploader's card number.
            cardnumbers.add(cau.getCardNumber());
            String content = cau.getName() + "，相册分类为 " + ai.getCategoryName() + "。" + ePassType.stringOf(ai.getIsPass());
            CommonResult sendMessage = weiXiaoUtil.sendNotice(cardnumbers, "校友相册审核结果", "校友相册审核结果", content, null);
            if (!sendMessage.getCode().equals("200")) {
                logger.info("微校通知发送失败，cardnumber：" + JSON.toJSON(cardnumbers) + "，Content：" + content + "，id" + id);
            }

            return CommonResult.ok("审核成功");
        } else {
            return CommonResult.fail("当前操作人无法操作此审核单");
        }

    }

    @Override
    public CommonResult queryMobileImagePage(Integer userId, int currentPage, int pageCount, String keyword, Integer categoryId) {
        //获取列表
        PageUtils<ImageMobilePageVo> result = alumniImageService.imageMobilePageDatas(currentPage, pageCount, keyword, categoryId);
        // Builds a school path that skips null parts: college "Eng", period null, major "CS" and
        // class null give "Eng/CS", while a null college with period "2015" gives "/2015".
        for (ImageMobilePageVo imp : result.getList()) {
            imp.setImages(Arrays.asList(imp.getImage().split(",")));

            String collegeName = imp.getCollegeName() == null ? "" : imp.getCollegeName();
            String periodName = imp.getPeriodName() == null ? "" : "/" + imp.getPeriodName();
            String majorName = imp.getMajorName() == null ? "" : "/" + imp.getMajorName();
            String className = imp.getClassName() == null ? "" : "/" + imp.getClassName();

            imp.setSchoolInfo(collegeName + periodName + majorName + className);
            // The category name is replaced with a sentence about the upload, so three images in
            // category "Trips" produce text with 3 and "Trips".
            imp.setCategoryName("上传了" + imp.getImages().size() + "张照片至" + imp.getCategoryName());
        }
        return CommonResult.ok(result);
    }

    @Override
    public CommonResult queryMyImagePage(Integer userId, int currentPage, int pageCount, Integer isPass) {
        //获取列表
        PageUtils<ImageMyPageVo> result = alumniImageService.imageMyPageDatas(currentPage, pageCount, userId, isPass);
        for (ImageMyPageVo imp : result.getList()) {
            // Same image split and category sentence as the mobile list, but with no school path.
            imp.setImages(Arrays.asList(imp.getImage().split(",")));
            imp.setCategoryName("上传了" + imp.getImages().size() + "张照片至" + imp.getCategoryName());
        }
        return CommonResult.ok(result);
    }

}
