/*
 * Shows a goods search screen where hot keywords from the server fill a flow layout of tappable
 * chips, and the search button swaps that keyword panel for a two-column, paged goods grid. A
 * single shopListPost holds the query state (page, keywords, cid, brand_id). The search button,
 * pull-to-refresh and load-more each change that state before calling execute. The request's
 * callback then decides whether a reply replaces or extends the adapter data. mShopListBean keeps
 * the last successful page so load-more can decide whether to ask for another, and tapping a goods
 * cell opens its detail screen.
 */
package com.weltebex.health.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.weltebex.health.adapter.ShopListAdapter;
import com.weltebex.health.base.BaseActivity;
import com.weltebex.health.bean.ShopListBean;
import com.weltebex.health.conn.HomeHotKeyPost;
import com.weltebex.health.conn.ShopListPost;
import com.weltebex.health.utils.FlowLayout;
import com.weltebex.health.view.CustomRecycleView;
import com.fenrilio.helper.http.AsyCallBack;

public class HomeHotKeyActivity extends BaseActivity {

    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.mFlowLayout)
    FlowLayout mFlowLayout;
    @BindView(R.id.search_tv)
    TextView search_tv;
    @BindView(R.id.layout_search)
    LinearLayout layout_search;
    @BindView(R.id.layout_searchlist)
    LinearLayout layout_searchlist;


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycle_view)
    CustomRecycleView recyclerView;
    private ShopListAdapter shopListAdapter;
    /**
     * Last successful response. onLoadMore reads its goods list size to decide whether another
     * page exists, so it stays null until the first code 1001 reply arrives.
     */
    private ShopListBean mShopListBean;
    /**
     * Shared request: the callers below set page, keywords, cid and brand_id on it before each
     * execute, and its callback is the only place the grid data changes.
     */
    private ShopListPost shopListPost=new ShopListPost(new AsyCallBack<ShopListBean>() {
        @Override
        public void onSuccess(String toast, int type, ShopListBean bean ) throws Exception {
            // Only code 1001 counts as success; any other code shows the server message as a toast
            // and leaves the list as it was.
            if (bean.getCode() == 1001) {
                // Load-more stays enabled only while the latest page was non-empty. For example,
                // page 2 with 10 goods keeps it on, and an empty page 3 turns it off.
                refreshLayout.setEnableLoadMore(bean.getData().getGoodsList().size()!=0);
                refreshLayout.setEnableRefresh(true);
                mShopListBean = bean;
                // Type 0 replaces the list (first page, refresh, new search), and any other type
                // appends to it, which is how load-more pages extend the grid.
                if (type == 0) {
                    shopListAdapter.setNewData(bean.getData().getGoodsList());
                    shopListAdapter.notifyDataSetChanged();
                } else {
                    shopListAdapter.addData(bean.getData().getGoodsList());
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
        public void onFail(String toast, int type, Object o) throws Exception {
            ToastUtils.showShort(toast);
            if (type == 1) {
                shopListPost.page--;
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Stops whichever spinner started the request, then sets the no_data layout, which the
            // adapter shows only while its list is empty.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            View inflate = getLayoutInflater().inflate(R.layout.no_data, (ViewGroup) recyclerView.getParent(), false);
            shopListAdapter.setEmptyView(inflate);
        }
    });



    /**
     * Activity切换入口
     *
     * @param context
     */
    public static void startActivity(Context context) {
        // No cid or brand_id extras are added here, so the initial load in initData reads them as
        // null.
        Intent intent = new Intent(context, HomeHotKeyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_hot_key;
    }

    @Override
    protected void initView() {

        initHotKey();
    }

    @Override
    protected void initData() {
        // The results panel starts hidden and only the search button reveals it, although the
        // initial load below already fills the grid behind it.
        layout_searchlist.setVisibility(View.GONE);
        search_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new search restarts at page 1 with the current box text, which a hot-key chip
                // may have filled in, and swaps the keyword panel for the results.
                shopListPost.page=1;
                shopListPost.keywords=searchEt.getText().toString();
                layout_search.setVisibility(View.GONE);
                layout_searchlist.setVisibility(View.VISIBLE);
                shopListPost.execute(true);
            }
        });
        // Both gestures stay off until the first successful response enables them in onSuccess.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(shopListAdapter = new ShopListAdapter(this));
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Asks for the next page only if the last one held goods, passing 1 so the reply
                // is appended; otherwise it ends the load and marks no more data.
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
                // Refresh restarts at page 1, keeping the current keywords and filters, and its
                // reply replaces the list.
                shopListPost.page=1;
               shopListPost.execute(false);
            }
        });
        // The first load filters by the cid and brand_id extras the caller may have put on the
        // intent; keywords stays unset until a search.
        shopListPost.page=1;
        shopListPost.cid= getIntent().getStringExtra("cid");
        shopListPost.brand_id=getIntent().getStringExtra("brand_id");
        shopListPost.execute();
        shopListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The goods id is turned into a string by concatenation before it is passed to the
                // detail screen.
                GoodDetailsActivity.startActivity(HomeHotKeyActivity.this, "" + ((ShopListBean.DataBean.GoodsListBean) adapter.getData().get(position)).getId());
            }
        });
    }


    /**
     * Fetches the hot keywords and rebuilds the chip row from them.
     */
    private void initHotKey() {
        HomeHotKeyPost mHomeHotKeyPost=new HomeHotKeyPost(new AsyCallBack<HomeHotKeyPost.HomeHotKeyInfo>() {
            @Override
            public void onSuccess(String toast, int type, Object object, HomeHotKeyPost.HomeHotKeyInfo homeHotKeyInfo) throws Exception  {
                  if(homeHotKeyInfo.code==1001){
                      // One layout-params object with 10/5 margins is shared by every chip.
                      LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                      lp.setMargins(10, 5, 10, 5);
                      if (mFlowLayout != null) {
                          // Clearing first ensures a repeated response never duplicates chips.
                          mFlowLayout.removeAllViews();
                      }
                      for (int a = 0; a < homeHotKeyInfo.homeHotKeyLists.size(); a++) {

                          TextView tv = new TextView(HomeHotKeyActivity.this);
                          tv.setPadding(28, 10, 28, 10);
                          tv.setText(homeHotKeyInfo.homeHotKeyLists.get(a));
                          // Each chip is a single line at most 10 ems wide, so long keywords are
                          // cut off instead of wrapping.
                          tv.setMaxEms(10);
                          tv.setSingleLine();
                          tv.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_change_blue));
                          tv.setOnClickListener(new View.OnClickListener() {
                              @Override
                              public void onClick(View v) {
                                    // A tap only copies the keyword into the search box; the user
                                    // still has to press search.
                                    searchEt.setText(tv.getText().toString());

                              }
                          });
                          tv.setLayoutParams(lp);
                          mFlowLayout.addView(tv, lp);
                      }
                  }
            }
        });
        mHomeHotKeyPost.mobile="";
        mHomeHotKeyPost.execute(this);
    }
}
