/*
 * Checks shared screen behaviour with Robolectric through MainActivity and a drawerless
 * SimpleScreen. Each test works on a fully set-up MainActivity, posts events on the default
 * EventBus or calls screen methods directly, then checks the title, finishing state, snackbar
 * text, toolbar subtitle or bus registration.
 */
package com.elsanor.mobifitnessdemo.activity;

import static org.junit.Assert.*;

import android.widget.TextView;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.event.*;
import com.elsanor.mobifitnessdemo.snackbar.Snackbar;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
public class MobifitnessActivityTest {
    public static class SimpleScreen extends MobifitnessActivity {
        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            onCreate(savedInstanceState, android.R.layout.simple_list_item_1, "none", false);
        }
    }

    private final EventBus bus = EventBus.getDefault();
    /**
     * setup drives create, start and resume, so the screen begins in the foreground.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    @After
    public void leaveBus() {
        // The default bus is static, so an activity left registered would receive events posted in
        // later tests.
        bus.unregister(controller.get());
    }

    private TextView snackbar() {
        // Finds the first snackbar in the content view, which is the one currently displayed.
        return activity.findViewById(android.R.id.content).findViewWithTag(Snackbar.class);
    }

    @Test
    public void startOpensDrawerScreen() {
        assertEquals("Schedule", activity.getTitle());
        assertEquals(activity.getDrawerWidth(), activity.findViewById(R.id.navigationFragmentContainer).getLayoutParams().width);
    }

    @Test
    public void simpleScreenGoesBackFromHome() {
        SimpleScreen simple = Robolectric.setupActivity(SimpleScreen.class);
        // SimpleScreen is not handled by the @After method, so it leaves the bus here.
        bus.unregister(simple);
        assertNull(simple.findViewById(R.id.drawerLayout));
        simple.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(android.R.id.home));
        assertTrue(simple.isFinishing());
    }

    @Test
    public void onlyPositiveAnswer50ClosesScreen() {
        activity.onPositiveButtonClicked(1, null);
        assertFalse(activity.isFinishing());
        activity.onPositiveButtonClicked(50, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void snackbarDetailsOpenDescription() {
        activity.showSnackbarWithDescription(R.string.new_status, R.string.details);
        snackbar().performClick();
        // Lets pending main-thread work, such as showing the dialog, run before the assertion.
        ShadowLooper.idleMainLooper();
        assertEquals("Details", Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void clearTaskStackFinishesOnlyBackgroundScreens() {
        bus.post(new ClearTaskStackEvent());
        assertFalse(activity.isFinishing());
        // Pausing moves the screen out of RESUMED, so the second event finishes it.
        controller.pause();
        bus.post(new ClearTaskStackEvent());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pointsShowThenNewStatus() {
        bus.post(new PointsAddedRemotelyEvent(5, "Yoga", true));
        assertEquals("+5 points\nYoga", snackbar().getText().toString());
        // Advancing the looper three seconds fires the first banner's removal, which displays the
        // queued status banner.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("New status reached!", snackbar().getText().toString());
    }

    @Test
    public void unreadCountShowsAfterEvent() {
        // commit writes synchronously, so the handler reads 3 when the event arrives.
        activity.getSharedPreferences("app", 0).edit().putInt("unreadNotificationCount", 3).commit();
        bus.post(new UnreadNotificationCountChangedEvent());
        assertEquals("3", activity.getToolbar().getSubtitle());
    }

    @Test
    public void themeChangeRecreatesScreen() {
        bus.post(new ThemeChangedEvent());
        ShadowLooper.idleMainLooper();
        // The old instance is no longer registered once recreation has run.
        assertFalse(bus.isRegistered(activity));
    }
}
