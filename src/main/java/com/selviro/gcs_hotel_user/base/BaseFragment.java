/*
 * Base for fragments hosted by a BaseActivity. The layout is inflated, bound, given a presenter
 * and initialised once, then reused each time the view is re-created until onDestroy. Toasts and
 * logout handling go through the host activity; the loading hooks are empty, and showError only
 * logs.
 */
package com.selviro.gcs_hotel_user.base;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.selviro.blue.enums.DeviceState;
import com.selviro.gcs_hotel_user.App;
import com.selviro.gcs_hotel_user.base.dto.BaseDTO;
import com.selviro.gcs_hotel_user.base.dto.BaseDataDTO;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseContract.BaseView {

    public View view;
    public BaseActivity mContext;
    protected P mPresenter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host to be a BaseActivity; any other host throws
        // ClassCastException here.
        mContext = (BaseActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A cached view still attached to its old container is removed first, since Android
        // refuses to add a view that already has a parent; the setup steps below run only on the
        // first inflation.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(getLayoutId(), container, false);
            ButterKnife.bind(this, view);
            this.mPresenter = createPresenter();
            initToolbar(savedInstanceState);
            initData();
        }
        return view;
    }


    protected abstract P createPresenter(); //创建Presenter
    protected abstract int getLayoutId();

    protected void initToolbar(Bundle savedInstanceState){

    }

    protected abstract void initData();

    @Override
    public void showLoading() {

    }

    public void showLoadingDialog() {

    }

    public void showLongToast(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onErrorCode(BaseDTO<BaseDataDTO> dto) {

       // Only the logout code goes to the host activity, which shows the toast and redirects to
       // login; every other code, including the not-registered and check-code ones the activity
       // handles, only shows the message here.
       if (dto.getCode().equals(BaseConfig.logoutCode)) {
           mContext.onErrorCode(dto);
       }else {
           showToast(dto.getMsg());
       }
    }

    //----------------------------------------------------------------------
    public boolean isConnect() {
        if (App.getBleDriver().getDeviceState() == DeviceState.CONNECT)
            return true;
        else return false;
    }
    //----------------------------------------------------------------------

    public void showToast(String msg) {
        mContext.showToast(msg);
    }

    public void showToast(int msg) {
        mContext.showToast(msg);
    }

    @Override
    public void showError(String error) {
        Log.e("ERROR", error);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the cached view so it is not kept once the fragment is destroyed.
        view = null;
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }



}
