/*
 * Keeps the user as one Gson JSON string under "user" in its own preferences file, separate from
 * the one SPHelper uses.
 */
package com.selviro.gcs_hotel_user.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.selviro.gcs_hotel_user.net.dto.UserInfoDTO;
import com.selviro.gcs_hotel_user.net.param.StringUtils;

public class SharePreferenceUser {
	
	/**
	 * 把用户数据保存在SharedPreference
	 * @param context
	 * @param userinfo
	 */
	public static void saveShareMember(Context context,UserInfoDTO userinfo){
		SharedPreferences sp = context.getSharedPreferences("selviro_small_shar", Context.MODE_PRIVATE);
		Gson gson = new Gson();
		SharedPreferences.Editor editor = sp.edit();
		String uinfo = gson.toJson(userinfo);
		editor.putString("user", uinfo);
		editor.commit();
	}
	
	/**
	 * 从SharedPreference读取用户信息
	 * @param context
	 * @return
	 */
	public static UserInfoDTO readShareMember(Context context){
		SharedPreferences sp = context.getSharedPreferences("selviro_small_shar", Context.MODE_PRIVATE);
		String uinfo = sp.getString("user", "");
		// A missing key reads as the empty default, so the method returns null without parsing.
		if(StringUtils.isEmpty(uinfo)){
			return null;			
		}else{
			Gson gson = new Gson();
			return gson.fromJson(uinfo, UserInfoDTO.class);
		}
	}

	public static void clearAll(Context context){
		// Gson writes null as the string "null", so readShareMember then parses "null" and returns
		// null.
		saveShareMember(context, null);
	}

}
