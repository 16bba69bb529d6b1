/*
 * Checks the topics list and one topic's page. Without extras the list shows the default title and
 * three topics; the second opens a page whose web view was loaded with the topic's body. With a
 * "cid" and "title" in the intent the list shows that title and passes the topic's id and the
 * title on.
 */
package com.weltebex.health.activity;

import android.content.Intent;

import com.weltebex.health.AppTest;
import com.weltebex.health.R;

import org.junit.Test;

import static com.weltebex.health.fragment.HomeFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SpecialActivityTest extends AppTest {

    @Test
    public void theTopicsListOpensATopic() {
        SpecialActivity topics = launch(SpecialActivity.class);
        assertEquals("优质专题", text(topics.findViewById(android.R.id.content), R.id.title_bar_tv));
        assertEquals(3, topics.recyclerView.getAdapter().getItemCount());
        // Entries made only of digits, such as view counts, are stripped so that only the fixed
        // texts are compared.
        assertTrue(texts(topics.recyclerView).replaceAll("\\[\\d+\\]", "").startsWith("[新零售：社区药械店][浏览量：][新零售模式介绍][浏览量：]"));
        topics.recyclerView.getChildAt(1).performClick();
        SpecialDetailsActivity topic = launch(SpecialDetailsActivity.class, next(topics));
        assertEquals("优质专题", text(topic.findViewById(android.R.id.content), R.id.title_bar_tv));
        // The body is checked through the last loadDataWithBaseURL call recorded on the web view.
        assertTrue(shadowOf(topic.webView).getLastLoadDataWithBaseURL().data.contains("线上下单，就近配送。"));
    }

    @Test
    public void aCategoryOfTopicsKeepsItsTitleIntoTheTopic() {
        // cid "3" narrows the list, and the given title replaces the default one.
        SpecialActivity topics = launch(SpecialActivity.class, new Intent().putExtra("cid", "3").putExtra("title", "供应链金融业务"));
        assertEquals("供应链金融业务", text(topics.findViewById(android.R.id.content), R.id.title_bar_tv));
        assertEquals("[供应链金融业务][浏览量：]", texts(topics.recyclerView).replaceAll("\\[\\d+\\]", ""));
        topics.recyclerView.getChildAt(0).performClick();
        Intent topic = next(topics);
        assertEquals("3", topic.getStringExtra("id"));
        // The title travels on to the topic screen along with the topic's id.
        assertEquals("供应链金融业务", topic.getStringExtra("title"));
    }
}
