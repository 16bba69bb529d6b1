/*
 * Drives the category tab of MainActivity against the served data. The test opens the tab from the
 * navigation bar and checks the three first-level names, which of them is selected and the names
 * in the right list. It then selects another first-level entry and taps a third-level cell, which
 * must start ShopListActivity with that category's id and an empty brand id. Last, the search bar
 * must open HomeHotKeyActivity. The selection flags are read straight from the left adapter's
 * beans through selection, not from the screen.
 */
package com.weltebex.health.fragment;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltebex.health.AppTest;
import com.weltebex.health.R;
import com.weltebex.health.activity.HomeHotKeyActivity;
import com.weltebex.health.activity.MainActivity;
import com.weltebex.health.activity.ShopListActivity;
import com.weltebex.health.bean.HomeClassifyBean;

import org.junit.Test;

import static com.weltebex.health.fragment.HomeFragmentTest.texts;
import static org.junit.Assert.assertEquals;

public class ClassifyFragmentTest extends AppTest {

    @Test
    public void browsingCategoriesOpensTheGoodsOfALevelThreeCategory() {
        MainActivity main = launch(MainActivity.class);
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.navigationBar)).getChildAt(2)).getChildAt(1).performClick();
        // The tap above reaches the tab by position only: the navigation bar's third child, then
        // that child's second child. settle comes between each tap and the checks that read its
        // outcome.
        settle();
        // Index 1 in the fragment manager is taken to be the category fragment, so the cast fails
        // if MainActivity adds its fragments in another order.
        ClassifyFragment classify = (ClassifyFragment) main.getSupportFragmentManager().getFragments().get(1);
        assertEquals("[医疗器械][医用耗材][康复护理]", texts(classify.leftRecycleview));
        // selection gives one flag per first-level entry in list order, so on entry only the first
        // one is selected.
        assertEquals("[true, false, false]", selection(classify));
        // texts flattens each row's nested views, so a second-level heading and its third-level
        // cells appear in one run.
        assertEquals("[诊断设备][血压计][体温计][治疗设备][雾化器]", texts(classify.rightRecycleview));

        classify.leftRecycleview.getChildAt(1).performClick();
        settle();
        assertEquals("[false, true, false]", selection(classify));
        assertEquals("[注射穿刺][注射器][医用敷料][纱布]", texts(classify.rightRecycleview));
        ((RecyclerView) classify.rightRecycleview.getChildAt(1).findViewById(R.id.three_rv)).getChildAt(0).performClick();
        // The tapped cell is the first one in the three_rv of the second right row. The asserts
        // below require category 221, and a brand_id that is present but empty rather than absent.
        Intent list = next(main);
        assertEquals(ShopListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("221", list.getStringExtra("cid"));
        assertEquals("", list.getStringExtra("brand_id"));

        // The search bar belongs to the fragment's own view, so it is looked up there and not in
        // the activity.
        classify.getView().findViewById(R.id.search_rl).performClick();
        assertEquals(HomeHotKeyActivity.class.getName(), next(main).getComponent().getClassName());
    }

    /**
     * Builds a string such as "[false, true, false]" from each bean's getSelect in adapter order.
     * The "[" goes in only while b is still empty, and ", " goes before every later flag. An empty
     * list gives just "]".
     */
    private static String selection(ClassifyFragment classify) {
        StringBuilder b = new StringBuilder();
        for (Object o : ((BaseQuickAdapter<?, ?>) classify.leftRecycleview.getAdapter()).getData()) {
            b.append(b.length() == 0 ? "[" : ", ").append(((HomeClassifyBean.DataBean.GoodsCateType1Bean) o).getSelect());
        }
        return b.append("]").toString();
    }
}
