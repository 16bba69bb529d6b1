/*
 * Checks the goods details screen for a guest, for users of different levels and when opened from
 * a link. Each test opens an item by id through open. icon reads the resource the favourite
 * button's background was built from, so the toggle can be checked whatever state it starts in.
 * The tests cover price display by level, the healthshop link, favourites, the share sheet, an id
 * that loads nothing and the customer-service page.
 */
package com.weltebex.health.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.weltebex.health.AppTest;
import com.weltebex.health.R;
import com.weltebex.health.dialog.ShareDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GoodDetailsActivityTest extends AppTest {

    @Test
    public void aGuestSeesTheGoodsDetails() {
        // A guest sees no member price, and the favourite button sends them to login.
        GoodDetailsActivity details = open("1");
        View root = details.findViewById(android.R.id.content);
        assertEquals("电子血压计", text(root, R.id.title_tv));
        assertEquals("会员价：登录后可见", text(root, R.id.price_tv));
        assertEquals("市场价：￥199.00", text(root, R.id.market_price_tv));
        assertEquals("械注准20200001 安康医疗 BP-100 A2020001 七天无理由退换", text(root, R.id.add_one_tv) + " " + text(root, R.id.add_two_tv)
                + " " + text(root, R.id.add_three_tv) + " " + text(root, R.id.add_four_tv) + " " + text(root, R.id.add_five_tv));
        // The banner's first child is its ViewPager, whose adapter holds two pages for this item.
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) details.xb_xbanner.getChildAt(0)).getAdapter().getCount());
        // The description goes into the WebView as data, so the check reads the last
        // loadDataWithBaseURL call.
        assertTrue(shadowOf(details.WebView).getLastLoadDataWithBaseURL().data.contains("臂式电子血压计"));
        assertEquals(View.GONE, details.carNumberTv.getVisibility());
        click(details, R.id.collect_rl);
        assertEquals(LoginActivity.class.getName(), next(details).getComponent().getClassName());
    }

    @Test
    public void thePriceShownDependsOnTheUsersLevel() {
        loginAs("1", "1");
        GoodDetailsActivity vip = open("1");
        // A level 1 user sees the member price filled in.
        assertEquals("会员价：￥169.00", vip.mPriceTv.getText().toString());
        // Item 3 has no member price. The price keeps the layout's text, the market price is empty
        // and the cart button reads 询价 instead.
        GoodDetailsActivity inquiry = open("3");
        assertEquals("no VIP price: the layout's text", "会员价：登录后可见", inquiry.mPriceTv.getText().toString());
        assertEquals("", inquiry.mMarketPriceTv.getText().toString());
        assertEquals("询价", inquiry.addCarTv.getText().toString());
        // Item 2's sale_explain is empty, so its row is hidden.
        assertEquals("an empty sale_explain hides its row", View.GONE, open("2").add_five_ll.getVisibility());
        loginAs("2", "0");
        // For a level 0 user the member price is made invisible, keeping its space, while the
        // market price still shows.
        GoodDetailsActivity member = open("1");
        assertEquals(View.INVISIBLE, member.mPriceTv.getVisibility());
        assertEquals("市场价：￥199.00", member.mMarketPriceTv.getText().toString());
    }

    @Test
    public void aWebLinkOpensTheGoodsOfItsId() {
        // The link must resolve to this activity through the package manager, and its id query
        // parameter, 4, chooses the goods shown.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("healthshop://goods/details?id=4")).addCategory(Intent.CATEGORY_BROWSABLE);
        assertEquals(GoodDetailsActivity.class.getName(), link.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()).getClassName());
        assertEquals("一次性注射器", launch(GoodDetailsActivity.class, link).mTitleTv.getText().toString());
    }

    @Test
    public void theFavouriteButtonTogglesTheFavourite() {
        loginAs("2", "0");
        GoodDetailsActivity details = open("4");
        // The expected toast and icon are derived from the start state. An unfilled icon turns
        // filled with 收藏成功; a filled one turns back with 已取消收藏. A second tap restores the start.
        int before = icon(details);
        click(details, R.id.collect_rl);
        assertEquals(before == R.mipmap.ic_goods_collect ? "收藏成功" : "已取消收藏", toast());
        assertEquals(before == R.mipmap.ic_goods_collect ? R.mipmap.ic_goods_collect_true : R.mipmap.ic_goods_collect, icon(details));
        click(details, R.id.collect_rl);
        assertEquals(before, icon(details));
    }

    @Test
    public void sharingReportsThatItFailed() {
        GoodDetailsActivity details = open("1");
        click(details, R.id.share_iv);
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareDialog);
        // The share sheet is as wide as the activity window.
        assertEquals("the sheet spans the screen", details.getWindow().getDecorView().getWidth(), share.getWindow().getDecorView().getWidth());
        // Tapping shark_wx closes the sheet and shows a failure toast.
        share.findViewById(R.id.shark_wx).performClick();
        settle();
        assertFalse(share.isShowing());
        assertEquals("分享失败", toast());
    }

    @Test
    public void beforeTheDetailsLoadShareAndAddToCartDoNothing() {
        loginAs("1", "1");
        // Id 999 loads no goods, so share opens no sheet and add-to-cart starts nothing.
        GoodDetailsActivity missing = open("999");
        click(missing, R.id.share_iv);
        assertFalse(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        click(missing, R.id.add_car_rl);
        assertNull(next(missing));
    }

    @Test
    public void customerServiceAndAskingThePriceOpenTheChatPage() {
        loginAs("1", "1");
        // Item 3 is the ask-price item, so its cart button opens the same chat page, titled 客服, as
        // customer service.
        GoodDetailsActivity details = open("3");
        click(details, R.id.kf_rl);
        assertEquals("客服", next(details).getStringExtra("title"));
        click(details, R.id.add_car_rl);
        Intent chat = next(details);
        assertEquals(WebActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("客服", chat.getStringExtra("title"));
    }

    private static GoodDetailsActivity open(String id) {
        return launch(GoodDetailsActivity.class, new Intent().putExtra("id", id));
    }

    private static int icon(GoodDetailsActivity details) {
        // Robolectric records which resource id created a drawable, which tells the filled icon
        // from the unfilled one.
        return shadowOf(details.collectIv.getBackground()).getCreatedFromResId();
    }
}
