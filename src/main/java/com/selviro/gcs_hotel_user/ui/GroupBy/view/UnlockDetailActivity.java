/*
 * Displays a single unlock record straight from its Intent: the "roomNo", "username" and "date"
 * string extras fill three text views. The presenter is created, but init makes no call on it, so
 * nothing is loaded from elsewhere.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.view;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.base.BaseActivity;
import com.selviro.gcs_hotel_user.ui.GroupBy.contract.IUnlockDetailContract;
import com.selviro.gcs_hotel_user.ui.GroupBy.presenter.UnlockDetailPresenter;
import com.selviro.gcs_hotel_user.view.TitleBar;

public class UnlockDetailActivity extends BaseActivity<UnlockDetailPresenter> implements IUnlockDetailContract.View {
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.roomname)
    TextView roomname;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.username)
    TextView username;
    Intent intent;

    @Override
    protected UnlockDetailPresenter createPresenter() {
        return new UnlockDetailPresenter(this);
    }

    @Override
    protected void init() {
        title.setTitle(R.string.lock_details_text);
        intent = getIntent();
        // Each extra is checked for null, so a missing one leaves that view as inflated instead of
        // clearing it.
        if (intent.getStringExtra("roomNo") != null) {
            roomname.setText(intent.getStringExtra("roomNo"));
        }
        if (intent.getStringExtra("username") != null) {
            username.setText(intent.getStringExtra("username"));
        }
        if (intent.getStringExtra("date") != null) {
            date.setText(intent.getStringExtra("date"));
        }

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_unlock_detail;
    }
}
