/*
 * Stores one DeviceBean as Gson JSON under a single key in a private SharedPreferences file, and
 * restores it from there.
 */
package com.selviro.gcs_hotel_user.ble.share;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;

public class SharePreferenceDevice {

    /**
     * 读取本地保存的设备
     *
     * @return DeviceBean，未保存时为 null
     */
    public static DeviceBean readShareDevice(Context context) {

        SharedPreferences mShared = context.getSharedPreferences("selviro_small_shar", Context.MODE_PRIVATE);
        String phone = mShared.getString("deviceWleding", "");
        // An empty string means nothing was ever saved, so null is returned without calling Gson.
        if (StringUtils.isEmpty(phone)) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(phone, DeviceBean.class);
    }


    public static void saveShareDevice(Context context, DeviceBean deviceBean) {
        SharedPreferences mShared = context.getSharedPreferences("selviro_small_shar", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        SharedPreferences.Editor mEditor = mShared.edit();
        mEditor.putString("deviceWleding", gson.toJson(deviceBean));
        // commit writes synchronously, so a readShareDevice call right afterwards sees the new
        // value.
        mEditor.commit();
    }

    /**
     * Saving null makes Gson write the literal text null, which readShareDevice then parses back
     * to null, so reads after clearAll return null.
     */
    public static void clearAll(Context context){
        saveShareDevice(context,null);
    }

}
