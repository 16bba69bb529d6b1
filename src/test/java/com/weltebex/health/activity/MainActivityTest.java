/*
 * Robolectric tests of MainActivity: the update dialog shown when the server's version is newer,
 * the login request tabs 2 to 4 make of a guest, and the customer-service tab opening a
 * WebActivity with the chat page. tab clicks one item of the bottom bar and settles, assertShown
 * checks that exactly the fragments of one type are visible, and versionDialog looks for a
 * NewVersionDialog among the dialogs shown so far.
 */
package com.weltebex.health.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.weltebex.health.AppTest;
import com.weltebex.health.R;
import com.weltebex.health.dialog.NewVersionDialog;
import com.weltebex.health.fragment.CarFragment;
import com.weltebex.health.fragment.ClassifyFragment;
import com.weltebex.health.fragment.HomeFragment;
import com.weltebex.health.fragment.MyFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {

    @Test
    public void aNewerVersionOnTheServerOffersTheUpdatePage() {
        launch(MainActivity.class);
        // The first launch runs with the installed version code, which matches the server's, so no
        // update dialog appears.
        assertNull("same version: no dialog", versionDialog());

        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // Setting the installed versionCode to 0 makes the server's version newer, so the second
        // launch offers the update.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(pkg).versionCode = 0;
        MainActivity main = launch(MainActivity.class);
        Dialog dialog = versionDialog();
        assertTrue(dialog.isShowing());
        assertEquals("检测到有新版本，请前往更新！", text(dialog.getWindow().getDecorView(), R.id.affirm_title));
        // Confirming the dialog starts an ACTION_VIEW intent for the update page instead of
        // updating in place.
        dialog.findViewById(R.id.affirm_affirm).performClick();
        Intent browser = next(main);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://www.healthshop.example/wap/appversion/index", browser.getDataString());
    }

    @Test
    public void tabsTwoToFourAskAGuestToLogInFirst() {
        MainActivity main = launch(MainActivity.class);
        // Tab 1 needs no login, so a guest sees ClassifyFragment at once.
        tab(main, 1);
        assertShown(main, ClassifyFragment.class);
        // Each pass first returns to tab 0 so that every click on tab 2, 3 or 4 is a real change;
        // each asks for login and leaves the home fragment showing.
        for (int i = 2; i <= 4; i++) {
            tab(main, 0);
            tab(main, i);
            assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
            assertShown(main, HomeFragment.class);
        }
        // logging in on the login screen then opens the tab that asked for it
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_phone_et)).setText("13900139000");
        ((EditText) login.findViewById(R.id.login_password_et)).setText("654321");
        click(login, R.id.login_bt);
        assertTrue(login.isFinishing());
        // The last tab to ask for login was 4, so the successful login shows MyFragment; tab 3
        // then opens directly.
        assertShown(main, MyFragment.class);
        tab(main, 3);
        assertShown(main, CarFragment.class);
    }

    @Test
    public void theCustomerServiceTabOpensTheChatPage() {
        // Unlike a guest, a logged-in user pressing tab 2 gets no login screen; the home fragment
        // stays and a WebActivity is started instead.
        loginAs("1", "1");
        MainActivity main = launch(MainActivity.class);
        tab(main, 2);
        assertShown(main, HomeFragment.class);
        WebActivity web = launch(WebActivity.class, next(main));
        assertEquals("客服", text(web.findViewById(android.R.id.content), R.id.title_bar_tv));
        // Only the prefix of the loaded chat URL is compared, so the websiteid value itself is not
        // asserted.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl().startsWith("https://kefu.cckefu1.com/vclient/chat/?websiteid="));
    }

    private static Dialog versionDialog() {
        // Returns the first shown NewVersionDialog, or null when none has been shown.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof NewVersionDialog) return d;
        return null;
    }

    private static void tab(MainActivity main, int i) {
        ((ViewGroup) main.navigationBar.getChildAt(2)).getChildAt(i).performClick();
        settle();
    }

    private static void assertShown(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // For every fragment, visibility must equal being an instance of type; the fragment's
            // simple name is the assertion message so a failure names it.
            assertEquals(f.getClass().getSimpleName(), type.isInstance(f), f.isVisible());
        }
    }
}
