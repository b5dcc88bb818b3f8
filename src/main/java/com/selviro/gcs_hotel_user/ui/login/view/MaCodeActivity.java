/*
 * Area code picker: on start it asks MaCodePresenter for the list, and setMaCode copies each
 * entry's area name and code into MaCodeBean rows shown in a RecyclerView. Tapping a row stores
 * its position, code and name in SPHelper and closes the screen, after which LoginByPhoneActivity
 * reads the position in onResume.
 */
package com.selviro.gcs_hotel_user.ui.login.view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.base.BaseActivity;
import com.selviro.gcs_hotel_user.base.adapter.MaCodeAdapter;
import com.selviro.gcs_hotel_user.bean.MaCodeBean;
import com.selviro.gcs_hotel_user.helper.SPHelper;
import com.selviro.gcs_hotel_user.ui.login.contract.IMaCodeContract;
import com.selviro.gcs_hotel_user.ui.login.model.MaCodeDto;
import com.selviro.gcs_hotel_user.ui.login.presenter.MaCodePresenter;
import com.selviro.gcs_hotel_user.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class MaCodeActivity extends BaseActivity<MaCodePresenter> implements IMaCodeContract.View {


    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;


    List<MaCodeBean> list;

    MaCodeAdapter adapter;

    @Override
    protected MaCodePresenter createPresenter() {
        return new MaCodePresenter(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_macode;
    }

    @Override
    protected void init() {
        title.setTitle(R.string.title_chosecountryregion);


        // Starts empty so setMaCode can clear and refill it.
        list = new ArrayList<>();

        mPresenter.getMaCode();

    }

    public void initRecyceler(){
        // Runs on each setMaCode call, building a fresh adapter over the refilled list.
        adapter = new MaCodeAdapter(this, list);
        LogUtils.e("初始化 recycle");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void setMaCode(MaCodeDto entity) {
        list.clear();
        for (int i = 0; i < entity.getList().size(); i++) {
            list.add(new MaCodeBean(entity.getList().get(i).getAreaName(), entity.getList().get(i).getCode()));
        }
        initRecyceler();

        // Set after initRecyceler, because the adapter exists only from then on.
        adapter.setListener((v, position, name, code )-> {
                LogUtils.e("position : " + position);
                // These keys are the ones LoginByPhoneActivity reads back.
                SPHelper.put("maPosition", position);
                SPHelper.put("maCode", code);
                SPHelper.put("maName", name);
                finish();
        });
    }
}
