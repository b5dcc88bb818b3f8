/*
 * Turns typed parameter objects into form or multipart request bodies and hands them to the
 * abstract post and postFile, which subclasses implement together with get and requestFile. Each
 * public method other than upload builds a fresh FormBody.Builder and adds fields through
 * addParam. Many of them also write the endpoint path into the parameter's url field. They then
 * call post with the path, the body, the listener and the classes that describe the expected
 * response wrapper and its payload. Every password field passes through Md5AES.encryption before
 * it is added. The only shared state is the PNG media type, so the methods can be called in any
 * order.
 */
package com.selviro.gcs_hotel_user.net.realize;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.selviro.gcs_hotel_user.encrypt.Md5AES;
import com.selviro.gcs_hotel_user.entity.DataChangeEntity;
import com.selviro.gcs_hotel_user.entity.DeviceEntity;
import com.selviro.gcs_hotel_user.entity.WeightHistoryEntity;
import com.selviro.gcs_hotel_user.entity.extral.ExtralAvgDataEntity;
import com.selviro.gcs_hotel_user.entity.extral.ExtralMyUser;
import com.selviro.gcs_hotel_user.entity.extral.ExtralNewAvg1Data;
import com.selviro.gcs_hotel_user.entity.extral.ExtralUserLastWeight;
import com.selviro.gcs_hotel_user.entity.extral.ExtralWeight;
import com.selviro.gcs_hotel_user.net.dto.QuestionsDTO;
import com.selviro.gcs_hotel_user.net.dto.UpdatedVersionDTO;
import com.selviro.gcs_hotel_user.net.dto.UserInfoDTO;
import com.selviro.gcs_hotel_user.net.dto.UserManageDTO;
import com.selviro.gcs_hotel_user.net.dto.base.DataMessageDTO;
import com.selviro.gcs_hotel_user.net.dto.base.ListMessageDTO;
import com.selviro.gcs_hotel_user.net.dto.base.MessageDTO;
import com.selviro.gcs_hotel_user.net.http.RequestListener;
import com.selviro.gcs_hotel_user.net.param.DefRecordParam;
import com.selviro.gcs_hotel_user.net.param.DeleteRecordParam;
import com.selviro.gcs_hotel_user.net.param.DeviceListParam;
import com.selviro.gcs_hotel_user.net.param.DeviceParam;
import com.selviro.gcs_hotel_user.net.param.FeedBackParam;
import com.selviro.gcs_hotel_user.net.param.LoginParam;
import com.selviro.gcs_hotel_user.net.param.QueryFaqParam;
import com.selviro.gcs_hotel_user.net.param.RegisterParam;
import com.selviro.gcs_hotel_user.net.param.SeekPasswordParam;
import com.selviro.gcs_hotel_user.net.param.StringUtils;
import com.selviro.gcs_hotel_user.net.param.ThiredLoginParam;
import com.selviro.gcs_hotel_user.net.param.TokenMemberParam;
import com.selviro.gcs_hotel_user.net.param.UpdateInfoParam;
import com.selviro.gcs_hotel_user.net.param.UpdateMobileOrEmailParams;
import com.selviro.gcs_hotel_user.net.param.UpdatePasswordParam;
import com.selviro.gcs_hotel_user.net.param.VcodeParam;
import com.selviro.gcs_hotel_user.net.param.VesionParam;
import com.selviro.yscocoencrypt.AESUtils;

import java.io.File;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public abstract class AbstractHttpClient {
    /**
     * Declared once and reused by upload, so every uploaded image part is labelled image/png
     * whatever the file's actual format.
     */
    private static final MediaType
            MEDIA_TYPE_PNG = MediaType.parse("image/png");

    /**
     * Never passes null to the builder: a null value becomes the empty string and anything else
     * goes through String.valueOf, so Integer 170 is sent as "170". A caller that wants a field
     * left out, rather than sent empty, must skip the call, as updateInfo does.
     */
    private void addParam(FormBody.Builder builder, String key, Object o) {
        builder.add(key, String.valueOf(o == null ? "" : o));
    }

    public abstract void get(String url, FormBody.Builder builder, RequestListener<?> listener, Class<?>... clazzs);

    /**
     * The trailing classes describe the response to decode. Calls in this class pass the wrapper
     * first and its payload type second, e.g. DataMessageDTO.class then UserInfoDTO.class for a
     * DataMessageDTO<UserInfoDTO> listener, or the wrapper alone when no payload type is named.
     */
    public abstract void post(String url, FormBody.Builder builder, RequestListener<?> listener, Class<?>... clazzs);

    /**
     * Called only by upload; it takes a prebuilt body because multipart content cannot go through
     * a FormBody.Builder.
     */
    public abstract void postFile(String url, RequestBody requestBody, RequestListener<?> listener, Class<?>... clazzs);
    /**
     * 下载文件
     *
     * @param url      下载连接
     * @param listener 下载监听
     */
    public abstract void requestFile(String url, FormBody.Builder builder, Class clazz, RequestListener<?> listener);

    /**
     * 上传图片
     */
    public void upload(String file, String token, RequestListener<DataMessageDTO<String>> listener) {
        // The path is not checked here; the request body references the file, and OkHttp reads it
        // when the request is written.
        File imageFile = new File(file);

        // Two parts: the image under the key img, named after the file's last path segment, and
        // the token as a plain form field.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .addFormDataPart("img", imageFile.getName(), RequestBody.create(MEDIA_TYPE_PNG, imageFile))
                .addFormDataPart("token", token);

        // Expects a DataMessageDTO whose payload is a String, matching the listener type.
        postFile("api/file/uploadImg.v1", builder.build(), listener,
                DataMessageDTO.class, String.class);
    }


    /**
     * 获取最新版本
     */
    public void curApp(VesionParam param, RequestListener<DataMessageDTO<UpdatedVersionDTO>> listener) {
        FormBody.Builder builder = new FormBody.Builder();
        // Assigned before getAES is called, so an implementation that reads url while encrypting
        // sees this endpoint; post then reads the same field.
        param.url = "api/version/getNewestAppVersion.v1";

        // Only the encrypted string is sent, under the single key params; no individual version
        // fields are added.
        addParam(builder, "params", param.getAES());
        LogUtils.e("加密后：："+param.getAES());
        LogUtils.e(new String(AESUtils.decrypt(AESUtils.parseHexStr2Byte(param.getAES()))));

        post(param.url, builder, listener, DataMessageDTO.class, UpdatedVersionDTO.class);
    }

    /**
     * 登录
     */
    public void login(LoginParam param, RequestListener<DataMessageDTO<UserInfoDTO>> listener) {
        FormBody.Builder builder = new FormBody.Builder();

        addParam(builder, "account", param.account);
        // The raw password never enters the form; it is replaced by the output of
        // Md5AES.encryption.
        addParam(builder, "password", Md5AES.encryption(param.password));
        addParam(builder, "loginDevice", param.loginDevice);
        // The path is written into the caller's parameter object, so that object changes as a side
        // effect of the call.
        param.url = "api/member/login.v1";

        post(param.url, builder, listener, DataMessageDTO.class, UserInfoDTO.class);
    }

    /**
     * 第三方登录
     */
    public void thriedLogin(ThiredLoginParam param, RequestListener<DataMessageDTO<UserInfoDTO>> listener) {
        FormBody.Builder builder = new FormBody.Builder();

        // openId and openToken are always sent, as empty strings when null; the next three fields
        // are sent only when present.
        addParam(builder, "openId", param.openId);
        addParam(builder, "openToken", param.openToken);
        // loginType is checked for null before toString is called, so an unset value is left out
        // instead of throwing.
        if (param.loginType != null && !StringUtils.isEmpty(param.loginType.toString()))
            addParam(builder, "loginType", param.loginType.toString());
        if (!StringUtils.isEmpty(param.setting))
            addParam(builder, "setting", param.setting);
        if (!StringUtils.isEmpty(param.loginDevice))
            addParam(builder, "loginDevice", param.loginDevice);
        param.url = "api/member/loginTPOS.v1";

        post(param.url, builder, listener, DataMessageDTO.class, UserInfoDTO.class);
    }

    /**
     * 注册
     */
    public void register(RegisterParam param, RequestListener<DataMessageDTO<UserInfoDTO>> listener) {
        FormBody.Builder builder = new FormBody.Builder();

        // userName and nickName are optional and are dropped when empty, while mobileOrEmail,
        // loginDevice and smsCode are always sent.
        if (!StringUtils.isEmpty(param.userName))
            addParam(builder, "userName", param.userName);
        addParam(builder, "mobileOrEmail", param.mobileOrEmail);
        addParam(builder, "password", Md5AES.encryption(param.password));
        if (!StringUtils.isEmpty(param.nickName))
            addParam(builder, "nickName", param.nickName);
        addParam(builder, "loginDevice", param.loginDevice);
        addParam(builder, "smsCode", param.smsCode);
        param.url = "api/member/register.v1";

        post(param.url, builder, listener, DataMessageDTO.class, UserInfoDTO.class);
    }

    /**
     * 注册、忘记密码的验证码
     */
    public void sendSmsCode(VcodeParam param, RequestListener<DataMessageDTO> listener) {
        FormBody.Builder builder = new FormBody.Builder();

        addParam(builder, "mobileOrEmail", param.mobileOrEmail);
        // type must be non-null, because toString is called on it directly, before addParam's null
        // handling can apply.
        addParam(builder, "type", param.type.toString());
        param.url = "api/member/sendSmsCode.v1";

        post(param.url, builder, listener, DataMessageDTO.class);
    }
    /**
     * 找回密码
     */
    public void seekPassword(SeekPasswordParam param, RequestListener<DataMessageDTO> listener) {
        FormBody.Builder builder = new FormBody.Builder();

        addParam(builder, "mobileOrEmail", param.mobileOrEmail);
        // The new password passes through Md5AES.encryption, the same way as the login and
        // register passwords.
        addParam(builder, "password", Md5AES.encryption(param.password));
        addParam(builder, "smsCode", param.smsCode);
        param.url = "api/member/updatePasswordBySmsCode.v1";

        post(param.url, builder, listener, DataMessageDTO.class);
    }

    /**
     * 修改登陆密码
     */
    public void updatePassword(UpdatePasswordParam param, RequestListener<DataMessageDTO> listener) {
        FormBody.Builder builder = new FormBody.Builder();

        addParam(builder, "password", Md5AES.encryption(param.password));
        // Both old and new passwords pass through the same Md5AES.encryption, so the two values
        // sent are in the same transformed form.
        addParam(builder, "oldPassword", Md5AES.encryption(param.oldPassword));
        param.url = "app/member/updatePassword.v1";

        post(param.url, builder, listener, DataMessageDTO.class);
    }

    /*
     * 修改邮箱/手机号
     */
    public void updateMoblieOrEmail(UpdateMobileOrEmailParams params, RequestListener<DataMessageDTO> listener) {
        FormBody.Builder builder = new FormBody.Builder();

        addParam(builder, "mobileOrEmail", params.mobileOrEmail);
        // The password is optional here: an empty pwd leaves the field out, while mobileOrEmail
        // and smsCode are always sent.
        if (!StringUtils.isEmpty(params.pwd))
            addParam(builder, "password", Md5AES.encryption(params.pwd));
        addParam(builder, "smsCode", params.smsCode);
        params.url = "app/member/updateMobileOrEmail.v1";

        post(params.url, builder, listener, DataMessageDTO.class);
    }

    /**
     * 用当前token获取用户信息
     */
    public void tokenMember(TokenMemberParam param, RequestListener<DataMessageDTO<UserInfoDTO>> listener) {
        FormBody.Builder builder = new FormBody.Builder();

        // Sends an empty form; the parameter object only receives the endpoint path.
        param.url = "app/member/tokenMember";

        post(param.url, builder, listener, DataMessageDTO.class, UserInfoDTO.class);
    }

    /**
     * 修改用户资料
     */
    public void updateInfo(UpdateInfoParam param, RequestListener<DataMessageDTO<UserInfoDTO>> listener) {
        FormBody.Builder builder = new FormBody.Builder();

        // Each field is added only when non-null, so unset fields are absent from the form rather
        // than sent as empty strings. This lets a caller change a single attribute.
        if (param.sex != null) addParam(builder, "sex", param.sex);
        if (param.birthday != null) addParam(builder, "birthday", param.birthday);
        if (param.nickName != null) addParam(builder, "nickName", param.nickName);
        if (param.height != null) addParam(builder, "height", param.height);
        if (param.weight != null) addParam(builder, "weight", param.weight);
        if (param.avatar != null) addParam(builder, "avatar", param.avatar);
        if (param.issuedLan != null) addParam(builder, "issuedLan", param.issuedLan);
        if (param.issuedLon != null) addParam(builder, "issuedLon", param.issuedLon);
        if (param.setting != null) addParam(builder, "setting", param.setting);
        param.url = "api/member/updateInfo.v1";

        post(param.url, builder, listener, DataMessageDTO.class, UserInfoDTO.class);
    }
    //************************************获取好友信息*****************************************

    /**
     * 获取好友列表
     */
    public void getUserList(String friendids, RequestListener<ListMessageDTO<UserInfoDTO>> listener) {
        FormBody.Builder builder = new FormBody.Builder();
        //friendids 未获取好友拼接串
        LogUtils.e("ids"+friendids);
        // The id string is forwarded as one field, with no splitting or validation; a null value
        // sends an empty ids field.
        addParam(builder, "ids", friendids);
        // This path is passed directly and is not stored on any parameter object.
        post("api/friends/querySimpleFetchFriend", builder, listener, ListMessageDTO.class, UserInfoDTO.class);
    }
    //**********************************添加反馈************************************************

    /**
     * 提交反馈
     */
    public void addFeekBack(FeedBackParam param, RequestListener<DataMessageDTO> listener) {
        FormBody.Builder builder = new FormBody.Builder();
        // memberId is always sent, as an empty string when null; the other three fields are
        // skipped when null.
        addParam(builder, "memberId", param.memberId);
        if (param.content != null) addParam(builder, "content", param.content);
        if (param.contacts != null) addParam(builder, "contacts", param.contacts);
        if (param.deviceInfo != null) addParam(builder, "deviceInfo", param.deviceInfo);
        param.url = "api/qt/addFeekBack.v1";
        post(param.url, builder, listener, DataMessageDTO.class);
    }
    //***************************************faq*********************************************

    /**
     * 常见问题列表
     */
    public void queryfaq(QueryFaqParam param, RequestListener<ListMessageDTO<QuestionsDTO>> listener) {
        FormBody.Builder builder = new FormBody.Builder();
        // page and rows are turned into strings by concatenation, so a page of 2 is sent as "2".
        addParam(builder, "page", param.page + "");
        addParam(builder, "rows", param.rows + "");
        param.url = "app/faq/queryfaq.v1";

        post(param.url, builder, listener, ListMessageDTO.class, QuestionsDTO.class);
    }

    /**
     * Follows the same null-skipping rule as updateInfo, but it also sends id and userType and
     * does not send issuedLan, issuedLon or setting.
     */
    public void addAndUpdateUser(UpdateInfoParam param, RequestListener<DataMessageDTO<UserInfoDTO>> listener) {
        FormBody.Builder builder = new FormBody.Builder();

        if (param.id != null) addParam(builder, "id", param.id);
        if (param.sex != null) addParam(builder, "sex", param.sex);
        if (param.birthday != null) addParam(builder, "birthday", param.birthday);
        if (param.nickName != null) addParam(builder, "nickName", param.nickName);
        if (param.height != null) addParam(builder, "height", param.height);
        if (param.weight != null) addParam(builder, "weight", param.weight);
        if (param.avatar != null) addParam(builder, "avatar", param.avatar);
        if (param.userType != null) addParam(builder, "userType", param.userType);
        param.url = "api/user/addAndUpdateUser.v1";

        post(param.url, builder, listener, DataMessageDTO.class, UserInfoDTO.class);
    }

    /**
     * Uses the same endpoint and the same empty form as selectMyUsers. The two differ only in the
     * payload class the response is decoded into: UserManageDTO here and ExtralMyUser there.
     */
    public void selectUsers(QueryFaqParam param, RequestListener<DataMessageDTO<UserManageDTO>> listener) {
        // 获取用户管理用户数据
        FormBody.Builder builder = new FormBody.Builder();
        param.url = "api/user/selectUsers";
        post(param.url, builder, listener, DataMessageDTO.class, UserManageDTO.class);
    }

    public void selectMyUsers(QueryFaqParam param, RequestListener<DataMessageDTO<ExtralMyUser>> listener) {
        // 获取我的用户数据
        FormBody.Builder builder = new FormBody.Builder();
        param.url = "api/user/selectUsers";
        post(param.url, builder, listener, DataMessageDTO.class, ExtralMyUser.class);
    }

    public void deleteUserRecord(DeleteRecordParam param, RequestListener<DataMessageDTO> listener) {
        //删除用户
        FormBody.Builder builder = new FormBody.Builder();
        // With a null id the form goes out empty and the request is still posted.
        if (param.id != null) addParam(builder, "id", param.id);
        param.url = "api/user/delUser";
        post(param.url, builder, listener, DataMessageDTO.class);
    }

    public void defUserRecord(DefRecordParam param, RequestListener<DataMessageDTO> listener) {
        //设置默认用户
        FormBody.Builder builder = new FormBody.Builder();
        // With a null defId the form goes out empty and the request is still posted.
        if (param.defId != null) addParam(builder, "defId", param.defId);
        param.url = "api/user/addDefUser";
        post(param.url, builder, listener, DataMessageDTO.class);
    }

    public void uploadTestData(List<WeightHistoryEntity> list, RequestListener<ListMessageDTO<WeightHistoryEntity>> listener) {
        //上传测量数据
        FormBody.Builder builder = new FormBody.Builder();
        // The loop only logs each entry; the list must be non-null because it is iterated.
        for (WeightHistoryEntity w : list) {
            LogUtils.e("WeightHistoryEntity====>"+w.toString());
        }
        LogUtils.e("WeightHistoryEntity"+new Gson().toJson(list));
        // Gson serializes the whole list into one JSON array string under testJson, so an empty
        // list sends "[]".
        addParam(builder, "testJson", new Gson().toJson(list));
        // The response is decoded as a list of WeightHistoryEntity, matching the ListMessageDTO
        // listener.
        post("api/user/addAndUpdateUserTest", builder, listener, ListMessageDTO.class, WeightHistoryEntity.class);
    }

    public void queryUserHistoryData(int curPage, int rows, String selectTime, String userId, RequestListener<DataMessageDTO<ExtralWeight>> listener) {
        //查询用户历史数据
        FormBody.Builder builder = new FormBody.Builder();
        // selectTime is forwarded verbatim, and a null value becomes an empty string.
        addParam(builder, "selectTime", selectTime);
        addParam(builder, "userId", userId);
        post("api/user/selectUserRecords", builder, listener, DataMessageDTO.class, ExtralWeight.class);
    }


    public void queryUserLastData(String userId, RequestListener<DataMessageDTO<WeightHistoryEntity>> listener) {
        //查询用户最新一条数据
        FormBody.Builder builder = new FormBody.Builder();
        addParam(builder, "userId", userId);
        post("api/user/selectOneUserTest", builder, listener, DataMessageDTO.class, WeightHistoryEntity.class);
    }

    public void selectUserTests(String userId, RequestListener<DataMessageDTO<ExtralWeight>> listener) {
        LogUtils.e("debug===下载用户最新数据---->"+userId);
        //查询用户测量数据
        FormBody.Builder builder = new FormBody.Builder();
        addParam(builder, "userId", userId);
        // The response is decoded into ExtralWeight, the same payload class as
        // queryUserHistoryData, although it comes from a different endpoint.
        post("api/user/selectUserTests", builder, listener, DataMessageDTO.class, ExtralWeight.class);
    }

    public void deleteUserData(String recordIdStr, RequestListener<DataMessageDTO> listener) {
        // 删除用户数据
        FormBody.Builder builder = new FormBody.Builder();
        // idStr carries the record ids as one string, passed through unchanged.
        addParam(builder, "idStr", recordIdStr);
        post("api/user/deleteUserRecord", builder, listener, DataMessageDTO.class);
    }

    /**
     * Identical to queryAvgData2 except for the endpoint. recentTimeUnit is sent under type as its
     * decimal string, so 7 becomes "7".
     */
    public void queryAvgData(String userId, int recentTimeUnit, RequestListener<DataMessageDTO<ExtralAvgDataEntity>> listener) {
        // 查询平均值数据
        FormBody.Builder builder = new FormBody.Builder();
        addParam(builder, "userId", userId);
        addParam(builder, "type", ""+recentTimeUnit);
        post("api/user/selectSumUserRecords", builder, listener, DataMessageDTO.class, ExtralAvgDataEntity.class);
    }

    public void queryAvgData2(String userId, int recentTimeUnit, RequestListener<DataMessageDTO<ExtralAvgDataEntity>> listener) {
        // 查询平均值数据版本2
        FormBody.Builder builder = new FormBody.Builder();
        addParam(builder, "userId", userId);
        addParam(builder, "type", ""+recentTimeUnit);
        post("api/user/selectSumUserRecords2", builder, listener, DataMessageDTO.class, ExtralAvgDataEntity.class);
    }


    //************************************设备绑定管理*****************************************
    /**
     * 绑定门店设备
     */
    public void bindingDoorDevice(DeviceParam param, RequestListener<DataMessageDTO<DeviceEntity>> listener) {
        FormBody.Builder builder = new FormBody.Builder();
        // All three fields are always added, and null values are sent as empty strings.
        addParam(builder, "deviceName", param.deviceName);
        addParam(builder, "deviceMac", param.deviceMac);
        addParam(builder, "recordType", param.recordType);
        post("api/device/bindingDoorDevice", builder, listener, DataMessageDTO.class, DeviceEntity.class);
    }
    /**
     * 删除门店设备
     */
    public void deleteDoorDevice(DeviceParam param, RequestListener<MessageDTO> listener) {
        FormBody.Builder builder = new FormBody.Builder();
        addParam(builder, "id", param.id);
        // Decoded as a bare MessageDTO with no payload class, matching the listener.
        post("api/device/deleteDoorDevice", builder, listener, MessageDTO.class);
    }
    /**
     * 更新门店设备
     */
    public void updateDoorDevice(DeviceParam param, RequestListener<DataMessageDTO<DeviceEntity>> listener) {
        FormBody.Builder builder = new FormBody.Builder();
        // Only id and the new name are sent; deviceMac and recordType are not part of an update.
        addParam(builder, "id", param.id);
        addParam(builder, "deviceName", param.deviceName);
        post("api/device/updateDoorDevice", builder, listener, DataMessageDTO.class, DeviceEntity.class);
    }
    /**
     * 查询门店设备
     */
    public void queryDoorDevice(DeviceListParam param, RequestListener<ListMessageDTO<DeviceEntity>> listener) {
        FormBody.Builder builder = new FormBody.Builder();
        // Sends an empty form and expects a list of DeviceEntity in the response.
        post("api/device/queryDoorDevice", builder, listener, ListMessageDTO.class, DeviceEntity.class);
    }




    public void queryDataChange(String userId, int type, RequestListener<DataMessageDTO<DataChangeEntity>> listener) {
        // 查询数据变化
        FormBody.Builder builder = new FormBody.Builder();
        addParam(builder, "userId", userId);
        // type is sent as its decimal string, built by concatenation.
        addParam(builder, "type", ""+type);
        post("api/user/selectTotalUserTests", builder, listener, DataMessageDTO.class, DataChangeEntity.class);
    }

    public void queryUserLastWeight(String userIdStr, RequestListener<DataMessageDTO<ExtralUserLastWeight>> listener) {
        // 查询用户最新体重
        FormBody.Builder builder = new FormBody.Builder();
        // The value goes out under the key userIdStr, whereas the other user queries in this class
        // use the key userId.
        addParam(builder, "userIdStr", userIdStr);
        post("api/user/selectUserWeight", builder, listener, DataMessageDTO.class, ExtralUserLastWeight.class);
    }

    public void queryUserAllAvgData(String userIdStr, RequestListener<DataMessageDTO<ExtralNewAvg1Data>> listener) {
        // 查询用户全部平均值数据
        FormBody.Builder builder = new FormBody.Builder();
        // The argument named userIdStr is sent under the key userId.
        addParam(builder, "userId", userIdStr);
        post("api/user/selectTotalAvgUserRecords", builder, listener, DataMessageDTO.class, ExtralNewAvg1Data.class);
    }
}
