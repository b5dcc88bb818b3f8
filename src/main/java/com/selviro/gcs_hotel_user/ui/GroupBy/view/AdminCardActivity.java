/*
 * Drives an admin card screen where the user picks a unit, floor and room, then opens that room's
 * lock over Bluetooth Low Energy. The picks persist in SPHelper and are reread in onResume. The
 * presenter supplies the check-in info and each room's lock info, which is cached in LockInfoSet
 * by room id. Scan results fill bleSet and deviceSet, and an unlock only proceeds once the lock's
 * upper-cased MAC has been scanned. The unlock is a chain of callbacks: connect, then
 * onNotifySuccess writes a bond command, then getNotify answers a PAIR reply with the open command
 * and ends on the OPEN_LOCK reply, all under a 20 second timer and one progress dialog.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.view;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selviro.blue.BleManage;
import com.selviro.blue.bean.BlueDevice;
import com.selviro.blue.enums.BleScannerState;
import com.selviro.blue.enums.DeviceState;
import com.selviro.blue.enums.ScanNameType;
import com.selviro.blue.listener.BleDataListener;
import com.selviro.blue.listener.BleScannerListener;
import com.selviro.blue.listener.BleStateListener;
import com.selviro.blue.utils.BleUtils;
import com.selviro.gcs_hotel_user.App;
import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.base.BaseActivity;
import com.selviro.gcs_hotel_user.ble.IssuedData;
import com.selviro.gcs_hotel_user.ble.NotifyOrWriteUtil;
import com.selviro.gcs_hotel_user.ble.Util.DataListenter;
import com.selviro.gcs_hotel_user.ble.Util.DataListenterUtil;
import com.selviro.gcs_hotel_user.ble.share.MsgType;
import com.selviro.gcs_hotel_user.db.EnterHotelInfoBean;
import com.selviro.gcs_hotel_user.db.myenum.LockState;
import com.selviro.gcs_hotel_user.dialog.OpeningDialog;
import com.selviro.gcs_hotel_user.helper.SPHelper;
import com.selviro.gcs_hotel_user.ui.GroupBy.contract.IAdminCardContract;
import com.selviro.gcs_hotel_user.ui.GroupBy.presenter.AdminCardPresenter;
import com.selviro.gcs_hotel_user.ui.home.model.LockInfoDTO;
import com.selviro.gcs_hotel_user.view.TitleBar;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AdminCardActivity extends BaseActivity<AdminCardPresenter> implements IAdminCardContract.View, BleScannerListener, BleStateListener, DataListenter, BleDataListener {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.openRecord)
    TextView openRecord;
    @BindView(R.id.unitName)
    TextView unitName;
    @BindView(R.id.floorName)
    TextView floorName;
    @BindView(R.id.roomName)
    TextView roomName;
    @BindView(R.id.open)
    ImageView open;
    LocationManager lm;
    /**
     * An empty string in unitId, floorId or roomId means nothing is selected at that level; the
     * open and list clicks check these before going further.
     */
    String unitId = "";
    String floorId = "";
    String roomId = "";


    @Override
    protected AdminCardPresenter createPresenter() {
        return new AdminCardPresenter(AdminCardActivity.this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_managent;
    }

    /**
     * Stays null until setCheckInInfo runs, and a tap on open is refused with a loading toast
     * while it is null.
     */
    EnterHotelInfoBean enterHotelInfoBean;

    @Override
    protected void init() {
        title.setTitleBackground(R.color.mainbule);
        title.setSearch();
        open.setSelected(false);
        // The same id is written to SPHelper in onDestroy, so stored selections are cleared only
        // when the screen is opened for a different check-in than last time.
        checkInInfoId = getIntent().getStringExtra("checkInInfoId");
        if (!SPHelper.get("checkInInforId", "").equals(checkInInfoId)) {
            initSP();
        }
        Log.e("testAdmin", "传过来的id = " + checkInInfoId);
        title.setSearchCallback(view -> {
            showActivity(SearchRoomActivity.class, checkInInfoId);
        });
        mPresenter.getCheckInInfo(checkInInfoId);
        initListener();
        initReceiver();
        initLocation();
        // A pull-to-refresh empties both scan caches before scanning again, so locks that are no
        // longer advertising drop out and the open button can only light up for freshly seen
        // devices.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            bleSet.clear();
            deviceSet.clear();
            scanDevice(true);
            refreshLayout.finishRefresh(700);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore(1000);
        });
    }

    String checkInInfoId;

    LockInfoDTO lockInfoDTO;

    /**
     * Keys are the scanned device addresses; lock MACs are upper-cased before every lookup so that
     * they match these keys.
     */
    public Set<String> bleSet = new HashSet<>();//扫描到的蓝牙设备MAC
    Map<String, BlueDevice> deviceSet = new HashMap<>();//扫描到的蓝牙设备


    /**
     * Set before connecting and cleared after a final success or failure; deviceStateChange only
     * reacts to a disconnect of this MAC.
     */
    private String curretMac = null;  //当前正在连接的设备MAC

    /**
     * Keyed by room id, filled by getHbdlSuccess, so open() can check the scanned MAC before
     * asking the server again.
     */
    public Map<String, LockInfoDTO> LockInfoSet = new HashMap<>();

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("adminCard", "onResume");
        unitName.setText(SPHelper.get("unitName", ""));
        // The floor is kept only when FunitId equals the current unit, and the room only when
        // RfloorId equals the current floor. Choosing a new unit therefore clears the floor and
        // room shown here, and choosing a new floor clears the room.
        unitId = SPHelper.get("unitId", "");
        String FunitId = SPHelper.get("FunitId", "");
        if (unitId.equals(FunitId)) {
            floorName.setText(SPHelper.get("floorName", ""));
            floorId = SPHelper.get("floorId", "");
            String RfloorId = SPHelper.get("RfloorId", "");
            if (floorId.equals(RfloorId)) {
                roomName.setText(SPHelper.get("roomName", ""));
                roomId = SPHelper.get("roomId", "");
            } else {
                roomName.setText("");
                roomId = "";
            }
        } else {
            floorName.setText("");
            floorId = "";
            roomName.setText("");
            roomId = "";
        }
        // Prefetches the room's lock info with isOpen false, which fills LockInfoSet and the open
        // button state without starting an unlock.
        if (!roomId.equals(""))
            mPresenter.getHbdlAdmin(checkInInfoId, roomId, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes initListener and initReceiver and cancels a pending connect timeout, so no
        // callback reaches this screen after it is gone.
        dropListener();
        unregisterReceiver(myReceiver);
        TimerHandler.removeCallbacks(myTimerRun);
        Log.d("adminCard", "onDestroy");
        SPHelper.put("checkInInforId", checkInInfoId);
    }

    /**
     * Empties every stored selection key, including the parent ids FunitId and RfloorId that
     * onResume compares against.
     */
    public void initSP() {
        SPHelper.put("unitId", "");
        SPHelper.put("unitName", "");
        SPHelper.put("floorId", "");
        SPHelper.put("FunitId", "");
        SPHelper.put("floorName", "");
        SPHelper.put("RfloorId", "");
        SPHelper.put("roomId", "");
        SPHelper.put("roomName", "");
    }

    @OnClick({R.id.open, R.id.openRecord, R.id.unitName, R.id.floorName, R.id.roomName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.open:
                if (unitId.equals("")) {
                    showToast(R.string.select_unit_text);
                    return;
                }
                if (floorId.equals("")) {
                    showToast(R.string.select_floor_text);
                    return;
                }
                if (roomId.equals("")) {
                    showToast(R.string.select_room_text);
                    return;
                }
                // The check-in info has not arrived yet.
                if (enterHotelInfoBean == null) {
                    showToast(R.string.loading);
                    return;
                }
                // Each tap starts a fresh attempt: the pairing and open flags and the shared
                // failure counter used by onNotifySuccess and getNotify are reset here.
                reConnect = false;
                reOpen = false;
                attemptCount = 0;
                open(enterHotelInfoBean);
                break;
            case R.id.openRecord:
                showActivity(AdminUnlockActivity.class, checkInInfoId);
                break;
            case R.id.unitName:
                showActivity(AdminUnitListActivity.class, checkInInfoId);
                break;
            case R.id.floorName:
                if (unitId.equals("")) {
                    showToast(R.string.select_unit_text);
                } else {
                    // The floor list receives the check-in id and unit id joined by a comma in one
                    // extra; the room list below gets the floor id the same way.
                    showActivity(AdminFloorListActivity.class, checkInInfoId + "," + unitId);
                }
                break;
            case R.id.roomName:
                if (unitId.equals("")) {
                    showToast(R.string.select_unit_text);
                    return;
                }
                if (floorId.equals("")) {
                    showToast(R.string.select_floor_text);
                    return;
                }
                showActivity(AdminRoomListActivity.class, checkInInfoId + "," + floorId);
                break;
        }
    }

    @Override
    public void setCheckInInfo(EnterHotelInfoBean enterHotelInfoBean) {
        Log.d("cardType", enterHotelInfoBean.toString());
        // Only the three card types listed set the title label; any other value leaves it
        // unchanged but the bean is still stored.
        switch (enterHotelInfoBean.gethAdminCheckInfor().getCardType()) {
            case "adminAll":
                title.setLeftBackNameText(getResources().getString(R.string.adminAll));
                break;
            case "adminFloor":
                title.setLeftBackNameText(getResources().getString(R.string.adminFloor));
                break;
            case "adminUnit":
                title.setLeftBackNameText(getResources().getString(R.string.adminUnit));
                break;
        }

        this.enterHotelInfoBean = enterHotelInfoBean;

    }

    private void initLocation() {
        //1.获取位置管理器
        lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        //2.判断位置提供器是否可用
        boolean gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (gpsEnabled) {
            scanDevice(true);
        } else {
            //跳转到gps设置界面
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // The scan waits until the GPS provider is on; here the user is sent to location
            // settings with request code 1315 instead of scanning.
            startActivityForResult(intent, 1315);
        }
    }

    private void initReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction("com.selviro.gcs_hotel_user.BROADCAST_OPEN_KKY");
        registerReceiver(myReceiver, filter);
    }


    BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

    /**
     * Registers this screen with the BLE driver for connection state, with DataListenterUtil for
     * parsed lock replies (getNotify, onNotifySuccess) and with the scanner for scan results;
     * dropListener must remove the same three.
     */
    private void initListener() {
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
     * reConnect makes onNotifySuccess send the bond command once per attempt; reOpen makes
     * getNotify send the open command only on the first successful PAIR reply.
     */
    Boolean reConnect = false, reOpen = false;

    public void open(EnterHotelInfoBean enterHotelInfoBean) {
        Log.e("adminCard", "R338  open");
        // With cached lock info the scanned MAC is checked first, and an unseen lock gives a toast
        // plus a rescan without any server call. Without cached info the request goes out anyway
        // and openDoor performs the MAC check once the reply comes back.
        LockInfoDTO lockInfoDTO = LockInfoSet.get(roomId);
        // bleSet包含MAC  进行连接，
        if (lockInfoDTO != null) {
            if (bleSet.contains(lockInfoDTO.getMac().toUpperCase())) {
                curretMac = lockInfoDTO.getMac().toUpperCase();
                mPresenter.getHbdlAdmin(checkInInfoId, roomId, true);
            } else {
                showToast(R.string.not_connected);
                scanDevice(true);
            }
        } else {
            mPresenter.getHbdlAdmin(checkInInfoId, roomId, true);
        }
    }

    Handler mHandler;
    private String mIdForUpdate = "";

    private void openDoor(EnterHotelInfoBean enterHotelInfoBean, LockInfoDTO lockInfoDTO) {
        Log.e("testBle", "R356  openDoor");

        this.lockInfoDTO = lockInfoDTO;
        mIdForUpdate = enterHotelInfoBean.getId();
        /**连接*/
        if (bleSet.contains(lockInfoDTO.getMac().toUpperCase())) {
            // Returns early when isConnect() reports true, leaving any connection already underway
            // alone.
            if (isConnect()) return;
            curretMac = lockInfoDTO.getMac().toUpperCase();
            showOpening(getString(R.string.start_connect_text));
            // A 20 second timeout for the whole unlock. Every ending path (success, failure,
            // disconnect, destroy) removes it, otherwise it would later toast a timeout and
            // disconnect.
            myTimerRun = new Runnable() {
                @Override
                public void run() {
                    showToast(R.string.connect_timeout);
                    scanDevice(true);
                    dismissOpening();
                    App.getBleDriver().disConnect(false);
                }
            };
            TimerHandler.postDelayed(myTimerRun, 20000);
            // Scanning is stopped before connecting, and the connect is posted 100 ms later on
            // handler. A scanDevice(true) call in between clears every pending handler post and so
            // drops this connect.
            scanDevice(false);
            handler.postDelayed(() -> {
                Log.e("adminCard", "R385 connect");
                App.getBleDriver().connect(lockInfoDTO.getMac().toUpperCase(), deviceSet.get(this.lockInfoDTO.getMac().toUpperCase()).getDevice(), false);
            }, 100);
        } else {
            scanDevice(true);
        }

    }

    @Override
    public void getHbdlSuccess(LockInfoDTO lockInfoDTO, boolean isOpen) {
        Log.e("adminCard", "R366  getHbdlSuccess:" + lockInfoDTO);
        Log.e("adminCard", String.valueOf(lockInfoDTO));
        if (lockInfoDTO != null) {
            this.lockInfoDTO = lockInfoDTO;
            LockInfoSet.put(lockInfoDTO.getRoomId(), lockInfoDTO);
        }

        // An unlock was requested but no lock info came back, so the user is asked to retry; with
        // isOpen false the reply only refreshes the cache.
        if (isOpen && lockInfoDTO == null) {
            showToast(R.string.didnotgetpwd_tryagainplz);
        } else if (isOpen) {
            openDoor(enterHotelInfoBean, lockInfoDTO);
        }
    }

    /**
     * 监听蓝牙返回的数据
     *
     * @param mac
     * @param uuid
     * @param data
     */
    @Override
    public void notify(String mac, String uuid, byte[] data) {
        Log.e("adminCard", "AdminCardActivity  监听返回数据:" + mac + "  " + BleUtils.toHexString(data));

        // Only replies whose hex text starts with this prefix are read by handleData; every reply,
        // including these, is still passed on to NotifyOrWriteUtil.
        if (BleUtils.toHexString(data).startsWith("EB0505")) {
            handleData(mac, data);
        }
        NotifyOrWriteUtil.notify(mac, data);
    }

    /**
     * 刷新扫描到的列表
     *
     * @param blueDevice
     */
    @Override
    public void scan(BlueDevice blueDevice) {
        if (!bleSet.contains(blueDevice.getDevice().getAddress())) {
            bleSet.add(blueDevice.getDevice().getAddress());
        }

        // The open button is highlighted only while the current lock's upper-cased MAC is among
        // the scanned addresses; with no lock info it stays off.
        if (lockInfoDTO != null) {
            if (bleSet.contains(lockInfoDTO.getMac().toUpperCase())) {
                open.setSelected(true);
            } else {
                open.setSelected(false);
            }
        } else {
            open.setSelected(false);
        }

        // Keeps the first BlueDevice seen for an address; openDoor takes the device object to
        // connect to from this map.
        if (!deviceSet.containsKey(blueDevice.getDevice().getAddress())) {
            deviceSet.put(blueDevice.getDevice().getAddress(), blueDevice);
        }
    }


    Handler TimerHandler = new Handler();
    Runnable myTimerRun;

    //监听连接状态
    @Override
    public void deviceStateChange(String mac, DeviceState deviceState) {
        Log.d("adminCard", "R448 deviceStateChange: " + deviceState);

        // Disconnects of other devices, or any disconnect after curretMac was cleared by a final
        // success or failure, are ignored here.
        if (deviceState == DeviceState.DISCONNECT && (curretMac != null && mac.equals(curretMac))) {
            setOpening(getString(R.string.device_connect_fail_text));
            handler.postDelayed(() -> {
                dismissOpening();
            }, 500);
            TimerHandler.removeCallbacks(myTimerRun);
        }
    }

    @Override
    public void reConnected(String mac) {

    }

    @Override
    public void read(String mac, String uuid, byte[] data) {

    }

    @Override
    public void scanState(BleScannerState state) {

    }

    @Override
    public void onNotifySuccess(String mac) {
        Log.e("adminCard", "R459 onNotifySuccess   " + mac);
        // Called once notifications are enabled on the connected lock. Without lock info or with
        // an empty pass key, no pairing can happen, so the timer is cancelled and the link is
        // dropped.
        if (lockInfoDTO == null) {
            showToast(getResources().getString(R.string.didnotgetpwd_tryagainplz));
            TimerHandler.removeCallbacks(myTimerRun);
            App.getBleDriver().disConnect(false);
            return;
        }
        if (lockInfoDTO.getPassKey().equals("")) {
            showToast("该门锁还未设置密码");
            TimerHandler.removeCallbacks(myTimerRun);
            App.getBleDriver().disConnect(false);
            dismissOpening();
        } else {
            if (!lockInfoDTO.getPassKey().isEmpty()) {
                if (!reConnect) {
                    Log.e("adminCard", "R473 连接配对");
                    // Writes the bond command with the lock's pass key; the PAIR reply comes back
                    // through getNotify.
                    NotifyOrWriteUtil.writeData(IssuedData.bond(lockInfoDTO.getPassKey()));
                }
                reConnect = true;
            } else {
                if (lockInfoDTO.getPrePassKey().equals("")) {
                    showToast("该门锁还未设置密码pre");
                    TimerHandler.removeCallbacks(myTimerRun);
                    App.getBleDriver().disConnect(false);
                    dismissOpening();
                } else {
                    Log.e("adminCard", "onNotifySuccess   == bond");
                    NotifyOrWriteUtil.writeData(IssuedData.bond(lockInfoDTO.getPrePassKey()));
                }
            }
        }
    }

    /**
     * Returns false only when the lock-permission value is null. A value of "Y" sends the admin
     * open command and any other value sends the plain open command, both returning true.
     */
    public boolean openLock() {
        Log.d("adminCard", "antiLock:" + enterHotelInfoBean.gethAdminCheckInfor().getCanOpenAntiLock());

        if (enterHotelInfoBean.gethAdminCheckInfor().getCanOpenAntiLock() == null) {
            return false;
        }

        if (enterHotelInfoBean.gethAdminCheckInfor().getCanOpenAntiLock().equals("Y")) {
            NotifyOrWriteUtil.writeData(IssuedData.openAdminKey());
            return true;
        } else {
            NotifyOrWriteUtil.writeData(IssuedData.openKey());
            return true;
        }
    }


    /**
     * Counts failed replies within one attempt and is shared by the PAIR and OPEN_LOCK cases. A
     * successful PAIR reply resets it to 0 before the open command goes out.
     */
    private int attemptCount;

    @Override
    public void getNotify(MsgType msgType, LockState lockState) {
        Log.e("adminCard", " R503  getNotify12");
        Log.e("adminCard", msgType + "  " + lockState);
        switch (msgType) {
            case PAIR:
                if (lockState == LockState.OK) {
                    attemptCount = 0;
                    if (!reOpen) {
                        // After the open command the battery level is requested; the reply whose
                        // hex starts with the prefix checked in notify is then saved by
                        // handleData.
                        boolean antiLock = openLock();
                        if (antiLock) {
                            Log.e("adminCard", "读取电量");
                            NotifyOrWriteUtil.writeData(IssuedData.getBattery());
                        } else {
                            App.getBleDriver().disConnect(false);
                            setOpening(getString(R.string.open_door_fail_text));
                            TimerHandler.removeCallbacks(myTimerRun);
                            handler.postDelayed(() -> {
                                dismissOpening();
                            }, 1000);
                        }
                    }
                    // Set on every successful PAIR reply, so a repeated pairing success in the
                    // same attempt does not send a second open command.
                    reOpen = true;
                } else {
                    // attemptCount counts failed replies. One failure is retried, with the pre pass
                    // key for pairing; the second failure ends the attempt. A tap or a success resets
                    // it.
                    attemptCount++;
                    if (attemptCount < 2) {
                        NotifyOrWriteUtil.writeData(IssuedData.bond(lockInfoDTO.getPrePassKey()));
                    } else {
                        curretMac = null;
                        App.getBleDriver().disConnect(false);
                        setOpening(getString(R.string.pair_fail_text));
                        TimerHandler.removeCallbacks(myTimerRun);
                        handler.postDelayed(() -> {
                            dismissOpening();
                        }, 1000);
                    }
                }
                break;
            case OPEN_LOCK:
                if (lockState == LockState.OK) {
                    // On success the unlock is recorded through the presenter, a sound plays and
                    // the player is released when it completes, then the link is dropped and the
                    // dialog closes after 500 ms.
                    TimerHandler.removeCallbacks(myTimerRun);
                    setOpening(getString(R.string.open_door_success_text));
                    Log.d("adminCard", "开门成功");
                    mPresenter.recordAODLAdmin(checkInInfoId, roomId);
                    MediaPlayer player = MediaPlayer.create(this, R.raw.sound_for_connect);
                    player.setOnCompletionListener(MediaPlayer::release);
                    player.start();
                    attemptCount = 0;
                    curretMac = null;
                    App.getBleDriver().disConnect(false);

                    handler.postDelayed(() -> {
                        dismissOpening();
                    }, 500);
                } else if (lockState == LockState.LOCK) {
                    // A LOCK reply ends the attempt with a toast instead of a retry. curretMac
                    // stays set here, so the disconnect that follows still reaches
                    // deviceStateChange.
                    TimerHandler.removeCallbacks(myTimerRun);
                    App.getBleDriver().disConnect(false);

                    showToast("门锁已经反锁");
                    Log.d("adminCard", "门锁已经反锁");
                    dismissOpening();

                } else {
                    // Same counter as pairing. The first failed open reply gives 1, which is below
                    // 2, so the open command is sent again; a second failure reaches 2 and the
                    // attempt ends.
                    attemptCount++;
                    if (attemptCount < 2) {
                        openLock();
                    } else {
                        curretMac = null;
                        App.getBleDriver().disConnect(false);
                        setOpening(getString(R.string.open_door_fail_text));
                        TimerHandler.removeCallbacks(myTimerRun);
                        handler.postDelayed(() -> {
                            dismissOpening();
                        }, 1000);
                    }
                }
                break;
        }
    }

    Handler handler = new Handler();

    BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();

            switch (action) {
                //手机蓝牙开启/关闭状态广播
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // Bluetooth off empties both scan caches and stops the scanner; Bluetooth on
                    // starts a new scan. Other states are ignored.
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);

                    switch (state) {
                        case BluetoothAdapter.STATE_OFF:
                            bleSet.clear();
                            deviceSet.clear();
                            scanDevice(false);
                            break;
                        case BluetoothAdapter.STATE_ON:
                            scanDevice(true);
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    };

    //type false  =====停止扫描
    //type true  =====开始扫描
    private void scanDevice(boolean enable) {
        // Stopping needs no checks. Starting also clears every pending post on handler, including
        // a delayed connect and delayed dialog dismissals.
        if (!enable) {
            BleManage.getInstance().getMyBleScannerDriver().stop();
            return;
        }
        //判断位置提供器是否可用
        boolean gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        handler.removeCallbacksAndMessages(null);
        if (mBluetoothAdapter == null) {
            showToast("您的设备不支持蓝牙，无法进行开门操作");
        } else {
            if (gpsEnabled) {
                // Scans with the name argument "GCS" and ScanNameType.START; results arrive in
                // scan().
                BleManage.getInstance().getMyBleScannerDriver().scan("GCS", ScanNameType.START);
            } else {
                //跳转到gps设置界面
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, 1315);
            }
        }
    }


    OpeningDialog mDialogOpening;

    /**
     * Any dialog still on screen is dismissed and replaced, so only one progress dialog exists at
     * a time.
     */
    private void showOpening(String content) {
        if (mDialogOpening != null) {
            if (mDialogOpening.isShowing())
                mDialogOpening.dismiss();
            mDialogOpening = null;
        }
        mDialogOpening = new OpeningDialog(this);
        mDialogOpening.show();
        mDialogOpening.setContent(content);
    }

    private void dismissOpening() {
        if (mDialogOpening != null) {
            if (mDialogOpening.isShowing())
                mDialogOpening.dismiss();
            mDialogOpening = null;
        }
    }

    /**
     * Only updates text on a dialog that is showing, and does nothing if none is, so late replies
     * cannot reopen a closed dialog.
     */
    private void setOpening(String content) {
        if (mDialogOpening != null) {
            if (mDialogOpening.isShowing())
                mDialogOpening.setContent(content);
        }
    }

    /**
     * 存储设备电量
     *
     * @param mac
     * @param data
     */
    public void handleData(String mac, byte[] data) {
        // The hex text of byte 4 is placed before that of byte 3, so byte 4 ends up as the more
        // significant part. If each byte renders as two digits, bytes 3 = 0x2C and 4 = 0x01 give
        // "012C", which covert turns into 300.
        String lowStr = BleUtils.toHexString(data[4]);
        String HigStr = BleUtils.toHexString(data[3]);
        String hex = lowStr + HigStr;
        int batteryLevel = AdminCardActivity.covert(hex);
        Log.e("batteryLevel", "low: " + lowStr + "  high:  " + HigStr);
        mPresenter.saveBatteryLevel(mac, batteryLevel);

    }


    /**
     * 十六进制明文任意转10进制
     *
     * @param hexNum
     * @return
     */
    public static int covert(String hexNum) {
        // Upper-casing lets lowercase digits hit the map keys. Each character's value is
        // multiplied by 16 raised to its distance from the right end, so "1A" gives 1*16 + 10 = 26
        // and an empty string gives 0.
        hexNum = hexNum.toUpperCase();
        String[] hexLetters = {"A", "B", "C", "D", "E", "F"};
        Map<String, Integer> hexValue = new HashMap<String, Integer>();
        for (int i = 0; i <= 9; i++) {
            hexValue.put(i + "", i);
        }
        for (int i = 10; i < 16; i++) {
            hexValue.put(hexLetters[i - 10], i);
        }
        int length = hexNum.length();
        String[] letters = new String[length];
        for (int i = 0; i < length; i++) {
            letters[i] = hexNum.substring(i, i + 1);
        }
        int sum = 0;
        for (int i = 0; i < letters.length; i++) {
            sum += hexValue.get(letters[i]) * Math.pow(16, length - 1 - i);
        }
        return sum;
    }

}
