/*
 * Drives the registration screen through the same widgets a user touches and checks its replies
 * against a running server. One test signs up a fresh phone number with the code the server
 * issued, then logs in with that password and compares the stored uid and level with a direct API
 * login. Another walks the submit button through each failing check in turn. The last opens the
 * agreement page and checks its text.
 */
package com.weltebex.health.activity;

import android.content.Intent;

import com.weltebex.health.R;
import com.weltebex.health.base.BaseApplication;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class RegisterActivityTest extends AccountTestBase {

    @Test
    public void aNewUserRegistersWithACodeAndLogsInWithThePassword() throws Exception {
        loginAs("", "");
        LoginActivity first = launch(LoginActivity.class);
        click(first, R.id.quick_register_tv);
        RegisterActivity reg = launch(RegisterActivity.class, next(first));

        String phone = freshPhone();
        type(reg, R.id.register_phone_tv, phone);
        // Requesting a code first matters: the value typed next is read back from the server for
        // this exact phone, so the submit only succeeds with the code really issued.
        assertEquals("验证码已发送", answer(reg, R.id.login_phone_getver));
        type(reg, R.id.register_yzm_tv, server.lastCode(phone));
        type(reg, R.id.register_password_tv, "abc123");
        click(reg, R.id.register_agreement_ll);
        assertEquals("注册成功", answer(reg, R.id.register_bt));
        // A successful submit empties the phone field, shown here by reading it back as an empty
        // string.
        assertEquals("", text(reg.getWindow().getDecorView(), R.id.register_phone_tv));

        Intent intent = next(reg);
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        LoginActivity login = launch(LoginActivity.class, intent);
        // The password fields are filled only after the tab at index 1 is selected.
        login.tabLayout.getTabAt(1).select();
        type(login, R.id.login_phone_et, phone);
        type(login, R.id.login_password_et, "abc123");
        click(login, R.id.login_bt);
        waitFor(login::isFinishing);
        // The uid comes from the login API with the same phone and password, so the stored uid
        // must belong to the account just created.
        String uid = api("user/login", "user_name", phone, "pwd", "abc123").getJSONObject("data").getString("uid");
        assertEquals(uid, BaseApplication.BasePreferences.readAppUid());
        assertEquals("0", BaseApplication.BasePreferences.readUserLevel());
    }

    @Test
    public void registrationChecksRunInOrder() {
        RegisterActivity reg = launch(RegisterActivity.class);
        assertEquals("请输入手机号", answer(reg, R.id.register_bt));
        type(reg, R.id.register_phone_tv, "13800138000");
        assertEquals("请输入验证码", answer(reg, R.id.register_bt));
        type(reg, R.id.register_yzm_tv, "123456");
        // A code typed before any was requested is refused even though it is six digits.
        assertEquals("请先获取验证码", answer(reg, R.id.register_bt));
        answer(reg, R.id.login_phone_getver);
        type(reg, R.id.register_yzm_tv, server.lastCode("13800138000"));
        assertEquals("请输入密码", answer(reg, R.id.register_bt));
        type(reg, R.id.register_password_tv, "abc123");
        assertEquals("请先阅读并同意《用户注册协议》", answer(reg, R.id.register_bt));
        // The agreement row toggles: one click checks it, a second unchecks it, so after these two
        // clicks the agreement prompt comes back.
        click(reg, R.id.register_agreement_ll);
        click(reg, R.id.register_agreement_ll);
        assertEquals("请先阅读并同意《用户注册协议》", answer(reg, R.id.register_bt));
        click(reg, R.id.register_agreement_ll);
        // With every field valid, 13800138000 still fails because it is already registered.
        assertEquals("该手机号已注册", answer(reg, R.id.register_bt));
        // A refused registration starts no screen and keeps this one open.
        assertNull(next(reg));
        assertFalse(reg.isFinishing());
    }

    @Test
    public void theAgreementShowsTheServersText() {
        RegisterActivity reg = launch(RegisterActivity.class);
        click(reg, R.id.register_agreement_tv);
        RegisterAgreementActivity agreement = launch(RegisterAgreementActivity.class, next(reg));
        assertEquals("用户注册协议", text(agreement.getWindow().getDecorView(), R.id.title_bar_tv));
        assertTrue(text(agreement.getWindow().getDecorView(), R.id.fragment_my_item_text).contains("欢迎注册"));
    }
}
