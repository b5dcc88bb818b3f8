/*
 * Shows the user's check-ins as ViewPager pages and opens a room's door lock over Bluetooth. The
 * list loaded through the presenter lands in setInfo, and each page change requests that room's
 * lock info, which is cached in LockInfoSet by room id; BLE scan results fill bleSet and deviceSet
 * by address. Tapping open on a page whose lock has been scanned stops scanning and connects, and
 * the callbacks then run in order: onNotifySuccess sends the bond key, getNotify PAIR sends the
 * open command, and OPEN_LOCK records the opening and disconnects. mLockInfo, curretMac,
 * mIdForUpdate and retryCount carry that attempt's state across the callbacks, while an
 * OpeningDialog shows progress. RxBus events switch the message icon, and a broadcast receiver
 * reacts to Bluetooth on/off and to requests to jump to a given check-in.
 */
package com.selviro.gcs_hotel_user.ui.home.view;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selviro.blue.BleManage;
import com.selviro.blue.bean.BlueDevice;
import com.selviro.blue.enums.BleScannerState;
import com.selviro.blue.enums.DeviceState;
import com.selviro.blue.enums.ScanNameType;
import com.selviro.blue.listener.BleScannerListener;
import com.selviro.blue.listener.BleStateListener;
import com.selviro.gcs_hotel_user.App;
import com.selviro.gcs_hotel_user.Constans;
import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.base.BaseFragment;
import com.selviro.gcs_hotel_user.ble.IssuedData;
import com.selviro.gcs_hotel_user.ble.NotifyOrWriteUtil;
import com.selviro.gcs_hotel_user.ble.Util.DataListenter;
import com.selviro.gcs_hotel_user.ble.Util.DataListenterUtil;
import com.selviro.gcs_hotel_user.ble.share.MsgType;
import com.selviro.gcs_hotel_user.db.EnterHotelInfoBean;
import com.selviro.gcs_hotel_user.db.EventBean;
import com.selviro.gcs_hotel_user.db.myenum.LockState;
import com.selviro.gcs_hotel_user.dialog.OpeningDialog;
import com.selviro.gcs_hotel_user.rxjava.RxBus;
import com.selviro.gcs_hotel_user.ui.GroupBy.view.SystemMessageActivity;
import com.selviro.gcs_hotel_user.ui.home.contract.IHomePageContract;
import com.selviro.gcs_hotel_user.ui.home.model.GroupByDto;
import com.selviro.gcs_hotel_user.ui.home.model.LockInfoDTO;
import com.selviro.gcs_hotel_user.ui.home.presenter.HomePagePresenter;
import com.selviro.gcs_hotel_user.ui.login.view.LoginByPhoneActivity;
import com.selviro.gcs_hotel_user.util.LogUtils;
import com.selviro.gcs_hotel_user.util.StringUtil;
import com.selviro.gcs_hotel_user.view.TitleBar;
import com.selviro.gcs_hotel_user.view.indicator.CirclePageIndicator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Acts as the presenter's view and as the BLE scanner, BLE state, lock data and page-change
 * listener; the BLE listeners are added in initListener and removed in onDestroyView.
 */
public class HomePageFragment extends BaseFragment<HomePagePresenter> implements IHomePageContract.View, BleScannerListener, ViewPager.OnPageChangeListener, BleStateListener, DataListenter {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.bg_image)
    ImageView bgImage;


    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.cpi_viewpage)
    CirclePageIndicator cpiViewpage;

    HomeViewPageAdapter adapter;


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Addresses seen by the scanner; open() tests membership with the lock MAC upper-cased, which
     * matches the upper-case form Android uses for Bluetooth addresses.
     */
    public Set<String> bleSet = new HashSet<>();
    /**
     * Scanned devices by address, keeping the first sighting; open() takes the BluetoothDevice to
     * connect from here.
     */
    Map<String, BlueDevice> deviceSet = new HashMap<>();

    /**
     * Set to the tapped check-in id in open() and sent to recordAODL once OPEN_LOCK succeeds.
     */
    private String mIdForUpdate = "";//蓝牙开锁成功后  掉借口要用
    /**
     * Upper-cased MAC of the lock being opened; cleared to null when pairing finally fails or the
     * open command finally succeeds or fails.
     */
    private String curretMac = null;
    /**
     * Lock info by room id, filled by getHbdlSuccess; a tap on a room with no entry fetches its
     * info instead of opening.
     */
    public Map<String, LockInfoDTO> LockInfoSet = new HashMap<>();

    /**
     * Checked for the GPS provider before every scan; it is set in initlocaltion, so
     * scanDevice(true) relies on that having run first.
     */
    LocationManager lm;

    /**
     * RxBus subscription created in initData and disposed in onDestroy.
     */
    private Disposable busDisposable;

    @Override
    protected HomePagePresenter createPresenter() {
        return new HomePagePresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        title.setTitle("GCS Group");
        title.gone();
        LogUtils.e("在main中拿到的token  下1"+App.getInstance().getToken());
        // initView must run before getInfo, because setInfo and the scan callbacks write to
        // adapter.
        initListener();
        initView();

        mPresenter.getInfo();

        // Pull-to-refresh reloads the list and ends the spinner after 700 ms, whatever the request
        // outcome.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            mPresenter.getInfo();

            refreshLayout1.finishRefresh(700);
        });
        // The initial message icon comes from the global unread flag; the RxBus events below
        // change it later.
        if (Constans.isHasUnReadMsg){
            title.setRightImage(R.drawable.ic_message_has);

        }else {
            title.setRightImage(R.drawable.ic_message);
        }
        title.setRightCallback(view -> {
            mContext.showActivity(SystemMessageActivity.class);
        });


        // Events are observed on the main thread because they change the title view; the notify
        // tag shows the unread icon, the looked tag the plain one, and any other tag leaves the
        // icon unchanged.
        busDisposable = RxBus.getInstance().toObservable()
                .map(o -> (EventBean) o).observeOn(AndroidSchedulers.mainThread())
                .subscribe(eventBean -> {
                    if (eventBean != null) {

                        if (eventBean.getTag().equals("selviro_small_notify")){
                            title.setRightImage(R.drawable.ic_message_has);

                        }
                        else if (eventBean.getTag().equals("selviro_small_looked")){
                            title.setRightImage(R.drawable.ic_message);
                        }

                    }
                    else {
                        title.setRightImage(R.drawable.ic_message);
                    }
                });

        // The receiver is registered first, then scanning starts or the user is asked to turn on
        // location.
        initReceiver();
        initlocaltion();
    }

    private void initlocaltion() {
        lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        //判断 GPS模块是否开启，如果没有则开启
        if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)){
           scanDevice(true);
        }
        else {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, 1315); //此为设置完成后返回到获取界面
        }
    }

    private void initReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Custom action carrying a checkInInfoId; the receiver moves the pager to that check-in.
        intentFilter.addAction("com.selviro.gcs_hotel_user.BROADCAST_OPEN_KKY");
        mContext.registerReceiver(myReceiver, intentFilter);
    }

    private void initListener() {
        // Each registration here has a matching removal in dropListener, called from
        // onDestroyView.
        App.getBleDriver().addBleStateListener(this);
        DataListenterUtil.addListenters(this);
        BleManage.getInstance().getMyBleScannerDriver().addBleScannerLister(this);
    }

    private void dropListener() {
        App.getBleDriver().removeBleStateListener(this);
        DataListenterUtil.removelisteners(this);
        BleManage.getInstance().getMyBleScannerDriver().removeBleScannerLister(this);
    }

    /**
     * Registered in initReceiver and unregistered in onDestroyView.
     */
    BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()){
                //蓝牙开关状态(12 --开启  10关闭)
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // An intent without the extra yields ERROR, which matches neither case, and
                    // the turning-on and turning-off states are ignored as well.
                    switch (  intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)){
                        case BluetoothAdapter.STATE_OFF://蓝牙开关状态：关闭bluetooth off bluetooth off
                            // Turning Bluetooth off drops all cached scan results, so every lock
                            // counts as out of range until it is scanned again, and then scanning
                            // stops.
                            bleSet.clear();
                            deviceSet.clear();
                            adapter.notifyDataSetChanged();
                            scanDevice(false);
                            LogUtils.e("蓝牙开关状态关闭状态开启的扫描："+"ACTION_STATE_CHANGED（）120"+ toString());
                            break;
                        case BluetoothAdapter.STATE_ON://蓝牙开关状态：开启状态开启的扫描
                            scanDevice(true);
                            LogUtils.e("蓝牙开关状态开启状态开启的扫描："+"ACTION_STATE_CHANGED（）124"+ toString());
                            break;
                    }
                    break;
                case "com.selviro.gcs_hotel_user.BROADCAST_OPEN_KKY":
                    String checkInInfoId = intent.getStringExtra("checkInInfoId");
                    // Searches the pages for the first matching check-in id; an unknown id leaves
                    // the page unchanged, and moving to a different page fires onPageSelected,
                    // which fetches that room's lock info.
                    if (!StringUtil.isNull(checkInInfoId) && adapter.getmList() != null){
                        for (int i = 0; i < adapter.getmList().size(); i++) {
                            if (adapter.getmList().get(i).getId().equals(checkInInfoId)){
                                viewpager.setCurrentItem(i);
                                return;
                            }
                        }
                    }
                    break;
            }
        }
    };

    @Override
    public void setInfo(GroupByDto groupByBean) {
        LogUtils.e("在main中拿到的token  下2"+App.getInstance().getToken());

        // The pages are replaced. A null or empty list fetches nothing; otherwise turnRoom(0) is
        // called directly, because setCurrentItem(0) does not call onPageSelected when page 0 is
        // already current.
        adapter.setmList(groupByBean.getList());
        if (groupByBean.getList() != null && groupByBean.getList().size() > 0){
            viewpager.setCurrentItem(0);
            turnRoom(0);
            LogUtils.e("static的userid是 ："+LoginByPhoneActivity.USERID);
        }

    }

    @Override
    public void getHbdlSuccess(LockInfoDTO lockInfo,int position,boolean isOpenDoor) {
        if (lockInfo != null) {
            LockInfoSet.put(lockInfo.getRoomId(),lockInfo);
            adapter.notifyDataSetChanged();
        }
    }


    private void initView() {
        // The adapter receives this fragment, and the listener below is its open-tap callback.
        adapter = new HomeViewPageAdapter(mContext, this);
        viewpager.setAdapter(adapter);
        cpiViewpage.setViewPager(viewpager);
        viewpager.addOnPageChangeListener(this);

        adapter.setListenter(new HomeViewPageAdapter.ViewpageListenter() {
            @Override
            public void open(EnterHotelInfoBean dto, int position) {

                LockInfoDTO lockInfoDTO = LockInfoSet.get(dto.getRoomId());
                if (null != lockInfoDTO){
                    // The lock and check-in id are stored before connecting, because the bond and
                    // open callbacks read them.
                    mLockInfo = lockInfoDTO;
                    mIdForUpdate =dto.getId();
                    if (bleSet.contains(lockInfoDTO.getMac().toUpperCase())) {
                        if (isConnect()) {
                            return;
                        }
                        // deviceStateChange reports a disconnect of this lock only.
                        curretMac = lockInfoDTO.getMac().toUpperCase();
                        // Resets the shared retry counter for this new attempt.
                        retryCount = 0;
                        showOpening(getString(R.string.start_connect_text));
                        // Scanning stops before the connect, which runs 200 ms later on handler;
                        // the deviceSet entry exists because scan fills bleSet and deviceSet
                        // together and Bluetooth-off clears both.
                        scanDevice(false);
                        handler.postDelayed(() -> {
                            App.getBleDriver().connect(lockInfoDTO.getMac().toUpperCase(), deviceSet.get(lockInfoDTO.getMac().toUpperCase()).getDevice(), false);
                        }, 200);
                        return;
                    } else {
                        // The lock has not been seen yet, so scanning runs to let a later tap find
                        // it.
                        scanDevice(true);
                    }
                }else {
                    turnRoom(position);
                }
            }
        });
    }

    //获取房间门锁信息，获取最新的密钥
    private void turnRoom(int position){

        // Positions past the end of the list are ignored; the presenter's reply arrives in
        // getHbdlSuccess.
        if (adapter.getmList().size() > position){
            String checkInInfoId=adapter.getmList().get(position).getId();
            //通过checkInInfoId  查询到门锁的数据  为adapter里面的数据填充门锁信息
            mPresenter.getHbdl(checkInInfoId,position,false);
        }
    }

    @Override
    public void onDestroyView() {
        // Removes the page listener, the receiver and the BLE listeners so their callbacks stop
        // reaching this view.
        super.onDestroyView();
        if (viewpager != null){
            viewpager.removeOnPageChangeListener(this);
        }
        if (myReceiver != null){
            mContext.unregisterReceiver(myReceiver);
        }
        dropListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (busDisposable != null) {
            busDisposable.dispose();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    /**
     * Reconnect events and scanner state changes are not acted on.
     */
    @Override
    public void reConnected(String mac) {

    }

    @Override
    public void scanState(BleScannerState state) {

    }

    @Override
    public void scan(BlueDevice device) {

        // Each address is recorded once, and the adapter refreshes only when a new address
        // appears.
        if (!bleSet.contains(device.getDevice().getAddress())) {
            bleSet.add(device.getDevice().getAddress());
            adapter.notifyDataSetChanged();
        }
        if (!deviceSet.containsKey(device.getDevice().getAddress())) {
            deviceSet.put(device.getDevice().getAddress(), device);
        }
    }

    @Override
    public void onPageSelected(int position) {
        turnRoom(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void deviceStateChange(String mac, DeviceState state) {
        // Shows the failure text and closes the dialog 500 ms later; states other than DISCONNECT
        // are ignored.
        if (state == DeviceState.DISCONNECT) {
            if (curretMac != null && mac.equals(curretMac)) {
                setOpening(getString(R.string.device_connect_fail_text));
                handler.postDelayed(() -> {
                    dismissOpening();
                }, 500);
            }
        }
    }

    @Override
    public void onNotifySuccess(String mac) {
        // Runs after notifications are enabled on the connected lock and sends the bond command;
        // the PAIR case of getNotify handles the reply and resends the bond on failure.
        setOpening(getString(R.string.open_dooring_text));
        // Without lock info there is no key to bond with, so it disconnects.
        if (mLockInfo == null){
            showToast(getResources().getString(R.string.didnotgetpwd_tryagainplz));
            App.getBleDriver().disConnect(false);
            return;
        }
        // An empty passKey aborts with a toast, a disconnect and a closed dialog; a non-empty one
        // is sent in the bond command.
        if (mLockInfo.getPassKey().equals("")) {
            showToast("该门锁还未设置密码");
            App.getBleDriver().disConnect(false);
            dismissOpening();
            return;
        } else if (!mLockInfo.getPassKey().isEmpty()) {
            NotifyOrWriteUtil.writeData(IssuedData.bond(mLockInfo.getPassKey()));
        } else {
            if (mLockInfo.getPrePassKey().equals("")) {
                showToast("该门锁还未设置密码pre");
                App.getBleDriver().disConnect(false);
                dismissOpening();
                return;
            } else {
                NotifyOrWriteUtil.writeData(IssuedData.bond(mLockInfo.getPrePassKey()));
            }
        }
    }

    @Override
    public void getNotify(MsgType msgType, LockState state) {
        switch (msgType) {
            case PAIR:
                // A successful pair writes the open-lock command at once; if that write fails, it
                // disconnects and shows the failure for 1 s.
                if (state == LockState.OK) {
                    // retryCount is shared by PAIR and OPEN_LOCK and reset on each tap and each
                    // success. One failure raises it to 1 and retries; a second raises it to 2 and
                    // gives up.
                    retryCount = 0;
                    boolean writeData = NotifyOrWriteUtil.writeData(IssuedData.openKey());
                    if (!writeData) {
                        App.getBleDriver().disConnect(false);
                        setOpening(getString(R.string.open_door_fail_text));
                        handler.postDelayed(() -> {
                            dismissOpening();
                        }, 1000);
                    }
                } else {
                    // 连接失败  再次尝试
                    retryCount++;
                    if (retryCount < 2) {
                        // The retry bonds with prePassKey, not with the passKey used in
                        // onNotifySuccess.
                        NotifyOrWriteUtil.writeData(IssuedData.bond(mLockInfo.getPrePassKey()));
                    } else {
                        // curretMac is cleared before the disconnect, so the DISCONNECT callback
                        // does not replace the pair-failure text.
                        curretMac = null;
                        App.getBleDriver().disConnect(false);
                        setOpening(getString(R.string.pair_fail_text));
                        handler.postDelayed(() -> {
                            dismissOpening();
                        }, 1000);
                    }
                }
                break;
            case OPEN_LOCK:
                if (state == LockState.OK) {
                    setOpening(getString(R.string.open_door_success_text));
                    retryCount = 0;

                    // Reports the opening for the stored check-in id; the success text stays up
                    // for 2 s.
                    mPresenter.recordAODL(mIdForUpdate );
                    // As in PAIR, clearing curretMac first keeps the disconnect from showing as a
                    // connection failure.
                    curretMac = null;
                    App.getBleDriver().disConnect(false);
                    handler.postDelayed(() -> {
                        dismissOpening();
                    }, 2000);
                } else {
                    retryCount++;
                    if (retryCount<2){
                        // Only the open command is resent; the bond is not repeated.
                        NotifyOrWriteUtil.writeData(IssuedData.openKey());
                    }else {
                        curretMac = null;
                        App.getBleDriver().disConnect(false);

                        setOpening(getString(R.string.open_door_fail_text));
                        handler.postDelayed(() -> {
                            dismissOpening();
                        }, 1000);
                    }
                }
                break;
        }
    }

    /**
     * Lock picked by the last tap; read by onNotifySuccess and the PAIR retry.
     */
    LockInfoDTO mLockInfo;
    private int retryCount;

    /**
     * Bound to the looper of the thread that constructs the fragment; the delayed connects and
     * dialog dismissals are posted here.
     */
    Handler handler = new Handler();

    OpeningDialog mDialogOpening;

    /**
     * Closes any existing dialog and shows a new one, so at most one progress dialog is held.
     */
    private void showOpening(String msg) {
        if (mDialogOpening != null) {
            if (mDialogOpening.isShowing()) {
                mDialogOpening.dismiss();
            }
            mDialogOpening = null;
        }
        mDialogOpening = new OpeningDialog(mContext);
        mDialogOpening.show();
        mDialogOpening.setContent(msg);
    }

    private void dismissOpening() {
        if (mDialogOpening != null) {
            if (mDialogOpening.isShowing()) {
                mDialogOpening.dismiss();
            }
            mDialogOpening = null;
        }
    }

    /**
     * Updates the text only while a dialog is showing; with none, the message is dropped.
     */
    private void setOpening(String msg) {
        if (mDialogOpening != null && mDialogOpening.isShowing()) {
            mDialogOpening.setContent(msg);
        }
    }

    /**
     * false only stops the scanner. true first removes all pending handler work, so a queued 200
     * ms connect or dialog dismissal is cancelled, then scans with the name filter shown if GPS is
     * on, or opens location settings with request code 1315.
     */
    private void scanDevice(boolean isStart) {
        if (!isStart) {
            BleManage.getInstance().getMyBleScannerDriver().stop();
            return;
        }

        boolean providerEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        handler.removeCallbacksAndMessages(null);
        if (providerEnabled){
            BleManage.getInstance().getMyBleScannerDriver().scan("GCS",ScanNameType.START);
        }else {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, 1315); //此为设置完成后返回到获取界面
        }


    }

}
