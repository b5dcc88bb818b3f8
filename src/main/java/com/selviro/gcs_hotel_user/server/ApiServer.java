/*
 * Declares the app's HTTP endpoints as a Retrofit interface, and Retrofit builds the
 * implementation. Each method posts to a relative path, which is resolved against the client's
 * base URL. It returns an RxJava Observable that emits the reply parsed into a BaseDTO envelope,
 * or signals an error. Nearly every call carries its whole request as one serialized string in the
 * reqData query parameter; the exceptions are uploadFile, loginByWX and getPhoneCode. Callers
 * build that string and subscribe, and the interface itself holds no state.
 */
package com.selviro.gcs_hotel_user.server;

import com.selviro.gcs_hotel_user.account.FileItemDto;
import com.selviro.gcs_hotel_user.account.UserAccountBean;
import com.selviro.gcs_hotel_user.base.dto.BaseDTO;
import com.selviro.gcs_hotel_user.base.dto.BaseListDTO;
import com.selviro.gcs_hotel_user.db.AgreementBean;
import com.selviro.gcs_hotel_user.db.EnterHotelInfoBean;
import com.selviro.gcs_hotel_user.db.MessageBean;
import com.selviro.gcs_hotel_user.ui.GroupBy.model.BreakfastUsageRecordDto;
import com.selviro.gcs_hotel_user.ui.GroupBy.model.FloorDto;
import com.selviro.gcs_hotel_user.ui.GroupBy.model.MessageDetailDto;
import com.selviro.gcs_hotel_user.ui.GroupBy.model.RoomDto;
import com.selviro.gcs_hotel_user.ui.GroupBy.model.UnitDto;
import com.selviro.gcs_hotel_user.ui.GroupBy.model.UnlockRecordDto;
import com.selviro.gcs_hotel_user.ui.home.model.GroupByDto;
import com.selviro.gcs_hotel_user.ui.home.model.LockInfoDTO;
import com.selviro.gcs_hotel_user.ui.home.model.UserInformationDto;
import com.selviro.gcs_hotel_user.ui.login.model.GetPhoneCode;
import com.selviro.gcs_hotel_user.ui.login.model.MaCodeDto;
import com.selviro.gcs_hotel_user.ui.login.model.NationCodeDto;
import com.selviro.gcs_hotel_user.ui.mine.model.AboutUsDto;
import com.selviro.gcs_hotel_user.ui.mine.model.VersionDTO;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface ApiServer {

    //  上传文件
    @Multipart
    @POST("gth_zfus/file/uploadFile")
    Observable<BaseDTO<List<FileItemDto>>> uploadFile(@PartMap Map<String, RequestBody> files);

    //  获取区号列表
    @POST("gth_zcs/cus/user/getMaCodeList")
    Observable<BaseDTO<MaCodeDto>> getMaCodeList(@Query(value = "reqData") String params);

    //  客户注册
    @POST("gth_zcs/cus/user/registerMobile")
    Observable<BaseDTO<UserInformationDto>> registerByPhone(@Query(value = "reqData") String params);

    //  邮箱注册
    @POST("gth_zcs/cus/user/registerEmail")
    Observable<BaseDTO<UserInformationDto>> registerByEmail(@Query(value = "reqData") String params);

    //  客户手机号登陆
    @POST("gth_zcs/cus/user/loginByMobileOrEmail")
    Observable<BaseDTO<UserInformationDto>> login(@Query(value = "reqData") String params);

    //  验证码登录
    @POST("gth_zcs/cus/user/loginBySMS.v2")
    Observable<BaseDTO<UserInformationDto>> loginBySMS(@Query(value = "reqData") String params);

    //  设置登录密码
    @POST("gth_zcs/cus/user/setPassword")
    Observable<BaseDTO<UserInformationDto>> setRegisterPassword(@Query(value = "reqData") String params);

    //  使用验证码重置密码
    @POST("gth_zcs/cus/user/resetPasswordByVcode")
    Observable<BaseDTO<String>> resetPasswordByVcode(@Query(value = "reqData") String params);

    //  发送手机验证码
    @POST("gth_zcs/cus/user/sendMobileSmsCode")
    Observable<BaseDTO> sendPhoneSms(@Query(value = "reqData") String params);

    //  发送邮箱验证码
    @POST("gth_zcs/cus/user/sendEmailSmsCode")
    Observable<BaseDTO> sendEmailSms(@Query(value = "reqData") String params);

    //  微信登录
    @POST("gth_zcs/cus/user/loginByWX")
    Observable<BaseDTO<UserInformationDto>> loginByWX(@Query(value = "wxCode") String wxCode);

    //  绑定微信
    @POST("gth_zcs/cus/user/wxBindMobile")
    Observable<BaseDTO<UserInformationDto>> wxBindMobile(@Query(value = "reqData") String params);

    //  解绑微信
    @POST("gth_zcs/cus/user/Unbind")
    Observable<BaseDTO> wxUnbind(@Query(value = "reqData") String params);

    //  更新PushID
    @POST("gth_zcs/cus/user/updatePushId")
    Observable<BaseDTO<String>> updatePushId(@Query(value = "reqData") String params);

    //  获取用户全部信息
    @POST("gth_zcs/cus/user/getUserInfor")
    Observable<BaseDTO<UserInformationDto>> getUserInfo(@Query(value = "reqData") String params);

    //  更新个人头像
    @POST("gth_zcs/cus/user/updateAvatar")
    Observable<BaseDTO<UserAccountBean>> updateAvatar(@Query(value = "reqData") String params);

    //  通过原密码修改登录密码
    @POST("gth_zcs/cus/user/resetPasswordByPassword")
    Observable<BaseDTO> resetPwdByPwd(@Query(value = "reqData") String params);

    //  获取协议数据
    @POST("gth_zcs/cus/regAgreement/getRegAgreement")
    Observable<BaseDTO<AgreementBean>> getRegAgreement(@Query(value = "reqData") String params);

    //  绑定邮箱
    @POST("gth_zcs/cus/user/bindEmail")
    Observable<BaseDTO> bindEmail(@Query(value = "reqData") String params);

    //  查询入住信息列表
    @POST("gth_zcs/cus/hotel/getCheckInInforListNew")
    Observable<BaseDTO<GroupByDto>> getCheckInInfor(@Query(value = "reqData") String params);

    //  登记离店时间
    @POST("gth_zcs/cus/hotel/checkOut")
    Observable<BaseDTO<EnterHotelInfoBean>> checkOut(@Query(value = "reqData") String params);

    //  退房前关锁
    @POST("gth_zcs/cus/hotel/getHbdl")
    Observable<BaseDTO<LockInfoDTO>> getHbdl(@Query(value = "reqData") String params);

    //  获取楼栋列表
    @POST("gth_zcs/cus/hotel/getUnitList")
    Observable<BaseDTO<UnitDto>> getUnitList(@Query(value = "reqData") String params);

    //  获取楼层列表
    @POST("gth_zcs/cus/hotel/getFloorList")
    Observable<BaseDTO<FloorDto>> getFloorList(@Query(value = "reqData") String params);

    //  获取房间列表
    @POST("gth_zcs/cus/hotel/getRoomList")
    Observable<BaseDTO<RoomDto>> getRoomList(@Query(value = "reqData") String params);

    //  房间搜索
    @POST("gth_zcs/cus/hotel/searchRoom")
    Observable<BaseDTO<RoomDto>> searchRoom(@Query(value = "reqData") String params);

    //  获取信息列表
    @POST("gth_zcs/cus/information/getInformationList")
    Observable<BaseDTO<BaseListDTO<MessageBean>>> getInformationList(@Query(value = "reqData") String params);

    //  获取信息详情
    @POST("gth_zcs/cus/information/getInformationById")
    Observable<BaseDTO<MessageDetailDto>> getMessageDetail(@Query(value = "reqData") String params);

    //  获取最新版本
    @POST("gth_zcs/cus/appVersion/getLatestAppVersion")
    Observable<BaseDTO<VersionDTO>> getLatestAppVersion(@Query(value = "reqData") String params);

    //  获取关于我们信息接口
    @POST("gth_zcs/cus/aboutUs/getAboutUs")
    Observable<BaseDTO<AboutUsDto>> getAboutUs(@Query(value = "reqData") String params);

    //  提交常见问题信息
    @POST("gth_zcs/cus/suggestion/addSuggestion")
    Observable<BaseDTO> addSuggestion(@Query(value = "reqData") String params);

    //  保存手机电量
    @POST("gth_zcs/cus/hotel/saveBatteryLevel")
    Observable<BaseDTO> saveBatteryLevel(@Query(value = "reqData") String params);

    /**
     * Sends reqData to the updateAbi path and decodes the payload as UserInformationDto, the same
     * type the login, registration and getUserInfo calls return. Like every method here, no
     * request is made until the returned Observable is subscribed.
     */
    @POST("gth_zcs/cus/user/updateAbi")
    Observable<BaseDTO<UserInformationDto>> updateAbi(@Query(value = "reqData") String params);

    //  获取开锁记录
    @POST("gth_zcs/cus/hotel/getAODLList")
    Observable<BaseDTO<UnlockRecordDto>> getUnlockRecord(@Query(value = "reqData") String params);

    //  获取开锁记录（管理员）
    @POST("gth_zcs/cus/hotel/getAODLListAdmin")
    Observable<BaseDTO<UnlockRecordDto>> getUnlockRecordAdmin(@Query(value = "reqData") String params);
    //  查询入住信息详情
    @POST("gth_zcs/cus/hotel/getCheckInInforById")
    Observable<BaseDTO<EnterHotelInfoBean>> getCheckInInfoById(@Query(value = "reqData") String params);

    //  查询房间管理权限
    @POST("gth_zcs/cus/hotel/getHbdlAdmin")
    Observable<BaseDTO<LockInfoDTO>> getHbdlAdmin(@Query(value = "reqData") String params);

    //  生成早餐券二维码信息
    @POST("gth_zcs/cus/hotel/createBfCouponQrCodeInfor")
    Observable<BaseDTO<String>> getQrCodeById(@Query(value = "reqData") String params);

    //  查看早餐券使用记录
    @POST("gth_zcs/cus/hotel/getBfCouponList")
    Observable<BaseDTO<BreakfastUsageRecordDto>> getBreakfastUsageRecord(@Query(value = "reqData") String params);

    //  登记开锁记录
    @POST("gth_zcs/cus/hotel/recordAODL")
    Observable<BaseDTO<String>> recordAODL(@Query(value = "reqData") String params);

    //  登记开锁记录（管理员）
    @POST("gth_zcs/cus/hotel/recordAODLAdmin")
    Observable<BaseDTO<String>> recordAODLAdmin(@Query(value = "reqData") String params);

    //  申请长租
    @POST("gth_zcs/cus/hotel/applicationRenewal")
    Observable<BaseDTO<String>> applyForLong(@Query(value = "reqData") String params);

    /**
     * Sends reqData to the createHlcqrc path and decodes the payload as a plain String, as
     * getQrCodeById, recordAODL and applyForLong do. Callers therefore receive the server's text
     * unparsed inside the envelope.
     */
    @POST("gth_zcs/cus/hotel/createHlcqrc")
    Observable<BaseDTO<String>> createHlcqrc(@Query(value = "reqData") String params);

    //  获取电话号码
    @POST("gth_zcs/cus/user/getMaCodeList")
    Observable<BaseDTO<GetPhoneCode>> getPhoneCode(@Query(value = "page") int page, @Query(value = "int") int pageSize);

    //  获取区号列表
    @POST("gth_zcs/cus/user/getMaCodeList")
    Observable<BaseDTO<NationCodeDto>> getNationCodeList(@Query(value = "reqData") String params);

}
