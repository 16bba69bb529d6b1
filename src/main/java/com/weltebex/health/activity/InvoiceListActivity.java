/*
 * Lists the user's invoices and either opens one for editing or, when started with a callback,
 * hands the tapped invoice back to the caller and closes. The callback is kept in a static field,
 * set by the two-argument StartActivity and cleared in onDestroy. The list is fetched in initData
 * and again in every onResume, so changes made in EditInvoiceActivity show up on return.
 * mInvoiceListBean keeps the last successful reply, and both click handlers index into its data by
 * adapter position.
 */
package com.weltebex.health.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.weltebex.health.R;
import com.weltebex.health.adapter.InvoiceAdapter;
import com.weltebex.health.base.BaseActivity;
import com.weltebex.health.bean.InvoiceListBean;
import com.weltebex.health.conn.InvoiceListPost;
import com.weltebex.health.view.CustomRecycleView;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 发票列表
 */

public class InvoiceListActivity extends BaseActivity {

    /**
     * Static, so it outlives the instance that set it until onDestroy clears it; the one-argument
     * StartActivity leaves any value already stored here.
     */
    public static InvoiceCallBack InvoiceCallBack;
    @BindView(R.id.recyclerView)
    CustomRecycleView recyclerView;
    @BindView(R.id.add_invoice_iv)
    Button mAddInvoiceIv;
    private InvoiceAdapter invoiceAdapter;
    /**
     * Last successful reply; both click handlers read the invoice at the tapped position from it.
     */
    private InvoiceListBean mInvoiceListBean;
    private InvoiceListPost invoiceListPost = new InvoiceListPost(new AsyCallBack<InvoiceListBean>() {
        @Override
        public void onSuccess(String toast, int type, InvoiceListBean bean) throws Exception {
            // Only code 1001 updates the list; any other code shows the server message as a toast.
            if (bean.getCode() == 1001) {
                mInvoiceListBean = bean;
                // Type 0 replaces the adapter data and any other type appends to it.
                if (type == 0) {
                    invoiceAdapter.setNewData(bean.getData());
                } else {
                    invoiceAdapter.addData(bean.getData());
                }
            } else {
                ToastUtils.showShort(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Every finished request reinstalls the empty view with its title text replaced, and
            // the adapter shows it whenever the list is empty.
            View inflate = getLayoutInflater().inflate(R.layout.no_order_data, (ViewGroup) recyclerView.getParent(), false);
            TextView title_tv = inflate.findViewById(R.id.title_tv);
            title_tv.setText("暂无发票");
            invoiceAdapter.setEmptyView(inflate);
        }
    });

    /**
     * Activity切换入口
     *
     * @param context
     */
    public static void StartActivity(Context context) {
        Intent intent = new Intent(context, InvoiceListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens the list; the callback receives the invoice the user picks.
     *
     * @param invoiceCallBack: used to return data
     */
    public static void StartActivity(Context context, InvoiceCallBack invoiceCallBack) {
        // Stored before the activity starts so the new instance finds it in its item click
        // handler.
        InvoiceCallBack = invoiceCallBack;
        Intent intent = new Intent(context, InvoiceListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_list;
    }

    @Override
    protected void initView() {
        setTitleName("发票信息");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(invoiceAdapter = new InvoiceAdapter());
    }

    @Override
    protected void initData() {
        mAddInvoiceIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditInvoiceActivity.startActivity(InvoiceListActivity.this);
            }
        });
        recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                // Only the edit_tv child is handled; it opens the editor with the invoice at that
                // position from the last reply.
                switch (view.getId()) {
                    case R.id.edit_tv:
                        //编辑发票
                        EditInvoiceActivity.startActivity(InvoiceListActivity.this, mInvoiceListBean.getData().get(position));
                        break;
                }
            }
        });
        invoiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    // Without a callback, a tap does nothing. With one, the invoice name and the
                    // id as a string go back to the caller and the screen closes.
                    if (InvoiceCallBack != null) {
                        InvoiceCallBack.onInvoice(mInvoiceListBean.getData().get(position).getInvoice_name(), mInvoiceListBean.getData().get(position).getId() + "");
                        finish();
                    }
                } catch (Exception e) {

                }
            }
        });
        // Loads the list; onResume sends the same request again each time the screen returns to
        // the foreground.
        invoiceListPost.execute(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        invoiceListPost.execute(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static callback stops a later plain StartActivity from sending picks to an
        // old caller.
        InvoiceCallBack = null;
    }

    /**
     * Callback data which user has selected
     */
    public interface InvoiceCallBack {
        /**
         * @param invoice
         * @param invoiceId
         */
        void onInvoice(String invoice, String invoiceId);
    }
}
