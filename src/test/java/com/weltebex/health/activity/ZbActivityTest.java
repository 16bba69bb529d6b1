/*
 * Checks that the tenders list shows two tenders and that opening the second shows its title in
 * the title bar and its body in the web view.
 */
package com.weltebex.health.activity;

import com.weltebex.health.AppTest;
import com.weltebex.health.R;

import org.junit.Test;

import static com.weltebex.health.fragment.HomeFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ZbActivityTest extends AppTest {

    @Test
    public void theTendersListOpensATender() {
        ZbActivity tenders = launch(ZbActivity.class);
        assertEquals("招标信息", text(tenders.findViewById(android.R.id.content), R.id.title_bar_tv));
        assertEquals("[社区卫生中心耗材招标][某市人民医院器械采购招标]", texts(tenders.recyclerView));
        // Child 1 is the second tender, whose name becomes the details title.
        tenders.recyclerView.getChildAt(1).performClick();
        ZbDetailsActivity tender = launch(ZbDetailsActivity.class, next(tenders));
        assertEquals("某市人民医院器械采购招标", text(tender.findViewById(android.R.id.content), R.id.title_bar_tv));
        // The body is read from the last loadDataWithBaseURL call recorded on the web view.
        assertTrue(shadowOf(tender.webView).getLastLoadDataWithBaseURL().data.contains("采购血压计200台。"));
    }
}
