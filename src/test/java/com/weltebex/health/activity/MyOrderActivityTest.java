/*
 * A Robolectric test that follows one order through the tabs of MyOrderActivity as the server
 * changes its status: unpaid, shipped, completed, checking each row's status label, its visible
 * buttons and the intents they start. buttons encodes a row's visible buttons as letters, and show
 * turns the ViewPager to a page and returns the view of the MyOrderFragment for a type using
 * PayActivityTest.tab. The pages used pair index 0 with "all", 1 with "0", 3 with "2" and 4 with
 * "3".
 */
package com.weltebex.health.activity;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.weltebex.health.AppTest;
import com.weltebex.health.R;

import org.junit.Test;

import static com.weltebex.health.ShopSteps.affirm;
import static com.weltebex.health.ShopSteps.buyer;
import static com.weltebex.health.ShopSteps.find;
import static com.weltebex.health.ShopSteps.order;
import static com.weltebex.health.ShopSteps.row;
import static com.weltebex.health.ShopSteps.tap;
import static com.weltebex.health.activity.PayActivityTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class MyOrderActivityTest extends AppTest {

    private static String state(View page, String no) {
        // The row is found by its order-number label, so state needs the order to be listed on
        // that page.
        return text(row(page, "订单编号:" + no), R.id.status_tv);
    }

    /** Which of the status buttons a row shows: c(ancel) p(ay) l(ogistics) r(eceipt) e(xchange). */
    private static String buttons(View page, String no) {
        View row = row(page, "订单编号:" + no);
        StringBuilder sb = new StringBuilder();
        int[] ids = {R.id.cancel_tv, R.id.pay_tv, R.id.check_tv, R.id.confirm_receipt_tv, R.id.exchange_tv};
        // Letters follow the order of ids, so a row showing cancel and pay gives "cp" and one
        // showing logistics and receipt gives "lr".
        for (int i = 0; i < ids.length; i++) if (row.findViewById(ids[i]).isShown()) sb.append("cplre".charAt(i));
        return sb.toString();
    }

    private static View show(MyOrderActivity orders, int tab, String type) {
        ((ViewPager) orders.findViewById(R.id.view_pager)).setCurrentItem(tab);
        settle();
        return tab(orders, type);
    }

    @Test
    public void anOrderMovesThroughTheTabsWithTheButtonsOfItsStatus() throws Exception {
        String uid = buyer();
        loginAs(uid, "0");
        // kept is made with two arguments and its row counts 2 items totalling ¥25.00; dropped is
        // made only to be cancelled.
        String kept = order(uid, "5", "5"), dropped = order(uid, "2");
        MyOrderActivity orders = launch(MyOrderActivity.class, new Intent().putExtra("type", "0"));
        View unpaid = tab(orders, "0");
        assertEquals("待付款", state(unpaid, kept));
        assertEquals("cp", buttons(unpaid, kept));
        assertEquals("共2件商品 合计：¥25.00", text(row(unpaid, "订单编号:" + kept), R.id.sum_tv));
        tap(row(unpaid, "订单编号:" + kept).findViewById(R.id.pay_tv));
        // The pay button passes the order number as "union_no" to the next screen.
        assertEquals(kept, next(orders).getStringExtra("union_no"));

        tap(row(unpaid, "订单编号:" + dropped).findViewById(R.id.cancel_tv));
        affirm("您确认要取消订单吗？");
        assertEquals("订单已取消", toast());
        // A cancelled order leaves the unpaid list instead of staying with a new status.
        assertNull(find(unpaid, "订单编号:" + dropped));

        // server.ship moves kept to the shipped status, listed on page 3 with type "2".
        server.ship(kept);
        View shipped = show(orders, 3, "2");
        assertEquals("待收货", state(shipped, kept));
        assertEquals("lr", buttons(shipped, kept));
        tap(row(shipped, "订单编号:" + kept).findViewById(R.id.check_tv));
        Intent track = next(orders);
        assertEquals("查看物流", track.getStringExtra("title"));
        // The tracking URL joins "SF" with the last eight characters of the order number; a number
        // ending in 12345678 gives nu=SF12345678.
        assertEquals("https://m.kuaidi100.com/result.jsp?nu=SF" + kept.substring(kept.length() - 8), track.getStringExtra("url"));

        tap(row(shipped, "订单编号:" + kept).findViewById(R.id.confirm_receipt_tv));
        affirm("您确认要确认收货吗？");
        assertEquals("确认收货成功", toast());
        // Confirming receipt removes the order from the shipped list; it then appears on the
        // completed page with only the exchange button.
        assertNull(find(shipped, "订单编号:" + kept));
        View done = show(orders, 4, "3");
        assertEquals("已完成", state(done, kept));
        assertEquals("e", buttons(done, kept));
        tap(row(done, "订单编号:" + kept).findViewById(R.id.exchange_tv));
        assertEquals(ReturnActivity.class.getName(), next(orders).getComponent().getClassName());
        // The all list shows the order with its completed status.
        assertEquals("已完成", state(show(orders, 0, "all"), kept));

        String fresh = order(uid, "2");
        show(orders, 1, "0");
        View all = show(orders, 0, "all");
        assertEquals("待付款", state(all, fresh));
        // The new unpaid order is shown after leaving and re-entering the all page, so its row may
        // reuse the finished order's card; the check proves the buttons are set from the new
        // status.
        assertEquals("the card the finished order had", "cp", buttons(all, fresh));
    }
}
