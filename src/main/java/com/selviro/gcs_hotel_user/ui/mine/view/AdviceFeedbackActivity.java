package com.selviro.gcs_hotel_user.ui.mine.view;

import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.base.BaseActivity;
import com.selviro.gcs_hotel_user.ui.mine.contract.IAdviceFeedbackContract;
import com.selviro.gcs_hotel_user.ui.mine.presenter.AdviceFeedbackPresenter;
import com.selviro.gcs_hotel_user.view.TitleBar;

/**
 * 意见反馈: sends the typed text as a suggestion and closes on success.
 */
public class AdviceFeedbackActivity extends BaseActivity<AdviceFeedbackPresenter> implements IAdviceFeedbackContract.View {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.submit)
    Button submit;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_advice_feedback;
    }

    @Override
    protected AdviceFeedbackPresenter createPresenter() {
        return new AdviceFeedbackPresenter(this);
    }

    @Override
    protected void init() {
        titleBar.setTitle(R.string.home_feedback);
    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        // An empty or blank text is refused with the field's own hint.
        if (content.getText().toString().trim().isEmpty()) {
            showToast(getResources().getString(R.string.home_feedback_hint));
            return;
        }
        mPresenter.suggest(content.getText().toString());
    }

    @Override
    public void suggestSuccess() {
        showToast(R.string.sendsucceed);
        finish();
    }
}
