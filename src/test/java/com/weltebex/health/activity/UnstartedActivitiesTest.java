/*
 * Checks two screens that are opened only through their own static startActivity helpers. The buy
 * form accepts a title and a phone, yet its confirm shows no toast and keeps the screen open; each
 * helper starts its own class, and the demo screen shows its title.
 */
package com.weltebex.health.activity;

import com.weltebex.health.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Screens nothing in the app starts: each opens from its own startActivity. */
public class UnstartedActivitiesTest extends ScreenSteps {

    @Test
    public void buysShowsTheFormWithoutSendingAndDomeShowsItsTitle() {
        BuysActivity buys = launch(BuysActivity.class);
        assertEquals("我要求购", text(buys, R.id.title_bar_tv));
        type(buys, R.id.title_et, "血压计");
        type(buys, R.id.phone_et, "13912345678");
        // Confirm with both fields filled shows no toast and does not finish the screen.
        click(buys, R.id.confirm_tv);
        assertEquals(0, ShadowToast.shownToastCount());
        assertFalse(buys.isFinishing());

        BuysActivity.startActivity(buys);
        // The helper called with this screen as context starts BuysActivity itself.
        assertEquals(BuysActivity.class.getName(), next(buys).getComponent().getClassName());
        DomeActivity.startActivity(buys);
        DomeActivity dome = launch(DomeActivity.class, next(buys));
        assertEquals("你好", text(dome, R.id.title_bar_tv));
    }
}
