/*
 * Shows the breakfast usage history of one check-in as a list. init reads the check-in id,
 * requests the usage records and attaches an adapter over an empty list. setBreakfastUsage turns
 * each record into a BreakfastUsageBean holding its use count and creation time, and gives the
 * list to the adapter.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.base.BaseActivity;
import com.selviro.gcs_hotel_user.base.adapter.BreakfastUsageAdapter;
import com.selviro.gcs_hotel_user.bean.BreakfastUsageBean;
import com.selviro.gcs_hotel_user.ui.GroupBy.contract.IBreakfastUsageRecordContract;
import com.selviro.gcs_hotel_user.ui.GroupBy.model.BreakfastUsageRecordDto;
import com.selviro.gcs_hotel_user.ui.GroupBy.presenter.BreakfastUsageRecordPresenter;
import com.selviro.gcs_hotel_user.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class BreakfastUsageRecordActivity extends BaseActivity<BreakfastUsageRecordPresenter> implements IBreakfastUsageRecordContract.View {
String checkInInfoId;
    BreakfastUsageAdapter adapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Shared with the adapter: the same instance is built in init and passed back through setList.
     */
    List<BreakfastUsageBean> list;
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    protected BreakfastUsageRecordPresenter createPresenter() {
        return new BreakfastUsageRecordPresenter(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_breakfast_usagerecord;
    }

    @Override
    protected void init() {
        // Must exist before the adapter is built, since the adapter is given this list.
        list = new ArrayList<>();
        checkInInfoId = getIntent().getStringExtra("value");
        LogUtils.e(checkInInfoId+"BreakfastUsage拿到id");
        title.setTitle(R.string.use_record);
        // Uses the id from the "value" extra, the same key the ticket screen sets.
        mPresenter.getBreakfastUsage(checkInInfoId);

        adapter = new BreakfastUsageAdapter(BreakfastUsageRecordActivity.this, list);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        
    }

    @Override
    public void setBreakfastUsage(BreakfastUsageRecordDto breakfastUsageRecordDto) {
        // A null list leaves the screen unchanged.
        if (breakfastUsageRecordDto.getList()!=null){
            // Rows are appended, not replaced, so each call adds its records after any earlier
            // ones.
            for (int i = 0; i<breakfastUsageRecordDto.getList().size();i++){
                list.add(new BreakfastUsageBean(breakfastUsageRecordDto.getList().get(i).getUseNum(),breakfastUsageRecordDto.getList().get(i).getCreateTime()));
            }
            // Passes the same list object again, now holding the appended rows.
            adapter.setList(list);
        }
        
        
    }
}
