/*
 * Shows a two-column product list filtered by the category and brand ids passed in the intent,
 * with a locked right drawer for choosing a different category and brand. initData wires the
 * adapters and listeners, seeds shopListPost's page, cid and brand_id from the intent, and sends
 * both the list request and the drawer-options request. The list callback replaces the rows for
 * type 0 and appends them otherwise, rolling the page back when a type 1 load-more fails. The
 * drawer grids show their first six entries until they are expanded. Tapping an entry records a
 * single chosen id, and confirm rebuilds the list request from those ids, using the intent values
 * for any side left empty.
 */
package com.weltebex.health.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.weltebex.health.R;
import com.weltebex.health.adapter.BrandScreenAdapter;
import com.weltebex.health.adapter.ClassifyScreenAdapter;
import com.weltebex.health.adapter.ShopListAdapter;
import com.weltebex.health.base.BaseActivity;
import com.weltebex.health.bean.RightSearchBean;
import com.weltebex.health.bean.ShopListBean;
import com.weltebex.health.conn.GoodsListRightPost;
import com.weltebex.health.conn.ShopListPost;
import com.weltebex.health.view.CustomRecycleView;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：商品列表页
 */
public class ShopListActivity extends BaseActivity {

    @BindView(R.id.main_drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;//多功能刷新
    @BindView(R.id.recycle_view)
    CustomRecycleView recyclerView;//recyclerView控件

    /**
     * 顶部搜索部分
     */
    @BindView(R.id.search_et)
    TextView searchEt;//搜索
    @BindView(R.id.classify_rl)
    RelativeLayout classifyRl;
    @BindView(R.id.brand_rl)
    RelativeLayout brandRl;
    @BindView(R.id.screen_tv)
    TextView screenTv;
    /**
     * Last successful list reply. onLoadMore reads its goods count, and that is only possible
     * after a 1001 reply, because load-more stays disabled until then.
     */
    private ShopListBean mShopListBean;
    private ShopListAdapter shopListAdapter;

    /**
     * 右侧搜索筛选的参数
     * 右侧的重置和确定
     */
    @BindView(R.id.search_resault_right)
    LinearLayout rightView;
    @BindView(R.id.search_resault_right_confirm)
    TextView confirm;//确定
    @BindView(R.id.search_resault_right_reset)
    TextView reset;//重置

    /**
     * 右侧的展开收缩图片
     */
    @BindView(R.id.brand_iv)
    ImageView brandIv;
    @BindView(R.id.classify_iv)
    ImageView classifyIv;

    /**
     * 二级分类的适配器
     */
    @BindView(R.id.search_classify_right_rv)
    RecyclerView rightClassifyRecyclerView;
    /**
     * Full category list from the filter reply. The adapter may hold only a subList view of its
     * first six items, which shares the same item objects. Status flags set here therefore show in
     * the grid, and adapter positions match indexes in this list.
     */
    private List<RightSearchBean.DataBean.GoodsCateBean> mRightSearchClassifyBean = new ArrayList<>();
    /**
     * True while the category grid shows the whole list; it drives the arrow icon and
     * refreshClassify.
     */
    private Boolean isRightSearchClassify = false;
    private ClassifyScreenAdapter classifyScreenAdapter;
    /**
     * Category id chosen in the drawer. Empty means nothing is chosen, and confirm then uses the
     * intent's cid.
     */
    private String mCId = "";

    /**
     * 品牌数据的适配器
     */
    @BindView(R.id.search_brand_right_rv)
    RecyclerView rightBrandRecyclerView;
    private List<RightSearchBean.DataBean.BrandListBean> mRightSearchBrandBean = new ArrayList<>();
    private Boolean isRightSearchBrand = false;
    private BrandScreenAdapter brandScreenAdapter;
    /**
     * Brand id chosen in the drawer. Like mCId, it takes effect only when confirm is tapped.
     */
    private String mBrandId = "";

    /**
     * 页面传参
     *
     * @param context
     */
    public static void startActivity(Context context, String cid, String brand_id) {
        // Both extras are read twice: once in initData for the first request, and again on confirm
        // as the fallback and as the baseline for the nothing-changed check.
        context.startActivity(new Intent(context, ShopListActivity.class)
                .putExtra("cid", cid)
                .putExtra("brand_id", brand_id));
    }

    @Override
    protected void initData() {
        //禁止手势滑出抽屉
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        //设置顶部边距
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The top margin equals the status bar height, so the first row of the category grid is
        // not drawn under the status bar.
        params.setMargins(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        rightClassifyRecyclerView.setLayoutParams(params);

        //适配器的初始化
        rightClassifyRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        classifyScreenAdapter = new ClassifyScreenAdapter();
        rightClassifyRecyclerView.setAdapter(classifyScreenAdapter);

        rightBrandRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        brandScreenAdapter = new BrandScreenAdapter();
        rightBrandRecyclerView.setAdapter(brandScreenAdapter);

        //搜索的点击事件
        searchEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeHotKeyActivity.startActivity(ShopListActivity.this);
            }
        });

        //关闭事件
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

        //适配器的初始化
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        shopListAdapter = new ShopListAdapter(this);
        recyclerView.setAdapter(shopListAdapter);

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A page with items moves on to the next page as type 1, so the reply is appended.
                // For example, after page 2 a pull requests page 3, and if that fails the callback
                // puts the page back to 2.
                if (mShopListBean.getData().getGoodsList().size() > 0) {
                    shopListPost.page++;
                    shopListPost.execute(false, 1);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh returns to page 1 but keeps the current cid and brand_id, so a filter
                // applied from the drawer stays in effect.
                shopListPost.page = 1;
                shopListPost.execute(false);
            }
        });
        //页面传递过来的数据
        shopListPost.page = 1;
        shopListPost.cid = getIntent().getStringExtra("cid");
        shopListPost.brand_id = getIntent().getStringExtra("brand_id");
        // The list and the drawer options load in parallel. execute(false) on the options request
        // differs from the list request's plain execute() call.
        shopListPost.execute();
        goodsListRightPost.execute(false);

        shopListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The product id is turned into a String with + "" because GoodDetailsActivity
                // takes it as a String.
                GoodDetailsActivity.startActivity(ShopListActivity.this,
                        ((ShopListBean.DataBean.GoodsListBean) adapter.getData().get(position)).getId() + "");
            }
        });

        //条目的点击事件
        classifyScreenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: every status is cleared before the tapped one is set. The id is
                // only recorded here, and nothing is requested until confirm.
                mCId = mRightSearchClassifyBean.get(position).getId() + "";
                for (int i = 0; i < mRightSearchClassifyBean.size(); i++) {
                    mRightSearchClassifyBean.get(i).setStatus(false);
                }
                mRightSearchClassifyBean.get(position).setStatus(true);
                classifyScreenAdapter.notifyDataSetChanged();
            }
        });

        //条目的点击事件
        brandScreenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                mBrandId = mRightSearchBrandBean.get(position).getId() + "";
                for (int i = 0; i < mRightSearchBrandBean.size(); i++) {
                    mRightSearchBrandBean.get(i).setStatus(false);
                }
                mRightSearchBrandBean.get(position).setStatus(true);
                brandScreenAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initView() {

    }

    /**
     * 商品列表数据的请求
     */
    private ShopListPost shopListPost = new ShopListPost(new AsyCallBack<ShopListBean>() {
        @Override
        public void onSuccess(String toast, int type, ShopListBean shopListBean) throws Exception {
            if (shopListBean.getCode() == 1001) {
                // A reply with no goods disables load-more, so an empty page ends paging until the
                // next refresh or confirm re-enables it.
                refreshLayout.setEnableLoadMore(shopListBean.getData().getGoodsList().size() == 0 ? false : true);
                refreshLayout.setEnableRefresh(true);
                mShopListBean = shopListBean;
                // Type 0 replaces the rows, as for the first load and for confirm. Any other type
                // appends, as for load-more.
                if (type == 0) {
                    shopListAdapter.setNewData(shopListBean.getData().getGoodsList());
                    shopListAdapter.notifyDataSetChanged();
                } else {
                    shopListAdapter.addData(shopListBean.getData().getGoodsList());
                }

            } else {
                ToastUtils.showShort(toast);
                // A refused load-more takes its page back, so the next pull asks for it again.
                if (type == 1) {
                    shopListPost.page--;
                }
            }
        }

        @Override
        public void onFail(String toast, int type, Object obj) throws Exception {
            ToastUtils.showShort(toast);
            if (type == 1) {
                shopListPost.page--;
            }
        }

        // Runs after each list request whatever its outcome. It stops both spinners and installs a
        // freshly inflated no_data view, which the adapter shows whenever it holds no rows.
        @Override
        public void onEnd(String toast, int type) throws Exception {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            View emptyView = getLayoutInflater().inflate(R.layout.no_data,
                    (ViewGroup) recyclerView.getParent(), false);
            shopListAdapter.setEmptyView(emptyView);
        }
    });

    /**
     * 右侧筛选数据的请求
     */
    private GoodsListRightPost goodsListRightPost = new GoodsListRightPost(new AsyCallBack<RightSearchBean>() {
        @Override
        public void onSuccess(String toast, int type, RightSearchBean rightSearchBean) throws Exception {
            super.onSuccess(toast, type, rightSearchBean);
            // Keeps the full lists and shows only the first six entries. For example, with 10
            // categories the grid gets subList(0, 6), and expanding shows all 10.
            if (rightSearchBean.getCode() == 1001) {
                //分类初始化
                mRightSearchClassifyBean = rightSearchBean.getData().getGoodsCate();
                if (rightSearchBean.getData().getGoodsCate().size() > 6) {
                    classifyScreenAdapter.setNewData(rightSearchBean.getData().getGoodsCate().subList(0, 6));
                } else {
                    classifyScreenAdapter.setNewData(rightSearchBean.getData().getGoodsCate());
                }
                classifyScreenAdapter.notifyDataSetChanged();

                //品牌的初始化
                mRightSearchBrandBean = rightSearchBean.getData().getBrandList();
                if (rightSearchBean.getData().getBrandList().size() > 6) {
                    brandScreenAdapter.setNewData(rightSearchBean.getData().getBrandList().subList(0, 6));
                } else {
                    brandScreenAdapter.setNewData(rightSearchBean.getData().getBrandList());
                }
                brandScreenAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    @OnClick({R.id.screen_tv, R.id.brand_rl, R.id.classify_rl,
            R.id.search_resault_right_reset, R.id.search_resault_right_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.screen_tv:
                //右侧的筛选
                openRightLayout();
                break;
            case R.id.classify_rl:
                //分类的展开收缩
                if (isRightSearchClassify) {
                    //收缩
                    isRightSearchClassify = false;
                    classifyIv.setBackgroundResource(R.mipmap.ic_screen_down);
                    refreshClassify(false);
                } else {
                    //展开
                    isRightSearchClassify = true;
                    classifyIv.setBackgroundResource(R.mipmap.ic_screen_top);
                    refreshClassify(true);
                }
                break;
            case R.id.brand_rl:
                //品牌的展开收缩
                if (isRightSearchBrand) {
                    //收缩
                    isRightSearchBrand = false;
                    brandIv.setBackgroundResource(R.mipmap.ic_screen_down);
                    refreshBrand(false);
                } else {
                    //展开
                    isRightSearchBrand = true;
                    brandIv.setBackgroundResource(R.mipmap.ic_screen_top);
                    refreshBrand(true);
                }
                break;
            case R.id.search_resault_right_reset:
                //重置
                mCId = "";
                mBrandId = "";
                //刷新类别
                for (int i = 0; i < mRightSearchClassifyBean.size(); i++) {
                    mRightSearchClassifyBean.get(i).setStatus(false);
                }
                classifyScreenAdapter.notifyDataSetChanged();

                //刷新品牌
                for (int i = 0; i < mRightSearchBrandBean.size(); i++) {
                    mRightSearchBrandBean.get(i).setStatus(false);
                }
                brandScreenAdapter.notifyDataSetChanged();
                break;
            case R.id.search_resault_right_confirm:
                //确定
                // With nothing chosen, confirm only closes while the list still has the opening
                // filter; after a reset of an applied filter it reloads the opening list.
                if (mCId.equals("") && mBrandId.equals("")
                        && TextUtils.equals(shopListPost.cid, getIntent().getStringExtra("cid"))
                        && TextUtils.equals(shopListPost.brand_id, getIntent().getStringExtra("brand_id"))) {
                    //关闭
                    openRightLayout();
                } else {
                    // Starts again from page 1 with each empty choice taken from the intent. For
                    // example, with intent cid 5, chosen category 12 and no brand chosen, the
                    // request uses cid 12 and the intent's brand_id. The drawer is open at this
                    // point, so openRightLayout closes it.
                    shopListPost.page = 1;
                    if (mCId.equals("")) {
                        shopListPost.cid = getIntent().getStringExtra("cid");
                    } else {
                        shopListPost.cid = mCId;
                    }
                    if (mBrandId.equals("")) {
                        shopListPost.brand_id = getIntent().getStringExtra("brand_id");
                    } else {
                        shopListPost.brand_id = mBrandId;
                    }
                    shopListPost.execute();
                    openRightLayout();
                }
                break;
        }
    }

    /**
     * 刷新分类的适配器
     */
    private void refreshClassify(boolean isExpanded) {
        // With six or fewer entries the adapter already holds the whole list, so neither expanding
        // nor collapsing changes the grid.
        if (mRightSearchClassifyBean.size() > 6) {
            if (isExpanded) {
                classifyScreenAdapter.setNewData(mRightSearchClassifyBean);
            } else {
                classifyScreenAdapter.setNewData(mRightSearchClassifyBean.subList(0, 6));
            }
            classifyScreenAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 刷新品牌的适配器
     */
    private void refreshBrand(boolean isExpanded) {
        if (mRightSearchBrandBean.size() > 6) {
            if (isExpanded) {
                brandScreenAdapter.setNewData(mRightSearchBrandBean);
            } else {
                brandScreenAdapter.setNewData(mRightSearchBrandBean.subList(0, 6));
            }
            brandScreenAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置字体颜色
     */
    public static Spannable setTextColor(String text, Context context) {
        // Colors from index 3 up to, but not including, the last character. For a 10-character
        // text the span covers indexes 3 to 8. setSpan rejects an end below the start, so the text
        // needs at least three characters.
        Spannable mSpannable = new SpannableString(text);
        int color = context.getResources().getColor(R.color.red_f23041);
        ForegroundColorSpan mColorSpan = new ForegroundColorSpan(color);
        mSpannable.setSpan(mColorSpan, 3, text.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return mSpannable;
    }


    private List<String> list;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_list;
    }

    /**
     * 右侧布局的开关
     */
    public void openRightLayout() {
        // The drawer is locked closed, so this toggle is the only way it opens or closes. Both
        // screen_tv and confirm go through it.
        if (drawerLayout.isDrawerOpen(rightView)) {
            drawerLayout.closeDrawer(rightView);
        } else {
            drawerLayout.openDrawer(rightView);
        }
    }

}
