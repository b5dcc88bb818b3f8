/*
 * Subclasses the JPush common service without adding or overriding any behaviour.
 */
package com.selviro.gcs_hotel_user.jpush;

import cn.jpush.android.service.JCommonService;

public class MyJCommonService extends JCommonService {

}
