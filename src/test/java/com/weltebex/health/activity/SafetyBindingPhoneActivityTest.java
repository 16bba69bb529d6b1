/*
 * Checks changing the bound phone number through the code flow and the order of the confirm
 * checks. The first test binds a fresh number for a fresh user and proves the change by logging in
 * with the new number and the old password, getting back the same uid. The second feeds each field
 * in turn and expects each refusal.
 */
package com.weltebex.health.activity;

import com.weltebex.health.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SafetyBindingPhoneActivityTest extends AccountTestBase {

    @Test
    public void theBoundPhoneIsChangedWithACode() throws Exception {
        // user[0] is the uid used to log in and later compared with the login result.
        String[] user = freshUser("pw1234");
        loginAs(user[0], "0");
        SafetyActivity safety = launch(SafetyActivity.class);
        click(safety, R.id.binding_phone_ll);
        SafetyBindingPhoneActivity bind = launch(SafetyBindingPhoneActivity.class, next(safety));
        assertEquals("绑定手机号", text(bind.getWindow().getDecorView(), R.id.title_bar_tv));

        String phone = freshPhone();
        type(bind, R.id.phone_et, phone);
        assertEquals("验证码已发送", answer(bind, R.id.forget_phone_getver));
        type(bind, R.id.code_et, server.lastCode(phone));
        assertEquals("手机号修改成功", answer(bind, R.id.confirm_tv));
        assertTrue(bind.isFinishing());
        // The same uid for the new phone with the old password shows the existing account's phone
        // changed rather than a new account appearing.
        assertEquals(user[0], api("user/login", "user_name", phone, "pwd", "pw1234").getJSONObject("data").getString("uid"));
    }

    @Test
    public void confirmChecksRunInOrder() {
        loginAs("2", "0");
        SafetyBindingPhoneActivity bind = launch(SafetyBindingPhoneActivity.class);
        // A ten-digit number: it passes the empty check but fails when a code is requested.
        type(bind, R.id.phone_et, "1390013900");
        // The close button empties the phone field, so confirm reports the missing number.
        click(bind, R.id.close_rl);
        assertEquals("请输入手机号", answer(bind, R.id.confirm_tv));
        type(bind, R.id.phone_et, "1390013900");
        assertEquals("请输入验证码", answer(bind, R.id.confirm_tv));
        type(bind, R.id.code_et, "123456");
        assertEquals("请先获取验证码", answer(bind, R.id.confirm_tv));
        // Requesting a code with the ten-digit number is refused as an incorrect phone number.
        assertEquals("请输入正确手机号码", answer(bind, R.id.forget_phone_getver));
        type(bind, R.id.phone_et, "13800138000");
        answer(bind, R.id.forget_phone_getver);
        type(bind, R.id.code_et, server.lastCode("13800138000"));
        // 13800138000 is refused as already bound, and the screen stays open.
        assertEquals("该手机号已被绑定", answer(bind, R.id.confirm_tv));
        assertFalse(bind.isFinishing());
    }
}
