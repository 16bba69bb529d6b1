/*
 * Shows that a first launch presents the guide pages, and that moving to page index 4 opens the
 * main screen and finishes the guide. A second launch skips the guide and goes straight to the
 * main screen, because the guide was already completed once.
 */
package com.weltebex.health.activity;

import com.weltebex.health.AppTest;
import com.weltebex.health.R;
import com.weltebex.health.view.GuideView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class GuideActivityTest extends AppTest {

    @Test
    public void firstStartShowsTheGuideAndASecondStartSkipsIt() {
        GuideActivity first = launch(GuideActivity.class);
        GuideView guide = first.findViewById(R.id.guide_guide_view);
        assertNotNull(guide.findViewById(R.id.guide_guide_view));
        // Jumping to page index 4 is enough to trigger the move to the main screen.
        guide.setCurrentItem(4);
        settle();
        assertEquals(MainActivity.class.getName(), next(first).getComponent().getClassName());
        assertTrue(first.isFinishing());

        GuideActivity second = launch(GuideActivity.class);
        assertEquals(MainActivity.class.getName(), next(second).getComponent().getClassName());
        assertTrue(second.isFinishing());
    }
}
