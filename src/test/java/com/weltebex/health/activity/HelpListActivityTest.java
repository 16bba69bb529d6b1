/*
 * Taps each of the nine help rows in turn and checks the page each one opens. The title bar must
 * match, and the WebView's loaded data must contain the content the index/joinus API returns for
 * that row's article id.
 */
package com.weltebex.health.activity;

import com.weltebex.health.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HelpListActivityTest extends ScreenSteps {

    @Test
    public void everyHelpRowOpensItsPage() throws Exception {
        HelpListActivity list = launch(HelpListActivity.class);
        assertEquals("帮助中心", text(list, R.id.title_bar_tv));
        // The three arrays are parallel: rows[i] must open a page titled titles[i] showing article
        // ids[i], so all three must change together.
        int[] rows = {R.id.help_one, R.id.help_two, R.id.help_three, R.id.help_four, R.id.help_five, R.id.help_six, R.id.help_seven, R.id.help_eight, R.id.help_nine};
        String[] titles = {"联系我们", "法律声明", "服务协议", "免责声明", "支付方式说明", "配送支付智能查询", "货到付款区域", "信息安全", "隐私声明"};
        String[] ids = {"26", "16", "20", "17", "28", "29", "30", "21", "18"};
        for (int i = 0; i < rows.length; i++) {
            click(list, rows[i]);
            HelpDetailsActivity page = launch(HelpDetailsActivity.class, next(list));
            assertEquals(titles[i], text(page, R.id.title_bar_tv));
            // The page loads its content after launch, so the test waits for the first
            // loadDataWithBaseURL before reading it.
            waitFor(() -> shadowOf(page.webView).getLastLoadDataWithBaseURL() != null);
            String content = api("index/joinus", "id", ids[i]).getJSONObject("data").getString("content");
            assertTrue(titles[i], shadowOf(page.webView).getLastLoadDataWithBaseURL().data.contains(content));
        }
    }
}
