/*
 * Checks the after-sales list and its details screen, and that the apply-return screen lists the
 * same return. A new user's list shows the empty message first. A received order then gets an
 * after-sales request filed straight through the API, and the list row, the details page and the
 * apply-return adapter are each checked against it.
 */
package com.weltebex.health.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltebex.health.AppTest;
import com.weltebex.health.R;
import com.weltebex.health.bean.SaleBean;

import org.junit.Test;

import java.util.List;

import static com.weltebex.health.ShopSteps.api;
import static com.weltebex.health.ShopSteps.buyer;
import static com.weltebex.health.ShopSteps.find;
import static com.weltebex.health.ShopSteps.newUser;
import static com.weltebex.health.ShopSteps.received;
import static com.weltebex.health.ShopSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class SaleRecordListActivityTest extends AppTest {

    @Test
    public void aReturnIsListedAndItsDetailsShowItsStateAndAmount() throws Exception {
        loginAs(newUser(), "0");
        // A user with no requests sees the empty-list text.
        assertNotNull(find(launch(SaleRecordListActivity.class).findViewById(android.R.id.content), "暂无售后订单"));

        String uid = buyer();
        loginAs(uid, "0");
        String no = received(uid, "1");
        // The request is filed through the API, not the screen, with th_type 2 and th_cause 1.
        api(uid, "order/sale_after_add", "union_no", no, "th_type", "2", "th_cause", "1");
        SaleRecordListActivity list = launch(SaleRecordListActivity.class);
        // List rows carry the order number with a "TH" prefix, which is how the row for this order
        // is found.
        View row = row(list.findViewById(android.R.id.content), "订单号：TH" + no);
        assertEquals("电子血压计", text(row, R.id.title_tv));
        assertEquals("BP-100", text(row, R.id.content_tv));
        // A new request is listed as in progress.
        assertEquals("处理中", text(row, R.id.status_tv));
        row.performClick();

        // Clicking the row starts the details screen; its intent is launched to check the state
        // text and amount.
        SaleRecordDetailsActivity details = launch(SaleRecordDetailsActivity.class, next(list));
        View d = details.findViewById(android.R.id.content);
        assertEquals("退款处理中", text(d, R.id.status_tv));
        assertEquals("￥199.00", text(d, R.id.price_tv));
        assertNotNull(find(d, "电子血压计"));

        // the apply-return screen lists the user's return orders
        List<?> returns = ((BaseQuickAdapter<?, ?>) launch(ApplyReturnActivity.class).recyclerView.getAdapter()).getData();
        // Exactly one entry, the return filed above.
        assertEquals(1, returns.size());
        assertEquals(no, ((SaleBean.DataBean) returns.get(0)).getUnion_no());
    }
}
