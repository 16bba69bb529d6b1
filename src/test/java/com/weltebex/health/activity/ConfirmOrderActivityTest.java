/*
 * Drives the order confirmation screen the way a user reaches it. confirm fills a cart, logs in,
 * opens the main screen, selects every cart line and presses settle, then launches the
 * confirmation from the intent that settle started. The first test swaps the address through its
 * list screen, the coupon through a dialog and the invoice through its list screen. It then
 * submits and checks the saved order in two places: its details screen and the order/details API.
 * The second test shows that a new user with no address and no coupons cannot submit.
 */
package com.weltebex.health.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.weltebex.health.AppTest;
import com.weltebex.health.R;
import com.weltebex.health.dialog.CouponListDialog;
import com.weltebex.health.event.CarEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static com.weltebex.health.ShopSteps.api;
import static com.weltebex.health.ShopSteps.cart;
import static com.weltebex.health.ShopSteps.newUser;
import static com.weltebex.health.ShopSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ConfirmOrderActivityTest extends AppTest {

    /** The order confirmation the cart opens when all of the goods are selected and settled. */
    static ConfirmOrderActivity confirm(String uid, String level, String... goods) throws Exception {
        cart(uid, goods);
        loginAs(uid, level);
        MainActivity main = launch(MainActivity.class);
        // EventBus delivers only to subscribers that are registered, so the CarEvent is posted
        // after the main screen is up. settle runs twice so that work queued by the first pass
        // also finishes before check-all is tapped.
        EventBus.getDefault().post(new CarEvent());
        settle();
        settle();
        click(main, R.id.car_shop_checkall);
        settle();
        click(main, R.id.car_shop_settlement);
        // Robolectric does not start the next activity by itself, so the confirmation is launched
        // by hand from the intent the settlement tap produced.
        return launch(ConfirmOrderActivity.class, next(main));
    }

    /**
     * Looks the id up under the activity's content root and returns its text through the shared
     * text helper.
     */
    private static String shows(ConfirmOrderActivity c, int id) {
        return text(c.findViewById(android.R.id.content), id);
    }

    @Test
    public void anOrderWithAddressCouponAndInvoiceGoesToPayment() throws Exception {
        // User 1 at level 1 orders goods 1, and the seeded address and the 169.00 goods price come
        // from that data. The goods price uses the half-width ¥ sign, while the coupon and payable
        // fields use the full-width ￥, so each expected string must match its own sign.
        ConfirmOrderActivity c = confirm("1", "1", "1");
        assertEquals("王明", shows(c, R.id.address_name));
        assertEquals("北京市北京市朝阳区建国路1号", shows(c, R.id.address_address));
        assertEquals("¥169.00", shows(c, R.id.goods_price_tv));

        click(c, R.id.address_rl);
        DeliverySiteActivity sites = launch(DeliverySiteActivity.class, next(c));
        row(sites.findViewById(android.R.id.content), "李华").performClick();
        settle();
        assertEquals("李华", shows(c, R.id.address_name));

        // The 满500减50 coupon is refused because the order is under its threshold: a toast names
        // the threshold and the dialog stays open. The 满100减10 coupon is accepted, closes the
        // dialog and cuts the payable amount: 169.00 - 10.00 = 159.00.
        click(c, R.id.coupon_ll);
        Dialog coupons = ShadowDialog.getLatestDialog();
        assertTrue(coupons instanceof CouponListDialog);
        row(coupons.getWindow().getDecorView(), "满500减50").performClick();
        assertEquals("未满500.00不可使用", toast());
        assertTrue(coupons.isShowing());
        row(coupons.getWindow().getDecorView(), "满100减10").performClick();
        assertFalse(coupons.isShowing());
        assertEquals("￥10.00", shows(c, R.id.coupon_tv));
        assertEquals("￥159.00", shows(c, R.id.reality_price_tv));

        click(c, R.id.invoice_ll);
        InvoiceListActivity invoices = launch(InvoiceListActivity.class, next(c));
        row(invoices.findViewById(android.R.id.content), "示例医疗器械有限公司").performClick();
        settle();
        assertEquals("示例医疗器械有限公司", shows(c, R.id.invoice_tv));

        ((EditText) c.findViewById(R.id.leave_message_et)).setText("工作日送货");
        // Submitting opens payment and finishes the confirmation. The union_no extra carried to
        // PayActivity is the key for every later lookup of this order.
        click(c, R.id.commit_ll);
        Intent pay = next(c);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(c.isFinishing());

        // The details screen is opened straight from that union_no to show that the chosen
        // address, coupon, total and invoice were all stored.
        OrderDetailsActivity details = launch(OrderDetailsActivity.class, new Intent().putExtra("union_no", pay.getStringExtra("union_no")));
        View d = details.findViewById(android.R.id.content);
        assertEquals("收货人：李华", text(d, R.id.address_name_tv));
        assertEquals("优惠券：满100减10", text(d, R.id.coupon_name_tv));
        assertEquals("¥159.00", text(d, R.id.sum_tv));
        assertEquals("发票抬头：示例医疗器械有限公司", text(d, R.id.invoice_name_tv));
        assertEquals("工作日送货", api("1", "order/details", "union_no", pay.getStringExtra("union_no"))
                .getAsJsonObject("data").getAsJsonObject("order").get("remark").getAsString());
        // gives the seeded coupon back
        api("1", "order/cancel_order", "union_no", pay.getStringExtra("union_no"));
    }

    @Test
    public void withoutAddressOrCouponsTheOrderIsRefused() throws Exception {
        // A fresh user at level 0 ordering goods 4 has no saved address and no coupons.
        ConfirmOrderActivity c = confirm(newUser(), "0", "4");
        assertEquals(View.VISIBLE, c.findViewById(R.id.address_no).getVisibility());
        assertEquals(View.GONE, c.findViewById(R.id.address_has).getVisibility());
        assertEquals("暂无可使用优惠券", shows(c, R.id.coupon_tv));
        click(c, R.id.coupon_ll);
        // With nothing to pick, tapping the coupon row must not leave a coupon list dialog
        // showing.
        assertFalse(ShadowDialog.getLatestDialog() instanceof CouponListDialog && ShadowDialog.getLatestDialog().isShowing());

        // Without an address, submit only shows a toast: no activity is started and the screen
        // stays open.
        click(c, R.id.commit_ll);
        assertEquals("请选择收货地址", toast());
        assertNull(next(c));
        assertFalse(c.isFinishing());
    }
}
