package com.selviro.gcs_hotel_user.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The login and password-reset screens, collected so they can be closed together.
 */
public class ActivityCollectorUtils {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void finishAll() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
