/*
 * Fetches a list with SpecialListPost, shows it through a SpecialAdapter in a vertical
 * RecyclerView, and opens SpecialDetailsActivity for a tapped row. The optional "cid" and "title"
 * extras come from the static starters. cid is copied into the request, while title replaces the
 * default heading and is passed on to the details screen. Item clicks read ids from the last
 * successful response, so they depend on that response matching the rows the adapter shows.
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
import com.weltebex.health.adapter.SpecialAdapter;
import com.weltebex.health.base.BaseActivity;
import com.weltebex.health.bean.SpecialBean;
import com.weltebex.health.conn.SpecialListPost;
import com.weltebex.health.view.CustomRecycleView;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 优质专题列表
 */
public class SpecialActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    CustomRecycleView recyclerView;

    /**
     * The most recent response with code 1001; it is replaced on every success, and the item click
     * handler reads ids from it.
     */
    private SpecialAdapter mSpecialAdapter;
    private SpecialBean mSpecialBean;
    /**
     * The callback is created with the activity, but it only runs after execute in initData, once
     * the adapter exists.
     */
    private SpecialListPost specialListPost = new SpecialListPost(new AsyCallBack<SpecialBean>() {
        @Override
        public void onSuccess(String toast, int what, SpecialBean specialBean) throws Exception {
            super.onSuccess(toast, what, specialBean);
            // Only code 1001 updates the list; any other code shows the message the callback was
            // given.
            if (specialBean.getCode() == 1001) {
                mSpecialBean = specialBean;
                // A request number of 0 replaces the adapter's rows; any other value appends the
                // new items.
                if (what == 0){
                    mSpecialAdapter.setNewData(specialBean.getData());
                }else {
                    mSpecialAdapter.addData(specialBean.getData());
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

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Beyond the superclass call, nothing extra happens when a request ends.
            super.onEnd(toast, what);
        }
    });

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SpecialActivity.class));
    }

    /**
     * A starter that omits cid leaves the extra absent, so getStringExtra later yields null for
     * the request.
     */
    public static void startActivity(Context context, String cid) {
        context.startActivity(new Intent(context, SpecialActivity.class).putExtra("cid", cid));
    }

    public static void startActivity(Context context, String cid, String title) {
        context.startActivity(new Intent(context, SpecialActivity.class).putExtra("cid", cid).putExtra("title", title));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_special;
    }

    @Override
    protected void initView() {
        // The title extra is null when a starter without it was used, and in that case the fixed
        // default heading is shown.
        if (getIntent().getStringExtra("title") == null){
            setTitleName("优质专题");
        }else {
            setTitleName(getIntent().getStringExtra("title"));
        }
    }

    @Override
    protected void initData() {

        // The adapter is set up before the request runs, because the success callback writes to
        // mSpecialAdapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSpecialAdapter = new SpecialAdapter();
        recyclerView.setAdapter(mSpecialAdapter);
        // The empty view is inflated against the list's parent for layout parameters but not
        // attached (false); the adapter shows it when it has no rows.
        mSpecialAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.no_order_data, (ViewGroup) recyclerView.getParent(), false));
        mSpecialAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A title given to this screen is passed on, so the details screen keeps the same
                // heading.
                if (getIntent().getStringExtra("title") == null){
                    // The numeric id becomes a String by concatenation with "", for example 42
                    // becomes "42".
                    SpecialDetailsActivity.startActivity(SpecialActivity.this, mSpecialBean.getData().get(position).getId() + "");
                }else {
                    SpecialDetailsActivity.startActivity(SpecialActivity.this, mSpecialBean.getData().get(position).getId() + "",getIntent().getStringExtra("title"));
                }
            }
        });

        // cid is null here when the activity was started without it.
        specialListPost.cid = getIntent().getStringExtra("cid");
        specialListPost.execute();
    }
}
