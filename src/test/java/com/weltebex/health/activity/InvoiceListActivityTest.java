/*
 * Covers the invoice list and its edit form for both invoice kinds. invoice turns a row into one
 * comparable string, and fill types values into the form fields in FIELDS order. The first test
 * adds a plain and a special invoice, edits the plain one into the default, then deletes the
 * other. It refreshes the list by pausing and resuming its controller after each change. The other
 * tests cover validation, which applies only to the plain kind, and pick mode, which returns a
 * tapped invoice's title to the order screen.
 */
package com.weltebex.health.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.weltebex.health.R;
import com.weltebex.health.bean.ConfirmOrderBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class InvoiceListActivityTest extends ScreenSteps {

    /**
     * Form field ids in validation order. fill and the required-field loop both index into this
     * array, so position i always means FIELDS[i].
     */
    private static final int[] FIELDS = {R.id.tt_et, R.id.number_et, R.id.bank_et, R.id.bank_number_et, R.id.address_et, R.id.phone_et};

    /** The row's title, number, kind, and "默认" when its default mark shows. */
    private static String invoice(RecyclerView list, int position) {
        View v = row(list, position);
        return text(v, R.id.name_tv) + " " + text(v, R.id.number_tv) + " " + text(v, R.id.type_tv)
                + (v.findViewById(R.id.mr_iv).getVisibility() == View.VISIBLE ? " 默认" : "");
    }

    private static void fill(EditInvoiceActivity edit, String... values) {
        // Types only as many fields as values are given and leaves the rest alone; values must not
        // outnumber FIELDS.
        for (int i = 0; i < values.length; i++) type(edit, FIELDS[i], values[i]);
    }

    @Test
    public void addEditAndDeleteInvoicesOfBothTypes() throws Exception {
        loginAs(freshUser("123456")[0], "0");
        ActivityController<InvoiceListActivity> c = Robolectric.buildActivity(InvoiceListActivity.class).setup();
        settle();
        InvoiceListActivity list = c.get();
        assertEquals("发票信息", text(list, R.id.title_bar_tv));
        // An empty list shows a single placeholder row.
        assertEquals("暂无发票", text(row(list.recyclerView, 0), R.id.title_tv));

        click(list, R.id.add_invoice_iv);
        EditInvoiceActivity add = launch(EditInvoiceActivity.class, next(list));
        assertEquals("新增发票", text(add, R.id.title_bar_tv));
        // type_one is the plain kind, shown as 普票 in the list.
        click(add, R.id.type_one);
        fill(add, "甲公司", "9101", "工商银行", "6222", "北京市", "010-1");
        click(add, R.id.save_iv);
        assertEquals("添加成功", toast());
        assertTrue(add.isFinishing());
        // 专票不检查字段：只填抬头和税号也能保存
        EditInvoiceActivity special = launch(EditInvoiceActivity.class);
        click(special, R.id.type_two);
        fill(special, "乙公司", "9102");
        // This invoice is switched to default, so it goes first in the list.
        click(special, R.id.mr_switch_iv);
        click(special, R.id.save_iv);
        assertEquals("添加成功", toast());
        c.pause().resume();
        settle();
        assertEquals("乙公司 9102 专票 默认", invoice(list.recyclerView, 0));
        assertEquals("甲公司 9101 普票", invoice(list.recyclerView, 1));

        // Row 1 is the plain invoice; switching it to default moves it to the top.
        tapChild(list.recyclerView, 1, R.id.edit_tv);
        EditInvoiceActivity edit = launch(EditInvoiceActivity.class, next(list));
        assertEquals("编辑发票", text(edit, R.id.title_bar_tv));
        assertEquals("工商银行", text(edit, R.id.bank_et));
        type(edit, R.id.tt_et, "甲公司二");
        click(edit, R.id.mr_switch_iv);
        click(edit, R.id.save_iv);
        assertEquals("修改成功", toast());
        c.pause().resume();
        settle();
        assertEquals("甲公司二 9101 普票 默认", invoice(list.recyclerView, 0));

        // Row 1 is now the special invoice, which is deleted through the confirm dialog.
        tapChild(list.recyclerView, 1, R.id.edit_tv);
        EditInvoiceActivity del = launch(EditInvoiceActivity.class, next(list));
        click(del, R.id.delete_ll);
        clickInDialog("确定");
        assertEquals("删除成功", toast());
        c.pause().resume();
        settle();
        assertEquals(1, size(list.recyclerView));
        assertEquals("甲公司二 9101 普票 默认", invoice(list.recyclerView, 0));
    }

    @Test
    public void aTypeIsRequiredAndThePlainInvoiceNeedsEveryField() throws Exception {
        loginAs(freshUser("123456")[0], "0");
        EditInvoiceActivity edit = launch(EditInvoiceActivity.class);
        // Saving without a type asks for one before anything else.
        click(edit, R.id.save_iv);
        assertEquals("请选择发票类型", toast());

        click(edit, R.id.type_one);
        String[] values = {"甲公司", "9101", "工商银行", "6222", "北京市"};
        // Each save reports the first empty field with a toast equal to that field's hint, and the
        // loop then fills it. Only five values are given, so the last pass leaves the phone empty
        // and the form stays open.
        for (int i = 0; i < FIELDS.length; i++) {
            click(edit, R.id.save_iv);
            assertEquals(((android.widget.EditText) edit.findViewById(FIELDS[i])).getHint().toString(), toast());
            if (i < values.length) type(edit, FIELDS[i], values[i]);
        }
        assertFalse(edit.isFinishing());

        // 专票：不做本地检查，请求发出，由服务器回答
        EditInvoiceActivity special = launch(EditInvoiceActivity.class);
        click(special, R.id.type_two);
        click(special, R.id.save_iv);
        assertEquals("请输入发票抬头", toast());
        assertFalse(special.isFinishing());
    }

    @Test
    public void pickModeReturnsTheTappedInvoiceToTheOrder() {
        loginAs("1", "1");
        // A confirm bean with empty lists is enough to open the order screen without a cart.
        ConfirmOrderBean bean = new Gson().fromJson("{code:1001,data:{addr:[],coupon_list:[],cart_list:[]}}", ConfirmOrderBean.class);
        ConfirmOrderActivity order = launch(ConfirmOrderActivity.class, new Intent().putExtra("confirmOrderBean", bean).putExtra("price", "￥10.00").putExtra("ids", "1"));
        click(order, R.id.invoice_ll);
        InvoiceListActivity pick = launch(InvoiceListActivity.class, next(order));
        String name = text(row(pick.recyclerView, 0), R.id.name_tv);
        tapRow(pick.recyclerView, 0);
        assertTrue(pick.isFinishing());
        // The order shows the title of the invoice row that was tapped.
        assertEquals(name, text(order, R.id.invoice_tv));
    }
}
