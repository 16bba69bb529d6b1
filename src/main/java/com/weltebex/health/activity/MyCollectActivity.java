/*
 * Shows the user's collected goods in a list and keeps it in step with the server. collectListPost
 * fetches the list on every resume and stores the response in mCollectListBean, which the click
 * handlers read by adapter position. A tap opens that item's goods detail. A confirmed long press
 * sends the item's id through collectGoodsPost, and a 1001 reply triggers another list fetch so
 * the screen shows the server's current state.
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
import com.weltebex.health.adapter.CollectAdapter;
import com.weltebex.health.base.BaseActivity;
import com.weltebex.health.bean.CollectListBean;
import com.weltebex.health.conn.CollectGoodsPost;
import com.weltebex.health.conn.CollectListPost;
import com.weltebex.health.dialog.AffirmDialog;
import com.weltebex.health.view.CustomRecycleView;
import com.fenrilio.helper.http.AsyCallBack;

public class MyCollectActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    CustomRecycleView recyclerView;

    /**
     * Created in initData; the list callback writes into it, and the click listeners are attached
     * to it there.
     */
    private CollectAdapter mCollectAdapter;
    /**
     * Latest successful list response; the click handlers turn an adapter position into a goods id
     * through its data.
     */
    private CollectListBean mCollectListBean;

    private CollectListPost collectListPost = new CollectListPost(new AsyCallBack<CollectListBean>() {
        @Override
        public void onSuccess(String toast, int type, CollectListBean backData) throws Exception {
            super.onSuccess(toast, type, backData);
            // 1001 is treated as success; any other code only shows the server's toast and leaves
            // the list untouched.
            if (backData.getCode() == 1001) {
                mCollectListBean = backData;
                // A type of 0 replaces the whole list; any other value appends the returned items
                // after the current ones.
                if (type == 0) {
                    mCollectAdapter.setNewData(backData.getData());
                } else {
                    mCollectAdapter.addData(backData.getData());
                }
            } else {
                ToastUtils.showShort(toast);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            super.onEnd(toast, what);
        }
    });

    /**
     * Callback for the request sent after the user confirms the long-press dialog.
     */
    private CollectGoodsPost collectGoodsPost = new CollectGoodsPost(new AsyCallBack<CollectGoodsPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CollectGoodsPost.Info backData) throws Exception {
            super.onSuccess(toast, type, backData);
            ToastUtils.showShort(toast);
            // Refetches the list on success so the adapter drops the entry the server no longer
            // returns.
            if (backData.code == 1001) {
                collectListPost.execute();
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
        return R.layout.activity_special;
    }

    @Override
    protected void initView() {
        setTitleName("商品收藏");
    }

    @Override
    protected void initData() {

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mCollectAdapter = new CollectAdapter());
        // The empty view is inflated against the list's parent to get its layout params, but not
        // attached (false), because the adapter shows it itself when there is no data.
        mCollectAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.no_order_data, (ViewGroup) recyclerView.getParent(), false));

        mCollectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The numeric id is turned into a string with + "" because the detail launcher
                // takes a string.
                GoodDetailsActivity.startActivity(MyCollectActivity.this, mCollectListBean.getData().get(position).getId() + "");
            }
        });

        mCollectAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

                // onAffirm only runs when the user confirms; dismissing the dialog sends nothing.
                new AffirmDialog(MyCollectActivity.this, "确定取消收藏该商品吗？") {
                    @Override
                    public void onAffirm() {
                        // The id must be set on the post before execute, since the request reads
                        // it from this field.
                        collectGoodsPost.goods_id = mCollectListBean.getData().get(position).getId() + "";
                        collectGoodsPost.execute();
                    }
                }.show();
                // Returning true consumes the long press, so no item click follows it.
                return true;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and again after each return from the detail screen, so changes
        // made there show up here.
        collectListPost.execute();
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MyCollectActivity.class));
    }

}
