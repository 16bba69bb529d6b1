/*
 * A Robolectric test of MyCollectActivity for user "1": the favourites list shows two goods with
 * their price labels, clicking a row starts a screen with that goods' id, and a long press asks in
 * an AffirmDialog before removing the favourite. List contents are compared through
 * HomeFragmentTest.texts.
 */
package com.weltebex.health.activity;

import android.app.Dialog;

import com.weltebex.health.AppTest;
import com.weltebex.health.R;
import com.weltebex.health.dialog.AffirmDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static com.weltebex.health.fragment.HomeFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MyCollectActivityTest extends AppTest {

    @Test
    public void theFavouritesListOpensAGoodsAndALongPressRemovesIt() {
        loginAs("1", "1");
        MyCollectActivity favourites = launch(MyCollectActivity.class);
        assertEquals("商品收藏", text(favourites.findViewById(android.R.id.content), R.id.title_bar_tv));
        assertEquals("[医用雾化器][询价][电子血压计][￥199.00]", texts(favourites.recyclerView));
        favourites.recyclerView.getChildAt(1).performClick();
        // The second row belongs to the goods with id "1", passed as the "id" extra.
        assertEquals("1", next(favourites).getStringExtra("id"));

        // performLongClick returns true only when a handler consumed the long press.
        assertTrue("the long press is consumed: no item click follows", favourites.recyclerView.getChildAt(0).performLongClick());
        Dialog affirm = ShadowDialog.getLatestDialog();
        assertTrue(affirm instanceof AffirmDialog);
        assertEquals("确定取消收藏该商品吗？", text(affirm.getWindow().getDecorView(), R.id.affirm_title));
        affirm.findViewById(R.id.affirm_affirm).performClick();
        settle();
        assertEquals("已取消收藏", toast());
        // After removal only the second goods and its price remain.
        assertEquals("[电子血压计][￥199.00]", texts(favourites.recyclerView));
    }
}
