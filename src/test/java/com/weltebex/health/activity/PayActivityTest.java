/*
 * Robolectric tests of PayActivity's payment choices: balance payment, which deducts 79 and opens
 * the orders list on the waiting-for-shipping tab; a short balance and the wallet rows, which
 * leave the order unpaid; and the offline route through XxPayActivity, which records pay type 4.
 * tab, also used by MyOrderActivityTest, finds the order page of one type among the fragments of
 * MyOrderActivity.
 */
package com.weltebex.health.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.weltebex.health.AppTest;
import com.weltebex.health.R;
import com.weltebex.health.fragment.MyOrderFragment;

import org.junit.Test;

import java.util.Locale;

import static com.weltebex.health.ShopSteps.affirm;
import static com.weltebex.health.ShopSteps.api;
import static com.weltebex.health.ShopSteps.buyer;
import static com.weltebex.health.ShopSteps.find;
import static com.weltebex.health.ShopSteps.order;
import static com.weltebex.health.ShopSteps.status;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class PayActivityTest extends AppTest {

    private static PayActivity pay(String unionNo) {
        return launch(PayActivity.class, new Intent().putExtra("union_no", unionNo));
    }

    /** The order page of the tab showing orders of the type ("all", "0" … "3"). */
    static View tab(MyOrderActivity orders, String type) {
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            // getArguments is read before the instanceof test, so every fragment in the manager
            // must carry arguments; the first match is returned.
            if (type.equals(f.getArguments().getString("type")) && f instanceof MyOrderFragment) return f.getView();
        }
        // When no fragment has the type, the test fails with that type in the message.
        throw new AssertionError("no tab " + type);
    }

    @Test
    public void aBalancePaymentIsDeductedAndTheOrderWaitsForShipping() throws Exception {
        loginAs("1", "1");
        String no = order("1", "2");
        // The balance before paying is read from the wallet's "mine" field so the deduction can be
        // checked on the balance screen.
        double before = Double.parseDouble(api("1", "user/wallet", "page", "1").getAsJsonObject("data").get("mine").getAsString());
        PayActivity pay = pay(no);
        click(pay, R.id.ye_ll);
        affirm("确定要余额支付吗？");
        assertEquals("支付成功", toast());
        Intent next = next(pay);
        // Type "1" is the waiting-for-shipping list; the next check shows it opens as page 2 of
        // the ViewPager.
        assertEquals("1", next.getStringExtra("type"));

        MyOrderActivity orders = launch(MyOrderActivity.class, next);
        View row = find(tab(orders, "1"), "订单编号:" + no);
        assertNotNull(row);
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) orders.findViewById(R.id.view_pager)).getCurrentItem());

        BalanceActivity balance = launch(BalanceActivity.class);
        View b = balance.findViewById(android.R.id.content);
        // The order costs 79, so a balance of 500.00 before paying must show "421.00"; Locale.US
        // keeps the dot as decimal separator.
        assertEquals(String.format(Locale.US, "%.2f", before - 79), text(b, R.id.price_tv));
        assertNotNull(find(b, no));
        assertNotNull(find(b, "-79.00"));
        // Scrolling to the last item lets the pull-up start a load of the next page while offline.
        balance.recycleView.scrollToPosition(balance.recycleView.getAdapter().getItemCount() - 1);
        settle();
        offline(() -> ShopListActivityTest.pullUp(balance.refreshLayout));
        assertEquals("a failed load-more asks for its page again", 1, page(balance, "balanceListPost"));
    }

    @Test
    public void aShortBalanceAndWalletsWithoutTheirAppLeaveTheOrderUnpaid() throws Exception {
        String uid = buyer();
        loginAs(uid, "0");
        String no = order(uid, "4");
        PayActivity pay = pay(no);
        click(pay, R.id.ye_ll);
        affirm("确定要余额支付吗？");
        // A new buyer's balance does not cover the order, so no screen follows the refusal.
        assertEquals("余额不足", toast());
        assertNull(next(pay));

        click(pay, R.id.wx_ll);
        // Without the wallet app installed nothing is started and the order stays unpaid.
        assertNull(next(pay));

        click(pay, R.id.zfb_ll);
        // The failure of the zfb_ll route arrives later, so the test waits for its toast before
        // reading the started intent.
        waitFor(() -> "支付失败".equals(toast()));
        Intent details = next(pay);
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(no, details.getStringExtra("union_no"));
        // Status 0 is the unpaid status, proving none of the attempts paid the order.
        assertEquals(0, status(uid, no));
    }

    @Test
    public void anOfflinePaymentShowsTheBankAccountAndIsReported() throws Exception {
        String uid = buyer();
        loginAs(uid, "0");
        String no = order(uid, "4");
        PayActivity pay = pay(no);
        click(pay, R.id.xx_ll);
        XxPayActivity offline = launch(XxPayActivity.class, next(pay));
        View v = offline.findViewById(android.R.id.content);
        assertEquals("中国工商银行北京示例支行", text(v, R.id.company_bank_tv));
        assertEquals("示例医疗科技有限公司", text(v, R.id.company_bank_name_tv));
        assertEquals("6222 0000 1234 5678", text(v, R.id.company_bank_no_tv));
        click(offline, R.id.commit_tv);
        assertEquals("提交成功，请等待确认", toast());
        Intent orders = next(offline);
        assertEquals(MyOrderActivity.class.getName(), orders.getComponent().getClassName());
        // The orders list opens on the tab matching the status the server reports after the
        // offline submission.
        assertEquals("the tab the order is in", String.valueOf(status(uid, no)), orders.getStringExtra("type"));
        assertEquals(4, api(uid, "order/details", "union_no", no).getAsJsonObject("data").getAsJsonObject("order").get("pay_type").getAsInt());
    }
}
