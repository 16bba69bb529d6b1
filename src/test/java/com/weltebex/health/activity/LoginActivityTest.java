/*
 * Robolectric tests of LoginActivity against the test server: code login reached from the main
 * screen's tab 4, password login started by the CheckLoginStartActivity gate with its callback,
 * the order in which input checks refuse, and the WeChat and QQ routes ending in an authorisation
 * failure. Each test begins with loginAs("", "") so the screen opens for a guest with no stored
 * uid. The two password tests share passwordLogin, which needs that guest state and waits until
 * the screen finishes.
 */
package com.weltebex.health.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.weltebex.health.R;
import com.weltebex.health.base.BaseApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LoginActivityTest extends AccountTestBase {

    @Test
    public void smsCodeLoginFromTheAccountTabOpensTheAccountPage() throws Exception {
        // freshUser gives an array whose element 0 is later compared with the stored uid and whose
        // element 1 is the phone number typed on the screen.
        String[] user = freshUser("pw1234");
        loginAs("", "");
        MainActivity main = launch(MainActivity.class);
        // With no user logged in, tab 4 does not open its page but starts LoginActivity, which the
        // next intent shows.
        tab(main, 4);
        Intent intent = next(main);
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());

        LoginActivity login = launch(LoginActivity.class, intent);
        type(login, R.id.register_phone_tv, user[1]);
        // The code must be requested before the login button is pressed, so server.lastCode can
        // then read the code issued for that phone.
        assertEquals("验证码已发送", answer(login, R.id.login_phone_getver));
        type(login, R.id.register_yzm_tv, server.lastCode(user[1]));
        assertEquals("登录成功", answer(login, R.id.quick_login_bt));
        assertTrue(login.isFinishing());
        assertEquals(user[0], BaseApplication.BasePreferences.readAppUid());
        // A new user is stored with level "0", which the account tab shows as the ordinary-member
        // label checked below.
        assertEquals("0", BaseApplication.BasePreferences.readUserLevel());

        // the login callback selects the account tab, which shows the new user
        String masked = user[1].substring(0, 3) + "****" + user[1].substring(7);
        // The mask keeps the first three digits and everything from index 7, so a phone
        // 13912345678 is expected as "139****5678"; waitFor is used because the tab is filled
        // after the login callback runs.
        waitFor(() -> text(main.getWindow().getDecorView(), R.id.name_tv).equals(masked));
        assertEquals("普通会员", text(main.getWindow().getDecorView(), R.id.dj_tv));
    }

    @Test
    public void passwordLoginRunsTheLoginGatesCallBackOnce() {
        loginAs("", "");
        int[] calls = {0};
        Activity gate = Robolectric.buildActivity(Activity.class).setup().get();
        // For a guest the gate returns false and starts LoginActivity; the lambda only counts its
        // calls, so calls[0] tells how often the callback ran.
        assertFalse(LoginActivity.CheckLoginStartActivity(gate, uid -> calls[0]++));
        // The login screen is built from the gate's own intent and kept in a controller so it can
        // be destroyed later.
        ActivityController<LoginActivity> guarded = Robolectric.buildActivity(LoginActivity.class, next(gate)).setup();
        passwordLogin(guarded.get());
        assertEquals(1, calls[0]);
        // On the test server the phone 13900139000 with password 654321 belongs to uid "2".
        assertEquals("2", BaseApplication.BasePreferences.readAppUid());
        assertEquals("0", BaseApplication.BasePreferences.readUserLevel());

        // once its screen is gone, a later login that no gate asked for runs no callback
        guarded.destroy();
        loginAs("", "");
        passwordLogin(launch(LoginActivity.class));
        assertEquals(1, calls[0]);
    }

    /**
     * Switches to tab 1, where loginBt must be visible, types the fixed test account and waits for
     * the screen to finish; it only works when no user is logged in.
     */
    private static void passwordLogin(LoginActivity login) {
        login.tabLayout.getTabAt(1).select();
        assertEquals(View.VISIBLE, login.loginBt.getVisibility());
        type(login, R.id.login_phone_et, "13900139000");
        type(login, R.id.login_password_et, "654321");
        click(login, R.id.login_bt);
        waitFor(login::isFinishing);
    }

    @Test
    public void loginChecksRunInOrderAndARefusalKeepsTheScreen() {
        loginAs("", "");
        LoginActivity login = launch(LoginActivity.class);
        // Checks refuse in a fixed order: empty phone first, then empty code, then a code that was
        // never requested, even though 123456 was typed.
        assertEquals("请输入手机号", answer(login, R.id.quick_login_bt));
        type(login, R.id.register_phone_tv, "1380013800");
        assertEquals("请输入验证码", answer(login, R.id.quick_login_bt));
        type(login, R.id.register_yzm_tv, "123456");
        assertEquals("请先获取验证码", answer(login, R.id.quick_login_bt));
        // The ten-digit 1380013800 fails the phone-number check, so no code is sent for it.
        assertEquals("请输入正确手机号码", answer(login, R.id.login_phone_getver));
        type(login, R.id.register_phone_tv, "13900139000");
        answer(login, R.id.login_phone_getver);
        // Chooses a code that cannot match the issued one: if the server sent 000000 the test
        // types 000001, otherwise 000000.
        type(login, R.id.register_yzm_tv, server.lastCode("13900139000").equals("000000") ? "000001" : "000000");
        assertEquals("验证码错误", answer(login, R.id.quick_login_bt));

        // The password button checks its own fields, so a phone typed in the code form does not
        // satisfy it.
        assertEquals("请输入手机号", answer(login, R.id.login_bt));
        type(login, R.id.login_phone_et, "13900139000");
        assertEquals("请输入密码", answer(login, R.id.login_bt));
        // The trailing space makes the password differ from 654321, so the server refuses instead
        // of logging in.
        type(login, R.id.login_password_et, "654321 ");
        assertEquals("账号或密码错误", answer(login, R.id.login_bt));
        assertFalse(login.isFinishing());
        // An empty uid after all these refusals shows that no refused attempt stored a login.
        assertEquals("", BaseApplication.BasePreferences.readAppUid());
    }

    @Test
    public void weChatAndQqLoginEndInTheAuthorisationFailure() throws Exception {
        loginAs("", "");
        LoginActivity login = launch(LoginActivity.class);
        // Without WeChat installed the click shows the not-installed toast first; the latest toast
        // is then the authorisation failure.
        click(login, R.id.wx_login_iv);
        assertTrue(ShadowToast.showedToast("微信未安装,请先安装微信"));
        assertEquals("授权失败", toast());

        // QQ login has no view in the app; its method is the one the ShareSDK answer would lead to
        Method qq = LoginActivity.class.getDeclaredMethod("loginByQQ");
        // setAccessible lets the reflective call run whatever the method's declared access.
        qq.setAccessible(true);
        qq.invoke(login);
        // settle lets the queued work of the QQ attempt run before its toasts are read.
        settle();
        assertTrue(ShadowToast.showedToast("QQ未安装,请先安装QQ"));
        assertEquals("授权失败", toast());
        assertFalse(login.isFinishing());
        assertEquals("", BaseApplication.BasePreferences.readAppUid());
    }
}
