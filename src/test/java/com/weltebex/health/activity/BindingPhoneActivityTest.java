/*
 * Tests the phone-binding screen opened after a third-party sign-in. Each test clears the stored
 * login and opens the login screen. It then starts binding with a fresh id, so the server has no
 * earlier user for it. One test requests a code, binds a phone and checks that both screens
 * finish. It also checks that the stored uid matches what the server's sign-in returns for that
 * id. The other checks the order of the confirm refusals, then skip, for both the WeChat and the
 * QQ kind.
 */
package com.weltebex.health.activity;

import com.weltebex.health.R;
import com.weltebex.health.base.BaseApplication;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BindingPhoneActivityTest extends AccountTestBase {

    /** Opens the binding screen over the login screen the way the login screen does on code 1020. */
    private static BindingPhoneActivity open(LoginActivity login, String openid) {
        // The WeChat kind passes the openid in the fourth argument; the QQ case below passes its
        // unionid in the fifth.
        BindingPhoneActivity.startActivity(login, "WX", "微信用户", "", openid, "");
        // next(login) takes the intent that startActivity queued on the login screen.
        return launch(BindingPhoneActivity.class, next(login));
    }

    @Test
    public void bindingAPhoneAfterWeChatLoginLogsIn() throws Exception {
        // Stores empty uid and level, so the login screen runs without a logged-in user.
        loginAs("", "");
        LoginActivity login = launch(LoginActivity.class);
        // A fresh number after "wx" makes an openid no earlier test has used.
        String openid = "wx" + freshPhone();
        BindingPhoneActivity bind = open(login, openid);
        assertEquals("手机绑定", text(bind.getWindow().getDecorView(), R.id.title_bar_tv));

        String phone = freshPhone();
        type(bind, R.id.phone_et, phone);
        assertEquals("验证码已发送", answer(bind, R.id.forget_phone_getver));
        // Types the code the stub server recorded for this phone.
        type(bind, R.id.code_et, server.lastCode(phone));
        assertEquals("绑定成功", answer(bind, R.id.confirm_tv));

        assertTrue(bind.isFinishing());
        // Binding finishes the login screen too, not just itself.
        assertTrue(login.isFinishing());
        // The server's sign-in with the same openid gives the bound user's uid; if it equals the
        // stored uid, the app logged that user in.
        String uid = api("user/wx_login", "openid", openid).getJSONObject("data").getString("uid");
        assertEquals(uid, BaseApplication.BasePreferences.readAppUid());
    }

    @Test
    public void confirmChecksRunInOrderAndSkipLogsIn() throws Exception {
        loginAs("", "");
        LoginActivity login = launch(LoginActivity.class);
        String openid = "wx" + freshPhone();
        BindingPhoneActivity bind = open(login, openid);
        assertEquals("请输入手机号", answer(bind, R.id.confirm_tv));
        // Ten digits: enough to pass the empty check, not a valid number.
        type(bind, R.id.phone_et, "1390013900");
        assertEquals("请输入验证码", answer(bind, R.id.confirm_tv));
        type(bind, R.id.code_et, "123456");
        // A code is typed but none was requested, so confirm asks for one first.
        assertEquals("请先获取验证码", answer(bind, R.id.confirm_tv));
        // Requesting a code with the ten-digit number is refused by the format check.
        assertEquals("请输入正确手机号码", answer(bind, R.id.forget_phone_getver));
        assertFalse(login.isFinishing());

        // Skip binds without a phone and answers with the same success message.
        assertEquals("绑定成功", answer(bind, R.id.skip));
        assertTrue(bind.isFinishing());
        assertTrue(login.isFinishing());
        String uid = api("user/wx_login", "openid", openid).getJSONObject("data").getString("uid");
        assertEquals(uid, BaseApplication.BasePreferences.readAppUid());

        // after a QQ sign-in, skip binds through the QQ account
        loginAs("", "");
        LoginActivity qqLogin = launch(LoginActivity.class);
        String unionid = "qq" + freshPhone();
        // QQ kind: the openid is empty and the unionid is passed last.
        BindingPhoneActivity.startActivity(qqLogin, "QQ", "QQ用户", "", "", unionid);
        BindingPhoneActivity qq = launch(BindingPhoneActivity.class, next(qqLogin));
        assertEquals("绑定成功", answer(qq, R.id.skip));
        uid = api("user/qq_login", "unionid", unionid).getJSONObject("data").getString("uid");
        assertEquals(uid, BaseApplication.BasePreferences.readAppUid());
    }
}
