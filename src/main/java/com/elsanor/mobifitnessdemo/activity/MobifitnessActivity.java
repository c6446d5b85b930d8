/*
 * Base for regular, non-modal screens. A subclass calls the four-argument onCreate with its
 * layout, navigation action and drawer flag, which are stored before BaseActivity's onCreate runs.
 * createContentView then picks the drawer shell or the simple shell and inflates the screen layout
 * into it. The activity registers with the default EventBus at the end of onCreate and unregisters
 * in onDestroy, handling task-stack clearing, remote point awards, unread-count changes and theme
 * changes on the main thread.
 */
package com.elsanor.mobifitnessdemo.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.elsanor.mobifitnessdemo.database.NavigationActionInfo;
import com.elsanor.mobifitnessdemo.event.ClearTaskStackEvent;
import com.elsanor.mobifitnessdemo.event.PointsAddedRemotelyEvent;
import com.elsanor.mobifitnessdemo.event.ThemeChangedEvent;
import com.elsanor.mobifitnessdemo.event.UnreadNotificationCountChangedEvent;
import com.elsanor.mobifitnessdemo.snackbar.Snackbar;
import com.elsanor.mobifitnessdemo.ui.common.BaseActivity;
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment;
import com.elsanor.mobifitnessdemo.ui.utils.KeyboardTracker;

import de.greenrobot.event.EventBus;

public abstract class MobifitnessActivity extends BaseActivity implements AlertDialogFragment.AlertDialogListener {
    public static final String EXTRA_ID = "EXTRA_ID";
    private boolean drawerEnabled;
    private int contentViewId;
    private String navigationItemAction;
    public Toolbar toolbar;
    private DrawerLayout drawerLayout;

    public MobifitnessActivity() {
        drawerEnabled = false;
    }

    /**
     * The three fields are assigned before super.onCreate so that overrides such as
     * createContentView and configureNavigation see them if the superclass calls them during
     * creation; EventBus registration comes last, after the title is updated.
     */
    public void onCreate(Bundle savedInstanceState, int layoutId, @NavigationActionInfo.Action String itemAction, boolean drawerEnabled) {
        this.drawerEnabled = drawerEnabled;
        contentViewId = layoutId;

        this.navigationItemAction = itemAction;
        super.onCreate(savedInstanceState);
        updateTitle();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onInjectionFinished() {
        //do nothing
    }

    @Override
    public boolean isDrawerEnabled() {
        // The drawer shows when it is requested or when the screen has an action other than
        // "none": false with "none" gives false, false with "schedule" gives true, and a null
        // action also gives true because "none".equals(null) is false.
        return drawerEnabled || !"none".equals(navigationItemAction);
    }

    @Override
    public void createContentView() {
        // In both branches frame is the activityFrame of the chosen shell; the screen layout is
        // inflated with attachToRoot false and then added, so its own layout params apply inside
        // the frame, and keyboard tracking watches that same frame.
        ViewGroup frame;
        if (isDrawerEnabled()) {
            setContentView(com.elsanor.mobifitnessdemo.R.layout.activity_base);
            frame = findViewById(com.elsanor.mobifitnessdemo.R.id.activityFrame);
            frame.addView(getLayoutInflater().inflate(contentViewId, frame, false));

            FrameLayout navigationContainer = findViewById(com.elsanor.yogaplace947217.R.id.navigationFragmentContainer);
            // Sets the width of the navigation container to the computed drawer width before
            // layout, using the flavor's R class for these two ids.
            navigationContainer.getLayoutParams().width = getDrawerWidth();
        } else {
            setContentView(com.elsanor.mobifitnessdemo.R.layout.activity_base_simple);
            frame = findViewById(com.elsanor.mobifitnessdemo.R.id.activityFrame);
            frame.addView(getLayoutInflater().inflate(contentViewId, frame, false));
        }
        setKeyboardTracker(new KeyboardTracker(frame, appPrefs.getScreenHeight()));
        toolbar = findViewById(com.elsanor.mobifitnessdemo.R.id.toolbar);
        drawerLayout = findViewById(com.elsanor.yogaplace947217.R.id.drawerLayout);
    }

    @Override
    public boolean isModal() {
        return false;
    }

    @Override
    public void configureNavigation() {
        super.configureNavigation();
        // Marks the navigation item whose action matches this screen, looked up in franchisePrefs.
        setNavigationItem(franchisePrefs.findNavigationItemByAction(navigationItemAction));
    }

    @Override
    public DrawerLayout provideDrawerLayout() {
        return drawerLayout;
    }

    @Override
    public String getNavigationAction() {
        return navigationItemAction;
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home/up button behaves exactly like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNegativeButtonClicked(int requestCode, Bundle bundle) {
        //no-op
    }

    @Override
    public void onPositiveButtonClicked(int requestCode, Bundle bundle) {
        // Only a positive click on a dialog with request code 50 closes the activity; every other
        // code is ignored.
        if(requestCode == 50) {
            finish();
        }
    }

    /**
     * Subclasses return false here to keep running instead of being recreated on a
     * ThemeChangedEvent.
     */
    public boolean restartOnThemeChange() {
        return true;
    }

    public void showSnackbar(String title, String subTitle) {
        Snackbar.with(this)
                .title(title)
                .message(subTitle)
                .show();
    }

    public void showSnackbarWithDescription(@StringRes int subTitle, @StringRes int description) {
        showSnackbarWithDescription(spellingResHelper.getString(subTitle), spellingResHelper.getString(description));
    }

    public void showSnackbarWithDescription(String subTitle, String description) {
        // Shows only the short message; the full description appears in an alert dialog when the
        // details action is tapped.
        Snackbar.with(this)
                .message(subTitle)
                .action(com.elsanor.mobifitnessdemo.R.string.details, () -> showSnackbarDescription(description))
                .show();
    }

    private void showSnackbarDescription(String description) {
        new AlertDialogFragment.AlertDialogBuilder(this)
                .setMessage(description)
                .build()
                .show(getSupportFragmentManager(), null);
    }

    public void onEventMainThread(ClearTaskStackEvent event) {
        // Only activities in the background finish, so the visible screen survives, and one that
        // is already finishing is skipped.
        if (!isOnForeground() && !isFinishing()) {
            finish();
        }
    }

    public void onEventMainThread(PointsAddedRemotelyEvent event) {
        // Background activities ignore the award, so its snackbars appear only on the foreground
        // screen, with the new-status snackbar after the points one.
        if (!isOnForeground()) {
            return;
        }
        showSnackbarForPoints(event.getPointsAdded(), event.getText());

        if (event.getReachedNewStatus()) {
            showSnackbarForNewStatus();
        }
    }

    public void onEventMainThread(UnreadNotificationCountChangedEvent event) {
        updateUnreadNotificationCounter();
    }

    public void onEventMainThread(ThemeChangedEvent event) {
        if (restartOnThemeChange()) {
            requestRecreation();
        }
    }

}
