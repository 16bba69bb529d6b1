/*
 * Tests the brand list. It opens with seven brands, and a search for "康" leaves the three that
 * contain it. An offline load-more fails without changing the page or the list. Tapping the third
 * row opens the shop list for that brand with no category.
 */
package com.weltebex.health.activity;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.weltebex.health.AppTest;

import org.junit.Test;

import static com.weltebex.health.fragment.HomeFragmentTest.texts;
import static org.junit.Assert.assertEquals;

public class BrandListActivityTest extends AppTest {

    @Test
    public void aBrandSearchFindsTheBrandsAndOpensTheirGoods() throws Exception {
        BrandListActivity brands = launch(BrandListActivity.class);
        assertEquals("[安康医疗][瑞仁][康达][泽医][博瑞][恒康][佳禾]", texts(brands.recyclerView));
        brands.searchEt.setText("康");
        // Fires the search the way the keyboard's search key does.
        brands.searchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals("[安康医疗][康达][恒康]", texts(brands.recyclerView));
        // Offline sends every request to a closed port, so this pull-up load fails.
        offline(() -> ShopListActivityTest.pullUp(brands.refreshLayout));
        // The request's page stays 1, so the next load-more retries the same page.
        assertEquals("a failed load-more asks for its page again", 1, page(brands, "brandListPost"));
        assertEquals("[安康医疗][康达][恒康]", texts(brands.recyclerView));
        brands.recyclerView.getChildAt(2).performClick();
        Intent list = next(brands);
        assertEquals(ShopListActivity.class.getName(), list.getComponent().getClassName());
        // The third row, 恒康, carries brand id "6" in the stub data.
        assertEquals("6", list.getStringExtra("brand_id"));
        assertEquals("", list.getStringExtra("cid"));
    }
}
