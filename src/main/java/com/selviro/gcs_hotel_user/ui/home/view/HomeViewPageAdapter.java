/*
 * Shows one ViewPager page per room entry, with the hotel name, the room number and an open
 * button. The button is selected only when the room's lock MAC, looked up in the fragment's
 * LockInfoSet, appears in the fragment's bleSet. Clicks go to the registered listener with the
 * entry and its position. setmList swaps the data and refreshes, and getItemPosition makes the
 * pager rebuild every page so that button states are recomputed.
 */
package com.selviro.gcs_hotel_user.ui.home.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.db.EnterHotelInfoBean;
import com.selviro.gcs_hotel_user.util.LogUtils;
import com.selviro.gcs_hotel_user.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeViewPageAdapter extends PagerAdapter{


    Context mContent;
    private List<EnterHotelInfoBean> mList=new ArrayList<>();
    HomePageFragment homeFragment;

    public HomeViewPageAdapter(Context mContent,HomePageFragment homeFragment) {
        this.mContent=mContent;
        this.homeFragment=homeFragment;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their own root view because instantiateItem returns the inflated view
        // itself.
        return view==object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
 // The position comes from the pager and stays below getCount, so it indexes mList directly.
 final EnterHotelInfoBean infoBean =mList.get(position);
        View view = LayoutInflater.from(mContent).inflate(R.layout.item_open_room,null);
        TextView hotel_name=  view.findViewById(R.id.hotel_name);
        TextView hotel_id=  view.findViewById(R.id.hotel_id);



      ImageView open=  view.findViewById(R.id.open);
      if(infoBean.getHotel()!=null){
          hotel_name.setText(StringUtil.nullTrans( infoBean.getHotel().getName()));
      }
        if(infoBean.getRoom()!=null){
            // The concatenation yields a String, so the text overload of setText is used whatever
            // type the room number has.
            hotel_id.setText(""+infoBean.getRoom().getRoomNo());
        }

        LogUtils.e("UUID:"+"1"+homeFragment.LockInfoSet.containsKey(infoBean.getRoomId()));


        // The containsKey guard keeps get(...).getMac() from running for a room with no lock
        // entry.
        if( homeFragment.LockInfoSet.containsKey(infoBean.getRoomId()))
        LogUtils.e("UUID:"+"2"+ homeFragment.LockInfoSet.get(infoBean.getRoomId()).getMac().toUpperCase());





        LogUtils.e("UUID:"+( homeFragment.LockInfoSet.containsKey(infoBean.getRoomId()) && homeFragment.bleSet.contains( homeFragment.LockInfoSet.get(infoBean.getRoomId()).getMac().toUpperCase())));
        // The open button is selected when the room's lock is among the scanned BLE devices
        if(homeFragment.LockInfoSet.containsKey(infoBean.getRoomId()) &&
                homeFragment.bleSet.contains(homeFragment.LockInfoSet.get(infoBean.getRoomId()).getMac().toUpperCase())) {
            open.setSelected(true);
        }else {
            open.setSelected(false);
        }
        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listenter!=null){
                    // The position captured is the one this page was built for, and rebuilding the
                    // page refreshes it.
                    listenter.open(infoBean,position);
                }
            }
        });

        // The view must be attached here and returned so that destroyItem can later remove that
        // same object.
        container.addView(view);
        return view;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);

    }

    public List<EnterHotelInfoBean> getmList() {
        return mList;
    }

    /**
     * A non-null list is kept by reference, not copied. A null list empties the list currently
     * held, which may be one an earlier caller passed in.
     */
    public void setmList(List<EnterHotelInfoBean> mList) {
        if(mList==null){
            this.mList.clear();
        }else {
            this.mList = mList;
        }
        notifyDataSetChanged();
    }

    interface ViewpageListenter
    {

        void open(EnterHotelInfoBean infoBean, int postiojn);
    }

    ViewpageListenter listenter;

    public ViewpageListenter getListenter() {
        return listenter;
    }

    public void setListenter(ViewpageListenter listenter) {
        this.listenter = listenter;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        LogUtils.e("UUID:"+"刷新数据");

    }

    // Forces every page to be rebuilt when the data changes
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
