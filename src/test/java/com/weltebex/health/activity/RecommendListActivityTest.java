/*
 * Robolectric tests of RecommendListActivity: the list shows four goods with price or inquiry
 * labels and a click passes the goods' id. They also feed goods without a numeric price to
 * RecommendListAdapter and to HomeRecommendAdapter, and both show the inquiry label for them. The
 * goods are built from JSON with Gson, so a field missing from the JSON stays unset.
 */
package com.weltebex.health.activity;

import com.google.gson.Gson;
import com.weltebex.health.AppTest;
import com.weltebex.health.adapter.HomeRecommendAdapter;
import com.weltebex.health.adapter.RecommendListAdapter;
import com.weltebex.health.bean.HomeBean;
import com.weltebex.health.bean.RecommendListBean;

import org.junit.Test;

import java.util.Arrays;

import static com.weltebex.health.fragment.HomeFragmentTest.texts;
import static org.junit.Assert.assertEquals;

public class RecommendListActivityTest extends AppTest {

    @Test
    public void theRecommendedGoodsOpenTheirDetails() {
        RecommendListActivity recommended = launch(RecommendListActivity.class);
        assertEquals("[电子血压计][¥199.00][红外体温计][¥89.00][医用雾化器][询价][上臂式血压计][¥259.00]", texts(recommended.recyclerView));
        recommended.recyclerView.getChildAt(3).performClick();
        // The fourth row is the goods with id "7", passed as the "id" extra.
        assertEquals("7", next(recommended).getStringExtra("id"));
    }

    @Test
    public void aPriceThatIsMissingOrNoNumberShowsAnInquiry() {
        RecommendListActivity recommended = launch(RecommendListActivity.class);
        // The first goods has no price_market at all and the second has one that is not a number;
        // both must show the inquiry label.
        String[] goods = {"{\"goods_name\":\"无价\"}", "{\"goods_name\":\"面议\",\"price_market\":\"面议\"}"};
        Gson gson = new Gson();
        ((RecommendListAdapter) recommended.recyclerView.getAdapter()).setNewData(Arrays.asList(
                gson.fromJson(goods[0], RecommendListBean.DataBean.class), gson.fromJson(goods[1], RecommendListBean.DataBean.class)));
        settle();
        // Each row gives its name and then its price label, so both goods read as name followed by
        // the inquiry label.
        assertEquals("[无价][询价][面议][询价]", texts(recommended.recyclerView));

        // the home page's featured goods bind the same way
        recommended.recyclerView.setAdapter(new HomeRecommendAdapter(Arrays.asList(
                gson.fromJson(goods[0], HomeBean.DataBean.FeaturedBean.class), gson.fromJson(goods[1], HomeBean.DataBean.FeaturedBean.class))));
        // Setting a new adapter on the same RecyclerView lets the same texts helper read the home
        // page's binding.
        settle();
        assertEquals("[无价][询价][面议][询价]", texts(recommended.recyclerView));
    }
}
