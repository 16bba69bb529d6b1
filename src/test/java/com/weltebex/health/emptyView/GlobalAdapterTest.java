/*
 * Checks the status view that the adapter builds for each loading state. One view is made for
 * loading and reused when the same view is passed back for later states. Its second child, the
 * message, shows unless the holder carries the hide marker, a click on it runs the holder's retry
 * task, success hides it, and a view of another kind is not reused. The second test checks that
 * the adapter is set as Gloading's default.
 */
package com.weltebex.health.emptyView;

import android.view.View;
import android.view.ViewGroup;

import com.billy.android.loading.Gloading;
import com.weltebex.health.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class GlobalAdapterTest extends AppTest {

    @Test
    public void oneStatusViewFollowsThePageAndRetries() {
        // An array so the retry lambda can change the count.
        int[] retries = {0};
        Gloading.Holder holder = new Gloading.Holder(RuntimeEnvironment.getApplication(), () -> retries[0]++, null);
        GlobalAdapter adapter = new GlobalAdapter();
        View loading = adapter.getView(holder, null, Gloading.STATUS_LOADING);
        assertEquals(View.VISIBLE, loading.getVisibility());
        // Passing the earlier view back returns that same view, now showing the failure state.
        View failed = adapter.getView(holder, loading, Gloading.STATUS_LOAD_FAILED);
        assertSame(loading, failed);
        assertEquals("the failure message shows", View.VISIBLE, ((ViewGroup) failed).getChildAt(1).getVisibility());
        // This holder has no retry task and carries the marker that hides the message.
        Gloading.Holder quiet = new Gloading.Holder(RuntimeEnvironment.getApplication(), null, "hide_loading_status_msg");
        assertEquals(View.GONE, ((ViewGroup) adapter.getView(quiet, failed, Gloading.STATUS_EMPTY_DATA)).getChildAt(1).getVisibility());
        // Clicking the status view runs the first holder's retry task once.
        failed.performClick();
        assertEquals(1, retries[0]);
        assertEquals(View.GONE, adapter.getView(holder, failed, Gloading.STATUS_LOAD_SUCCESS).getVisibility());
        // A plain View is not reused; a new status view is built.
        assertNotSame(failed, adapter.getView(holder, new View(RuntimeEnvironment.getApplication()), Gloading.STATUS_EMPTY_DATA));
    }

    @Test
    public void theAppMakesItGloadingsDefault() throws Exception {
        // The default adapter is a private static field, read by reflection with a null instance.
        Field field = Gloading.class.getDeclaredField("sDefaultAdapter");
        field.setAccessible(true);
        assertTrue(field.get(null) instanceof GlobalAdapter);
    }
}
