/*
 * Shows the unlock records for one check-in in a vertical list. init reads the check-in id from
 * the launching intent, wires an adapter to the list and asks the presenter for the records. The
 * presenter answers through setUnlockRecord, which either fills the adapter or replaces the list
 * with an empty-state image and text. The four annotated view fields are filled by the matching
 * view binding class.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.view;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.base.BaseActivity;
import com.selviro.gcs_hotel_user.base.adapter.UnlockRecordAdapter;
import com.selviro.gcs_hotel_user.db.EnterHotelInfoBean;
import com.selviro.gcs_hotel_user.ui.GroupBy.contract.IUnlockRecordContract;
import com.selviro.gcs_hotel_user.ui.GroupBy.model.UnlockRecordDto;
import com.selviro.gcs_hotel_user.ui.GroupBy.presenter.UnlockRecordPresenter;
import com.selviro.gcs_hotel_user.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class UnlockRecordActivity extends BaseActivity<UnlockRecordPresenter> implements IUnlockRecordContract.View {
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_blankUnLockRecord)
    TextView tv_blankUnLockRecord;
    @BindView(R.id.img_blank_unlockRecord)
    ImageView img_blank_unlockRecord;
    String roomName;
    /**
     * Starts empty and is handed to the adapter in init; later results are passed to the adapter's
     * setList instead of being added here.
     */
    List<UnlockRecordDto.ListBean> list;
    UnlockRecordAdapter madapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Read from the intent extra "value" in init and passed as is to the presenter; it is null
     * when the launching intent carries no such extra.
     */
    String checkInInfoId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_unlock_record;
    }

    @Override
    protected UnlockRecordPresenter createPresenter() {
        return new UnlockRecordPresenter(this);
    }

    @Override
    protected void init() {
        // Must exist before the adapter is built below, since the adapter is constructed with it.
        list = new ArrayList<>();
        Intent intent = getIntent();
        title.setTitle(R.string.unlock_record_text);
        checkInInfoId = intent.getStringExtra("value");
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        madapter = new UnlockRecordAdapter(this, list);
        recyclerView.setAdapter(madapter);
        // Runs last so the adapter is already attached when the presenter's answer reaches
        // setUnlockRecord.
        mPresenter.getUnlockRecord(checkInInfoId);
    }

    @Override
    public void setUnlockRecord(UnlockRecordDto dto) {
        // A non-null list, even an empty one, counts as data: the blank views are hidden and the
        // adapter gets the list. Only a null list shows the empty state.
        if (dto.getList() != null) {
            img_blank_unlockRecord.setVisibility(View.GONE);
            tv_blankUnLockRecord.setVisibility(View.GONE);
            madapter.setList(dto.getList());
        } else {
            recyclerView.setVisibility(View.GONE);
            img_blank_unlockRecord.setVisibility(View.VISIBLE);
            tv_blankUnLockRecord.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setCheckInInfoById(EnterHotelInfoBean bean) {
        // Part of the view contract; here it only writes a log line and changes nothing on screen.
        LogUtils.e("运行了 获取解锁信息");
    }
}
