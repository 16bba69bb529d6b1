/*
 * Shows one product's detail page: it reads the product id, fetches the detail, fills an image
 * banner, text rows and a web view, and fades in the title bar as the page scrolls. The detail,
 * add-to-cart and favorite requests are fields built with the activity, so they exist before
 * initData runs; their callbacks write to the bound views. mGoodsDetailsBean is the state they
 * share: it is null until the first successful detail load, and both share and add-to-cart check
 * it. A successful favorite call re-runs the detail request to refresh the favorite icon and cart
 * badge, while a successful add-to-cart opens MainActivity, posts a CarEvent and closes this page.
 */
package com.weltebex.health.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stx.xhb.xbanner.XBanner;
import com.weltebex.health.R;
import com.weltebex.health.base.BaseActivity;
import com.weltebex.health.base.BaseApplication;
import com.weltebex.health.bean.GoodsDetailsBean;
import com.weltebex.health.conn.AddCarPost;
import com.weltebex.health.conn.CollectGoodsPost;
import com.weltebex.health.conn.GoodDetailsPost;
import com.weltebex.health.dialog.ShareDialog;
import com.weltebex.health.event.CarEvent;
import com.weltebex.health.utils.GlideRoundTransform;
import com.weltebex.health.utils.ImageUrlUtil;
import com.weltebex.health.utils.WebUtils;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodDetailsActivity extends BaseActivity {
    @BindView(R.id.WebView)
    WebView WebView;
    @BindView(R.id.xb_xbanner)
    XBanner xb_xbanner;
    @BindView(R.id.content_tv)
    TextView mContentTv;
    @BindView(R.id.market_price_tv)
    TextView mMarketPriceTv;
    @BindView(R.id.price_tv)
    TextView mPriceTv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.title_bar_layout)
    LinearLayout titleBarLayout;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.collect_iv)
    ImageView collectIv;
    @BindView(R.id.share_iv)
    ImageView shareIv;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.collect_rl)
    RelativeLayout collectRl;
    @BindView(R.id.kf_rl)
    RelativeLayout kfRl;
    @BindView(R.id.car_rl)
    RelativeLayout carRl;
    @BindView(R.id.car_iv)
    ImageView carIv;
    @BindView(R.id.car_number_tv)
    TextView carNumberTv;
    @BindView(R.id.add_one_tv)
    TextView addOneTv;
    @BindView(R.id.add_two_tv)
    TextView addTwoTv;
    @BindView(R.id.add_three_tv)
    TextView addThreeTv;
    @BindView(R.id.add_four_tv)
    TextView addFourTv;
    @BindView(R.id.add_five_tv)
    TextView addFiveTv;
    @BindView(R.id.add_car_rl)
    RelativeLayout addCarRl;
    @BindView(R.id.add_car_tv)
    TextView addCarTv;
    @BindView(R.id.add_one_ll)
    LinearLayout add_one_ll;
    @BindView(R.id.add_two_ll)
    LinearLayout add_two_ll;
    @BindView(R.id.add_three_ll)
    LinearLayout add_three_ll;
    @BindView(R.id.add_four_ll)
    LinearLayout add_four_ll;
    @BindView(R.id.add_five_ll)
    LinearLayout add_five_ll;
    /**
     * Backing list for the banner; loadBanner reads it by position, so it must hold the same
     * entries passed to setData.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Set from is_favorite on every successful detail load; nothing in this class reads it back.
     */
    private boolean collect = false;
    private String sharkTitle = "分享给您一个产品呦";
    private String sharkContent = "快来看看吧~";
    private String sharkUrl = "https://www.share-host.example/wap/appversion/index.html";
    /**
     * A new dialog is built on each share tap, so it always carries the current product image.
     */
    ShareDialog shareDialog;
    private GoodsDetailsBean mGoodsDetailsBean;

    @Override
    protected int getLayoutId() {
        // Inflated by BaseActivity; every @BindView id above must exist in this layout.
        return R.layout.activity_good_details;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String intentAction = intent.getAction();
        // The "id" extra set by startActivity is the default. A VIEW intent from a web link then
        // replaces it with the URI's query parameter.
        goodDetailsPost.id = getIntent().getStringExtra("id");
        // 当通过H5跳转到app 后需要根据传递过来的参数id获取详情
        if (Intent.ACTION_VIEW.equals(intentAction)) {
            Uri intentData = intent.getData();
            if (intentData != null) {
                // Prefixing "" turns a missing parameter into the four-letter text "null" rather
                // than a Java null.
                goodDetailsPost.id = "" + intentData.getQueryParameter("id");
            }
        }
        // Safe to call here because field initializers ran when the activity was constructed,
        // before initData.
        goodDetailsPost.execute();
        //监听layout控件滚动
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //获取标题栏高度
                final int headerBarOffset = titleBarLayout.getHeight();
                //当前滚动小于等于0的时候，标题栏是透明的
                if (scrollY <= 0) {
                    titleBarLayout.setBackgroundColor(Color.argb(0, 0, 0, 0));
                    titleBarTv.setText("");
                    shareIv.setBackgroundResource(R.mipmap.ic_goods_share);
                    backIv.setBackgroundResource(R.mipmap.ic_goods_back);
                }
                //当前滚动大于0 但是 小于 标题栏高度 时 标题栏颜色发生渐变
                else if (scrollY > 0 && scrollY <= headerBarOffset) {
                    // Fraction of the bar height scrolled; for a 120 px bar at scrollY 30, scale
                    // is 0.25, alpha 63.75, and the cast gives 63 on a white background.
                    float scale = (float) scrollY / headerBarOffset;
                    float alpha = scale * 255;
                    titleBarLayout.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    titleBarTv.setText("");
                    shareIv.setBackgroundResource(R.mipmap.ic_goods_share);
                    backIv.setBackgroundResource(R.mipmap.ic_goods_back);
                } else {
                    //滚动大于 标题栏高度 时 标题栏不透明
                    titleBarLayout.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    // The title text and the alternate icon variants appear only once the bar is
                    // fully opaque; both lower branches clear the text and keep the first icon
                    // set.
                    titleBarTv.setText("产品详情");
                    shareIv.setBackgroundResource(R.mipmap.ic_goods_share_null);
                    backIv.setBackgroundResource(R.mipmap.ic_goods_back_null);
                }
            }
        });


    }


    public static void startActivity(Context context, String id) {
        // Puts the id under the "id" key that initData reads first.
        context.startActivity(new Intent(context, GoodDetailsActivity.class).putExtra("id", id));
    }

    @OnClick({R.id.add_car_rl, R.id.collect_rl, R.id.kf_rl, R.id.share_iv, R.id.car_rl, R.id.back_iv})
    public void onViewClicked(View view) {
        // Every case except share and back hands its work to LoginActivity.CheckLoginStartActivity
        // as a callback, so that work runs only when the helper calls login.
        switch (view.getId()) {
            case R.id.add_car_rl:
                LoginActivity.CheckLoginStartActivity(GoodDetailsActivity.this, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String userId) {
                        // Nothing to add until the detail has loaded.
                        if (mGoodsDetailsBean == null) {
                            return;
                        }
                        // Plain string comparison with "0.00", so "0" or "0.0" count as real
                        // prices. This is the same test that relabels the button in the detail
                        // callback, so the button text matches this branch.
                        if (!mGoodsDetailsBean.getData().getGoods().getPrice_market().equals("0.00")) {
                            // Uses the id the detail was fetched with, not an id from the
                            // response.
                            addCarPost.goods_id = goodDetailsPost.id;
                            addCarPost.execute();
                        } else {
                            // For a product without a market price, this opens the same fixed chat
                            // page as the kf_rl case instead of adding to cart.
                            WebActivity.startActivity(GoodDetailsActivity.this, "客服", "https://kefu.cckefu1.com/vclient/chat/?websiteid=YOUR_WEBSITE_ID&wc=YOUR_WC_ID&hidetitle=1");
                        }
                    }
                });
                break;
            case R.id.collect_rl:
                LoginActivity.CheckLoginStartActivity(GoodDetailsActivity.this, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String userId) {
                        // After a success, the collect callback re-runs the detail request, which
                        // redraws the favorite icon from the server's is_favorite.
                        collectGoodsPost.goods_id = goodDetailsPost.id;
                        collectGoodsPost.execute();
                    }
                });
                break;
            case R.id.car_rl:
                LoginActivity.CheckLoginStartActivity(GoodDetailsActivity.this, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String userId) {
                        // This is the same open-MainActivity and post-CarEvent pair that
                        // add-to-cart uses on success.
                        GoodDetailsActivity.this.startActivity(new Intent(GoodDetailsActivity.this, MainActivity.class));
                        EventBus.getDefault().post(new CarEvent());
                    }
                });
                // Runs straight after the callback is handed off, not inside it, so the page
                // closes whether or not login has finished.
                finish();
                break;
            case R.id.kf_rl:
                LoginActivity.CheckLoginStartActivity(GoodDetailsActivity.this, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String userId) {
                        WebActivity.startActivity(GoodDetailsActivity.this, "客服", "https://kefu.cckefu1.com/vclient/chat/?websiteid=YOUR_WEBSITE_ID&wc=YOUR_WC_ID&hidetitle=1");
                    }
                });
                break;
            case R.id.share_iv:
                // The share link, title and text are fixed; only the image is taken from the
                // loaded product, so nothing is shared until the detail has loaded.
                if (mGoodsDetailsBean == null) {
                    break;
                }
                // The image URL goes through ImageUrlUtil.changeUrl, as the banner images do, and
                // the link, title and text come from the fixed fields.
                shareDialog = new ShareDialog(GoodDetailsActivity.this, sharkUrl, ImageUrlUtil.changeUrl(mGoodsDetailsBean.getData().getGoods().getGoods_img()), sharkTitle, sharkContent);
                shareDialog.show();
                // The listener is attached after show(); it only reports the outcome with a toast.
                shareDialog.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        UtilToast.show("分享成功");
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        UtilToast.show("分享失败");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        UtilToast.show("取消分享");
                    }
                });
                break;
            case R.id.back_iv:
                // Closes the page directly, without a login check.
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Loads the detail and fills the page. Only a response with code 1001 is applied, and anything
     * else leaves the views as they are. mGoodsDetailsBean stays null until the first success, and
     * the share button and add-to-cart do nothing until then.
     */
    private GoodDetailsPost goodDetailsPost = new GoodDetailsPost(new AsyCallBack<GoodsDetailsBean>() {
        @Override
        public void onSuccess(String toast, int type, GoodsDetailsBean goodsDetailsBean) throws Exception {
            // The base callback runs first, and then this handler applies the response.
            super.onSuccess(toast, type, goodsDetailsBean);

            // Any other code leaves the views and mGoodsDetailsBean as they were.
            if (goodsDetailsBean.getCode() == 1001) {
                mGoodsDetailsBean = goodsDetailsBean;
                try {
                    // goods_img_more is one comma-separated string; each piece becomes one banner
                    // page.
                    String[] goods_img_more = goodsDetailsBean.getData().getGoods().getGoods_img_more().split(",");
                    // Cleared before refilling because this callback runs again after every
                    // favorite call, and the entries would otherwise pile up.
                    list.clear();
                    for (int i = 0; i < goods_img_more.length; i++) {
                        list.add(goods_img_more[i]);
                    }
                    xb_xbanner.setData(list, null);
                    // If the split or the banner setup throws, the empty catch below swallows it
                    // and the text fields are still filled.
                    xb_xbanner.loadImage(new XBanner.XBannerAdapter() {
                        @Override
                        public void loadBanner(XBanner banner, Object model, View view, int position) {
                            // Each page is loaded by position from list, with bgerr shown while
                            // loading and on error.
                            Glide.with(context).
                                    load(ImageUrlUtil.changeUrl(list.get(position))).
                                    error(R.mipmap.bgerr).
                                    placeholder(R.mipmap.bgerr).
                                    transform(new GlideRoundTransform(GoodDetailsActivity.this, 5)).
                                    into((ImageView) view);
                        }
                    });
                    // Banner taps are received but do nothing.
                    xb_xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                        @Override
                        public void onItemClick(XBanner banner, Object model, View view, int position) {
                        }
                    });
                } catch (Exception e) {

                }

                mTitleTv.setText(goodsDetailsBean.getData().getGoods().getGoods_name());
                // The price row changes only when a uid is stored: level "1" shows the VIP price
                // unless it is "0.00", and any other level hides the row. With no uid the row
                // keeps its layout default.
                if (!BaseApplication.BasePreferences.readAppUid().equals("")) {
                    if (BaseApplication.BasePreferences.readUserLevel().equals("1")) {
                        if (!goodsDetailsBean.getData().getGoods().getPrice_vip().equals("0.00")) {
                            mPriceTv.setText("会员价：￥" + goodsDetailsBean.getData().getGoods().getPrice_vip());
                        }
                    } else {
                        // INVISIBLE keeps the row's space in the layout, unlike GONE used for the
                        // info rows below.
                        mPriceTv.setVisibility(View.INVISIBLE);
                    }
                }
                // A "0.00" market price leaves the market price text untouched and relabels the
                // add-to-cart button; the click handler then opens the chat page for it.
                if (!goodsDetailsBean.getData().getGoods().getPrice_market().equals("0.00")) {
                    mMarketPriceTv.setText("市场价：￥" + goodsDetailsBean.getData().getGoods().getPrice_market());
                } else {
                    addCarTv.setText("询价");
                }
                // Each of the five info rows is shown only when its field is non-empty. For
                // example, an empty brand_name hides add_two_ll while the other rows stay visible.
                if (goodsDetailsBean.getData().getGoods().getApproval_no().equals("")) {
                    add_one_ll.setVisibility(View.GONE);
                } else {
                    add_one_ll.setVisibility(View.VISIBLE);
                    addOneTv.setText(goodsDetailsBean.getData().getGoods().getApproval_no());
                }
                if (goodsDetailsBean.getData().getGoods().getBrand_name().equals("")) {
                    add_two_ll.setVisibility(View.GONE);
                } else {
                    add_two_ll.setVisibility(View.VISIBLE);
                    addTwoTv.setText(goodsDetailsBean.getData().getGoods().getBrand_name());
                }
                if (goodsDetailsBean.getData().getGoods().getType_no().equals("")) {
                    add_three_ll.setVisibility(View.GONE);
                } else {
                    add_three_ll.setVisibility(View.VISIBLE);
                    addThreeTv.setText(goodsDetailsBean.getData().getGoods().getType_no());
                }
                if (goodsDetailsBean.getData().getGoods().getBooking_no().equals("")) {
                    add_four_ll.setVisibility(View.GONE);
                } else {
                    add_four_ll.setVisibility(View.VISIBLE);
                    addFourTv.setText(goodsDetailsBean.getData().getGoods().getBooking_no());
                }
                if (goodsDetailsBean.getData().getGoods().getSale_explain().equals("")) {
                    add_five_ll.setVisibility(View.GONE);
                } else {
                    add_five_ll.setVisibility(View.VISIBLE);
                    addFiveTv.setText(goodsDetailsBean.getData().getGoods().getSale_explain());
                }
                // The product content is rendered as HTML in the web view through WebUtils.
                WebUtils.setWebView(WebView, goodsDetailsBean.getData().getGoods().getContent().toString());


                // Only the exact text "1" counts as favorited; any other value shows the plain
                // icon.
                if (goodsDetailsBean.getData().getIs_favorite().equals("1")) {
                    collectIv.setBackgroundResource(R.mipmap.ic_goods_collect_true);
                    collect = true;
                } else {
                    collectIv.setBackgroundResource(R.mipmap.ic_goods_collect);
                    collect = false;
                }
                // The badge text is always updated, but the badge is hidden when the count is
                // exactly "0".
                if (goodsDetailsBean.getData().getCart_count().equals("0")) {
                    carNumberTv.setText(goodsDetailsBean.getData().getCart_count());
                    carNumberTv.setVisibility(View.GONE);
                } else {
                    carNumberTv.setText(goodsDetailsBean.getData().getCart_count());
                    carNumberTv.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // A failed detail load shows no toast and changes no view, unlike the other two
            // requests.
            super.onFail(toast, type);
        }
    });

    private AddCarPost addCarPost = new AddCarPost(new AsyCallBack<AddCarPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, AddCarPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            // The server message is shown for every response, including a non-success code.
            ToastUtils.showShort(toast);
            // On success this leaves for MainActivity and posts CarEvent, the same steps as the
            // car_rl button, and then closes this page.
            if (info.code == 1001) {
                GoodDetailsActivity.this.startActivity(new Intent(GoodDetailsActivity.this, MainActivity.class));
                EventBus.getDefault().post(new CarEvent());
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });
    private CollectGoodsPost collectGoodsPost = new CollectGoodsPost(new AsyCallBack<CollectGoodsPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CollectGoodsPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            ToastUtils.showShort(toast);
            // The detail is re-fetched instead of flipping the icon locally, so the icon and cart
            // badge follow the server's state.
            if (info.code == 1001) {
                goodDetailsPost.execute();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // Failures only show the toast; the favorite icon stays as it was.
            ToastUtils.showShort(toast);
        }
    });
}
