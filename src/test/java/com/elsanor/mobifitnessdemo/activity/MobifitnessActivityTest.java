package com.elsanor.mobifitnessdemo.activity;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.event.*;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
public class MobifitnessActivityTest {
    public static class SimpleScreen extends MobifitnessActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            onCreate(savedInstanceState, android.R.layout.simple_list_item_1, "none", false);
        }
    }

    private final EventBus bus = EventBus.getDefault();
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    @After
    public void leaveBus() {
        bus.unregister(controller.get());
    }

    private View find(String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    @Test
    public void startOpensDrawerScreen() {
        assertNotNull(find("Schedule"));
        assertEquals(activity.getDrawerWidth(), activity.findViewById(R.id.navigationFragmentContainer).getLayoutParams().width);
        assertTrue(bus.isRegistered(activity));
    }

    @Test
    public void simpleScreenGoesBackFromHome() {
        SimpleScreen simple = Robolectric.setupActivity(SimpleScreen.class);
        bus.unregister(simple);
        simple.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(simple.isFinishing() && simple.findViewById(R.id.drawerLayout) == null);
    }

    @Test
    public void onlyPositiveAnswer50ClosesScreen() {
        activity.onPositiveButtonClicked(1, null);
        activity.onNegativeButtonClicked(50, null);
        assertFalse(activity.isFinishing());
        activity.onPositiveButtonClicked(50, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void snackbarsShowTextAndDetails() {
        activity.showSnackbar("Booked", "Monday");
        assertNotNull(find("Booked\nMonday"));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        activity.showSnackbarWithDescription(R.string.new_status, R.string.app_name);
        find("Details").performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Yoga Place", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText());
    }

    @Test
    public void clearTaskStackFinishesOnlyBackgroundScreens() {
        bus.post(new ClearTaskStackEvent());
        assertFalse(activity.isFinishing());
        controller.pause();
        bus.post(new ClearTaskStackEvent());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pointsShowOnForegroundThenNewStatus() {
        bus.post(new PointsAddedRemotelyEvent(5, "For the class", true));
        assertTrue(find("+5 points\nFor the class") != null && find("new status") == null);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNotNull(find("new status"));
        controller.pause();
        bus.post(new PointsAddedRemotelyEvent(7, "", false));
        assertNull(find("+7"));
    }

    @Test
    public void unreadCountShowsAfterEvent() {
        bus.post(new UnreadNotificationCountChangedEvent());
        assertNull(activity.getToolbar().getSubtitle());
        activity.getSharedPreferences("app", 0).edit().putInt("unreadNotificationCount", 3).commit();
        bus.post(new UnreadNotificationCountChangedEvent());
        assertEquals("3", activity.getToolbar().getSubtitle());
    }

    @Test
    public void themeChangeRecreatesScreen() {
        bus.post(new ThemeChangedEvent());
        ShadowLooper.idleMainLooper();
        assertFalse(activity == controller.get() || bus.isRegistered(activity));
    }
}
