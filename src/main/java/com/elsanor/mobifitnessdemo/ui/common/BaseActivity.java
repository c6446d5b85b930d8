package com.elsanor.mobifitnessdemo.ui.common;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Lifecycle;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.database.NavigationActionInfo;
import com.elsanor.mobifitnessdemo.prefs.AppPrefs;
import com.elsanor.mobifitnessdemo.prefs.FranchisePrefs;
import com.elsanor.mobifitnessdemo.snackbar.Snackbar;
import com.elsanor.mobifitnessdemo.ui.utils.KeyboardTracker;
import com.elsanor.mobifitnessdemo.utils.SpellingResHelper;

public abstract class BaseActivity extends AppCompatActivity {
    protected AppPrefs appPrefs;
    protected FranchisePrefs franchisePrefs;
    protected SpellingResHelper spellingResHelper;
    private NavigationActionInfo navigationItem;
    private KeyboardTracker keyboardTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appPrefs = new AppPrefs(this);
        franchisePrefs = new FranchisePrefs(this);
        spellingResHelper = new SpellingResHelper(this);
        onInjectionFinished();
        createContentView();
        configureNavigation();
    }

    public abstract void onInjectionFinished();
    public abstract boolean isDrawerEnabled();
    public abstract void createContentView();
    public abstract boolean isModal();
    public abstract DrawerLayout provideDrawerLayout();
    public abstract String getNavigationAction();
    public abstract Toolbar getToolbar();

    public void configureNavigation() {
        setSupportActionBar(getToolbar());
        getSupportActionBar().setDisplayHomeAsUpEnabled(!isDrawerEnabled());
    }

    public void setNavigationItem(NavigationActionInfo navigationItem) {
        this.navigationItem = navigationItem;
    }

    public void updateTitle() {
        if (navigationItem != null) {
            setTitle(navigationItem.getTitle());
        }
    }

    public int getDrawerWidth() {
        return getResources().getDisplayMetrics().widthPixels * 4 / 5;
    }

    public void setKeyboardTracker(KeyboardTracker keyboardTracker) {
        this.keyboardTracker = keyboardTracker;
    }

    public boolean isOnForeground() {
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    public void showSnackbarForPoints(int points, String text) {
        Snackbar.with(this).title(getString(R.string.points_added, points)).message(text).show();
    }

    public void showSnackbarForNewStatus() {
        Snackbar.with(this).message(getString(R.string.new_status)).show();
    }

    public void updateUnreadNotificationCounter() {
        int count = appPrefs.getUnreadNotificationCount();
        getToolbar().setSubtitle(count > 0 ? String.valueOf(count) : null);
    }

    public void requestRecreation() {
        recreate();
    }
}
