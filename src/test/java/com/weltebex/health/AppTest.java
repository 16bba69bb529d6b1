package com.weltebex.health;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.weltebex.health.base.BaseApplication;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Base of the screen tests: the stub server runs in-process and the app points at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final StubServer server = startServer();

    private static StubServer startServer() {
        StubServer s = StubServer.start(0);
        System.setProperty("conn.http", s.url());
        return s;
    }

    /** Runs the main looper until the condition holds (HTTP answers arrive from another thread). */
    protected static void waitFor(BooleanSupplier done) {
        ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            main.poll(50);
            main.idle();
        }
    }

    /** Waits until no request is running any more and the looper is idle. */
    protected static void settle() {
        long until = System.currentTimeMillis() + 400;
        waitFor(() -> System.currentTimeMillis() > until);
        ShadowLooper.idleMainLooper();
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent());
    }

    /** Logs the seeded VIP user in the way a finished login leaves the app. */
    protected static void loginAs(String uid, String level) {
        BaseApplication.BasePreferences.saveAppUid(uid);
        BaseApplication.BasePreferences.saveUserLevel(level);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
