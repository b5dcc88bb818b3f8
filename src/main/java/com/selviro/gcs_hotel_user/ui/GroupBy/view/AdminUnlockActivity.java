/*
 * Lists the unlock records for one check-in, or shows a blank image and text when there are none.
 * init sets up a vertical list and its adapter over an empty list before asking the presenter for
 * records. The presenter answers through setUnlockRecord, which passes the record list to the
 * adapter. The check-in id comes whole from the "value" extra.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.view;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.base.BaseActivity;
import com.selviro.gcs_hotel_user.base.adapter.AdminUnlockRecordAdapter;
import com.selviro.gcs_hotel_user.ui.GroupBy.contract.IAdminUnlockContract;
import com.selviro.gcs_hotel_user.ui.GroupBy.model.UnlockRecordDto;
import com.selviro.gcs_hotel_user.ui.GroupBy.presenter.AdminUnlockRecordPresenter;
import com.selviro.gcs_hotel_user.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class AdminUnlockActivity extends BaseActivity<AdminUnlockRecordPresenter> implements IAdminUnlockContract.View{

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_blankUnLockRecord)
    TextView tv_blankUnLockRecord;
    @BindView(R.id.img_blank_unlockRecord)
    ImageView img_blank_unlockRecord;

    String checkInInfoId;
    String roomName;
    List<UnlockRecordDto.ListBean> list;
    AdminUnlockRecordAdapter madapter;
    LinearLayoutManager linearLayoutManager;


    @Override
    protected AdminUnlockRecordPresenter createPresenter() {
        return new AdminUnlockRecordPresenter(this);

    }

    @Override
    protected void init() {
        // The adapter is attached in init over this empty list, so the screen has an adapter
        // before any data arrives.
        list=new ArrayList<>();

        Intent intent=getIntent();
        title.setTitle(R.string.unlock_record_text);
        checkInInfoId=intent.getStringExtra("value");
        linearLayoutManager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        madapter=new AdminUnlockRecordAdapter(this,list);
        recyclerView.setAdapter(madapter);
        // The request goes out only after the adapter is in place, because setUnlockRecord calls
        // it directly.
        mPresenter.getUnlockRecord(checkInInfoId);

    }

    @Override
    public void setUnlockRecord(UnlockRecordDto dto) {
        // Only a null list switches to the blank state; an empty but non-null list hides the blank
        // views and shows no rows.
        if(dto.getList()!=null){
            img_blank_unlockRecord.setVisibility(View.GONE);
            tv_blankUnLockRecord.setVisibility(View.GONE);
            madapter.setList(dto.getList());
        }else{
            // Hides the list and shows the blank image and text in its place.
            recyclerView.setVisibility(View.GONE);
            img_blank_unlockRecord.setVisibility(View.VISIBLE);
            tv_blankUnLockRecord.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_unlock_record;
    }
}
