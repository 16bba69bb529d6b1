/*
 * Checks the three tabs of the coupon screen by switching its ViewPager and searching the shown
 * page for coupon titles. Seeded user 1 has a coupon in each of the three tabs, and tapping a
 * usable coupon opens the shop list. A fresh user gets each tab's empty message instead.
 */
package com.weltebex.health.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.weltebex.health.AppTest;
import com.weltebex.health.R;

import org.junit.Test;

import static com.weltebex.health.ShopSteps.find;
import static com.weltebex.health.ShopSteps.newUser;
import static com.weltebex.health.ShopSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class CouponActivityTest extends AppTest {

    /**
     * Selects the tab and lets its page load. It then returns the pager itself as the search root
     * for row and find.
     */
    private static View page(CouponActivity c, int tab) {
        ((ViewPager) c.findViewById(R.id.view_pager)).setCurrentItem(tab);
        settle();
        return c.findViewById(R.id.view_pager);
    }

    @Test
    public void theThreeTabsListUsableUsedAndExpiredCoupons() throws Exception {
        loginAs("1", "1");
        CouponActivity c = launch(CouponActivity.class);
        View usable = row(page(c, 0), "满500减50");
        // The usable row shows only the discount amount, 50, and tapping the row opens the shop
        // list.
        assertEquals("50", text(usable, R.id.price_tv));
        assertEquals("有效期：2024-01-01-2030-12-31", text(usable, R.id.time_tv));
        usable.performClick();
        assertEquals(ShopListActivity.class.getName(), next(c).getComponent().getClassName());
        assertNotNull(find(page(c, 1), "满50减5"));
        assertNotNull(find(page(c, 2), "满200减20"));

        loginAs(newUser(), "0");
        CouponActivity none = launch(CouponActivity.class);
        assertNotNull(find(page(none, 0), "暂无可使用优惠券"));
        assertNotNull(find(page(none, 1), "暂无已使用优惠券"));
        assertNotNull(find(page(none, 2), "暂无已过期优惠券"));
    }
}
