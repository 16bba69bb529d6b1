/*
 * Files a return for a received order through the return screen and checks that the order's status
 * changes on the server. The screen first shows the goods of the order passed as the "id" extra.
 * Commit is then refused until a reason and a way are picked, in that order, and after a
 * successful commit the screen closes.
 */
package com.weltebex.health.activity;

import android.content.Intent;
import android.widget.EditText;

import com.weltebex.health.AppTest;
import com.weltebex.health.R;

import org.junit.Test;

import static com.weltebex.health.ShopSteps.buyer;
import static com.weltebex.health.ShopSteps.dialog;
import static com.weltebex.health.ShopSteps.find;
import static com.weltebex.health.ShopSteps.received;
import static com.weltebex.health.ShopSteps.status;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ReturnActivityTest extends AppTest {

    /**
     * Opens the picker behind the field, taps the option and then the confirm button of the
     * dialog, and lets the main looper run so the choice lands in the field.
     */
    private static void pick(ReturnActivity r, int id, String option) {
        click(r, id);
        find(dialog(), option).performClick();
        find(dialog(), "确定").performClick();
        settle();
    }

    @Test
    public void aReturnNeedsAReasonAndAWayAndPutsTheOrderIntoRefund() throws Exception {
        String uid = buyer();
        loginAs(uid, "0");
        // The order number of a received order for this buyer; it is handed to the screen as the
        // "id" extra.
        String no = received(uid, "7");
        ReturnActivity r = launch(ReturnActivity.class, new Intent().putExtra("id", no));
        assertEquals("上臂式血压计", text(r.findViewById(android.R.id.content), R.id.good_name_tv));
        assertEquals("￥259.00", text(r.findViewById(android.R.id.content), R.id.price_tv));
        assertEquals("x1", text(r.findViewById(android.R.id.content), R.id.number_tv));

        // The reason is checked before the way: with neither picked, only the reason prompt
        // appears.
        click(r, R.id.commit_tv);
        assertEquals("请选择退款原因", toast());
        pick(r, R.id.yy_tv, "其他");
        assertEquals("其他", text(r.findViewById(android.R.id.content), R.id.yy_tv));
        click(r, R.id.commit_tv);
        assertEquals("请选择处理方式", toast());
        pick(r, R.id.fs_tv, "我要退货");
        ((EditText) r.findViewById(R.id.sm_tv)).setText("外包装破损");
        click(r, R.id.commit_tv);
        // A successful commit shows the success toast and finishes the screen.
        assertEquals("提交成功", toast());
        assertTrue(r.isFinishing());
        // After the commit the server reports status 4 for this order.
        assertEquals(4, status(uid, no));
    }
}
