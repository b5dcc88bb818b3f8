/*
 * Shows the rooms on one floor in a two-column grid and stores the room the user picks. init
 * splits the "value" extra "checkInInfoId,floorId" and asks the presenter for rooms. In
 * setRoomList, each DTO entry becomes an AdminRoomBean, and a battery value is included when the
 * entry has one. A pick writes the room id, floor id and room name through SPHelper and then
 * finishes the activity.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.view;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.base.BaseActivity;
import com.selviro.gcs_hotel_user.base.adapter.RoomListAdapter;
import com.selviro.gcs_hotel_user.bean.AdminRoomBean;
import com.selviro.gcs_hotel_user.helper.SPHelper;
import com.selviro.gcs_hotel_user.ui.GroupBy.contract.IRoomListContract;
import com.selviro.gcs_hotel_user.ui.GroupBy.model.RoomDto;
import com.selviro.gcs_hotel_user.ui.GroupBy.presenter.RoomListPresenter;
import com.selviro.gcs_hotel_user.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class AdminRoomListActivity extends BaseActivity<RoomListPresenter> implements IRoomListContract.View{
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    List<AdminRoomBean> list;
    RoomListAdapter adapter;
    String checkInInfoId;
    String floorId;
    @Override
    protected RoomListPresenter createPresenter() {
        return new RoomListPresenter(this);
    }

    @Override
    protected void init() {
        title.setTitle(R.string.room);
        list=new ArrayList<>();
        String params = getIntent().getStringExtra("value");
        // For "abc,7", checkInInfoId becomes "abc" and floorId becomes "7"; a value without a
        // comma cannot fill floorId.
        String[] strings = params.split(",");
        checkInInfoId = strings[0];
        floorId=strings[1];
        mPresenter.getRoomList(checkInInfoId,floorId);
    }
    /**
     * Builds a new adapter over the shared list, so it is called only after the list has been
     * filled.
     */
    public void initRecyceler(){
        adapter=new RoomListAdapter(this,list);
        GridLayoutManager layoutManager=new GridLayoutManager(this,2,RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }
    @Override
    public void setRoomList(RoomDto roomDto) {
        // Cleared so that a repeated callback replaces the rooms instead of adding to them.
        list.clear();
        for (int i = 0; i < roomDto.getList().size(); i++) {
            RoomDto.ListBean listBean=roomDto.getList().get(i);
            AdminRoomBean roomBean;
            // Both hbdl and its battery must be non-null before the constructor that takes a
            // battery is chosen; otherwise the constructor without a battery is used.
            Boolean power=false;
            if(listBean.getHbdl() != null && listBean.getHbdl().getBattery() != null){
                power=true;
            }
            if(power){
                // Appending "" turns the room number into the String the bean expects, so 305
                // becomes "305".
                roomBean=new AdminRoomBean(listBean.getId(),listBean.getFloorId(),listBean.getRs(),listBean.getRoomNo()+"",listBean.getHbdl().getBattery());
            }else{
                roomBean=new AdminRoomBean(listBean.getId(),listBean.getFloorId(),listBean.getRs(),listBean.getRoomNo()+"");
            }
            list.add(roomBean);
        }
        initRecyceler();
        // The power argument from the adapter is not stored; only the room id, floor id and name
        // are.
        adapter.setListener((view, position, roomId,RfloorId,roomName, power) -> {
            SPHelper.put("RfloorId",RfloorId);
            SPHelper.put("roomId",roomId);
            SPHelper.put("roomName",roomName);
            finish();
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_admin_room_list;
    }
}
