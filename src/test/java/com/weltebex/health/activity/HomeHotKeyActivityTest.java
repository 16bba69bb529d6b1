/*
 * Runs a search from the hot-word screen. Tapping a hot word fills the search box, and searching
 * hides the hot words and lists matching goods. Tapping a result opens its id, and a query with no
 * match shows the empty message. texts flattens a view tree's texts into bracketed pieces so a
 * whole list compares as one string.
 */
package com.weltebex.health.activity;

import android.view.View;

import com.weltebex.health.AppTest;
import com.weltebex.health.R;

import org.junit.Test;

import static com.weltebex.health.fragment.HomeFragmentTest.texts;
import static org.junit.Assert.assertEquals;

public class HomeHotKeyActivityTest extends AppTest {

    @Test
    public void aHotWordSearchShowsTheMatchingGoods() {
        HomeHotKeyActivity search = launch(HomeHotKeyActivity.class);
        assertEquals("[血压计][体温计][注射器][轮椅][纱布]", texts(search.mFlowLayout));
        assertEquals(View.GONE, search.layout_searchlist.getVisibility());
        search.mFlowLayout.getChildAt(0).performClick();
        assertEquals("血压计", search.searchEt.getText().toString());
        click(search, R.id.search_tv);
        assertEquals(View.GONE, search.layout_search.getVisibility());
        // Each result contributes three texts: name, price sign and price.
        assertEquals("[电子血压计][¥][199.00][上臂式血压计][¥][259.00]", texts(search.recyclerView));
        // Child 1 is the second result, whose goods id is 7.
        search.recyclerView.getChildAt(1).performClick();
        assertEquals("7", next(search).getStringExtra("id"));

        search.searchEt.setText("没有这种商品");
        click(search, R.id.search_tv);
        assertEquals("[暂无数据]", texts(search.recyclerView));
    }
}
