/*
 * Robolectric tests of OrderDetailsActivity for a buyer's own order in the unpaid, shipped and
 * completed states: the text fields, which buttons show, and what delete, cancel, pay, logistics,
 * receipt and exchange do. Each test makes its own buyer and order, and server.ship advances the
 * status; details launches the screen for an order number and shows reads a text under the content
 * view. buttons encodes visible buttons as letters in a fixed order.
 */
package com.weltebex.health.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.weltebex.health.AppTest;
import com.weltebex.health.R;

import org.junit.Test;

import static com.weltebex.health.ShopSteps.affirm;
import static com.weltebex.health.ShopSteps.api;
import static com.weltebex.health.ShopSteps.buyer;
import static com.weltebex.health.ShopSteps.find;
import static com.weltebex.health.ShopSteps.order;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderDetailsActivityTest extends AppTest {

    private static OrderDetailsActivity details(String no) {
        return launch(OrderDetailsActivity.class, new Intent().putExtra("union_no", no));
    }

    private static String shows(OrderDetailsActivity d, int id) {
        return text(d.findViewById(android.R.id.content), id);
    }

    /** Which buttons show: d(elete) c(ancel) p(ay) l(ogistics) r(eceipt) e(xchange). */
    private static String buttons(OrderDetailsActivity d) {
        StringBuilder sb = new StringBuilder();
        int[] ids = {R.id.delete_tv, R.id.cancel_tv, R.id.pay_tv, R.id.check_tv, R.id.confirm_receipt_tv, R.id.exchange_tv};
        // Letters follow the order of ids, so an order showing delete, cancel and pay gives "dcp".
        for (int i = 0; i < ids.length; i++) if (d.findViewById(ids[i]).isShown()) sb.append("dcplre".charAt(i));
        return sb.toString();
    }

    @Test
    public void theDetailsShowTheOrderAndTheButtonsOfItsStatus() throws Exception {
        String uid = buyer();
        loginAs(uid, "0");
        String no = order(uid, "5", "5");
        OrderDetailsActivity d = details(no);
        assertEquals("等待买家付款", shows(d, R.id.status_tv));
        assertEquals("收货人：张三", shows(d, R.id.address_name_tv));
        assertEquals("收货地址：河北省石家庄市长安区中山路8号", shows(d, R.id.address_tv));
        assertEquals("¥25.00", shows(d, R.id.sum_tv));
        assertEquals("支付方式：暂无", shows(d, R.id.pay_type_tv));
        // The order time is the time of creation, so only the label and the first two year digits
        // are fixed.
        assertTrue(shows(d, R.id.time_tv).startsWith("下单时间：20"));
        // This order carries no invoice section, so it is hidden rather than shown empty.
        assertEquals(View.GONE, d.findViewById(R.id.invoice_ll).getVisibility());
        assertTrue(find(d.findViewById(R.id.recycler_view), "医用纱布块") != null);
        assertEquals("dcp", buttons(d));
        click(d, R.id.pay_tv);
        assertEquals(no, next(d).getStringExtra("union_no"));
        click(d, R.id.delete_tv);
        affirm("确认要删除订单？");
        // The delete button shows for an unpaid order, but the server refuses it and the screen
        // stays open.
        assertEquals("该订单不能删除", toast());
        assertFalse(d.isFinishing());

        server.ship(no);
        // A new details screen is launched after ship so it loads the changed status.
        d = details(no);
        assertEquals("商家已发货", shows(d, R.id.status_tv));
        assertEquals("卖家发货后30天后自动确认收货", shows(d, R.id.status_describe_tv));
        assertEquals("dlr", buttons(d));
        click(d, R.id.check_tv);
        WebActivity web = launch(WebActivity.class, next(d));
        // Here nu is the plain order number, while the list rows in MyOrderActivityTest build it
        // from "SF" and the last eight characters.
        assertEquals("https://m.kuaidi100.com/result.jsp?nu=" + no, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertTrue(find(web.getWindow().getDecorView(), "查看物流") != null);
    }

    @Test
    public void confirmingReceiptClosesTheDetailsAndACompletedOrderCanBeDeleted() throws Exception {
        String uid = buyer();
        loginAs(uid, "0");
        String no = order(uid, "4");
        server.ship(no);
        OrderDetailsActivity d = details(no);
        click(d, R.id.confirm_receipt_tv);
        affirm("您确认要确认收货吗？");
        assertEquals("确认收货成功", toast());
        // Confirming receipt closes the details screen; reopening it shows the completed status.
        assertTrue(d.isFinishing());

        d = details(no);
        assertEquals("订单已完成", shows(d, R.id.status_tv));
        assertEquals("de", buttons(d));
        click(d, R.id.exchange_tv);
        // The exchange intent carries the order number under "id", not "union_no".
        assertEquals(no, next(d).getStringExtra("id"));
        click(d, R.id.delete_tv);
        affirm("确认要删除订单？");
        assertEquals("删除成功", toast());
        assertTrue(d.isFinishing());
        // The buyer is new, so after deletion its all list is empty.
        assertEquals(0, api(uid, "order/index", "type", "all").getAsJsonArray("data").size());
    }

    @Test
    public void cancellingAnUnpaidOrderClosesTheDetails() throws Exception {
        String uid = buyer();
        loginAs(uid, "0");
        String no = order(uid, "2");
        OrderDetailsActivity d = details(no);
        click(d, R.id.cancel_tv);
        affirm("您确认要取消订单吗？");
        assertEquals("订单已取消", toast());
        assertTrue(d.isFinishing());
        // A cancelled order is gone from the all list as well, so the buyer has no orders left.
        assertEquals(0, api(uid, "order/index", "type", "all").getAsJsonArray("data").size());
    }
}
