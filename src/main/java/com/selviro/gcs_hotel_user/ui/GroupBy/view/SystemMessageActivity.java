/*
 * Shows the system message list. init asks the presenter for messages and sets up the adapter over
 * an empty list, and setMessageList later fills that list or shows the blank-state image and text.
 * Receiving the list posts a "selviro_small_looked" event on RxBus and sets
 * Constans.isHasUnReadMsg to false. Tapping an item opens SystemMessageDetailActivity with the
 * message id.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selviro.gcs_hotel_user.Constans;
import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.base.BaseActivity;
import com.selviro.gcs_hotel_user.base.adapter.SystemMsgAdapter;
import com.selviro.gcs_hotel_user.db.EventBean;
import com.selviro.gcs_hotel_user.db.MessageBean;
import com.selviro.gcs_hotel_user.rxjava.RxBus;
import com.selviro.gcs_hotel_user.ui.GroupBy.contract.ISystemMessageContract;
import com.selviro.gcs_hotel_user.ui.GroupBy.presenter.SystemMessagePresent;
import com.selviro.gcs_hotel_user.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageActivity extends BaseActivity<SystemMessagePresent> implements ISystemMessageContract.View {
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.img_blank_message)
    ImageView img_blankMessage;
    @BindView(R.id.tv_blankMessage)
    TextView tv_blankMessage;
    List<MessageBean> mList;
    SystemMsgAdapter adapter;
    String msgId;

    @Override
    protected SystemMessagePresent createPresenter() {
        return new SystemMessagePresent(this);
    }

    @Override
    protected void init() {
        // mList and adapter are created in initRecycler on the next line, so the presenter's reply
        // must arrive after init returns.
        mPresenter.getMessageList();
        initRecycler();
        title.setTitle(R.string.system_msg);

    }

    private void initRecycler() {
        mList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));//设置管理器
        adapter = new SystemMsgAdapter(this, mList);
        recyclerView.setAdapter(adapter);
        // Row clicks through this generic listener do nothing; navigation goes through
        // setListenerItem.
        adapter.setOnItemClickListener((v, view, pos) -> {});
        adapter.setListenerItem((id, msgId) -> showActivity(SystemMessageDetailActivity.class, msgId));
    }

    @Override
    public void setMessageList(List<MessageBean> list) {
        RxBus.getInstance().post(new EventBean("selviro_small_looked"));
        Constans.isHasUnReadMsg = false;
        mList.clear();
        // A null list shows the blank state, while an empty non-null list hides it and leaves an
        // empty RecyclerView.
        if (list != null) {
            img_blankMessage.setVisibility(View.GONE);
            tv_blankMessage.setVisibility(View.GONE);
            mList.addAll(list);
            adapter.setList(mList);
        } else {
            recyclerView.setVisibility(View.GONE);
            img_blankMessage.setVisibility(View.VISIBLE);
            tv_blankMessage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_system_message;
    }
}
