/*
 * Tests the message centre and the three lists it opens. opened taps an entry, checks that the
 * started intent targets the expected activity, and returns it for launching. The first test reads
 * each list's rows and follows where tapping them goes. The second shows the unread badges, and
 * that reading a system message clears its badge once the centre resumes.
 */
package com.weltebex.health.activity;

import android.content.Intent;
import android.view.View;

import com.weltebex.health.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InfoCentreActivityTest extends ScreenSteps {

    private static Intent opened(android.app.Activity from, int id, Class<?> type) {
        // Fails at the tap if a different activity was started, rather than later when launching.
        click(from, id);
        Intent intent = next(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void theCentreOpensTheThreeListsAndAMessage() {
        loginAs("1", "1");
        InfoCentreActivity centre = launch(InfoCentreActivity.class);
        assertEquals("信息中心", text(centre, R.id.title_bar_tv));
        // User 1's three previews show one message of each kind.
        assertEquals("订单已发货", text(centre, R.id.content_one_tv));
        assertEquals("全场满500减50", text(centre, R.id.content_two_tv));
        assertEquals("1月20日凌晨维护", text(centre, R.id.content_three_tv));

        LogisticsInfoListActivity logistics = launch(LogisticsInfoListActivity.class, opened(centre, R.id.logistics_info_rl, LogisticsInfoListActivity.class));
        assertEquals("订单已发货 请查看快递详情", text(row(logistics.recyclerView, 0), R.id.title_tv) + " " + text(row(logistics.recyclerView, 0), R.id.content_tv));
        assertEquals("订单已签收 您的订单20240101100000002已签收。 2024-01-02 18:00:00", text(row(logistics.recyclerView, 1), R.id.title_tv)
                + " " + text(row(logistics.recyclerView, 1), R.id.content_tv) + " " + text(row(logistics.recyclerView, 1), R.id.time_tv));
        // A plain logistics message opens a details page with its title and time shown and its
        // body in a WebView.
        tapRow(logistics.recyclerView, 1);
        SystemInfoDetailsActivity detail = launch(SystemInfoDetailsActivity.class, next(logistics));
        assertEquals("物流详情", text(detail, R.id.title_bar_tv));
        assertEquals("订单已签收 2024-01-02 18:00:00", text(detail, R.id.title_tv) + " " + text(detail, R.id.time_tv));
        assertTrue(shadowOf(detail.webView).getLastLoadDataWithBaseURL().data.contains("您的订单20240101100000002已签收。"));
        // 内容带快递100链接的消息打开物流网页
        tapRow(logistics.recyclerView, 0);
        Intent web = next(logistics);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("查看物流", web.getStringExtra("title"));

        ActivityInfoListActivity activities = launch(ActivityInfoListActivity.class, opened(centre, R.id.activity_info_rl, ActivityInfoListActivity.class));
        assertEquals("新春采购节 全场满500减50", text(row(activities.recyclerView, 0), R.id.activity_massage_title_tv) + " " + text(row(activities.recyclerView, 0), R.id.activity_massage_content_tv));
        tapRow(activities.recyclerView, 0);
        Intent act = next(activities);
        // Activity messages open their details by id and title, here id 3.
        assertEquals("3 活动消息", act.getStringExtra("id") + " " + act.getStringExtra("title"));

        SystemInfoListActivity system = launch(SystemInfoListActivity.class, opened(centre, R.id.system_info_rl, SystemInfoListActivity.class));
        assertEquals(2, size(system.recyclerView));
        assertEquals("1月20日凌晨维护 2024-01-08 12:00:00", text(row(system.recyclerView, 0), R.id.content_tv) + " " + text(row(system.recyclerView, 0), R.id.time_tv));
        // System messages do the same, here for the second row with id 4.
        tapRow(system.recyclerView, 1);
        Intent sys = next(system);
        assertEquals("4 系统消息", sys.getStringExtra("id") + " " + sys.getStringExtra("title"));
    }

    @Test
    public void unreadCountsShowAndAReadMessageLeavesTheCount() {
        loginAs("2", "0");
        // A controller is kept so the centre can be paused and resumed to reload its counts.
        ActivityController<InfoCentreActivity> c = Robolectric.buildActivity(InfoCentreActivity.class).setup();
        settle();
        InfoCentreActivity centre = c.get();
        // User 2 has unread system messages only: the first two badges are hidden and the third
        // shows 1.
        assertEquals(View.GONE, centre.numOneTv.getVisibility());
        assertEquals(View.GONE, centre.numTwoTv.getVisibility());
        assertEquals(View.VISIBLE, centre.numThreeTv.getVisibility());
        assertEquals("1", text(centre, R.id.num_three_tv));

        SystemInfoListActivity system = launch(SystemInfoListActivity.class, opened(centre, R.id.system_info_rl, SystemInfoListActivity.class));
        tapRow(system.recyclerView, 0);
        SystemInfoDetailsActivity detail = launch(SystemInfoDetailsActivity.class, next(system));
        assertEquals("欢迎加入", text(detail, R.id.title_tv));
        // After the one unread message is read, resuming the centre reloads the counts and hides
        // the badge.
        c.pause().resume();
        settle();
        assertEquals(View.GONE, centre.numThreeTv.getVisibility());
    }
}
