// Stand-in for JCommonService of the JPush Android SDK (cn.jpush.android.service), which no registry
// serves: the service the app declares for the push SDK. The push channel here is a broadcast (see
// JPushMessageReceiver), so the service has nothing to bind.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
