/*
 * Shows brands in a three-column grid with keyword search and paging. The BrandListPost callback
 * is shared by the first load, search, refresh and load-more. A what of 0 replaces the grid and
 * any other value appends. Search and refresh reset the page to 1, while load-more raises it only
 * when the previous page had items. Tapping a brand opens ShopListActivity with that brand's id.
 */
package com.weltebex.health.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.weltebex.health.R;
import com.weltebex.health.adapter.BrandListAdapter;
import com.weltebex.health.base.BaseActivity;
import com.weltebex.health.bean.BrandListBean;
import com.weltebex.health.conn.BrandListPost;
import com.weltebex.health.view.CustomRecycleView;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 品牌列表页
 */
public class BrandListActivity extends BaseActivity {

    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.recycle_view)
    CustomRecycleView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private BrandListAdapter brandListAdapter;

    /**
     * The latest response with code 1001. onLoadMore checks its size to decide whether to ask for
     * the next page.
     */
    private BrandListBean mBrandListBean;
    //热门品牌（品牌列表）
    private BrandListPost brandListPost = new BrandListPost(new AsyCallBack<BrandListBean>() {
        @Override
        public void onSuccess(String toast, int what, BrandListBean info) throws Exception {
            if (info.getCode() == 1001) {
                // Load-more stays on only while the latest page was non-empty. Refresh is turned
                // on after the first success.
                refreshLayout.setEnableLoadMore(info.getData().size() != 0);
                refreshLayout.setEnableRefresh(true);
                mBrandListBean = info;
                // A what of 0 (first load, search or refresh) replaces the grid, and the 1 from
                // onLoadMore appends.
                switch (what) {
                    case 0:
                        brandListAdapter.setNewData(info.getData());
                        break;
                    default:
                        brandListAdapter.addData(info.getData());
                        break;
                }
            } else {
                ToastUtils.showShort(toast);
                // A refused load-more takes its page back, so the next pull asks for it again.
                if (what == 1) {
                    brandListPost.page--;
                }
            }
        }

        // Failures only show the toast and leave the grid unchanged; a failed load-more takes its
        // page back.
        @Override
        public void onFail(String toast, int what, Object info) throws Exception {
            ToastUtils.showShort(toast);
            if (what == 1) {
                brandListPost.page--;
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Both indicators are closed because this one callback serves refresh and load-more.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_brand_list;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search. It resets to page 1 and sends
                // the untrimmed text as keywords.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    brandListPost.page = 1;
                    brandListPost.keywords = searchEt.getText().toString();
                    brandListPost.execute(true);
                }
                // Returning true marks every editor action as handled, including the ones that are
                // not search.
                return true;
            }
        });
        // Both gestures start off until the first successful response turns them on.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        // The grid layout manager uses three columns.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(brandListAdapter = new BrandListAdapter());
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A non-empty previous page moves to the next page with what 1. Otherwise the
                // footer shows no more data and no request is made.
                if (mBrandListBean.getData().size() > 0) {
                    brandListPost.page = brandListPost.page + 1;
                    brandListPost.execute(false, 1);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh resets only the page, so keywords from an earlier search are kept.
                brandListPost.page = 1;
                brandListPost.execute(false);
            }
        });
        brandListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // Passes an empty first argument and the tapped brand's id, turned into a string, to
            // ShopListActivity.startActivity.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //到门店列表页
                ShopListActivity.startActivity(BrandListActivity.this, "", "" + ((BrandListBean.DataBean) adapter.getData().get(position)).getId());
            }
        });
        // The first page is loaded before any search has set keywords.
        brandListPost.page = 1;
        brandListPost.execute(false);
    }

    /**
     * Launches the screen with no extras.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, BrandListActivity.class));
    }
}
