/*
 * Exercises password reset from the login screen. A fresh user's phone gets a code from the test
 * server, and the code plus a new password reset the account. A login through the API with the new
 * password must then succeed. The second test walks through the checks confirm makes before
 * anything is sent.
 */
package com.weltebex.health.activity;

import com.weltebex.health.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ForgetPasswordActivityTest extends AccountTestBase {

    @Test
    public void aForgottenPasswordIsResetWithACode() throws Exception {
        String[] user = freshUser("old123");
        loginAs("", "");
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.forget_password_tv);
        ForgetPasswordActivity forget = launch(ForgetPasswordActivity.class, next(login));

        type(forget, R.id.phone_et, user[1]);
        assertEquals("验证码已发送", answer(forget, R.id.forget_phone_getver));
        // The code is read back from the test server for that phone number.
        type(forget, R.id.code_et, server.lastCode(user[1]));
        type(forget, R.id.new_password_et, "new456");
        assertEquals("密码重置成功", answer(forget, R.id.confirm_tv));
        assertTrue(forget.isFinishing());
        // A code of 1001 marks a successful login.
        assertEquals(1001, api("user/login", "user_name", user[1], "pwd", "new456").getInt("code"));
    }

    @Test
    public void resetChecksRunInOrder() {
        ForgetPasswordActivity forget = launch(ForgetPasswordActivity.class);
        assertEquals("请输入手机号", answer(forget, R.id.confirm_tv));
        type(forget, R.id.phone_et, "13900139000");
        assertEquals("请输入验证码", answer(forget, R.id.confirm_tv));
        type(forget, R.id.code_et, "123456");
        // With a phone and code typed but no code requested yet, confirm asks for a code first.
        // Requesting one moves the check on to the new password.
        assertEquals("请先获取验证码", answer(forget, R.id.confirm_tv));
        answer(forget, R.id.forget_phone_getver);
        assertEquals("请输入新密码", answer(forget, R.id.confirm_tv));
        // A ten-digit number is refused by the code request itself.
        type(forget, R.id.phone_et, "1390013900");
        assertEquals("请输入正确手机号码", answer(forget, R.id.forget_phone_getver));
        assertFalse(forget.isFinishing());
    }
}
