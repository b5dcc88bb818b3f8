/*
 * Shows one group check-in (room number, stay dates, night count, reception phone) and its
 * actions: stay-list QR code, breakfast tickets, calling the desk, renewal, unlock history,
 * check-out and opening the door lock over Bluetooth. Presenter results come back through the
 * IGroupByDetailContract.View callbacks, BLE scanner and connection events through the listener
 * interfaces, and lock replies through getNotify. Opening a door runs in order: open or refresh
 * asks the presenter for lock data, getHbdlSuccess calls openDoor, which connects, then
 * onNotifySuccess sends the pairing key, a PAIR reply sends the open command and an OPEN_LOCK
 * reply ends the attempt. curretMac, attemptCount, reConnect, reOpen and the 20-second myTimerRun
 * are shared across these callbacks.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.view;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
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
import com.selviro.gcs_hotel_user.Constans;
import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.base.BaseActivity;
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
import com.selviro.gcs_hotel_user.ui.GroupBy.contract.IGroupByDetailContract;
import com.selviro.gcs_hotel_user.ui.GroupBy.presenter.GroupByDetailPresenter;
import com.selviro.gcs_hotel_user.ui.home.model.LockInfoDTO;
import com.selviro.gcs_hotel_user.ui.home.view.RenewActivity;
import com.selviro.gcs_hotel_user.util.CalendarUtil;
import com.selviro.gcs_hotel_user.util.DialogUtil;
import com.selviro.gcs_hotel_user.util.LanguageUtil;
import com.selviro.gcs_hotel_user.util.StringUtil;
import com.selviro.gcs_hotel_user.util.ZXingUtils;
import com.selviro.gcs_hotel_user.view.TitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class GroupByDetailActivity extends BaseActivity<GroupByDetailPresenter> implements IGroupByDetailContract.View, BleScannerListener, BleStateListener,DataListenter  , BleDataListener {
    private static final int INIT_TITLE = 11;
    private static final int INIT_TIME = 12;
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.date_start)
    TextView dateStart;
    @BindView(R.id.date_end)
    TextView dateEnd;
    @BindView(R.id.between)
    TextView between;
    @BindView(R.id.card2)
    GridLayout card2;
    @BindView(R.id.carddate)
    CardView carddate;
    @BindView(R.id.listcode)
    ImageView listcode;
    @BindView(R.id.breakfast)
    ImageView breakfast;
    @BindView(R.id.open)
    ImageView open;
    @BindView(R.id.call)
    ImageView call;
    @BindView(R.id.renew)
    ImageView renew;
    @BindView(R.id.openrecord)
    ImageView openrecord;
    @BindView(R.id.leave)
    ImageView leave;
    /**
     * Id of the check-in taken from the launching intent; every presenter call on this screen is
     * made with it.
     */
    String checkInInfoId;
    String phone = "";
    /**
     * SelviroBle
     */

    public Set<String> bleSet = new HashSet<>();
    /**
     * Scan cache keyed by device address, filled in scan() together with bleSet and cleared
     * together with it on refresh and Bluetooth off, so any MAC found in bleSet also has a
     * BlueDevice here for openDoor to connect with.
     */
    Map<String, BlueDevice> deviceSet = new HashMap<>();

    /**蓝牙操作过程不支持并发，在进行操作的过程中需要对其他的锁无效操作*/
    private String curretMac = null;
    /**
     * Lock data from getHbdlSuccess keyed by room id; open() looks up the room here to decide
     * whether the lock is already known.
     */
    public Map<String,LockInfoDTO> LockInfoSet = new HashMap<>();
    BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    LockInfoDTO lockInfoDTO;
    private String mIdForUpdate = "";
    /**
     * Retry counter shared by the pair and open steps. It is reset on each tap and after each
     * success.
     */
    private int attemptCount;
    /**
     * Per-tap guards reset in onViewClicked: reConnect lets onNotifySuccess send the pairing key
     * only once, reOpen lets a PAIR success send the open command only once.
     */
    Boolean reConnect=false;
    EnterHotelInfoBean enterHotelInfoBean ;

    /**
     * Runs myTimerRun, the 20-second connect timeout; it is cancelled on every success or final
     * failure and in onDestroy.
     */
    Handler TimerHandler = new Handler();
    OpeningDialog mDialogOpening;
    Boolean reOpen=false;
    LocationManager lm;
    private Disposable busDisposable;
    /**
     * ==========SelviroBle===================
     */
    @Override
    protected GroupByDetailPresenter createPresenter() {
        return new GroupByDetailPresenter(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_groupby_detail;
    }

    @Override
    protected void initTitle() {
        Log.i("init","initTitle");
        // Registers this screen with the BLE state, data and scanner drivers; dropListener in
        // onDestroy must remove the same three.
        initListener();
        if (Constans.isHasUnReadMsg) {
            title.setRightImage(R.drawable.ic_message_has);
        } else {
            title.setRightImage(R.drawable.ic_message);
        }
        title.setRightCallback(view -> showActivity(SystemMessageActivity.class));
        // Pull-to-refresh reloads lock data without opening, empties both scan caches so
        // out-of-range locks drop out, and restarts the scan.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            mPresenter.getHbdl(checkInInfoId,false);
            bleSet.clear();
            deviceSet.clear();
            scanDevice(true);
            refreshlayout.finishRefresh(700);
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> refreshLayout.finishLoadMore(1000));
        // Each bus event is cast to EventBean and handled on the main thread: notify and looked
        // switch the message icon, checkout and renewal show their dialogs; the subscription is
        // disposed in onDestroy.
        busDisposable = RxBus.getInstance().toObservable().map(new Function<Object, EventBean>() {
            @Override
            public EventBean apply(Object o) throws Exception {
                return (EventBean) o;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<EventBean>() {
            @Override
            public void accept(EventBean eventBean) throws Exception {
                if (eventBean != null) {
                    if (eventBean.getTag().equals("selviro_small_notify")) {
                        //消息通机器人推送知来信息
                        title.setRightImage(R.drawable.ic_message_has);
                    } else if (eventBean.getTag().equals("selviro_small_checkout")) {
                        //退房
                        DialogUtil.showExit(GroupByDetailActivity.this);

                    } else if (eventBean.getTag().equals("selviro_small_renewal")) {
                        //续房
                        DialogUtil.showAgain(GroupByDetailActivity.this);
                    } else if (eventBean.getTag().equals("selviro_small_looked")) {
                        //已读
                        title.setRightImage(R.drawable.ic_message);
                    }
                }
            }
        });
        // initLocation assigns lm, which scanDevice reads, so no scanDevice(true) call can run
        // before this line has run.
        initReceiver();
        initLocation();

    }

    @Override
    protected void init() {
        Log.i("init","init");
        // Only the id is read here; the screen is filled later in setCheckInInfo when the
        // presenter returns.
        checkInInfoId= getIntent().getStringExtra("checkInInfoId");
        LogUtils.e("传过来的id = "+checkInInfoId );
        mPresenter.getCheckInInfo(checkInInfoId);
        // Both message codes fall through without action and the callback returns false, so
        // messages are not marked handled.
        mHandler = new Handler(message -> {
            /**
             *
             * 处理信息
             */
            int what = message.what;
            switch (what) {
                case INIT_TITLE:

                    break;
                case INIT_TIME:

                    break;

                default:
                    break;
            }
            return false;
        });
    }

    @Override
    public void onDestroy() {
        // Undoes initTitle's registrations; it relies on initTitle having run, since busDisposable
        // and the receiver are set up there.
        super.onDestroy();
        dropListener();
        unregisterReceiver(myReceiver);
        busDisposable.dispose();
        TimerHandler.removeCallbacks(myTimerRun);
    }

    @OnClick({R.id.breakfast, R.id.call, R.id.leave, R.id.listcode, R.id.open, R.id.openrecord, R.id.renew})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.listcode:
                //获取 住宿列表二维码
                mPresenter.createHlcqrc(checkInInfoId);
                break;
            case R.id.breakfast:
                //跳转 电子早餐卷
                showActivity(BreakfastTicketActivity.class, checkInInfoId);
                break;
            case R.id.call://拨打电话
                showCall();
                break;
            case R.id.open:
                //YscosoBle 开门
                Log.e("testBle", "R257  click");
                // The check-in info has not arrived yet.
                if (enterHotelInfoBean == null) {
                    showToast(R.string.loading);
                    break;
                }
                // A tap starts a fresh attempt: both guards off and the retry count back to zero.
                reConnect=false;
                reOpen=false;
                attemptCount = 0;
                open(enterHotelInfoBean);
                break;
            case R.id.renew:
                //跳转 续住
                showActivity(RenewActivity.class, checkInInfoId);
                break;
            case R.id.openrecord://开锁记录
                showActivity(UnlockRecordActivity.class, checkInInfoId);
                break;
            case R.id.leave://退房
                showExitRoom();
                break;

        }
    }

    private void showCall() {
        // Permission is requested before the dialog is shown. An ACTION_CALL intent needs
        // CALL_PHONE, so the call starts only once it is granted.
        requestPermission(new String[]{Manifest.permission.CALL_PHONE});
        DialogUtil.showCall(phone, GroupByDetailActivity.this, (view, dialog) -> {
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                startActivity(intent);
            }
            dialog.dismiss();
        });
    }

    @Override
    public void okPermissions() {
        super.okPermissions();

    }

    //退房
    private void showExitRoom() {
        // After confirmation the presenter checks out; checkOutSuccess then closes the screen.
        DialogUtil.showExitRoom(GroupByDetailActivity.this, (view, dialog) -> {
            mPresenter.checkOut(checkInInfoId);
            dialog.dismiss();
        });
    }

    private void initLocation() {
        //获取定位服务
        lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // When the GPS provider is off the location settings open under request code 1315 and no
        // scan starts; otherwise scanning starts at once.
        boolean enable = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!enable) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, 1315);
        } else {
            scanDevice(true);
        }

    }

    /**
     * Follows the Bluetooth adapter: turning on restarts the scan, turning off empties both caches
     * and stops the scanner.
     */
    BroadcastReceiver myReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            assert action != null;
            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                    switch (blueState) {
                        case BluetoothAdapter.STATE_TURNING_ON:
                            break;
                        case BluetoothAdapter.STATE_ON:
                            scanDevice(true);
                            break;
                        case BluetoothAdapter.STATE_TURNING_OFF:
                            break;
                        case BluetoothAdapter.STATE_OFF:
                            bleSet.clear();
                            deviceSet.clear();
                            scanDevice(false);
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }

        }
    };
    /**
     * Runs the 10 ms delayed connect and the delayed dialog dismissals; scanDevice(true) clears
     * every task queued on it.
     */
    Handler handler = new Handler();


    private void initReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // This second action reaches onReceive but falls to the default branch and is ignored.
        filter.addAction("com.selviro.gcs_hotel_user.BROADCAST_OPEN_KKY");
        registerReceiver(myReceiver, filter);
    }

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

    @Override
    public void setCheckInInfo(EnterHotelInfoBean bean) {
        // Fills the header and dates, keeps the bean so the open button stops showing the loading
        // toast, and fetches lock data without opening the door.
        com.selviro.gcs_hotel_user.util.LogUtils.d("setCheckInInfo=="+bean.getRoom().getName());
        title.setTitle(bean.getRoom().getRoomNo()+"");
        enterHotelInfoBean = bean;
        initTime(bean.getCheckInTime(), bean.getCheckOutTime());
        phone = StringUtil.nullTrans(bean.getHotel().getReceptionPhone());
        mPresenter.getHbdl(checkInInfoId,false);//获取门锁名称

    }

    /**
     * //退房
     *
     * @param bean
     */
    @Override
    public void checkOutSuccess(EnterHotelInfoBean bean) {
        showToast(R.string.apple_exit_room_success_text);
        // Finishing waits one second so the success toast is seen.
        title.postDelayed(this::finish, 1000);
    }

    @Override
    public void createHlcqrcSuccess(String content) {
        // The presenter's content string is drawn as a 400 x 400 QR bitmap shown in a dialog.
        Bitmap bitmap = ZXingUtils.createQRImage(content, 400, 400);
        DialogUtil.showImage(GroupByDetailActivity.this, bitmap);
    }

    @Override
    public void getHbdlSuccess(LockInfoDTO lockInfoDTO,boolean opendoor) {
        Log.e("testBle","r388  getHbdlSuccess");
        if (lockInfoDTO != null) {
            this.lockInfoDTO = lockInfoDTO;
            LockInfoSet.put(lockInfoDTO.getRoomId(),lockInfoDTO);
        }
        if (opendoor && lockInfoDTO == null) {
            showToast(R.string.didnotgetpwd_tryagainplz);
        } else if (opendoor){
            openDoor(enterHotelInfoBean,lockInfoDTO);
        }

    }

    /**
     * SelviroBle开门==================
     */

    public void open(EnterHotelInfoBean checkInInfo){
        Log.e("testBle","R400  open");
        // Lock data is looked up by the check-in's room id; when none is cached the presenter is
        // still asked, and openDoor then checks range.
        LockInfoDTO lockInfoDTO = LockInfoSet.get(checkInInfo.getRoomId());
        if (lockInfoDTO!=null){
            // The MAC is upper-cased so it matches the address form stored by scan(); a lock not
            // seen yet only gets a toast and a new scan.
            if (bleSet.contains(lockInfoDTO.getMac().toUpperCase())){
                curretMac = lockInfoDTO.getMac().toUpperCase();
                mPresenter.getHbdl(checkInInfoId,true);

            }else {
                showToast(R.string.not_connected);
                scanDevice(true);
            }
        }else {
            mPresenter.getHbdl(checkInInfoId,true);
        }

    }

    private void openDoor(EnterHotelInfoBean data, LockInfoDTO lockInfoDTO) {
        Log.e("testBle","R415  openDoor");
        this.lockInfoDTO = lockInfoDTO;
        mIdForUpdate = data.getId();
        if (bleSet.contains(lockInfoDTO.getMac().toUpperCase())) {
            //需要开门的逻辑流程
            if (isConnect()) return;
            curretMac = lockInfoDTO.getMac().toUpperCase();
            showOpening(getString(R.string.start_connect_text));
            //连接超过20秒自动断开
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
            // Scanning stops before connecting; the connect is posted 10 ms later on handler.
            scanDevice(false);
            handler.postDelayed(() -> {
                Log.e("testBle","R440 connect");
                App.getBleDriver().connect(lockInfoDTO.getMac().toUpperCase(), deviceSet.get(this.lockInfoDTO.getMac().toUpperCase()).getDevice(), false);
            }, 10);

        } else {
            // Lock not in range: scan again instead of connecting.
            scanDevice(true);
        }

    }
    private void initTime(String checkInTime, String checkOutTime) {
        // Parsing uses the server format; if parsing fails, the dates not yet parsed stay at the
        // current time.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date checkInDate = new Date();
        Date checkOutDate = new Date();
        try {
            checkInDate = format.parse(checkInTime);
            checkOutDate = format.parse(checkOutTime);

        } catch (ParseException e) {
            e.printStackTrace();
        }


        // Default display order is month, day, year; language setting 0 switches to year first.
        SimpleDateFormat format2 = new SimpleDateFormat("MM-dd—yyyy HH:mm:ss");
        String checkInText = format2.format(checkInDate);
        String checkOutText = format2.format(checkOutDate);
        if (LanguageUtil.getLanguageSetting() == 0) {
            SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            checkInText = format1.format(checkInDate);
            checkOutText = format1.format(checkOutDate);
        }
        dateStart.setText(CalendarUtil.forMatTime(checkInText));
        dateEnd.setText(CalendarUtil.forMatTime(checkOutText));

        // The night count is computed from the raw strings, not from the parsed dates.
        between.setText(String.format(getString(R.string.number_dat_text), CalendarUtil.daysBetween(checkInTime, checkOutTime) + ""));
    }


    /**
     * false only stops the scanner and returns early, so queued handler tasks survive; true clears
     * them before checking the adapter and GPS.
     */
    private void scanDevice(boolean enable) {
        if (!enable) {
            BleManage.getInstance().getMyBleScannerDriver().stop();
            return;
        }
        boolean gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        handler.removeCallbacksAndMessages(null);
        if (mBluetoothAdapter == null) {
            showToast("您的设备不支持蓝牙，无法进行开门操作");

        } else if (!gpsEnabled) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, 1315);
        } else {


            // Scans with the name "GCS" and ScanNameType.START; results arrive in scan().
            BleManage.getInstance().getMyBleScannerDriver().scan("GCS", ScanNameType.START);
        }
    }

    /**
     * SelviroBle================Listener
     *
     * @param blueDevice
     */
    @Override
    public void scan(BlueDevice blueDevice) {
        // Records the address, then marks the open button selected only when lock data exists and
        // its MAC has been seen.
        if (!bleSet.contains(blueDevice.getDevice().getAddress())) {
            bleSet.add(blueDevice.getDevice().getAddress());
        }
        if (lockInfoDTO!=null){
            if (bleSet.contains(lockInfoDTO.getMac().toUpperCase())){
                open.setSelected(true);
            }else {
                open.setSelected(false);
            }
        }else {
            open.setSelected(false);
        }
        // The first BlueDevice seen for an address is kept; later sightings do not replace it.
        if (!deviceSet.containsKey(blueDevice.getDevice().getAddress())) {
            deviceSet.put(blueDevice.getDevice().getAddress(), blueDevice);
        }

    }

    @Override
    public void deviceStateChange(String mac, DeviceState deviceState) {
       if (deviceState == DeviceState.DISCONNECT){
           if (this.curretMac != null) {
               // Only a drop of the lock in use counts; success and final-failure paths null
               // curretMac before disconnecting, so their own disconnect does not show the failure
               // text.
               if(mac.equals(this.curretMac)) {
                   TimerHandler.removeCallbacks(myTimerRun);
                   setOpening(getString(R.string.device_connect_fail_text));
                   handler.postDelayed(this::dismissOpening, 500);
               }
           }
       }
    }


    @Override
    public void onNotifySuccess(String mac) {
        Log.e("adminCard","R547 Group onNotifySuccess   "+mac);
        // Notifications are ready: with no lock data the attempt stops here.
        if (this.lockInfoDTO == null) {
            TimerHandler.removeCallbacks(myTimerRun);
            showToast(getResources().getString(R.string.didnotgetpwd_tryagainplz));
            App.getBleDriver().disConnect(false);
        } else {
            // An empty pass key means the lock has no password, so the link is dropped and the
            // dialog closed.
            if (this.lockInfoDTO.getPassKey().equals("")) {
                showToast("该门锁还未设置密码");
                App.getBleDriver().disConnect(false);
                dismissOpening();
            } else if (!this.lockInfoDTO.getPassKey().isEmpty()) {
                // The pass key is written only for the first notify-ready event after a tap.
                if (reConnect){

                }else {
                    Log.e("testBle","R554 连接配对");
                    NotifyOrWriteUtil.writeData(IssuedData.bond(this.lockInfoDTO.getPassKey()));//连接

                }
                reConnect=true;

            } else {
                if (this.lockInfoDTO.getPrePassKey().equals("")) {
                    TimerHandler.removeCallbacks(myTimerRun);
                    showToast("该门锁还未设置密码pre");
                    App.getBleDriver().disConnect(false);
                    dismissOpening();
                } else {

                    Log.e("testBle","onNotifySuccess   == bond");
                    NotifyOrWriteUtil.writeData(IssuedData.bond(this.lockInfoDTO.getPrePassKey()));
                }
            }
        }
    }


    @Override
    public void read(String mac, String uuid, byte[] data) {
    }

    @Override
    public void scanState(BleScannerState bleScannerState) {
    }


    @Override
    public void notify(String mac, String uuid, byte[] value) {
       Log.e("testBle", "GroupByDetailActivity  监听返回数据:" + mac + "  " + BleUtils.toHexString(value));
        // Packets whose hex starts with EB0505 carry the battery level; each packet, battery or
        // not, is also passed to NotifyOrWriteUtil.
        if (BleUtils.toHexString(value).startsWith("EB0505")) {
            handleData(mac, value);
        }
        NotifyOrWriteUtil.notify(mac, value);
    }

    @Override
    public void reConnected(String mac) {

    }

    Handler mHandler;
    Runnable myTimerRun; // 定义对象
    /**
     * 获取通知直接的数据--开锁
     * @param type
     * @param lockState
     */
    @Override
    public void getNotify(MsgType type, LockState lockState) {
        Log.e("testBle"," R580  getNotify12");
        Log.e("testBle",type+"  "+lockState);
        switch (type) {
            case OPEN_LOCK:
                // On success the unlock is recorded and a sound plays, its player released when
                // playback ends.
                if (lockState == LockState.OK) {
                    TimerHandler.removeCallbacks(myTimerRun);
                    setOpening(getString(R.string.open_door_success_text));
                    mPresenter.recordAODL(checkInInfoId);
                    Log.e("sound", "开门成功");
                    MediaPlayer mMediaPlayer = MediaPlayer.create(this, R.raw.sound_for_connect);
                    mMediaPlayer.setOnCompletionListener(MediaPlayer::release);
                    mMediaPlayer.start();
                    Log.e("testBle", "播放音乐成功");
                    attemptCount = 0;
                    // Cleared before disconnecting so deviceStateChange ignores the resulting
                    // drop.
                    curretMac = null;
                    App.getBleDriver().disConnect(false);
                    handler.postDelayed(() -> {
                        dismissOpening();
                    }, 500);


                } else if (lockState == LockState.LOCK) {
                    TimerHandler.removeCallbacks(myTimerRun);
                    App.getBleDriver().disConnect(false);
                    showToast("门锁已经反锁");
                    Log.d("adminCard","门锁已经反锁");
                    dismissOpening();

                } else {
                    // attemptCount is 0 after the pair success, so the first failure makes it 1
                    // and resends the open command; the second makes it 2 and the attempt fails.
                    if (++attemptCount < 2) {
                        NotifyOrWriteUtil.writeData(IssuedData.openKey());
                    } else {
                        curretMac = null;
                        TimerHandler.removeCallbacks(myTimerRun);
                        App.getBleDriver().disConnect(false);
                        setOpening(getString(R.string.open_door_fail_text));
                        handler.postDelayed(() -> dismissOpening(), 1000);
                    }
                }
                break;

            case PAIR:
                // Pairing succeeded: the counter restarts for the open step.
                if (lockState == LockState.OK) {
                    attemptCount = 0;

                    // The battery request is sent only if the open-command write reports success;
                    // a failed write ends the attempt.
                    if (!reOpen) {
                        if (NotifyOrWriteUtil.writeData(IssuedData.openKey())) {
                            //读取电量
                            Log.e("testBle","读取电量");
                            NotifyOrWriteUtil.writeData(IssuedData.getBattery());
                        } else {
                            App.getBleDriver().disConnect(false);
                            TimerHandler.removeCallbacks(myTimerRun);
                            setOpening(getString(R.string.open_door_fail_text));
                            handler.postDelayed(() -> dismissOpening(), 1000);
                        }
                    }
                    reOpen=true;

                } else {
                    //计数累记增加
                    if (++attemptCount < 2) {
                        NotifyOrWriteUtil.writeData(IssuedData.bond(lockInfoDTO.getPrePassKey()));
                    } else {
                        curretMac = null;
                        TimerHandler.removeCallbacks(myTimerRun);
                        App.getBleDriver().disConnect(false);
                        setOpening(getString(R.string.pair_fail_text));
                        handler.postDelayed(() -> dismissOpening(), 1000);
                    }

                }
                break;
            default:
                break;
        }
    }

    /**
     * Any existing dialog is closed first, so at most one opening dialog exists.
     */
    private void showOpening(String msg) {
        if (mDialogOpening != null) {
            if (mDialogOpening.isShowing()) mDialogOpening.dismiss();
            mDialogOpening = null;
        }
        mDialogOpening = new OpeningDialog(this);
        mDialogOpening.show();
        mDialogOpening.setContent(msg);

    }

    private void dismissOpening() {
        if (mDialogOpening != null) {
            if (mDialogOpening.isShowing()) mDialogOpening.dismiss();
            mDialogOpening = null;
        }
    }

    /**
     * Updates only a dialog that is still showing; after dismissOpening later callbacks change
     * nothing.
     */
    private void setOpening(String msg) {
        if (mDialogOpening != null) {
            if (mDialogOpening.isShowing()) mDialogOpening.setContent(msg);
        }

    }

    /**
     * ===========SelviroBle============================
     */
    public void handleData(String mac, byte[] value) {
        // The hex string is built from byte 4 then byte 3, so byte 4 is the high-order part: bytes
        // 3 = 0x64 and 4 = 0x01 give "0164", which is 356. The packet needs at least five bytes.
        String low = BleUtils.toHexString(value[4]);
        String high = BleUtils.toHexString(value[3]);
        int batteryLevel = covert(low + high);
        Log.e("batteryLevel", "low: " + low + "  high:  " + high);
        mPresenter.saveBatteryLevel(mac, batteryLevel);

    }

    /**
     * Sums each digit times 16 to the power of its distance from the right end: "0164" is 0*4096 +
     * 1*256 + 6*16 + 4 = 356. An empty string gives 0.
     */
    public static int covert(String hex) {
         hex = hex.toUpperCase();
        String hexLetter[] = {"A", "B", "C", "D", "E", "F"};
        Map<String, Integer> map = new HashMap<String, Integer>();
        for (int i = 0; i <= 9; i++) {
            map.put(i + "", i);
        }
        for (int j = 10; j < hexLetter.length + 10; j++) {
            map.put(hexLetter[j - 10], j);
        }
        String[] split= new String[hex.length()];
        int sum = 0;
        //将测试数据的每一位分别取出，并将字母转换为数组
        for (int i = 0; i < split.length; i++) {
            split[i] = hex.substring(i, i + 1);//依次取数据

            // A character outside 0-9 and A-F finds no entry in the map, and unboxing the null
            // throws NullPointerException.
            sum += map.get(split[i]) * (Math.pow(16, split.length - i - 1));
        }
        return sum;
    }
}
