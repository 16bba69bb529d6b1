/*
 * Tests the change-password screen against the stub server. The success path reaches the screen
 * from the profile, changes the password and checks that the new one logs in. The validation path
 * shows that each confirm click reports the first problem left. After these refusals the old
 * password still works.
 */
package com.weltebex.health.activity;

import com.weltebex.health.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AmendActivityTest extends AccountTestBase {

    @Test
    public void thePasswordIsChangedFromTheProfile() throws Exception {
        String[] user = freshUser("old123");
        loginAs(user[0], "0");
        MyInfoActivity info = launch(MyInfoActivity.class);
        click(info, R.id.password_ll);
        // Builds the screen from the intent the profile click started, so the way in is tested
        // too.
        AmendActivity amend = launch(AmendActivity.class, next(info));
        assertEquals("修改密码", text(amend.getWindow().getDecorView(), R.id.title_bar_tv));

        type(amend, R.id.old_password_et, "old123");
        type(amend, R.id.new_password_et, "new456");
        type(amend, R.id.confirm_password_et, "new456");
        // answer waits for the toast because the reply comes from another thread.
        assertEquals("密码修改成功", answer(amend, R.id.confirm_tv));
        assertTrue(amend.isFinishing());
        // A login with the new password proves that the server stored it.
        assertEquals(1001, api("user/login", "user_name", user[1], "pwd", "new456").getInt("code"));
    }

    @Test
    public void emptyFieldsAndRefusalsKeepTheScreen() throws Exception {
        String[] user = freshUser("old123");
        loginAs(user[0], "0");
        AmendActivity amend = launch(AmendActivity.class);
        assertEquals("请输入原密码", answer(amend, R.id.confirm_tv));
        type(amend, R.id.old_password_et, "old123");
        assertEquals("请输入新密码", answer(amend, R.id.confirm_tv));
        type(amend, R.id.new_password_et, "new456");
        assertEquals("请再次输入新密码", answer(amend, R.id.confirm_tv));
        type(amend, R.id.confirm_password_et, "new457");
        assertEquals("两次输入的密码不一致", answer(amend, R.id.confirm_tv));
        // Fields now match except the old password, so only that reason can be reported.
        type(amend, R.id.old_password_et, "old124");
        type(amend, R.id.confirm_password_et, "new456");
        assertEquals("原密码错误", answer(amend, R.id.confirm_tv));
        assertFalse(amend.isFinishing());
        // The old password still logs in, so no refusal changed it.
        assertEquals(1001, api("user/login", "user_name", user[1], "pwd", "old123").getInt("code"));
    }
}
