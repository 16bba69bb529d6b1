/*
 * Hosts MyCollectFragment and MyCollectFragment2, each in a bare FragmentActivity through host.
 * Both must list as many coupons as the user/coupon API returns for member 2 with status all.
 */
package com.weltebex.health.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.weltebex.health.activity.ScreenSteps;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** The two fragments nothing in the app hosts, each put into a plain activity. */
public class MyCollectFragmentTest extends ScreenSteps {

    /**
     * commitNow adds the fragment under android.R.id.content at once, so its view exists before
     * settle. The same fragment is returned so the caller keeps its own type.
     */
    private static <T extends Fragment> T host(T fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return fragment;
    }

    @Test
    public void bothListEveryCoupon() throws Exception {
        loginAs("2", "0");
        int coupons = api("user/coupon", "member_id", "2", "status", "all").getJSONArray("data").length();
        MyCollectFragment first = host(new MyCollectFragment());
        assertEquals(coupons, size(first.recyclerView));
        // The first fragment's count is checked both through size and through the adapter's own
        // item count.
        assertEquals(coupons, first.recyclerView.getAdapter().getItemCount());

        MyCollectFragment2 second = host(new MyCollectFragment2());
        assertEquals(coupons, size(second.recyclerView));
    }
}
