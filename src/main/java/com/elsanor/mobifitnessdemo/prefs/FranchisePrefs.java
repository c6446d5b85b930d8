package com.elsanor.mobifitnessdemo.prefs;

import android.content.Context;
import android.content.ContextWrapper;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.database.NavigationActionInfo;

public class FranchisePrefs extends ContextWrapper {
    public FranchisePrefs(Context context) {
        super(context);
    }

    public NavigationActionInfo findNavigationItemByAction(String action) {
        for (String item : getResources().getStringArray(R.array.navigation_items)) {
            if (item.startsWith(action + "|")) {
                return new NavigationActionInfo(item.substring(action.length() + 1));
            }
        }
        return null;
    }
}
