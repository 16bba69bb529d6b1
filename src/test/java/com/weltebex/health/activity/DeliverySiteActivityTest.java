/*
 * Covers the delivery address list and its edit form. address turns a row into one comparable
 * string, fill types the form's text fields, and pickArea taps through the cascading area picker.
 * The main test adds two addresses, edits the second into the default, then deletes the other.
 * After each change it refreshes the list by pausing and resuming its controller. Two further
 * tests check the form's validation order and pick mode, which returns a tapped address to the
 * order screen.
 */
package com.weltebex.health.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.weltebex.health.R;
import com.weltebex.health.bean.ConfirmOrderBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DeliverySiteActivityTest extends ScreenSteps {

    /** The row's name, phone and address, and "默认" when its default mark shows. */
    private static String address(RecyclerView list, int position) {
        View v = row(list, position);
        // A row joins province, city, district and detail with no spaces, while the form's area
        // field separates the three levels with spaces.
        return text(v, R.id.name_tv) + " " + text(v, R.id.phone_tv) + " " + text(v, R.id.location_tv)
                + (v.findViewById(R.id.mr_iv).getVisibility() == View.VISIBLE ? " 默认" : "");
    }

    /** Taps the names one level after another in the area picker that area_tv opens. */
    private static void pickArea(EditDeliverySiteActivity edit, String... names) {
        click(edit, R.id.area_tv);
        // The picker is a PopupWindow rather than a dialog, so it is found through the application
        // shadow's latest popup window.
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView list = picker.findViewById(R.id.pickerList);
        for (String name : names) {
            // Measuring and laying out at 480 by 20000 pixels by hand gives every item of the
            // current level a child view; otherwise the loop below would have no children to
            // match.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 20000);
            for (int i = 0; i < list.getChildCount(); i++) {
                // A name that matches no item is skipped without error, so a wrong name only shows
                // up later as a wrong area text.
                if (((TextView) list.getChildAt(i)).getText().toString().equals(name)) list.getChildAt(i).performClick();
            }
            // Lets the next level load before the loop looks for the next name.
            settle();
        }
    }

    private static EditDeliverySiteActivity fill(Intent intent, String name, String phone, String detail) {
        // Only the three text fields are typed here; the area is left for pickArea.
        EditDeliverySiteActivity edit = launch(EditDeliverySiteActivity.class, intent);
        type(edit, R.id.name_et, name);
        type(edit, R.id.phone_et, phone);
        type(edit, R.id.address_et, detail);
        return edit;
    }

    @Test
    public void addEditMakeDefaultAndDeleteAddresses() throws Exception {
        // A fresh user starts with no addresses, so the list is empty.
        loginAs(freshUser("123456")[0], "0");
        ActivityController<DeliverySiteActivity> c = Robolectric.buildActivity(DeliverySiteActivity.class).setup();
        settle();
        DeliverySiteActivity list = c.get();
        assertEquals("收货地址", text(list, R.id.title_bar_tv));
        assertEquals(0, size(list.recyclerView));

        click(list, R.id.add_address_iv);
        EditDeliverySiteActivity add = fill(next(list), "张三", "13812345678", "体育西路1号");
        pickArea(add, "四川省", "成都市", "武侯区");
        assertEquals("四川省 成都市 武侯区", text(add, R.id.area_tv));
        click(add, R.id.save_iv);
        assertEquals("添加成功", toast());
        assertTrue(add.isFinishing());

        // An empty intent is enough to open the form in add mode.
        EditDeliverySiteActivity second = fill(new Intent(), "李四", "13912345678", "文三路2号");
        pickArea(second, "浙江省", "杭州市", "西湖区");
        click(second, R.id.save_iv);
        // The first address saved became the default without the switch being touched; the second
        // did not.
        c.pause().resume();
        settle();
        assertEquals("张三 13812345678 四川省成都市武侯区体育西路1号 默认", address(list.recyclerView, 0));
        assertEquals("李四 13912345678 浙江省杭州市西湖区文三路2号", address(list.recyclerView, 1));

        // 编辑第二条：改名、换区并设为默认
        tapChild(list.recyclerView, 1, R.id.edit_tv);
        EditDeliverySiteActivity edit = launch(EditDeliverySiteActivity.class, next(list));
        assertEquals("浙江省 杭州市 西湖区", text(edit, R.id.area_tv));
        type(edit, R.id.name_et, "李小四");
        // The picker reopens at the district level of the saved area, so one name moves 西湖区 to 上城区
        // and keeps the province and city.
        pickArea(edit, "上城区");
        click(edit, R.id.mr_switch_iv);
        click(edit, R.id.save_iv);
        assertEquals("修改成功", toast());
        c.pause().resume();
        settle();
        // Making the second address the default moves it to the top and clears the mark on the old
        // one.
        assertEquals("李小四 13912345678 浙江省杭州市上城区文三路2号 默认", address(list.recyclerView, 0));
        assertEquals("张三 13812345678 四川省成都市武侯区体育西路1号", address(list.recyclerView, 1));

        // Row 1 is now the non-default address, and it is the one deleted.
        tapChild(list.recyclerView, 1, R.id.edit_tv);
        EditDeliverySiteActivity del = launch(EditDeliverySiteActivity.class, next(list));
        click(del, R.id.delete_ll);
        // The delete only goes through after the confirm dialog's button is tapped.
        clickInDialog("确定");
        assertEquals("删除成功", toast());
        assertTrue(del.isFinishing());
        c.pause().resume();
        settle();
        assertEquals(1, size(list.recyclerView));
        assertEquals("李小四 13912345678 浙江省杭州市上城区文三路2号 默认", address(list.recyclerView, 0));
    }

    @Test
    public void theFormChecksItsFieldsInOrder() throws Exception {
        loginAs(freshUser("123456")[0], "0");
        // With every field empty, each save reports one problem in the order name, phone, area,
        // detail address. Each pass fills in the field it just reported, so the next save shows
        // the next message.
        EditDeliverySiteActivity edit = fill(new Intent(), "", "", "");
        String[] expected = {"收货人不能为空", "手机号不能为空", "请选择所在地区", "收货地址"};
        for (int i = 0; i < expected.length; i++) {
            click(edit, R.id.save_iv);
            assertEquals(expected[i], toast());
            if (i == 0) type(edit, R.id.name_et, "王五");
            if (i == 1) type(edit, R.id.phone_et, "13712345678");
            if (i == 2) pickArea(edit, "北京市", "北京市", "海淀区");
        }
        // No save succeeded, so the form is still open.
        assertFalse(edit.isFinishing());
    }

    @Test
    public void pickModeReturnsTheTappedAddressToTheOrder() {
        loginAs("1", "1");
        // A confirm bean with empty address, coupon and cart lists is enough to open the order
        // screen without going through a cart.
        ConfirmOrderBean bean = new Gson().fromJson("{code:1001,data:{addr:[],coupon_list:[],cart_list:[]}}", ConfirmOrderBean.class);
        ConfirmOrderActivity order = launch(ConfirmOrderActivity.class, new Intent().putExtra("confirmOrderBean", bean).putExtra("price", "￥10.00").putExtra("ids", "1"));
        click(order, R.id.address_rl);
        DeliverySiteActivity pick = launch(DeliverySiteActivity.class, next(order));
        String first = address(pick.recyclerView, 0);
        tapRow(pick.recyclerView, 0);
        assertTrue(pick.isFinishing());
        // The order shows name, phone and address in separate fields. The row string starts with
        // the same three parts and may end with the default mark, hence startsWith.
        assertTrue(first.startsWith(text(order, R.id.address_name) + " " + text(order, R.id.address_phone) + " " + text(order, R.id.address_address)));
        assertEquals(View.VISIBLE, order.findViewById(R.id.address_has).getVisibility());
    }
}
