package com.elsanor.mobifitnessdemo.prefs;

import android.content.Context;
import android.content.ContextWrapper;

public class AppPrefs extends ContextWrapper {
    public AppPrefs(Context context) {
        super(context);
    }

    public int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    public int getUnreadNotificationCount() {
        return getSharedPreferences("app", MODE_PRIVATE).getInt("unreadNotificationCount", 0);
    }
}
