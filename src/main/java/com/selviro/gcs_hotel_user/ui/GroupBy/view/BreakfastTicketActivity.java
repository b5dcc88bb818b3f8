/*
 * Shows a hotel guest's breakfast voucher for one check-in record, with room, stay dates,
 * breakfast hours, a QR code and people counts. init takes the check-in id from the launching
 * intent, requests the check-in details and the QR payload, and the two contract callbacks fill
 * the views with the results. init also starts and binds JWebSocketClientService and registers a
 * receiver for one broadcast action. A "bfSuccess" message makes it request both again and show a
 * success dialog. onDestroy undoes the receiver registration and the binding, so init must have
 * completed both.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.view;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.base.BaseActivity;
import com.selviro.gcs_hotel_user.base.dto.BaseDTO;
import com.selviro.gcs_hotel_user.db.EnterHotelInfoBean;
import com.selviro.gcs_hotel_user.dialog.UseBfSuccessDialog;
import com.selviro.gcs_hotel_user.jpush.JWebSocketClient;
import com.selviro.gcs_hotel_user.jpush.JWebSocketClientService;
import com.selviro.gcs_hotel_user.ui.GroupBy.contract.IBreakfastTicketContract;
import com.selviro.gcs_hotel_user.ui.GroupBy.presenter.BreakfastTicketPresenter;
import com.selviro.gcs_hotel_user.util.ZXingUtils;
import com.selviro.gcs_hotel_user.view.TitleBar;

import org.json.JSONException;
import org.json.JSONObject;

public class BreakfastTicketActivity extends BaseActivity<BreakfastTicketPresenter> implements IBreakfastTicketContract.View {
    /**
     * Created and registered in doRegisterReceiver and unregistered in onDestroy; the same
     * instance must be passed to both calls.
     */
    private ChatMessageReceiver chatMessageReceiver;
    /**
     * Read from the "value" intent extra and reused for every request and for the usage-record
     * screen, so all of them refer to the same check-in.
     */
    String checkInInfoId;
    String useBfNum = "";
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.useNum)
    TextView useNum;
    @BindView(R.id.roomnum)
    TextView roomnum;
    @BindView(R.id.bfNums)
    TextView bfNums;
    @BindView(R.id.bfRemainNums)
    TextView bfRemainNums;
    @BindView(R.id.datebefore)
    TextView datebefore;
    @BindView(R.id.usetimefrom)
    TextView usetimefrom;
    @BindView(R.id.qrcode)
    ImageView qrcode;
    @BindView(R.id.dateafter)
    TextView dateafter;
    @BindView(R.id.usetimeto)
    TextView usetimeto;
    @BindView(R.id.old_layout)
    LinearLayout old_layout;
    @BindView(R.id.order_layout)
    LinearLayout order_layout;
    @BindView(R.id.remain_layout)
    LinearLayout remain_layout;
    @BindView(R.id.bfCoupon)
    LinearLayout linearLayout_bfcoupon;
    @BindView(R.id.img_no_bfcoupon)
    ImageView no_bfCoupon;
    @BindView(R.id.tv_no_bfCoupon)
    TextView tvNoBfCoupon;
    
    
    /**
     * These three are null until onServiceConnected runs, because binding completes asynchronously
     * after bindService.
     */
    private JWebSocketClientService jWebSClientService;
    private JWebSocketClient client;
    private JWebSocketClientService.JWebSocketClientBinder binder;
    String TAG = "JWebSocketClient";

    @Override
    protected BreakfastTicketPresenter createPresenter() {
        return new BreakfastTicketPresenter(this);
    }

    /**
     * Built once in init and reused for every success broadcast; it must exist before the receiver
     * is registered because onReceive calls it.
     */
    UseBfSuccessDialog useBfSuccessDialog;//使用成功dialog


    @Override
    protected int setLayoutId() {
        return R.layout.activity_breakfast_vouchers;
    }

    @Override
    protected void init() {

        // getStringExtra returns null when the extra is absent, and that null is passed unchanged
        // to both presenter requests.
        checkInInfoId = getIntent().getStringExtra("value");
        LogUtils.e(checkInInfoId + "Breakfast拿到id");
        mPresenter.getCheckInInfoById(checkInInfoId);
        title.setTitle(R.string.mom_reak_fast_ticket_text);
        title.setRightBtnText(R.string.use_record);
        title.setRightBtnTextColor(Color.parseColor("#04b3f5"));
        // Opens the usage-record screen with the same check-in id, so both screens describe one
        // stay.
        title.setRightCallback(view -> showActivity(BreakfastUsageRecordActivity.class, checkInInfoId));
        mPresenter.getQrCode(checkInInfoId);
        // Created before doRegisterReceiver below, so a broadcast that arrives right after
        // registration finds the dialog already built.
        useBfSuccessDialog = new UseBfSuccessDialog(this);
        // Started before binding, so the service can keep running after this activity unbinds.
        startJWebSClientService();
        bindService();
        doRegisterReceiver();
        Log.d("testOrder1", "URLLLLLL");
        Log.d("testOrder1", "" + qrcode.getWidth());
        Log.d("testOrder1", "" + qrcode.getHeight());

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver and the connection are both released here, matching the registration and
        // binding done in init.
        unRegisterReceiver();
        unbindService(serviceConnection);
    }

    private void doRegisterReceiver() {
        chatMessageReceiver = new ChatMessageReceiver();
        // Only broadcasts with exactly this action reach ChatMessageReceiver, and from Android 13
        // only the app's own.
        IntentFilter filter = new IntentFilter("com.xxx.servicecallback.content");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(chatMessageReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // Devices below Android 13 have no export flag, so the plain overload is used.
            registerReceiver(chatMessageReceiver, filter);
        }
    }

    private void unRegisterReceiver() {
        unregisterReceiver(chatMessageReceiver);
    }

    private class ChatMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The payload is expected as a JSON string with "dataType" and "data" keys.
            String message = intent.getStringExtra("message");
            
            Log.e(TAG, "-----接收服务端数据" + message);
            try {
                // A non-JSON message or a missing key makes getString throw JSONException; the
                // catch only prints it, so such broadcasts change nothing on screen.
                JSONObject jsonObject = new JSONObject(message);
                String type = jsonObject.getString("dataType");
                String data = jsonObject.getString("data");
                Log.e("JWebSocketClient", "type:  " + type);
                Log.e("JWebSocketClient", "data:  " + data);
                
                // Only "bfSuccess" is acted on; every other dataType is logged and ignored.
                if ("bfSuccess".equals(type)) {
                    // Both requests are issued again so that the remaining count and the QR code
                    // reflect the breakfast just used.
                    mPresenter.getCheckInInfoById(checkInInfoId);
                    mPresenter.getQrCode(checkInInfoId);
                    Log.e("JWebSocketClient", "useSuccess:  " + data);
                    Log.e("JWebSocketClient", "showSuccess");
                    useBfSuccessDialog.show();
                    // The dialog text is the message's "data" value, set just after show.
                    useBfSuccessDialog.setSuccessText(data);
                    
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            
        }
    }

    /**
     * Gives the activity the service's client once binding succeeds; the same object is passed to
     * unbindService in onDestroy.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e(TAG, "服务与活动成功绑定");
            binder = (JWebSocketClientService.JWebSocketClientBinder) service;
            jWebSClientService = binder.getService();
            // Reads the service's client field directly, so it holds whatever the service assigned
            // at the moment of connection.
            client = jWebSClientService.client;
        }
        
        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.e(TAG, "服务与活动成功断开");
        }
    };

    private void startJWebSClientService() {
        Intent intent = new Intent(this, JWebSocketClientService.class);
        startService(intent);
        
    }

    private void bindService() {
        Intent bindIntent = new Intent(this, JWebSocketClientService.class);
        // BIND_AUTO_CREATE creates the service if it is not already running.
        bindService(bindIntent, serviceConnection, BIND_AUTO_CREATE);
    }


    @Override
    public void setQrCode(BaseDTO<String> baseDTO) {
        Log.d("testOrder", "11111111");
        Log.d("testOrder", "" + qrcode.getWidth());
        Log.d("testOrder", "" + qrcode.getHeight());
        // A null payload leaves the previous image in place.
        if (baseDTO.getData() != null) {
            // The bitmap is sized from the ImageView's current width and height, so it depends on
            // the view's size at the time of the call.
            Bitmap bitmap = ZXingUtils.createQRImage(baseDTO.getData(), qrcode.getWidth(), qrcode.getHeight());
            qrcode.setImageBitmap(bitmap);
        }

    }

    @Override
    public void setCheckInInfoById(EnterHotelInfoBean enterHotelInfoBean) {
        // A null breakfast count selects the old layout, which shows a people count based on
        // companions; otherwise the count-based layout shows total and remaining breakfasts.
        if (enterHotelInfoBean.getBfNums() == null ) {
            order_layout.setVisibility(View.GONE);
            remain_layout.setVisibility(View.GONE);
            // Only the exact string "Y" counts as having a coupon; anything else shows the empty
            // state.
            if (enterHotelInfoBean.getHasBreakfastCoupon().equals("Y")){
                no_bfCoupon.setVisibility(View.GONE);
                tvNoBfCoupon.setVisibility(View.GONE);
                if (enterHotelInfoBean.getOoiList() != null &&enterHotelInfoBean.getOoiList().size()!=0){
                    // People count is companions plus the guest, e.g. an ooiList of 2 entries
                    // gives "3".
                    String size = String.valueOf(enterHotelInfoBean.getOoiList().size()+1);
                    useNum.setText(String.format(getString(R.string.number_people_text), ""+size));
                }else {
                    useNum.setText(String.format(getString(R.string.number_people_text), "1"));
                }
                roomnum.setText(enterHotelInfoBean.getRoom().getRoomNo() + "");
                // Keeps only the first ten characters of each time string. Check-in goes to
                // dateafter and check-out to datebefore.
                dateafter.setText(enterHotelInfoBean.getCheckInTime().substring(0, 10));
                datebefore.setText(enterHotelInfoBean.getCheckOutTime().substring(0, 10));
                usetimefrom.setText(enterHotelInfoBean.getHotel().getStaBfTime());
                usetimeto.setText(enterHotelInfoBean.getHotel().getEndBfTime());
            }else {
                linearLayout_bfcoupon.setVisibility(View.GONE);
                no_bfCoupon.setVisibility(View.VISIBLE);
                tvNoBfCoupon.setVisibility(View.VISIBLE);
            }
        } else {
            old_layout.setVisibility(View.GONE);
            // A coupon alone is not enough here: a remaining count of 0 also shows the empty
            // state, e.g. 2 booked and 0 left hides the voucher.
            if (enterHotelInfoBean.getHasBreakfastCoupon().equals("Y") && enterHotelInfoBean.getBfRemainNums()>0){
                no_bfCoupon.setVisibility(View.GONE);
                tvNoBfCoupon.setVisibility(View.GONE);
                // Total and remaining counts are both shown through the people-count string
                // resource.
                bfNums.setText(String.format(getString(R.string.number_people_text), String.valueOf(enterHotelInfoBean.getBfNums())));
                bfRemainNums.setText(String.format(getString(R.string.number_people_text), String.valueOf(enterHotelInfoBean.getBfRemainNums())));
                roomnum.setText(enterHotelInfoBean.getRoom().getRoomNo() + "");
                dateafter.setText(enterHotelInfoBean.getCheckInTime().substring(0, 10));
                datebefore.setText(enterHotelInfoBean.getCheckOutTime().substring(0, 10));
                usetimefrom.setText(enterHotelInfoBean.getHotel().getStaBfTime());
                usetimeto.setText(enterHotelInfoBean.getHotel().getEndBfTime());
            }else {
                linearLayout_bfcoupon.setVisibility(View.GONE);
                no_bfCoupon.setVisibility(View.VISIBLE);
                tvNoBfCoupon.setVisibility(View.VISIBLE);
            }
        }

    }
}
