/*
 * Forms the common base for screens: onCreate runs onInjectionFinished, createContentView and
 * configureNavigation in that order, so a subclass's content view must already hold the toolbar
 * that getToolbar returns. The nested wrappers read screen size, the stored unread count and
 * navigation titles from the activity's resources and preferences. Helper methods set the title
 * from the current navigation item, size the drawer, report foreground state, show points and
 * status snackbars, and write the unread counter into the toolbar subtitle.
 */
package com.elsanor.mobifitnessdemo.ui.common;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.database.NavigationActionInfo;
import com.elsanor.mobifitnessdemo.snackbar.Snackbar;
import com.elsanor.mobifitnessdemo.ui.utils.KeyboardTracker;

public abstract class BaseActivity extends AppCompatActivity {
    protected AppPrefs appPrefs = new AppPrefs(this);
    protected FranchisePrefs franchisePrefs = new FranchisePrefs(this);
    protected ContextWrapper spellingResHelper = new ContextWrapper(this);
    private NavigationActionInfo navigationItem;
    private KeyboardTracker keyboardTracker;

    public static class AppPrefs extends ContextWrapper {
        public AppPrefs(Context context) {
            super(context);
        }

        public int getScreenHeight() {
            return getResources().getDisplayMetrics().heightPixels;
        }

        public int getUnreadNotificationCount() {
            // Reads the preference file named app; a missing key counts as zero unread.
            return getSharedPreferences("app", MODE_PRIVATE).getInt("unreadNotificationCount", 0);
        }
    }

    public static class FranchisePrefs extends ContextWrapper {
        public FranchisePrefs(Context context) {
            super(context);
        }

        public NavigationActionInfo findNavigationItemByAction(String action) {
            // Looks up a string resource named navigation_ plus the action, e.g.
            // navigation_schedule; getIdentifier gives 0 when none exists, which yields null
            // instead of an item.
            int title = getResources().getIdentifier("navigation_" + action, "string", getPackageName());
            return title == 0 ? null : new NavigationActionInfo(action, getString(title));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onInjectionFinished();
        createContentView();
        configureNavigation();
    }

    public abstract void onInjectionFinished();
    public abstract boolean isDrawerEnabled();
    public abstract void createContentView();
    public abstract boolean isModal();
    public abstract androidx.drawerlayout.widget.DrawerLayout provideDrawerLayout();
    public abstract String getNavigationAction();
    public abstract androidx.appcompat.widget.Toolbar getToolbar();

    public void configureNavigation() {
        setSupportActionBar(getToolbar());
        // Screens without a drawer show the home button as up navigation.
        getSupportActionBar().setDisplayHomeAsUpEnabled(!isDrawerEnabled());
    }

    public void setNavigationItem(NavigationActionInfo navigationItem) {
        this.navigationItem = navigationItem;
    }

    public void updateTitle() {
        if (navigationItem != null) {
            setTitle(navigationItem.title());
        }
    }

    public int getDrawerWidth() {
        // Integer math keeps four fifths of the screen width, e.g. 1080 px gives 864 px.
        return getResources().getDisplayMetrics().widthPixels * 4 / 5;
    }

    public void setKeyboardTracker(KeyboardTracker keyboardTracker) {
        this.keyboardTracker = keyboardTracker;
    }

    public boolean isOnForeground() {
        // True only after onResume and before onPause, so a paused screen counts as background.
        return getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED;
    }

    public void showSnackbarForPoints(int points, String text) {
        Snackbar.with(this).title(getString(R.string.points_added, points)).message(text).show();
    }

    public void showSnackbarForNewStatus() {
        Snackbar.with(this).message(getString(R.string.new_status)).show();
    }

    public void updateUnreadNotificationCounter() {
        int count = appPrefs.getUnreadNotificationCount();
        // A zero count clears the subtitle rather than showing 0.
        getToolbar().setSubtitle(count > 0 ? String.valueOf(count) : null);
    }

    public void requestRecreation() {
        recreate();
    }
}
