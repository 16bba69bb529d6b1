/*
 * Checks the account tab of MainActivity for two members. For member 1 it checks the masked phone,
 * the VIP label, the order and message badges and the four page links. For member 2 both share
 * targets must close the dialog and end in the 分享失败 toast. account switches to tab 4, takes the
 * first MyFragment in the manager and waits until name_tv has text before any check reads the
 * page.
 */
package com.weltebex.health.fragment;

import android.view.View;

import com.weltebex.health.R;
import com.weltebex.health.activity.AccountTestBase;
import com.weltebex.health.activity.FeedbackActivity;
import com.weltebex.health.activity.MainActivity;
import com.weltebex.health.activity.MyInfoActivity;
import com.weltebex.health.activity.SafetyActivity;
import com.weltebex.health.activity.SettingActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class MyFragmentTest extends AccountTestBase {

    private static View account(MainActivity main) {
        tab(main, 4);
        View root = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyFragment).findFirst().get().getView();
        waitFor(() -> text(root, R.id.name_tv).length() > 0);
        return root;
    }

    @Test
    public void theAccountPageShowsTheMaskedPhoneTheVipLabelAndTheCounts() throws Exception {
        loginAs("1", "1");
        MainActivity main = launch(MainActivity.class);
        View root = account(main);
        assertEquals("138****8000", text(root, R.id.name_tv));
        assertEquals("VIP会员", text(root, R.id.dj_tv));
        // The expected badges come from the same user/index response the page is built from, so
        // the test follows whatever counts the server holds.
        JSONObject counts = api("user/index", "member_id", "1").getJSONObject("data");
        String[] keys = {"wait_pay", "wait_ship", "wait_receive", "after_sale", "message_count"};
        int[] badges = {R.id.one_tv, R.id.two_tv, R.id.three_tv, R.id.four_tv, R.id.wdxx_tv};
        for (int i = 0; i < keys.length; i++) {
            // A count of exactly "0" must hide its badge (GONE). Any other count must show the
            // badge with that text, compared as strings.
            boolean none = counts.getString(keys[i]).equals("0");
            assertEquals(keys[i], none ? View.GONE : View.VISIBLE, root.findViewById(badges[i]).getVisibility());
            if (!none) assertEquals(counts.getString(keys[i]), text(root, badges[i]));
        }

        int[] links = {R.id.check_tv, R.id.setting_iv, R.id.zhaq_ll, R.id.yjfk_ll};
        // links and pages are paired by index, so both arrays must keep the same order.
        Class<?>[] pages = {MyInfoActivity.class, SettingActivity.class, SafetyActivity.class, FeedbackActivity.class};
        for (int i = 0; i < links.length; i++) {
            root.findViewById(links[i]).performClick();
            settle();
            assertEquals(pages[i].getName(), next(main).getComponent().getClassName());
        }
    }

    @Test
    public void sharingTheAppEndsInTheShareFailure() {
        loginAs("2", "0");
        MainActivity main = launch(MainActivity.class);
        View root = account(main);
        assertEquals("139****9000", text(root, R.id.name_tv));
        // The dialog is reopened through share_ll for each target, since after a tap the latest
        // dialog is expected to be closed.
        for (int target : new int[]{R.id.shark_wx, R.id.shark_qq}) {
            root.findViewById(R.id.share_ll).performClick();
            ShadowDialog.getLatestDialog().findViewById(target).performClick();
            settle();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals("分享失败", toast());
        }
    }
}
