/*
 * Pairs each server status-code string with a message and turns incoming codes into constants
 * through getType. OktCallback classifies every parsed response this way, and ResponseInfo
 * switches on the resulting constant. Codes are compared as strings, so leading zeros count.
 */
package com.selviro.gcs_hotel_user.net.http;

public enum Code {

  SUCCESS("0", "成功"),

  ERROR("1", "失败"),

  // 公共错误码
  /* 11000 缺少必要参数 */
  NOT_PARAM("11000", "缺少必要参数"),

  /* 11001 账号未注册 */
  NOT_ACCOUNT("11001", "账号未注册"),
  /* 11006 用户不存在 */
  NOT_USER("11006", "用户不存在"),

  /* 11002 未登录 */
  NOT_LOGIN("11002", "未登录"),

  /* 11003 没有权限 */
  NOT_ACTION("11003", "没有权限"),

  /* 11004 不能是自己 */
  NOT_SELF("11004", "不能是自己"),

  /* 11005 未找到该记录 */
  NOT_USERTEST("11005", "未找到该记录"),

  // 其他错误码
  /* 11999 未知错误 */
  ERR_OTHER("11999", "未知错误"),

  /* 00001 错误的用户名 */
  ERR_USERNAME("00001", "错误的用户名"),

  /* 00012 错误的手机号码、邮箱 */
  ERR_MOBILE_EMAIL("00012", "错误的手机号码、邮箱"),

  /* 00002 密码错误 */
  ERR_PWD("00002", "密码错误"),

  /* 00003 验证码错误 */
  ERR_SMSCODE("00003", "验证码错误"),

  /* 00004 验证密钥过期，请重新登录 */
  ERR_TOKEN("00004", "验证密钥过期，请重新登录"),

  /* 00005 参数错误 */
  ERR_PARAM("00005", "参数错误"),

  /* 00006 已经被禁用 */
  ERR_DEL("00006", "已经被禁用"),

  /* 00007 支付出错 */
  ERR_PAY("00007", "支付出错"),

  /* 00010 访问限制 */
  ERR_LIMIT("00010", "访问限制"),

  /* 00011 当前登录用户不可删除 */
  ERR_CURRUTUSER("00011", "当前登录用户不可删除"),

  // 用户错误码
  /* 20001 手机号码已经存在 */
  EXIST_MOBILE("20001", "手机号码已经存在"),

  /* 20002 用户名已经存在 */
  EXIST_USERNAME("20002", "用户名已经存在"),

  /* 20003 邮箱已经存在 */
  EXIST_EAMIL("20003", "邮箱已经存在"),

  /* 20004 您已绑定该设备，请勿重复绑定 */
  EXIST_OPER("20004", "您已绑定该设备，请勿重复绑定"),

  /* 20005 用户昵称已经存在 */
  EXIST_NICKNAME("20005", "用户昵称已经存在");


  /**
   * Kept as a String because "00001" (ERR_USERNAME) and "1" (ERROR) must stay distinct, which a
   * numeric code would merge.
   */
  private String code; // 状态码
  private String msg; // 信息

  public String getCode() {
    return this.code;
  }

  /**
   * Enum constants are single shared instances, so this changes the value for every user of the
   * constant. getType matches literal strings rather than getCode(), so its mapping stays the
   * same.
   */
  public void setCode(String code) {
    this.code = code;
  }

  public String getMsg() {
    return this.msg;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  private Code(String code, String msg) {
    this.setCode(code);
    this.setMsg(msg);
  }

  /**
   * Returns the code, not the constant name, so concatenation and logging print "11002" instead of
   * NOT_LOGIN.
   */
  @Override
  public String toString() {
    return this.getCode();
  }

  /**
   * 根据类型code获取类型Type
   *
   * @param code code
   * @return Type
   */
  public static Code getType(String code) {
    // A null code throws NullPointerException. "11999" is not a case of its own; like any unknown
    // code, for example "99999", it falls to the default and yields ERR_OTHER.
    switch (code) {
      case "0":
        return SUCCESS;
      case "1":
        return ERROR;
      case "11001":
        return NOT_ACCOUNT;
      case "11000":
        return NOT_PARAM;
      case "11002":
        return NOT_LOGIN;
      case "11003":
        return NOT_ACTION;
      case "11004":
        return NOT_SELF;
      case "11005":
        return NOT_USERTEST;
      case "11006":
        return NOT_USER;
      case "00001":
        return ERR_USERNAME;
      case "00012":
        return ERR_MOBILE_EMAIL;
      case "00002":
        return ERR_PWD;
      case "00003":
        return ERR_SMSCODE;
      case "00004":
        return ERR_TOKEN;
      case "00005":
        return ERR_PARAM;
      case "00006":
        return ERR_DEL;
      case "00007":
        return ERR_PAY;
      case "00010":
        return ERR_LIMIT;
      case "00011":
        return ERR_CURRUTUSER;
      case "20001":
        return EXIST_MOBILE;
      case "20002":
        return EXIST_USERNAME;
      case "20003":
        return EXIST_EAMIL;
      case "20004":
        return EXIST_OPER;
      case "20005":
        return EXIST_NICKNAME;
      default:
        return ERR_OTHER;
    }
  }
}
