package com.weltebex.health.activity;

import com.weltebex.health.AppTest;

import org.junit.Test;

import static com.weltebex.health.fragment.HomeFragmentTest.texts;
import static org.junit.Assert.assertEquals;

public class RecommendListActivityTest extends AppTest {

    @Test
    public void theRecommendedGoodsOpenTheirDetails() {
        RecommendListActivity recommended = launch(RecommendListActivity.class);
        assertEquals("[电子血压计][¥199.00][红外体温计][¥89.00][医用雾化器][询价][上臂式血压计][¥259.00]", texts(recommended.recyclerView));
        recommended.recyclerView.getChildAt(3).performClick();
        assertEquals("7", next(recommended).getStringExtra("id"));
    }
}
