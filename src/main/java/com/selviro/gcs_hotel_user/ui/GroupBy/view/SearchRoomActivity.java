/*
 * Lets the user pick a room. The presenter is asked for the room list of the check-in id passed as
 * the "value" extra, and the result arrives in setSearchRoomList as AdminRoomBean entries. Each
 * change in the search box filters those entries by room name into a second list, which is what
 * the RecyclerView shows. Tapping a row stores the room, floor and unit ids and names through
 * SPHelper and finishes the activity.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.base.BaseActivity;
import com.selviro.gcs_hotel_user.base.adapter.SearchRoomListAdapter;
import com.selviro.gcs_hotel_user.bean.AdminRoomBean;
import com.selviro.gcs_hotel_user.helper.SPHelper;
import com.selviro.gcs_hotel_user.helper.ScreenParameterHelper;
import com.selviro.gcs_hotel_user.ui.GroupBy.contract.ISearchRoomContract;
import com.selviro.gcs_hotel_user.ui.GroupBy.model.RoomDto;
import com.selviro.gcs_hotel_user.ui.GroupBy.presenter.SearchRoomPresenter;

import java.util.ArrayList;
import java.util.List;

public class SearchRoomActivity extends BaseActivity<SearchRoomPresenter> implements ISearchRoomContract.View {
    @BindView(R.id.iv_back)
    ImageView iv_title_left;
    @BindView(R.id.searchRoom)
    SearchView searchRoom;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.sp_status)
    View height;
    /**
     * Full room list from the presenter, cleared and refilled on each setSearchRoomList call.
     */
    List<AdminRoomBean> list;
    /**
     * Subset whose room name contains the current query; this list, not the full one, is what the
     * RecyclerView shows.
     */
    List<AdminRoomBean> listFilter;
    SearchRoomListAdapter adapter;

    String floorId;
    String checkInInfoId;

    @Override
    protected SearchRoomPresenter createPresenter() {
        return new SearchRoomPresenter(this);
    }

    @Override
    protected void init() {
        initTitleBar();
        list = new ArrayList<>();
        listFilter = new ArrayList<>();
        Intent intent = getIntent();
        // Check-in id from the caller, passed unchanged to the presenter; the filtering itself
        // happens locally.
        checkInInfoId = intent.getStringExtra("value");
        mPresenter.searchRoomList(checkInInfoId);
    }

    /**
     * Sizes the placeholder view to the status bar height (width -1 is MATCH_PARENT), makes the
     * back icon close the screen, and attaches the query listener.
     */
    public void initTitleBar() {
        /**
         * 沉浸式状态栏
         */
        height.setLayoutParams(new LinearLayout.LayoutParams(-1, ScreenParameterHelper.getStatusBarHeight(this)));
        iv_title_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        searchRoom.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Submitting and typing both filter the list. Returning true marks the event as
            // handled, so SearchView does not take its default action.
            @Override
            public boolean onQueryTextSubmit(String query) {
                filterRoom(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // An emptied box clears the filtered list instead of showing all rooms, so the
                // list stays blank until something is typed again.
                if (!TextUtils.isEmpty(newText)) {
                    filterRoom(newText);
                } else {
                    listFilter.clear();
                    initRecyceler();
                }
                return true;
            }
        });

    }

    /**
     * Case-sensitive substring match on getRoomName: the query "10" keeps rooms named "101" and
     * "210" but not "1-0". The adapter is rebuilt afterward.
     */
    public void filterRoom(String name) {
        listFilter.clear();
        for (int i = 0; i < list.size(); i++) {
            AdminRoomBean dto = list.get(i);
            boolean contains = dto.getRoomName().contains(name);
            if (contains) {
                listFilter.add(dto);
            }
        }
        initRecyceler();
    }

    public void initRecyceler() {
        // Each call creates a new adapter over the same listFilter instance and attaches the
        // selection listener to it again.
        adapter = new SearchRoomListAdapter(this, listFilter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setListener((view, id, floorId,unitId, name, floorName, unitName) -> {
            // unitId and FunitId both receive the unit id, and floorId and RfloorId both receive
            // the floor id.
            SPHelper.put("unitId",unitId);
            SPHelper.put("FunitId",unitId);
            SPHelper.put("unitName",unitName);
            SPHelper.put("floorId",floorId);
            SPHelper.put("RfloorId",floorId);
            SPHelper.put("floorName",floorName);
            SPHelper.put("roomId",id);
            SPHelper.put("roomName",name);
            finish();
        });

    }

    @Override
    public void setSearchRoomList(RoomDto searchRoomDto) {
        list.clear();
        // Maps each server entry to an AdminRoomBean, taking the unit and floor names from the
        // nested objects and turning the room number into a string. It then rebuilds the adapter
        // over listFilter, so nothing shows until a query matches.
        for (int i = 0; i < searchRoomDto.getList().size(); i++) {
            RoomDto.ListBean dto = searchRoomDto.getList().get(i);
            AdminRoomBean roombean = new AdminRoomBean(dto.getId(),dto.getUnitId(),dto.getUnit().getName(),dto.getFloorId(),dto.getFloor().getName(),String.valueOf(dto.getRoomNo()));
            list.add(roombean);
        }
        initRecyceler();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_search_room;
    }
}
