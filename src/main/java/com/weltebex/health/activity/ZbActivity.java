/*
 * Lists the rows returned by ZbListPost in a vertical RecyclerView and opens ZbDetailsActivity for
 * a tapped row. initData sets the layout manager, adapter, empty view and click handler before
 * firing the request, so the callback always finds mZbAdapter set. On code 1001 the response data
 * replaces the adapter's list. Other codes and failures toast the server message.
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
import com.weltebex.health.adapter.ZbAdapter;
import com.weltebex.health.base.BaseActivity;
import com.weltebex.health.bean.ZbBean;
import com.weltebex.health.conn.ZbListPost;
import com.weltebex.health.view.CustomRecycleView;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 招标信息列表，点一行打开招标详情
 */
public class ZbActivity extends BaseActivity {

    @BindView(R.id.recycle_view)
    CustomRecycleView recyclerView;

    /**
     * Created in initData. Both the request callback and the item click handler read it.
     */
    private ZbAdapter mZbAdapter;

    /**
     * Created with the activity but executed only at the end of initData.
     */
    private ZbListPost zbListPost = new ZbListPost(new AsyCallBack<ZbBean>() {
        @Override
        public void onSuccess(String toast, int type, ZbBean zbBean) throws Exception {
            super.onSuccess(toast, type, zbBean);
            if (zbBean.getCode() == 1001) {
                // setNewData replaces the whole list, so running the request again does not append
                // rows.
                mZbAdapter.setNewData(zbBean.getData());
            } else {
                ToastUtils.showShort(toast);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ZbActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zb;
    }

    @Override
    protected void initView() {
        setTitleName("招标信息");
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mZbAdapter = new ZbAdapter());
        // Inflated against the RecyclerView's parent for its layout params but not attached
        // (false). The adapter shows it while the list is empty.
        mZbAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.no_order_data, (ViewGroup) recyclerView.getParent(), false));
        mZbAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so it always matches what was
                // tapped.
                ZbBean.DataBean item = mZbAdapter.getData().get(position);
                // getId() + "" turns the id into the String extra that ZbDetailsActivity takes,
                // e.g. 42 gives "42".
                ZbDetailsActivity.startActivity(ZbActivity.this, item.getTitle(), item.getId() + "");
            }
        });
        zbListPost.execute();
    }
}
