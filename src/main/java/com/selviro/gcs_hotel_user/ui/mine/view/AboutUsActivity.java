package com.selviro.gcs_hotel_user.ui.mine.view;

import android.content.pm.PackageManager;
import android.widget.TextView;

import butterknife.BindView;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.base.BaseActivity;
import com.selviro.gcs_hotel_user.ui.mine.contract.IAboutUsContract;
import com.selviro.gcs_hotel_user.ui.mine.model.AboutUsDto;
import com.selviro.gcs_hotel_user.ui.mine.model.VersionDTO;
import com.selviro.gcs_hotel_user.ui.mine.presenter.AboutUsPresenter;
import com.selviro.gcs_hotel_user.util.AppUtils;
import com.selviro.gcs_hotel_user.util.AutoUpdate;
import com.selviro.gcs_hotel_user.view.TitleBar;

/**
 * 关于我们: the server's about-us text and the installed version; a newer version is offered the
 * way the main screen offers it.
 */
public class AboutUsActivity extends BaseActivity<AboutUsPresenter> implements IAboutUsContract.View {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.version)
    TextView version;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected AboutUsPresenter createPresenter() {
        return new AboutUsPresenter(this);
    }

    @Override
    protected void init() {
        titleBar.setTitle(R.string.home_about_us);
        try {
            version.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        mPresenter.getAboutUs();
        mPresenter.getLatestAppVersion("CUS_ANDROID");
    }

    @Override
    public void setAboutUs(AboutUsDto aboutUs) {
        content.setText(aboutUs.getContent());
    }

    @Override
    public void versionType(VersionDTO dto) {
        if (dto != null) {
            if (dto.getVersionNum().intValue() > AppUtils.getVersionCode(this))
                new AutoUpdate(this, false, dto);
        }
    }
}
