/*
 * Lists news items and opens the detail screen for a tapped one. initData sets up the layout
 * manager, adapter, empty view and click handler, then executes the request. On code 1001 the
 * callback replaces the list when type is 0 and appends otherwise. Any other code, and any
 * failure, is shown as a toast.
 */
package com.weltebex.health.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltebex.health.R;
import com.weltebex.health.adapter.NewsAdapter;
import com.weltebex.health.base.BaseActivity;
import com.weltebex.health.bean.NewsListBean;
import com.weltebex.health.conn.NewsListPost;
import com.weltebex.health.view.CustomRecycleView;
import com.fenrilio.helper.http.AsyCallBack;

public class NewsListActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    CustomRecycleView recyclerView;

    private NewsAdapter mNewsAdapter;
    /**
     * Holds the most recent successful response. The click handler reads item ids from it by
     * position.
     */
    private NewsListBean mNewsListBean;

    private NewsListPost newsListPost = new NewsListPost(new AsyCallBack<NewsListBean>() {
        @Override
        public void onSuccess(String toast, int type, NewsListBean newsListBean) throws Exception {
            super.onSuccess(toast, type, newsListBean);
            if (newsListBean.getCode() == 1001) {
                mNewsListBean = newsListBean;
                // Type 0 replaces the adapter's data. Any other type appends the new items after
                // the existing ones.
                if (type == 0) {
                    mNewsAdapter.setNewData(newsListBean.getData());
                } else {
                    mNewsAdapter.addData(newsListBean.getData());
                }
            } else {
                ToastUtils.showShort(toast);
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
            ToastUtils.showShort(toast);
        }

    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_list;
    }

    @Override
    protected void initView() {
        setTitleName("新闻资讯");
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mNewsAdapter = new NewsAdapter());
        // Inflated against the recycler's parent for layout parameters but not attached, because
        // the adapter shows it itself when the list is empty.
        mNewsAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.no_order_data, (ViewGroup) recyclerView.getParent(), false));
        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsDetailsActivity.startActivity(NewsListActivity.this, mNewsListBean.getData().get(position).getId() + "");
            }
        });
        // Runs last so the adapter exists before any response reaches the callback.
        newsListPost.execute();
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, NewsListActivity.class));
    }

}
