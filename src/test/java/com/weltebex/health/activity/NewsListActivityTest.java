/*
 * A Robolectric test of NewsListActivity: the list shows three titles, and clicking the third
 * starts NewsDetailsActivity, whose title and loaded body belong to that article.
 */
package com.weltebex.health.activity;

import com.weltebex.health.AppTest;
import com.weltebex.health.R;

import org.junit.Test;

import static com.weltebex.health.fragment.HomeFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewsListActivityTest extends AppTest {

    @Test
    public void theNewsListOpensAnArticle() {
        NewsListActivity news = launch(NewsListActivity.class);
        assertEquals("新闻资讯", text(news.findViewById(android.R.id.content), R.id.title_bar_tv));
        assertEquals("[冬季康复护理提示][家用医疗设备选购指南][医疗器械新规解读]", texts(news.recyclerView));
        news.recyclerView.getChildAt(2).performClick();
        NewsDetailsActivity article = launch(NewsDetailsActivity.class, next(news));
        assertEquals("医疗器械新规解读", article.titleTv.getText().toString());
        // The article body is loaded with loadDataWithBaseURL, so the check reads that call's data
        // rather than a loaded URL.
        assertTrue(shadowOf(article.webView).getLastLoadDataWithBaseURL().data.contains("新规自发布之日起施行。"));
    }
}
