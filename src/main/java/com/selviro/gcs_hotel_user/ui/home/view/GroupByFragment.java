package com.selviro.gcs_hotel_user.ui.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selviro.gcs_hotel_user.Constans;
import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.base.BaseFragment;
import com.selviro.gcs_hotel_user.base.adapter.GroupByCardRecyclerAdapter;
import com.selviro.gcs_hotel_user.db.EnterHotelInfoBean;
import com.selviro.gcs_hotel_user.db.EventBean;
import com.selviro.gcs_hotel_user.rxjava.RxBus;
import com.selviro.gcs_hotel_user.ui.GroupBy.view.SystemMessageActivity;
import com.selviro.gcs_hotel_user.ui.home.contract.IGroupByContract;
import com.selviro.gcs_hotel_user.ui.home.model.GroupByDto;
import com.selviro.gcs_hotel_user.ui.home.presenter.GroupByPresenter;
import com.selviro.gcs_hotel_user.view.TitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Card tab of the main screen: lists the hotel entries from the presenter and shows the
 * unread-message icon in the title bar.
 */
public class GroupByFragment extends BaseFragment<GroupByPresenter> implements IGroupByContract.View {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.img_blank)
    ImageView imgBlank;
    @BindView(R.id.tv_blankOrder)
    TextView tvBlankOrder;


    /**
     * The adapter holds this same instance; setInfo refills it in place.
     */
    List<EnterHotelInfoBean> list;

    GroupByCardRecyclerAdapter adapter;

    LinearLayoutManager linearLayoutManager;

    private Disposable busDisposable;

    @Override
    protected GroupByPresenter createPresenter() {
        return new GroupByPresenter(this);
    }

    @Override
    protected void initData() {
        title.gone();
        title.setTitle(R.string.card);
        list = new ArrayList<>();
        adapter = new GroupByCardRecyclerAdapter(mContext, list);
        linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        mPresenter.getInfo();

        // The flag is kept by MainActivity's bus subscription, so the icon is right when the
        // fragment is created.
        if (Constans.isHasUnReadMsg) {
            title.setRightImage(R.drawable.ic_message_has);
        } else {
            title.setRightImage(R.drawable.ic_message);
        }

        title.setRightCallback(view -> {
            mContext.showActivity(SystemMessageActivity.class);
        });

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getInfo();
            // Closes the refresh header after 700 ms whether or not getInfo has answered.
            refreshLayout.finishRefresh(700);
        });
        busDisposable = RxBus.getInstance().toObservable()
                .map(o -> {
                    // Every object posted on the bus must be an EventBean, or this cast fails the
                    // stream.
                    return (EventBean) o;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean != null) {
                        // Only these two tags change the icon; a null tag throws here.
                        if (bean.getTag().equals("selviro_small_notify")) {
                            title.setRightImage(R.drawable.ic_message_has);
                        } else if (bean.getTag().equals("selviro_small_looked")) {
                            title.setRightImage(R.drawable.ic_message);
                        }
                    }
                });
    }


    @Override
    public void setInfo(GroupByDto dto) {
        // A null list shows the blank image and text; an empty non-null list hides them and leaves
        // the list empty.
        list.clear();
        if (dto.getList() != null) {
            imgBlank.setVisibility(View.GONE);
            tvBlankOrder.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            for (EnterHotelInfoBean bean : dto.getList()) {
                list.add(bean);
            }
        } else {
            imgBlank.setVisibility(View.VISIBLE);
            tvBlankOrder.setVisibility(View.VISIBLE);
        }
        adapter.setList(list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_groupby;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (busDisposable != null) {
            busDisposable.dispose();
        }
    }

}
