package com.selviro.gcs_hotel_user.ui.home.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.selviro.blue.BleManage;
import com.selviro.blue.listener.BleDataListener;
import com.selviro.blue.utils.BleUtils;
import com.selviro.gcs_hotel_user.App;
import com.selviro.gcs_hotel_user.Constans;
import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.base.BaseActivity;
import com.selviro.gcs_hotel_user.ble.NotifyOrWriteUtil;
import com.selviro.gcs_hotel_user.db.EventBean;
import com.selviro.gcs_hotel_user.rxjava.RxBus;
import com.selviro.gcs_hotel_user.ui.home.contract.IMainContract;
import com.selviro.gcs_hotel_user.ui.home.model.GroupByDto;
import com.selviro.gcs_hotel_user.ui.home.presenter.MainPresenter;
import com.selviro.gcs_hotel_user.ui.login.view.LoginByPhoneActivity;
import com.selviro.gcs_hotel_user.ui.mine.model.VersionDTO;
import com.selviro.gcs_hotel_user.util.ActivityCollectorUtils;
import com.selviro.gcs_hotel_user.util.AppUtils;
import com.selviro.gcs_hotel_user.util.AutoUpdate;
import com.selviro.gcs_hotel_user.util.DialogUtil;
import com.selviro.gcs_hotel_user.util.LogUtils;
import com.selviro.gcs_hotel_user.util.NotificationsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import cn.jpush.android.api.JPushInterface;

/**
 * Hosts the card and mine tabs, receives BLE notifications and tears the BLE link down on exit.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements IMainContract.View, BleDataListener {
    @BindView(R.id.card)
    RadioButton card;
    @BindView(R.id.mine)
    RadioButton mine;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.tb)
    FrameLayout tb;

    Fragment[] fragments;

    int defaultPosition = 0;

    private Disposable busDisposable;
    private Disposable unreadDisposable;

    /**
     * Any broadcast with the filtered action switches back to the card tab; rg.check fires the tab
     * listener.
     */
    BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            rg.check(R.id.card);
        }
    };

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        // Clears the login screen's static WeChat state so a later login starts from zero.
        ActivityCollectorUtils.finishAll();
        LoginByPhoneActivity.COUNTGETWXTOKEN = 0;
        LoginByPhoneActivity.WXCODE = "";
        LogUtils.e("在main中拿到的token  外");

        initFragments();
        initReceiver();
        App.getBleDriver().addBleDataListener(this);
        busDisposable = RxBus.getInstance().toObservable()
                .map(o -> {
                    return (EventBean) o;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean != null) {
                        if(bean.getTag().equals("selviro_small_checkout")){
                            DialogUtil.showExit(this);
                        }else if(bean.getTag().equals("selviro_small_renewal")){
                            DialogUtil.showAgain(this);
                        }
                    }
                });
        mPresenter.getLatestAppVersion("CUS_ANDROID");
        mPresenter.updateJPush(JPushInterface.getRegistrationID(this));
        initRx();
    }

    private void initRx() {
        // Keeps Constans.isHasUnReadMsg in step with the bus, so a newly created GroupByFragment
        // picks the right icon.
        unreadDisposable = RxBus.getInstance().toObservable()
                .map(o -> {
                    return (EventBean) o;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean != null) {
                        if (bean.getTag().equals("selviro_small_notify")) {
                            Constans.isHasUnReadMsg = true;
                        } else if (bean.getTag().equals("selviro_small_looked")) {
                            Constans.isHasUnReadMsg = false;
                        }
                    }
                });
    }

    private void initReceiver() {
        // 注册广播接收者
        IntentFilter intentFilter = new IntentFilter("com.selviro.gcs_hotel_user.BROADCAST_OPEN_KKY");
        registerReceiver(myReceiver, intentFilter);
    }

    /**
     * Only the card fragment is added now; MineFragment is added on the first switch to it.
     */
    private void initFragments() {
        checkNotify();
        Fragment fragment = new GroupByFragment();
        fragments = new Fragment[]{fragment, new MineFragment()};
        // Checked before the listener is set, so no switch runs; defaultPosition is already 0.
        card.setChecked(true);
        getSupportFragmentManager().beginTransaction().add(R.id.tb, fragment).show(fragment).commit();
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.card:
                    if (defaultPosition != 0) {
                        setDefaultFragment(defaultPosition, 0);
                        defaultPosition = 0;
                    }
                    break;
                case R.id.mine:
                    if (1 != defaultPosition) {
                        setDefaultFragment(defaultPosition, 1);
                        defaultPosition = 1;
                    }
                    break;
                default:
                    break;
            }


        });
    }

    private void checkNotify() {
        if (NotificationsUtils.isNotificationEnabled(this)) {
            LogUtils.e("NotificationsUtils , onCreate: 通知权限 已开启");
        } else {
            showOpenNofity();
        }
    }

    private void showOpenNofity() {
        DialogUtil.showOpenNotify(this, (view, dialog) -> {
            Intent localIntent = new Intent();
            localIntent.setAction(Settings.ACTION_SETTINGS);
            startActivity(localIntent);
            dialog.dismiss();
        });
    }

    /**
     * The parameter shadows the field; callers update the field after this returns.
     */
    private void setDefaultFragment(int defaultPosition, int afterPosition) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.hide(fragments[defaultPosition]);
        if (!fragments[afterPosition].isAdded()) {
            transaction.add(R.id.tb, fragments[afterPosition]);
        }
        // Allows the switch after the state is saved, where commit() would throw.
        transaction.show(fragments[afterPosition]).commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onDestroy() {
        Log.d("adminCard", "MainActivity onDestroy");
        super.onDestroy();

        // Stops listening, scanning and reconnecting before disconnecting, so the link does not
        // come back.
        App.getBleDriver().removeBleDataListener(this);
        BleManage.getInstance().getMyBleScannerDriver().stop();
        App.getBleDriver().getReconnect().clear();
        App.getBleDriver().disConnect(false);
        // Pairs with registerReceiver in initReceiver.
        unregisterReceiver(myReceiver);
        busDisposable.dispose();
        unreadDisposable.dispose();

    }


    @Override
    public void read(String address, String uuid, byte[] data) {

    }

    @Override
    public void notify(String address, String uuid, byte[] data) {
        Log.e("adminCard", "MainActivity"+ "监听返回数据:" + address + "  " + BleUtils.toHexString(data));
        // Only frames starting EB 05 05 are battery reports; every frame is still passed to
        // NotifyOrWriteUtil.
        if (BleUtils.toHexString(data).startsWith("EB0505")){
            handleData(address,data);
        }
        NotifyOrWriteUtil.notify(address, data);
    }

    /**
     * Returns an empty tag set.
     *
     * @return the set
     */
    private Set<String> setUserTags() {
        return new HashSet<>();
    }




    @Override
    public void versionType(VersionDTO dto) {
        if (dto != null) {
            // Only a newer server version starts an update; a null dto is ignored.
            if (dto.getVersionNum().intValue() > AppUtils.getVersionCode(this))
                new AutoUpdate(this, false, dto);
        }
    }


    @Override
    public void setInfo(GroupByDto dto) {

    }

    /**
     * Expects at least five bytes: reads data[3] and data[4].
     */
    public void handleData(String address,byte[] data) {
        String low = BleUtils.toHexString(data[4]);
        String high = BleUtils.toHexString(data[3]);
        // data[4]'s hex comes first, so it is the upper byte. Example: data[4]=0x17, data[3]=0x70
        // gives "1770", which is 6000.
        int battery = covert(low+high);
        Log.e("batteryLevel","low: "+low+"  high:  " +high);
        String result;
        // Readings below 4700 show 0%, above 6000 show 100%.
        if (battery < 4700) {
            result="0%";
        } else if (battery > 6000) {
            result="100%";
        } else {
            // Between the limits the reading is divided by 60: 5400 gives "90.000". The raw
            // reading, not this text, is saved.
            float battery_mid = battery / 10F;
            float battery_mids = battery_mid / 6;
            DecimalFormat df = new DecimalFormat("0.000");
            result=df.format(battery_mids);

        }
        Log.e("adminCard",address+ "  "+battery+" 电量： "+result);

        mPresenter.saveBatteryLevel(address,battery);
    }

    /**
     * Parses a hex string, either case, into an int. "1770" gives 1*4096 + 7*256 + 7*16 + 0 =
     * 6000. An empty string gives 0; a non-hex character throws when its null map entry is
     * unboxed.
     */
    public static int covert(String hex) {
        hex = hex.toUpperCase();
        String[] letters = {"A", "B", "C", "D", "E", "F"};
        Map map = new HashMap();
        //添加 0 到 9 数字符号的转换
        for (int i = 0; i <= 9; i++) {
            map.put("" + i, i);
        }
        //添加 A 到 F 字符的转换
        for (int i = 10; i < 16; i++) {
            map.put(letters[i - 10], i);
        }
        int sum = 0;
        int length = hex.length();
        int level = length - 1;
        String[] strings = new String[length];
        for (int i = 0; i < length; i++) {
            strings[i] = hex.substring(i, i + 1);
        }
        for (int i = 0; i < strings.length; i++) {
            // Math.pow returns a double; the compound assignment casts the sum back to int.
            sum += (int) map.get(strings[i]) * Math.pow(16, level--);
        }
        return sum;
    }
}
