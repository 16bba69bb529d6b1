/*
 * Checks the cart tab of the main screen against carts filled on the server. The cart is reached
 * either by adding from a goods page, which brings the running main screen back, or by posting a
 * CarEvent. Tests cover quantity steps that stop at one, deleting through a confirm dialog, and a
 * total that follows the check boxes, before settling hands the price and cart ids to the order
 * screen. Rows are laid out by hand so their view holders exist, and settle is run twice before
 * debounced buttons.
 */
package com.weltebex.health.fragment;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weltebex.health.AppTest;
import com.weltebex.health.R;
import com.weltebex.health.activity.ConfirmOrderActivity;
import com.weltebex.health.activity.GoodDetailsActivity;
import com.weltebex.health.activity.MainActivity;
import com.weltebex.health.event.CarEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.weltebex.health.ShopSteps.affirm;
import static com.weltebex.health.ShopSteps.cart;
import static com.weltebex.health.ShopSteps.newUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class CarFragmentTest extends AppTest {

    /** The main screen on its cart tab, as a CarEvent selects it. */
    private static CarFragment openCart(String uid, String level) {
        // Log in first so the main screen loads this user's cart.
        loginAs(uid, level);
        MainActivity main = launch(MainActivity.class);
        EventBus.getDefault().post(new CarEvent());
        settle();
        return cartTab(main);
    }

    /**
     * The cart fragment is found by type among the main screen's fragments; an AssertionError
     * reports it missing.
     */
    private static CarFragment cartTab(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CarFragment) return (CarFragment) f;
        }
        throw new AssertionError("no cart");
    }

    /** The cart row of the goods (row 0 is the shop row of the first goods). */
    private static View row(CarFragment cart, int position) {
        // Measuring and laying out at 1080 by 4000 creates the view holders, so
        // findViewHolderForAdapterPosition does not return null.
        RecyclerView list = cart.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Debounced buttons take a click only after 500 ms. */
    private static void pause() {
        // Two settle calls let the debounce time pass before the next click.
        settle();
        settle();
    }

    @Test
    public void addingFromAGoodsPageOpensTheCartWithTheGoods() throws Exception {
        String uid = newUser();
        loginAs(uid, "0");
        MainActivity main = launch(MainActivity.class);
        // Goods "2" is added from its page; it appears later as the thermometer at ¥89.00.
        GoodDetailsActivity goods = launch(GoodDetailsActivity.class, new Intent().putExtra("id", "2"));
        click(goods, R.id.add_car_rl);
        assertEquals("加入购物车成功", toast());
        Intent back = next(goods);
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // The intent's target is declared singleTask, so the main screen already running is
        // brought back.
        assertEquals("the running main screen is brought back", ActivityInfo.LAUNCH_SINGLE_TASK,
                RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode);
        assertTrue(goods.isFinishing());

        CarFragment cart = cartTab(main);
        assertTrue("on its cart tab", cart.isVisible());
        // Position 1 is the goods row under the shop row at position 0.
        View row = row(cart, 1);
        assertEquals("红外体温计", text(row, R.id.car_good_title));
        assertEquals("¥89.00", text(row, R.id.car_good_price));
        assertEquals("1", text(row, R.id.car_good_number));
        assertEquals(View.GONE, cart.no_data.getVisibility());
        assertEquals(View.VISIBLE, cart.bottom.getVisibility());
    }

    @Test
    public void quantityStepsStopAtOneAndDeletingEmptiesTheCart() throws Exception {
        String uid = newUser();
        cart(uid, "5");
        CarFragment cart = openCart(uid, "0");
        row(cart, 1).findViewById(R.id.car_good_add).performClick();
        settle();
        assertEquals("2", text(row(cart, 1), R.id.car_good_number));
        row(cart, 1).findViewById(R.id.car_good_minus).performClick();
        settle();
        assertEquals("1", text(row(cart, 1), R.id.car_good_number));
        // Toasts are reset so that null below shows the refused step showed none.
        ShadowToast.reset();
        row(cart, 1).findViewById(R.id.car_good_minus).performClick();
        settle();
        // Minus at 1 keeps the count at 1 and shows no toast.
        assertEquals("1", text(row(cart, 1), R.id.car_good_number));
        assertNull(toast());

        row(cart, 1).findViewById(R.id.del_rl).performClick();
        // Deleting needs the confirm dialog; after it the list is empty, the empty view shows and
        // the bottom bar hides.
        affirm("确认要删除商品？");
        assertEquals(0, cart.adapter.getItemCount());
        assertEquals(View.VISIBLE, cart.no_data.getVisibility());
        assertEquals(View.GONE, cart.bottom.getVisibility());
    }

    @Test
    public void theTotalSumsTheSelectedGoodsAndSettlingOpensTheOrder() throws Exception {
        String uid = newUser();
        // ids is compared with the "ids" extra the order screen receives.
        String ids = cart(uid, "5", "5", "2");
        CarFragment cart = openCart(uid, "0");
        // Nothing is selected on opening, so the total is zero.
        assertEquals("¥0.00", cart.mCarShopAllmoney.getText().toString());
        pause();
        cart.mCarShopSettlement.performClick();
        settle();
        // Settling with nothing selected only prompts for a selection.
        assertEquals("请选择要结算的商品", toast());

        row(cart, 1).findViewById(R.id.car_good_check_layout).performClick();
        // Row 1 alone totals ¥25.00.
        assertEquals("¥25.00", cart.mCarShopAllmoney.getText().toString());
        pause();
        cart.mCarShopCheckLayout.performClick();
        // Select-all adds row 3's ¥89.00: 25.00 + 89.00 = 114.00, and the select-all box is
        // checked.
        assertEquals("¥114.00", cart.mCarShopAllmoney.getText().toString());
        assertTrue(cart.mCarShopCheckall.isCheck());
        row(cart, 3).findViewById(R.id.car_good_check_layout).performClick();
        // Unchecking row 3 drops the total back to ¥25.00 and clears the select-all box.
        assertEquals("¥25.00", cart.mCarShopAllmoney.getText().toString());
        assertTrue(!cart.mCarShopCheckall.isCheck());
        // Row 3 is checked again so both rows are settled.
        row(cart, 3).findViewById(R.id.car_good_check_layout).performClick();

        pause();
        cart.mCarShopSettlement.performClick();
        settle();
        Intent confirm = next(cart.getActivity());
        assertEquals(ConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        // The order screen gets the total as formatted text and the same id string the cart setup
        // returned.
        assertEquals("¥114.00", confirm.getStringExtra("price"));
        assertEquals(ids, confirm.getStringExtra("ids"));
    }
}
