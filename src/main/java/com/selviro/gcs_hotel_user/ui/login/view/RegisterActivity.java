/*
 * Registration screen with two tabs, phone and email, each backed by a fragment in a ViewPager.
 * init fills the tab titles from string resources, gives the pager an adapter that serves the
 * fixed fragment array, links the TabLayout to the pager, and selects the email tab.
 */
package com.selviro.gcs_hotel_user.ui.login.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.base.BaseActivity;
import com.selviro.gcs_hotel_user.ui.login.contract.IRegisterContract;
import com.selviro.gcs_hotel_user.ui.login.presenter.RegisterPresenter;
import com.selviro.gcs_hotel_user.view.TitleBar;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements IRegisterContract.View {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.vp_register)
    ViewPager vpRegister;
    /**
     * Created along with the activity and reused by the adapter; index 0 is the phone page and 1
     * is the email page, in the same order as titles.
     */
    final Fragment[] fragments = new Fragment[]{
            new RegisterByPhoneFragment(),
            new RegisterByEmailFragment()
    };
    String[] titles;

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    protected void init() {
        title.setTitle(R.string.register);
        titles = new String[]{
                getString(R.string.phone_register_text),
                getString(R.string.email_register_text)
        };
        vpRegister.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragments[i];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // 生成每个 item 的标题
                return titles[position];
            }
        });
        tabLayout.setupWithViewPager(vpRegister);
        // Index 1 is RegisterByEmailFragment, so the screen opens on email registration;
        // setupWithViewPager must run first so that the tab exists.
        tabLayout.getTabAt(1).select();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_register;
    }


}
