/*
 * Checks the goods list screen, which opens with a category ("cid") and a brand ("brand_id") from
 * its intent. It covers opening a goods page and the search screen, the right-hand filter drawer
 * with its single-choice category and brand chips, and loading a second page. The drawer's confirm
 * reloads the list with the chosen chips, falls back to the opening category where none is chosen,
 * and after a reset restores the opening list. Helpers click, run the drawer's animation frames,
 * count selected chips by their white text, and fake a pull-up drag.
 */
package com.weltebex.health.activity;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltebex.health.AppTest;
import com.weltebex.health.R;

import org.junit.Test;

import java.time.Duration;

import static com.weltebex.health.fragment.HomeFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShopListActivityTest extends AppTest {

    @Test
    public void aBrandsGoodsListOpensTheGoodsDetails() {
        ShopListActivity list = open("", "1");
        // texts joins each text in brackets in list order; brand 1 here gives two goods, each
        // shown as name, currency sign and price.
        assertEquals("[电子血压计][¥][199.00][医用纱布块][¥][12.50]", texts(list.recyclerView));
        // Child 1 is the second goods; its id "5" is passed to the details screen.
        list.recyclerView.getChildAt(1).performClick();
        assertEquals("5", next(list).getStringExtra("id"));
        click(list, R.id.search_et);
        assertEquals(HomeHotKeyActivity.class.getName(), next(list).getComponent().getClassName());
    }

    @Test
    public void theFilterDrawerReloadsWithTheSelectionAndFallsBackToTheOpeningFilter() {
        ShopListActivity list = open("111", "");
        assertEquals("[电子血压计][¥][199.00][上臂式血压计][¥][259.00]", texts(list.recyclerView));
        drawer(list, R.id.screen_tv);
        assertTrue(list.drawerLayout.isDrawerOpen(list.rightView));
        // The drawer lists three categories and shows six brands at first.
        assertEquals("[医疗器械][医用耗材][康复护理]", texts(list.rightClassifyRecyclerView));
        assertEquals("[安康医疗][瑞仁][康达][泽医][博瑞][恒康]", texts(list.rightBrandRecyclerView));
        // The brand row expands the brands to seven; a second click collapses them back to six
        // children.
        click(list, R.id.brand_rl);
        assertEquals("[安康医疗][瑞仁][康达][泽医][博瑞][恒康][佳禾]", texts(list.rightBrandRecyclerView));
        click(list, R.id.brand_rl);
        assertEquals(6, list.rightBrandRecyclerView.getChildCount());

        drawer(list, R.id.search_resault_right_confirm);
        // With no chip selected, confirm closes the drawer and leaves the two goods in place.
        assertFalse("nothing chosen: confirm only closes", list.drawerLayout.isDrawerOpen(list.rightView));
        assertEquals(2, list.recyclerView.getChildCount());

        drawer(list, R.id.screen_tv);
        chip(list.rightBrandRecyclerView, 0);
        chip(list.rightBrandRecyclerView, 2);
        // Picking brand 2 after brand 0 deselects brand 0, leaving one selected chip.
        assertEquals("one chip at a time", 1, selected(list.rightBrandRecyclerView));
        assertEquals("white text on the app's blue", list.getColor(R.color.blue_038),
                ((GradientDrawable) list.rightBrandRecyclerView.getChildAt(2).findViewById(R.id.screen_rl).getBackground()).getColor().getDefaultColor());
        drawer(list, R.id.search_resault_right_confirm);
        assertFalse(list.drawerLayout.isDrawerOpen(list.rightView));
        // The category 111 from the intent is kept and combined with the chosen brand, leaving a
        // single goods.
        assertEquals("category 111 kept, brand 3", "[上臂式血压计][¥][259.00]", texts(list.recyclerView));

        drawer(list, R.id.screen_tv);
        // Category chip 1 together with the brand still selected matches nothing, so the empty
        // text shows.
        chip(list.rightClassifyRecyclerView, 1);
        drawer(list, R.id.search_resault_right_confirm);
        assertEquals("category 2 with brand 3", "[暂无数据]", texts(list.recyclerView));

        drawer(list, R.id.screen_tv);
        click(list, R.id.search_resault_right_reset);
        // Reset clears both chip lists, counted by white text.
        assertEquals(0, selected(list.rightBrandRecyclerView) + selected(list.rightClassifyRecyclerView));
        drawer(list, R.id.search_resault_right_confirm);
        assertFalse(list.drawerLayout.isDrawerOpen(list.rightView));
        // Reset then confirm gives the same two goods as when the screen opened.
        assertEquals("reset and confirm: the opening list again", "[电子血压计][¥][199.00][上臂式血压计][¥][259.00]", texts(list.recyclerView));
    }

    @Test
    public void loadingMoreAppendsTheNextPage() {
        ShopListActivity list = open("", "");
        // With no filters the first page holds seven items.
        assertEquals(7, list.recyclerView.getAdapter().getItemCount());
        pullUp(list.refreshLayout);
        assertEquals("an empty page 2 adds nothing and removes nothing", 7, list.recyclerView.getAdapter().getItemCount());
    }

    /**
     * Empty strings are passed as they are, so the screen receives both extras on every call.
     */
    private static ShopListActivity open(String cid, String brand) {
        return launch(ShopListActivity.class, new Intent().putExtra("cid", cid).putExtra("brand_id", brand));
    }

    /** Clicks, then runs the frames that slide the drawer. */
    private static void drawer(ShopListActivity list, int id) {
        // 50 steps of 20 ms run one second of main-looper time, with computeScroll called each
        // step so the drawer's slide moves forward.
        click(list, id);
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            list.drawerLayout.computeScroll();
        }
    }

    private static void chip(RecyclerView rv, int i) {
        rv.getChildAt(i).performClick();
        settle();
    }

    /**
     * A chip counts as selected when its title text is opaque white; only children currently
     * attached are checked.
     */
    private static int selected(RecyclerView rv) {
        int n = 0;
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (((TextView) rv.getChildAt(i).findViewById(R.id.title_tv)).getCurrentTextColor() == 0xFFFFFFFF) n++;
        }
        return n;
    }

    /**
     * A drag from mid height to 400 pixels higher at x = 10: down at y, two moves and up at y -
     * 400, all stamped with time t. For a 1000-pixel layout that is 500 down to 100.
     */
    static void pullUp(View layout) {
        long t = SystemClock.uptimeMillis();
        float y = layout.getHeight() / 2f;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10, action == MotionEvent.ACTION_DOWN ? y : y - 400, 0));
        }
        settle();
    }
}
