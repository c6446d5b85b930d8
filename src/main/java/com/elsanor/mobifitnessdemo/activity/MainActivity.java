/*
 * Opens the main screen by passing its saved state, a stock list-item layout, the schedule action
 * and true to the shared four-argument onCreate.
 */
package com.elsanor.mobifitnessdemo.activity;

import android.os.Bundle;

import com.elsanor.mobifitnessdemo.database.NavigationActionInfo;

public class MainActivity extends MobifitnessActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        onCreate(savedInstanceState, android.R.layout.simple_list_item_1, NavigationActionInfo.Action.SCHEDULE, true);
    }
}
