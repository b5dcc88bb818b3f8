/*
 * Callbacks that OktCallback invokes on the main thread: complete() first, then onSuccess for code
 * "0", onError for other codes, or netError for a transport or HTTP failure. isLoading, loadingMsg
 * and failedMsg are read once, when the request starts.
 */
package com.selviro.gcs_hotel_user.net.http;

public abstract class RequestListener<T> {

  /**
   * True by default, so a loading dialog is shown unless a constructor passes false.
   */
  private boolean isLoading = true;

  /**
   * 网络请求加载提示语
   */
  private String loadingMsg;

  /**
   * 网络请求失败提示语
   */
  private String faileMsg;

  public RequestListener() {
    super();
  }


  public RequestListener(String faileMsg) {
    super();
    this.faileMsg = faileMsg;
  }

  public RequestListener(boolean isLoading) {
    super();
    this.isLoading = isLoading;
  }


  public RequestListener(boolean isLoading, String faileMsg) {
    super();
    this.isLoading = isLoading;
    this.faileMsg = faileMsg;
  }

  public abstract void onSuccess(T t);

  /**
   * Return false to stop ResponseInfo from showing its own toast or opening login for this error.
   */
  public boolean onError(Code type, T t) {
    return true;
  }

  public void onStart() {
  }


  void onProgressUpdate() {

  }

  public void cancel() {

  }

  public void complete() {

  }

  public void netError() {

  }

  public String loadingMsg() {
    return null;
  }

  /**
   * Returns null unless a subclass overrides it, in which case OktCallback falls back to
   * net_conn_fail.
   */
  public String failedMsg() {
    return null;
  }

  public boolean isLoading() {
    return isLoading;
  }

}
