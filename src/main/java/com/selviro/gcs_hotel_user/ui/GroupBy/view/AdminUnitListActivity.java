/*
 * Shows the units for one check-in in a two-column grid and stores the unit the user picks. init
 * takes the whole "value" extra as the check-in id and asks the presenter for units. The presenter
 * answers through setUnitList, which turns each DTO entry into a UnitBean, builds the adapter and
 * attaches the pick listener. A pick writes the unit id and name through SPHelper and closes the
 * screen.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.view;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.base.BaseActivity;
import com.selviro.gcs_hotel_user.base.adapter.UnitListAdapter;
import com.selviro.gcs_hotel_user.bean.UnitBean;
import com.selviro.gcs_hotel_user.helper.SPHelper;
import com.selviro.gcs_hotel_user.ui.GroupBy.contract.IUnitListContract;
import com.selviro.gcs_hotel_user.ui.GroupBy.model.UnitDto;
import com.selviro.gcs_hotel_user.ui.GroupBy.presenter.UnitListPresenter;
import com.selviro.gcs_hotel_user.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class AdminUnitListActivity extends BaseActivity<UnitListPresenter> implements IUnitListContract.View {
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    List<UnitBean> list;
    UnitListAdapter adapter;
    String checkInInfoId;
    @Override
    protected UnitListPresenter createPresenter() {
        return new UnitListPresenter(this);
    }

    @Override
    protected void init() {
        title.setTitle(R.string.unit);
        list=new ArrayList<UnitBean>();
        // Unlike the floor and room screens, this extra is used whole and is not split on commas.
        checkInInfoId=getIntent().getStringExtra("value");
        mPresenter.getUnitList(checkInInfoId);
    }
    /**
     * Builds a new adapter over the shared list, so it must run after setUnitList has filled the
     * list.
     */
    public void initRecyceler(){
        adapter=new UnitListAdapter(this,list);
        // Logs the item count under the "adminCard" tag, which should match the size logged in
        // setUnitList.
        Log.e("adminCard",""+list.size());
        GridLayoutManager layoutManager=new GridLayoutManager(this,2,RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }
    @Override
    public void setUnitList(UnitDto unitDto) {
        // Cleared so that a repeated callback replaces the units instead of adding to them.
        list.clear();
        Log.e("adminCard","size:"+unitDto.getList().size());
        for (int i = 0; i < unitDto.getList().size(); i++) {
            UnitDto.ListBean listBean=unitDto.getList().get(i);
            UnitBean bean=new UnitBean(listBean.getId(),listBean.getHotelId(),listBean.getName());
            list.add(bean);
        }
        initRecyceler();
        // The listener is attached after initRecyceler because that call creates the adapter being
        // used.
        adapter.setListener((view, position, unitId, unitName) -> {
            SPHelper.put("unitId",unitId);
            SPHelper.put("unitName",unitName);
            finish();
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_admin_unit_list;
    }

}
