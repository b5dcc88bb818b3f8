/*
 * Shows one system message. init reads the message id from the "value" extra and asks the
 * presenter for its detail only when the id is present. setMessageDetail then puts the HTML body
 * into the content view as plain text.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.view;

import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.base.BaseActivity;
import com.selviro.gcs_hotel_user.ui.GroupBy.contract.ISystemMessageDetailContract;
import com.selviro.gcs_hotel_user.ui.GroupBy.model.MessageDetailDto;
import com.selviro.gcs_hotel_user.ui.GroupBy.presenter.SystemMessageDetailPresenter;
import com.selviro.gcs_hotel_user.view.TitleBar;

public class SystemMessageDetailActivity extends BaseActivity<SystemMessageDetailPresenter> implements ISystemMessageDetailContract.View {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.content)
    TextView content;
    String id;

    @Override
    protected SystemMessageDetailPresenter createPresenter() {
        return new SystemMessageDetailPresenter(this);
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        title.setTitle(getString(R.string.msgdetail));
        id = intent.getStringExtra("value");
        // Without an id no request is made, and the content view stays as the layout left it.
        if (id != null) {
            mPresenter.getMessageDetail(id);
        }
    }

    @Override
    public void setMessageDetail(MessageDetailDto messageDto) {
        // fromHtml parses the markup and String.valueOf keeps only the text. For example,
        // "<b>Hi</b> &amp; bye" shows as "Hi & bye".
        if (Html.fromHtml(messageDto.getContent().getContent()) != null) {
            // The body is parsed twice, once for the check above and once for display.
            content.setText(String.valueOf(Html.fromHtml(messageDto.getContent().getContent())));
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_msgdetail;
    }
}
