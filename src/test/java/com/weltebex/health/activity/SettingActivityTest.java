/*
 * Checks the settings screen and logging out. The first test opens each linked page from its row.
 * The second logs in through the login form, which sets the device's push alias and tags to the
 * uid, then logs out via the confirm dialog. Cancelling keeps everything, while confirming clears
 * the stored uid, the alias and the tags and returns to the login screen.
 */
package com.weltebex.health.activity;

import android.view.View;

import com.weltebex.health.R;
import com.weltebex.health.base.BaseApplication;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SettingActivityTest extends AccountTestBase {

    /** What the JPush stand-in keeps for the device: its alias or its tags. */
    private static Object push(String name) throws Exception {
        // The push fields are static, so they are read through reflection with a null instance.
        Field field = JPushInterface.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    @Test
    public void settingsShowTheUserAndOpenItsPages() {
        // User "2" at level "0" is shown with the ordinary-user label.
        loginAs("2", "0");
        SettingActivity setting = launch(SettingActivity.class);
        View root = setting.getWindow().getDecorView();
        assertEquals("设置", text(root, R.id.title_bar_tv));
        assertEquals("普通用户", text(root, R.id.name_tv));
        // links and pages are parallel: clicking links[i] must start pages[i], e.g. the address
        // row at index 1 starts DeliverySiteActivity.
        int[] links = {R.id.information_rl, R.id.address_ll, R.id.safety_ll, R.id.feedback_ll};
        Class<?>[] pages = {MyInfoActivity.class, DeliverySiteActivity.class, SafetyActivity.class, FeedbackActivity.class};
        for (int i = 0; i < links.length; i++) {
            click(setting, links[i]);
            assertEquals(pages[i].getName(), next(setting).getComponent().getClassName());
        }
    }

    @Test
    public void logoutForgetsTheUserAndItsPushAliasAndTags() throws Exception {
        // Logging in through the form rather than loginAs is what sets the push alias and tags
        // checked below.
        loginAs("", "");
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.login_phone_et, "13900139000");
        type(login, R.id.login_password_et, "654321");
        click(login, R.id.login_bt);
        waitFor(login::isFinishing);
        // The phone 13900139000 with this password belongs to uid "2", which becomes both the
        // alias and the single tag.
        assertEquals("2", push("sAlias"));
        assertEquals(Collections.singleton("2"), push("sTags"));

        SettingActivity setting = launch(SettingActivity.class);
        click(setting, R.id.exit_bt);
        assertEquals("确定退出当前用户吗？", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.affirm_title));
        // Cancelling keeps the uid and leaves the settings screen open.
        clickInDialog("取消");
        assertEquals("2", BaseApplication.BasePreferences.readAppUid());
        assertFalse(setting.isFinishing());

        click(setting, R.id.exit_bt);
        clickInDialog("确定");
        // Confirming clears the uid, starts the login screen, finishes settings and drops the
        // alias to null and the tags to an empty set.
        assertEquals("", BaseApplication.BasePreferences.readAppUid());
        assertEquals(LoginActivity.class.getName(), next(setting).getComponent().getClassName());
        assertTrue(setting.isFinishing());
        assertNull(push("sAlias"));
        assertTrue(((Set<?>) push("sTags")).isEmpty());
    }
}
