/*
 * Keeps one process-wide stack of open activities behind a shared instance. Screens push and
 * remove themselves, and the two pop methods finish screens in bulk. Both pop methods walk a copy
 * of the stack, so finishing or removing screens during the walk cannot disturb the loop.
 */
package com.selviro.gcs_hotel_user.util;

import android.app.Activity;

import com.selviro.gcs_hotel_user.ui.home.view.MainActivity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * The open screens, pushed in onCreate and removed in onDestroy.
 */
public class ActivityStack {
    private static final ActivityStack instance = new ActivityStack();
    private final Stack<Activity> activities = new Stack<>();

    public static ActivityStack getInstance() {
        return instance;
    }

    public void pushActivity(Activity activity) {
        activities.push(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void popAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    /**
     * Finishes every screen but the main one and the caller, which finishes itself.
     */
    public void popAllActivityExceptMain(Activity current) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity != current && !(activity instanceof MainActivity)) {
                activity.finish();
                // Only finished screens leave the stack here; the caller and any MainActivity stay
                // on it.
                activities.remove(activity);
            }
        }
    }
}
