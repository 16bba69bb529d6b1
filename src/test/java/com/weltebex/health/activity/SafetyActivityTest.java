/*
 * Checks the account and security screen: binding WeChat asks for confirmation and, with WeChat
 * not installed, ends in an authorisation failure with the dialog closed. The password row then
 * opens the amend screen.
 */
package com.weltebex.health.activity;

import com.weltebex.health.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SafetyActivityTest extends AccountTestBase {

    @Test
    public void bindingWeChatEndsInTheAuthorisationFailure() {
        loginAs("2", "0");
        SafetyActivity safety = launch(SafetyActivity.class);
        assertEquals("账户与安全", text(safety.getWindow().getDecorView(), R.id.title_bar_tv));
        click(safety, R.id.wx_ll);
        assertEquals("确定授权绑定微信吗？", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.affirm_title));
        ShadowDialog.getLatestDialog().findViewById(R.id.affirm_affirm).performClick();
        settle();
        // Two toasts appear in turn: showedToast finds the not-installed one among all shown,
        // while toast() reads the failure message.
        assertTrue(ShadowToast.showedToast("微信未安装,请先安装微信"));
        assertEquals("授权失败", toast());
        // The confirm dialog is dismissed once the failure is reported.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        click(safety, R.id.password_ll);
        assertEquals(AmendActivity.class.getName(), next(safety).getComponent().getClassName());
    }
}
