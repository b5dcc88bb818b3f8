/*
 * Shows the floors of one unit in a two-column grid and stores the floor the user picks. init
 * reads the "value" extra as "checkInInfoId,unitId" and asks the presenter for the floor list. The
 * presenter answers through setFloorList, which turns each DTO entry into a FloorBean, builds the
 * adapter over the shared list and attaches the pick listener. A pick writes the floor id, its
 * unit id and its name through SPHelper and closes the screen.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.view;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.base.BaseActivity;
import com.selviro.gcs_hotel_user.base.adapter.FloorListAdapter;
import com.selviro.gcs_hotel_user.bean.FloorBean;
import com.selviro.gcs_hotel_user.helper.SPHelper;
import com.selviro.gcs_hotel_user.ui.GroupBy.contract.IFloorListContract;
import com.selviro.gcs_hotel_user.ui.GroupBy.model.FloorDto;
import com.selviro.gcs_hotel_user.ui.GroupBy.presenter.FloorListPresenter;
import com.selviro.gcs_hotel_user.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class AdminFloorListActivity extends BaseActivity<FloorListPresenter>implements IFloorListContract.View {
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    List<FloorBean> list;
    FloorListAdapter adapter;
    String checkInInfoId;
    String unitId;
    @Override
    protected FloorListPresenter createPresenter() {
        return new FloorListPresenter(this);
    }

    @Override
    protected void init() {
        title.setTitle(R.string.floor);
        list=new ArrayList<>();
        String params = getIntent().getStringExtra("value");
        // The extra must contain a comma: for "abc,12", checkInInfoId becomes "abc" and unitId
        // becomes "12".
        String[] strings = params.split(",");
        checkInInfoId=strings[0];
        unitId=strings[1];
        mPresenter.getFloorList(checkInInfoId,unitId);
    }
    /**
     * Builds a new adapter over the shared list on every call, so it must run after the list has
     * been filled.
     */
    public void initRecyceler(){
        adapter=new FloorListAdapter(this,list);
        GridLayoutManager layoutManager=new GridLayoutManager(this,2,RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }
    @Override
    public void setFloorList(FloorDto floorDto) {
        // Clearing first keeps a repeated callback from adding duplicate floors.
        list.clear();
        for (int i=0;i<floorDto.getList().size();i++) {
            FloorDto.ListBean listBean=floorDto.getList().get(i);
            FloorBean bean=new FloorBean(listBean.getId(),listBean.getHotelId(),listBean.getUnitId(),listBean.getName());
            list.add(bean);
        }
        initRecyceler();
        // The listener has to be set after initRecyceler, because that call replaces the adapter.
        adapter.setListener((view, position, floorId, FloorunitId,floorName) -> {
            SPHelper.put("floorId",floorId);
            // The unit id is stored under "FunitId", kept apart from the "unitId" key written by
            // the unit list.
            SPHelper.put("FunitId",FloorunitId);
            SPHelper.put("floorName",floorName);
            finish();
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_admin_floor_list;
    }
}
