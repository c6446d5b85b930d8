package com.elsanor.mobifitnessdemo.database;

import androidx.annotation.StringDef;

public class NavigationActionInfo {
    @StringDef({Action.NONE, Action.SCHEDULE})
    public @interface Action {
        String NONE = "none";
        String SCHEDULE = "schedule";
    }

    private final String title;

    public NavigationActionInfo(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
