package com.weltebex.health;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fenrilio.helper.http.AsyPost;
import com.weltebex.health.base.BaseApplication;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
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

    /**
     * Waits until no request has been running and the main looper has been idle for a moment, and
     * at least 400 ms (a user's pace: the app ignores a second click within 500 ms).
     */
    protected static void settle() {
        ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
        long start = System.currentTimeMillis();
        long[] quietSince = {Long.MAX_VALUE};
        waitFor(() -> {
            long now = System.currentTimeMillis();
            boolean quiet = REQUESTS.getActiveCount() == 0 && main.isIdle();
            quietSince[0] = quiet ? Math.min(quietSince[0], now) : Long.MAX_VALUE;
            return now - start >= 400 && now - quietSince[0] >= 150;
        });
    }

    private static final ThreadPoolExecutor REQUESTS = requests();

    private static ThreadPoolExecutor requests() {
        try {
            Field field = AsyPost.class.getDeclaredField("EXECUTOR");
            field.setAccessible(true);
            return (ThreadPoolExecutor) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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

    /** The latest toast's text; ToastUtils' toasts carry it only in their own view. */
    protected static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        return t == null || ShadowToast.getTextOfLatestToast() != null ? ShadowToast.getTextOfLatestToast() : firstText(t.getView());
    }

    private static String firstText(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            String s = firstText(((android.view.ViewGroup) v).getChildAt(i));
            if (s != null) return s;
        }
        return null;
    }

    /** Runs the step with the network down: every request goes to a loopback port nothing listens on. */
    protected static void offline(Runnable step) throws IOException {
        InetSocketAddress closed;
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = new InetSocketAddress(InetAddress.getLoopbackAddress(), s.getLocalPort());
        }
        ProxySelector before = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP, closed));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException e) {
            }
        });
        try {
            step.run();
        } finally {
            ProxySelector.setDefault(before);
        }
    }

    /** The page that the screen's list request (its private field named post) asks for next. */
    protected static int page(Activity screen, String post) throws ReflectiveOperationException {
        Field field = screen.getClass().getDeclaredField(post);
        field.setAccessible(true);
        Object request = field.get(screen);
        return request.getClass().getField("page").getInt(request);
    }

    protected static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
