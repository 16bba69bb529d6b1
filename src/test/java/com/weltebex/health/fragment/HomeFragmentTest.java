/*
 * Exercises the home tab of MainActivity row by row: the first run after the guide, the unread
 * badge after a login, every banner link type, the brand, news and recommendation rows, the
 * title-bar buttons, a category cell and the news pages after a recreate. Rows are reached through
 * row, which scrolls the home RecyclerView to an adapter position before taking its holder.
 * Content is compared as the bracketed strings that texts builds; ClassifyFragmentTest reuses both
 * helpers. Each tap is followed by next, whose intent is checked for its target class and extras
 * by opens or opened.
 */
package com.weltebex.health.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.weltebex.health.AppTest;
import com.weltebex.health.R;
import com.weltebex.health.ShopSteps;
import com.weltebex.health.activity.BrandListActivity;
import com.weltebex.health.activity.BuyActivity;
import com.weltebex.health.activity.CouponActivity;
import com.weltebex.health.activity.GoodDetailsActivity;
import com.weltebex.health.activity.GuideActivity;
import com.weltebex.health.activity.HomeHotKeyActivity;
import com.weltebex.health.activity.InfoCentreActivity;
import com.weltebex.health.activity.LoginActivity;
import com.weltebex.health.activity.MainActivity;
import com.weltebex.health.activity.NewsDetailsActivity;
import com.weltebex.health.activity.NewsListActivity;
import com.weltebex.health.activity.ShopListActivity;
import com.weltebex.health.activity.SpecialActivity;
import com.weltebex.health.activity.SpecialDetailsActivity;
import com.weltebex.health.activity.ZbActivity;
import com.weltebex.health.activity.ZbDetailsActivity;
import com.weltebex.health.adapter.HomeAdapter;
import com.weltebex.health.bean.HomeBean;
import com.weltebex.health.view.GuideView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class HomeFragmentTest extends AppTest {

    @Test
    public void afterTheGuideTheHomeTabShowsTheServersSections() {
        GuideActivity guide = launch(GuideActivity.class);
        ((GuideView) guide.findViewById(R.id.guide_guide_view)).setCurrentItem(4);
        // The guide is moved to page index 4, and MainActivity is then launched with the intent
        // the guide started, so the home tab is checked as reached from the guide.
        settle();
        MainActivity main = launch(MainActivity.class, next(guide));
        RecyclerView rv = home(main).recyclerView;
        // The indexed checks below expect five rows in this order: banner pager, categories,
        // brands, news, recommendations.
        assertEquals(5, rv.getAdapter().getItemCount());
        // Row 0 is either the ViewPager itself or holds it as its first child, and pager handles
        // both cases.
        assertEquals(10, pager(row(rv, 0)).getAdapter().getCount());
        assertEquals("[医疗器械][医用耗材][康复护理]", texts(row(rv, 1)));
        // startsWith is used because the brand row shows more text after the first four brands.
        assertTrue(texts(row(rv, 2)).startsWith("[热门品牌][更多 >][安康医疗][瑞仁][康达][泽医]"));
        assertEquals(3, pager(row(rv, 3).findViewById(R.id.view_pager)).getAdapter().getCount());
        assertTrue(texts(row(rv, 3)).contains("[冬季康复护理提示]"));
        assertEquals("[精选推荐][电子血压计][¥199.00][红外体温计][¥89.00][医用雾化器][询价][上臂式血压计][¥259.00]", texts(row(rv, 4)));
        // No one is logged in by this test, and the unread badge is expected to stay GONE.
        assertEquals(View.GONE, main.findViewById(R.id.wdxx_tv).getVisibility());
    }

    @Test
    public void theUnreadBadgeShowsTheServersCount() throws Exception {
        // The login comes before launch so that the home page loads for this member. The expected
        // badge text is taken from the same index/index response through ShopSteps.api.
        loginAs("1", "1");
        MainActivity main = launch(MainActivity.class);
        assertEquals(View.VISIBLE, main.findViewById(R.id.wdxx_tv).getVisibility());
        assertEquals(ShopSteps.api("1", "index/index").getAsJsonObject("data").get("message_count").getAsString(), text(main.findViewById(android.R.id.content), R.id.wdxx_tv));
    }

    @Test
    public void eachBannerLinkTypeOpensItsScreen() {
        MainActivity main = launch(MainActivity.class);
        ViewPager banner = pager(row(home(main).recyclerView, 0));
        // Each entry holds the target activity, the extra's name and its expected value, in banner
        // order. A null value requires the extra to be absent, because getStringExtra then returns
        // null.
        Object[][] expected = {
                {NewsDetailsActivity.class, "id", "1"}, {NewsDetailsActivity.class, "id", "2"},
                {SpecialActivity.class, "cid", null}, {SpecialDetailsActivity.class, "id", "1"},
                {GoodDetailsActivity.class, "id", "1"}, {ShopListActivity.class, "brand_id", "1"},
                {ZbActivity.class, "id", null}, {ZbDetailsActivity.class, "title", "医院采购招标"},
                {SpecialDetailsActivity.class, "title", "供应链金融业务"}, {SpecialDetailsActivity.class, "title", "新零售模式"}};
        // Taps the ten banners by index; the assert message names each banner counting from 1.
        for (int i = 0; i < expected.length; i++) {
            tap(banner, i);
            Intent intent = next(main);
            assertEquals("banner " + (i + 1), ((Class<?>) expected[i][0]).getName(), intent.getComponent().getClassName());
            assertEquals("banner " + (i + 1), expected[i][2], intent.getStringExtra((String) expected[i][1]));
        }

        // a banner that the server sends without a link type opens nothing
        ((HomeAdapter) home(main).recyclerView.getAdapter()).getData().get(0).getBanner()
                .set(0, new Gson().fromJson("{\"ad_img\":\"uploads/banner1.png\"}", HomeBean.DataBean.BannerBean.class));
        // Page 0 is tapped again after its bean was replaced, and a null from next means no screen
        // was started.
        tap(banner, 0);
        assertNull(next(main));
    }

    @Test
    public void theNewsPagesComeBackAfterARotation() {
        // The activity is built through an ActivityController rather than launch, so that recreate
        // can be called on it; recreate destroys the activity and creates a new instance.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        // Row 3 is brought into view so that the news row is bound before the recreate; the
        // returned view is not used.
        row(home(main.get()).recyclerView, 3);
        main.recreate();
        settle();
        StringBuilder shown = new StringBuilder();
        // After the recreate, the fragments are read from the new activity's manager. Only
        // NewsFragments that have a view are read, and their joined text must contain the news
        // title.
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof NewsFragment && f.getView() != null) shown.append(texts(f.getView()));
        }
        assertTrue(shown.toString().contains("[冬季康复护理提示]"));
    }

    /**
     * setCurrentItem with smoothScroll false jumps straight to page i. ViewPager also keeps
     * neighbouring pages as children, so clicking by child index could hit the wrong banner. After
     * settle, the page on screen is the child whose left edge equals the pager's scrollX, and only
     * that child gets the click.
     */
    private static void tap(ViewPager banner, int i) {
        banner.setCurrentItem(i, false);
        settle();
        for (int c = 0; c < banner.getChildCount(); c++) {
            if (banner.getChildAt(c).getLeft() == banner.getScrollX()) banner.getChildAt(c).performClick();
        }
    }

    @Test
    public void everyOtherHomeLinkOpensItsScreen() {
        MainActivity main = launch(MainActivity.class);
        RecyclerView rv = home(main).recyclerView;
        // Row 2 holds the hot brands and the coupon and category images. Its hot_rv child 1, the
        // second brand, is expected to carry brand_id 2.
        View brands = row(rv, 2);
        ((RecyclerView) brands.findViewById(R.id.hot_rv)).getChildAt(1).performClick();
        assertEquals("2", opened(main, ShopListActivity.class).getStringExtra("brand_id"));
        opens(main, brands, R.id.brand_more_tv, BrandListActivity.class);
        opens(main, brands, R.id.home_coupon_iv, CouponActivity.class);
        opens(main, brands, R.id.cate_one_iv, ZbActivity.class);
        // cate_two_iv and cate_three_iv both open SpecialActivity. The two are told apart only by
        // their title and, for the second one, by cid 3.
        assertEquals("新零售模式", opens(main, brands, R.id.cate_two_iv, SpecialActivity.class).getStringExtra("title"));
        Intent finance = opens(main, brands, R.id.cate_three_iv, SpecialActivity.class);
        assertEquals("3", finance.getStringExtra("cid"));
        assertEquals("供应链金融业务", finance.getStringExtra("title"));
        View news = row(rv, 3);
        opens(main, news, R.id.special_iv, SpecialActivity.class);
        opens(main, news, R.id.news_list_tv, NewsListActivity.class);
        // The news_ll tap is expected to open news id 3, and the third recommendation below is
        // expected to open goods id 3.
        news.findViewById(R.id.news_ll).performClick();
        assertEquals("3", opened(main, NewsDetailsActivity.class).getStringExtra("id"));
        ((RecyclerView) row(rv, 4).findViewById(R.id.recommend_rv)).getChildAt(2).performClick();
        assertEquals("3", opened(main, GoodDetailsActivity.class).getStringExtra("id"));
        View root = main.findViewById(android.R.id.content);
        // The title-bar views sit outside the home fragment, so they are looked up from the
        // activity's content root.
        opens(main, root, R.id.title_bar_layout, HomeHotKeyActivity.class);
        opens(main, root, R.id.xx_iv, InfoCentreActivity.class);
        // Logged out, buy_tv opens LoginActivity. After loginAs the same tap opens BuyActivity, so
        // the login state is checked at tap time.
        opens(main, root, R.id.buy_tv, LoginActivity.class);
        loginAs("2", "0");
        opens(main, root, R.id.buy_tv, BuyActivity.class);
        // No intent may remain after the last one read, so none of the taps started an extra
        // screen.
        assertNull(next(main));
    }

    @Test
    public void aCategoryCellOpensTheCategoryTabOnThatCategory() {
        MainActivity main = launch(MainActivity.class);
        // The category grid is the first child of transformers_layout in row 1. Its third cell
        // must switch to the category tab with that category chosen, so the right list shows 康复器具
        // and 轮椅.
        RecyclerView cells = (RecyclerView) ((ViewGroup) row(home(main).recyclerView, 1).findViewById(R.id.transformers_layout)).getChildAt(0);
        cells.getChildAt(2).performClick();
        settle();
        ClassifyFragment classify = (ClassifyFragment) main.getSupportFragmentManager().getFragments().get(1);
        // The category tab must be shown while the home fragment is hidden, not removed.
        assertTrue(classify.isVisible());
        assertTrue(home(main).isHidden());
        assertEquals("[康复器具][轮椅]", texts(classify.rightRecycleview));
    }

    private static HomeFragment home(MainActivity main) {
        // Index 0 of the fragment manager is taken to be the home fragment.
        return (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * Clicks the view with this id under root and settles. It then requires the next intent to
     * target the given class and returns that intent for further checks of its extras.
     */
    private static Intent opens(MainActivity main, View root, int id, Class<?> target) {
        root.findViewById(id).performClick();
        settle();
        return opened(main, target);
    }

    /**
     * Unlike opens, this does not settle first. It is used right after taps whose intent is read
     * at once.
     */
    private static Intent opened(MainActivity main, Class<?> target) {
        Intent intent = next(main);
        assertEquals(target.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static ViewPager pager(View v) {
        // Returns v when it is a ViewPager; otherwise it casts v's first child. Any other layout
        // fails in the cast, or later on a null child.
        return v instanceof ViewPager ? (ViewPager) v : (ViewPager) ((ViewGroup) v).getChildAt(0);
    }

    /** The row at pos of a list, scrolled into view. */
    public static View row(RecyclerView rv, int pos) {
        // scrollToPosition and settle make the row laid out; findViewHolderForAdapterPosition
        // returns null for a row that is not, and that null would throw here.
        rv.scrollToPosition(pos);
        settle();
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The texts a view shows, each in brackets. */
    public static String texts(View v) {
        // A TextView ends the recursion with its own text, and a ViewGroup gives its children's
        // texts in child order; any other view adds nothing. For example, a layout with TextViews
        // "A" and "B" gives "[A][B]". Visibility is not checked, so GONE and INVISIBLE text is
        // included.
        if (v instanceof TextView) return "[" + ((TextView) v).getText() + "]";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }
}
