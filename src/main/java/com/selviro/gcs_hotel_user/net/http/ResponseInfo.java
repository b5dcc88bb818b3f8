/*
 * The concrete callback OkHttp attaches to every request. It gives each non-success Code its
 * default reaction: a toast built from the matching error_* string resource, or a jump to
 * LoginActivity for ERR_TOKEN and NOT_LOGIN. It runs on the main thread, and only when the
 * listener's onError returns true.
 */
package com.selviro.gcs_hotel_user.net.http;

import android.content.Context;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.base.BaseActivity;
import com.selviro.gcs_hotel_user.helper.ToastTool;
import com.selviro.gcs_hotel_user.net.dto.base.MessageDTO;
import com.selviro.gcs_hotel_user.ui.login.view.LoginActivity;

public class ResponseInfo extends OktCallback {

  public ResponseInfo(Context context, RequestListener listener, Class<?>... type) {
    super(context, listener, type);
  }

  @Override
  public void responseInfo(Code type, MessageDTO dto) {
    // type is never null, because Code.getType always returns a constant. SUCCESS never arrives
    // here, since it is sent to onSuccess instead.
    switch (type) {

      case ERROR: // 失败
        ToastTool.showNormalShort(mContext, R.string.error_1_text);
        break;
      case NOT_PARAM: // 缺少必要参数
        ToastTool.showNormalShort(mContext, R.string.error_11000_text);
        break;
      case NOT_ACCOUNT: // 账号未注册
        ToastTool.showNormalShort(mContext, R.string.error_11001_text);
        break;
      case NOT_USER:
        ToastTool.showNormalShort(mContext, R.string.error_11006_text);
        break;
      case NOT_ACTION: // 没有权限
        ToastTool.showNormalShort(mContext, R.string.error_11003_text);
        break;
      case NOT_SELF: // 不能是自己
        ToastTool.showNormalShort(mContext, R.string.error_11004_text);
        break;
      case NOT_USERTEST: // 未找到该记录
        ToastTool.showNormalShort(mContext, R.string.error_11005_text);
        break;
      // Every unknown server code, for example "99999", becomes ERR_OTHER and shows
      // error_11999_text rather than the server's own msg.
      case ERR_OTHER: // 未知错误
        ToastTool.showNormalShort(mContext, R.string.error_11999_text);
        break;
      case ERR_USERNAME: // 错误的用户名
        ToastTool.showNormalShort(mContext, R.string.error_00001_text);
        break;
      case ERR_MOBILE_EMAIL:// 错误的手机号码、邮箱。
        ToastTool.showNormalShort(mContext, R.string.error_00012_text);
        break;
      case ERR_PWD: // 密码错误
        ToastTool.showNormalShort(mContext, R.string.error_00002_text);
        break;
      case ERR_SMSCODE: // 验证码错误
        ToastTool.showNormalShort(mContext, R.string.error_00003_text);
        break;
      case ERR_DEL: // 已经被禁用
        ToastTool.showNormalShort(mContext, R.string.error_00006_text);
        break;
      case ERR_LIMIT: // 访问限制
        ToastTool.showNormalShort(mContext, R.string.error_00010_text);
        break;
      case ERR_CURRUTUSER: // 当前登录用户不可删除
        ToastTool.showNormalShort(mContext, R.string.error_00011_text);
        break;
      case EXIST_MOBILE: // 手机号码已经存在
        ToastTool.showNormalShort(mContext, R.string.error_20001_text);
        break;
      case EXIST_USERNAME: // 用户名已经存在
        ToastTool.showNormalShort(mContext, R.string.error_20002_text);
        break;
      case EXIST_EAMIL: // 邮箱已经存在
        ToastTool.showNormalShort(mContext, R.string.error_20003_text);
        break;
      case EXIST_OPER: // 已绑定该设备
        ToastTool.showNormalShort(mContext, R.string.error_20004_text);
        break;
      case EXIST_NICKNAME: // 用户昵称已经存在
        ToastTool.showNormalShort(mContext, R.string.error_20005_text);
        break;
      // Both codes open the login screen without a toast. With a context that is not a
      // BaseActivity, such as an application context, nothing is shown.
      case ERR_TOKEN: //验证密钥过期，请重新登录
      case NOT_LOGIN: // 未登录，请登录
        if (this.mContext instanceof BaseActivity) {
          ((BaseActivity) mContext).showActivity(LoginActivity.class);
        }
        break;
      // Covers the constants not listed above, ERR_PARAM ("00005") and ERR_PAY ("00007"), which
      // show the msg sent by the server.
      default:
        ToastTool.showNormalShort(mContext, dto.getMsg());
        break;
    }
  }


}
