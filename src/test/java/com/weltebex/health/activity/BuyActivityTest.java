/*
 * Tests the want-to-buy form. With user "2" logged in, a title and a valid phone submit and close
 * the screen. An empty title, an empty phone and a short phone each give their own toast, in that
 * order, and the screen stays open.
 */
package com.weltebex.health.activity;

import com.weltebex.health.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BuyActivityTest extends ScreenSteps {

    @Test
    public void aWantToBuyRequestIsSent() {
        // Logs in as uid "2" with level "0" before the screen opens.
        loginAs("2", "0");
        BuyActivity buy = launch(BuyActivity.class);
        assertEquals("我要求购", text(buy, R.id.title_bar_tv));
        type(buy, R.id.title_et, "一次性医用口罩 1000只");
        type(buy, R.id.phone_et, "13912345678");
        click(buy, R.id.confirm_tv);
        assertEquals("提交成功", toast());
        assertTrue(buy.isFinishing());
    }

    @Test
    public void titleAndPhoneAreCheckedFirst() {
        BuyActivity buy = launch(BuyActivity.class);
        click(buy, R.id.confirm_tv);
        assertEquals("请输入求购产品名称", toast());
        type(buy, R.id.title_et, "血压计");
        click(buy, R.id.confirm_tv);
        assertEquals("请输入手机号", toast());
        // Seven digits pass the empty check but fail the phone format check.
        type(buy, R.id.phone_et, "1391234");
        click(buy, R.id.confirm_tv);
        assertEquals("手机号码格式错误", toast());
        assertFalse(buy.isFinishing());
    }
}
