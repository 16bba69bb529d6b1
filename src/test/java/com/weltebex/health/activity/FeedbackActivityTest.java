/*
 * Tests the feedback form. One test picks a type, types text, adds two pictures and submits. The
 * other shows submit refusing first a missing type and then blank text. Both tests wait for the
 * type list to reach four entries before tapping, since the types load after launch.
 */
package com.weltebex.health.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltebex.health.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FeedbackActivityTest extends AccountTestBase {

    /** Lays the list out and taps its row. */
    private static void tap(RecyclerView list, int position) {
        // Measuring with unspecified specs and laying out at 1000 by 1000 creates the view
        // holders; without that, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    @Test
    public void feedbackWithATypeTextAndPhotosIsSent() throws Exception {
        loginAs("2", "0");
        FeedbackActivity feedback = launch(FeedbackActivity.class);
        waitFor(() -> feedback.mFeedTypeRv.getAdapter().getItemCount() == 4);
        tap(feedback.mFeedTypeRv, 1);
        assertEquals("商品问题", ((TextView) feedback.mFeedTypeRv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.feed_type_tv)).getText().toString());
        type(feedback, R.id.content_et, "包装破损");

        // Tapping the first photo cell opens the picker. After two pictures the adapter holds
        // three items, one more than the pictures picked.
        tap(feedback.mPhotoRv, 0);
        pickPictures(feedback, picture("a.png", new byte[]{1, 2}), picture("b.png", new byte[]{3, 4}));
        assertEquals(3, feedback.mPhotoRv.getAdapter().getItemCount());
        assertEquals("提交成功", answer(feedback, R.id.submit_tv));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aTypeAndTextAreNeeded() {
        loginAs("2", "0");
        FeedbackActivity feedback = launch(FeedbackActivity.class);
        waitFor(() -> feedback.mFeedTypeRv.getAdapter().getItemCount() == 4);
        assertEquals("请选择反馈类型", answer(feedback, R.id.submit_tv));
        tap(feedback.mFeedTypeRv, 3);
        // Text made only of spaces counts as empty.
        type(feedback, R.id.content_et, "  ");
        assertEquals("请输入您的意见或建议", answer(feedback, R.id.submit_tv));
        assertFalse(feedback.isFinishing());
    }
}
