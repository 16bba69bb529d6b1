/*
 * Shows recommended items in a two-column grid, filled by PostPromotion, and opens
 * GoodDetailsActivity with the tapped item's id. The request starts once from initView, after the
 * adapter is attached. Its callback either replaces the list or appends to it, depending on type,
 * and keeps the latest successful bean. A reply with any code other than 1001, or a failed
 * request, only shows the toast.
 */
package com.weltebex.health.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltebex.health.R;
import com.weltebex.health.adapter.RecommendListAdapter;
import com.weltebex.health.base.BaseActivity;
import com.weltebex.health.bean.RecommendListBean;
import com.weltebex.health.conn.PostPromotion;
import com.weltebex.health.view.CustomRecycleView;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * "推荐列表"
 */
public class RecommendListActivity extends BaseActivity {

    @BindView(R.id.recycle_view)
    CustomRecycleView recyclerView;


    private RecommendListAdapter recommendListAdapter;

    private RecommendListBean recommendListBean;

    private PostPromotion postPromotion = new PostPromotion(new AsyCallBack<RecommendListBean>() {
        @Override
        public void onSuccess(String toast, int type, RecommendListBean bean) throws Exception {

            if (bean.getCode() == 1001) {
                recommendListBean = bean;
                // Type 0 replaces the adapter contents and any other value appends, so a paging
                // request must come back with a non-zero type to avoid wiping earlier pages.
                if (type == 0) {
                    recommendListAdapter.setNewData(bean.getData());
                } else {
                    recommendListAdapter.addData(bean.getData());
                }
            } else {
                ToastUtils.showShort(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object info) throws Exception {
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {

        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_list;
    }

    @Override
    protected void initView() {

        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recommendListAdapter = new RecommendListAdapter();
        recyclerView.setAdapter(recommendListAdapter);
        recommendListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped item from the adapter's own list at that position and passes
                // its id as a String.
                GoodDetailsActivity.startActivity(RecommendListActivity.this, ((RecommendListBean.DataBean) adapter.getData().get(position)).getId() + "");
            }
        });


        // Runs only after the adapter is set, because onSuccess writes to recommendListAdapter and
        // would hit null before that.
        postPromotion.execute(false);

    }

    public static void startActivity(Context activity) {
        activity.startActivity(new Intent(activity, RecommendListActivity.class));

    }

    @Override
    protected void initData() {

    }

}
