/*
 * Shows one list of the user's orders, filtered by the type string passed to getInstance, and
 * handles the actions on each order row. The list loads through myOrderListPost when the activity
 * is created, again on each onResume, and when the page becomes visible after setup. A reply with
 * code 1001 fills the adapter, and any other code is shown as a toast. Tapping a row opens the
 * order details. Child buttons open the payment, logistics or after-sales screens, or ask for
 * confirmation before a cancel or receipt request, and a successful request reloads the list
 * through the same post.
 */
package com.weltebex.health.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.weltebex.health.R;
import com.weltebex.health.activity.OrderDetailsActivity;
import com.weltebex.health.activity.PayActivity;
import com.weltebex.health.activity.ReturnActivity;
import com.weltebex.health.activity.WebActivity;
import com.weltebex.health.adapter.MyOrderAdapter;
import com.weltebex.health.base.BaseFragment;
import com.weltebex.health.bean.MyOrderBean;
import com.weltebex.health.conn.MyOrderListPost;
import com.weltebex.health.conn.OrderCancelPost;
import com.weltebex.health.conn.OrderConfirmReceiptPost;
import com.weltebex.health.conn.OrderDeletePost;
import com.weltebex.health.dialog.AffirmDialog;
import com.weltebex.health.view.CustomRecycleView;
import com.fenrilio.helper.http.AsyCallBack;

public class MyOrderFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    CustomRecycleView recyclerView;

    /**
     * The order type sent with each list request; it stays null if no arguments were set.
     */
    private String status;
    /**
     * Holds the last list reply whose code was 1001.
     */
    private MyOrderBean mMyOrderBean;
    private MyOrderAdapter myOrderAdapter;

    /**
     * The type is put in the arguments under "type" so it survives the fragment being recreated;
     * onActivityCreated reads it back.
     */
    public static MyOrderFragment getInstance(String type) {
        MyOrderFragment myOrderFragment = new MyOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        myOrderFragment.setArguments(bundle);
        return myOrderFragment;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_my_order;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Order matters here. status must be read before initData sends the request, and initView
        // must create the adapter before the reply callback writes to it.
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getString("type");
        }
        initView();
        initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This hint can arrive before onActivityCreated, which sets the type and the adapter and
        // loads the list itself; until then the hint loads nothing.
        if (isVisibleToUser && myOrderAdapter != null) {
            initData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched again each time the fragment comes back to the foreground. On first
        // show this follows the load in onActivityCreated, so two requests can go out.
        initData();
    }

    /**
     * Every call reuses the one post object, so the type set here also applies to the reloads sent
     * later by the action callbacks.
     */
    private void initData() {
        myOrderListPost.type = status;
        myOrderListPost.execute(false);
    }

    /**
     * Built along with the fragment, so it exists before any lifecycle method calls initData.
     */
    private MyOrderListPost myOrderListPost = new MyOrderListPost(new AsyCallBack<MyOrderBean>() {

        @Override
        public void onSuccess(String toast, int type, MyOrderBean myOrderBean) throws Exception {
            super.onSuccess(toast, type, myOrderBean);
            // Code 1001 means success. A type of 0 replaces the whole list, and any other value
            // appends the returned rows to those already shown.
            if (myOrderBean.getCode() == 1001) {
                mMyOrderBean = myOrderBean;
                if (type == 0) {
                    myOrderAdapter.setNewData(myOrderBean.getData());
                } else {
                    myOrderAdapter.addData(myOrderBean.getData());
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

    });

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        myOrderAdapter = new MyOrderAdapter();
        recyclerView.setAdapter(myOrderAdapter);
        // The empty view is inflated against the list's parent without attaching it, so its layout
        // params suit that parent. The adapter shows it while its data list is empty.
        myOrderAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.no_order_data, (ViewGroup) recyclerView.getParent(), false));
        myOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The union number is turned into a string by concatenation before it is passed
                // on.
                OrderDetailsActivity.StartActivity(getContext(), ((MyOrderBean.DataBean) adapter.getData().get(position)).getUnion_no() + "");
            }
        });
        // Child clicks are caught by a touch listener on the list rather than by the adapter. The
        // switch picks the action from the id of the tapped button in the row.
        recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                super.onItemChildClick(adapter, view, position);
                switch (view.getId()) {
                    case R.id.pay_tv://支付
                        PayActivity.startActivity(getContext(), ((MyOrderBean.DataBean) adapter.getData().get(position)).getUnion_no());
                        break;

                    case R.id.cancel_tv://取消订单
                        // The request is sent only from onAffirm, so dismissing the dialog sends
                        // nothing. adapter and position are final so the dialog can read the row
                        // later.
                        new AffirmDialog(getContext(), "您确认要取消订单吗？") {
                            @Override
                            public void onAffirm() {
                                orderCancelPost.union_no = ((MyOrderBean.DataBean) adapter.getData().get(position)).getUnion_no();
                                orderCancelPost.execute();
                            }
                        }.show();
                        break;

                    case R.id.check_tv://查看物流
                        // The tracking page is opened for the express number of the order's first
                        // goods item.
                        WebActivity.startActivity(getContext(), "查看物流", "https://m.kuaidi100.com/result.jsp?nu=" + ((MyOrderBean.DataBean) adapter.getData().get(position)).getGoods().get(0).getExpress_no());
                        break;

                    case R.id.confirm_receipt_tv://确认收货
                        new AffirmDialog(getContext(), "您确认要确认收货吗？") {
                            @Override
                            public void onAffirm() {
                                orderConfirmReceiptPost.union_no = ((MyOrderBean.DataBean) adapter.getData().get(position)).getUnion_no();
                                orderConfirmReceiptPost.execute();
                            }
                        }.show();
                        break;

                    case R.id.delete_tv://删除订单
                        new AffirmDialog(getContext(), "您确认要删除订单吗？") {
                            @Override
                            public void onAffirm() {
                            }
                        }.show();
                        break;

                    case R.id.exchange_tv://售后
                        ReturnActivity.startActivity(getContext(), ((MyOrderBean.DataBean) adapter.getData().get(position)).getUnion_no());
                        break;
                }
            }

            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    /**
     * After a successful cancel (code 1001) the list is reloaded. The toast is shown once, in
     * onEnd, whatever the outcome.
     */
    private OrderCancelPost orderCancelPost = new OrderCancelPost(new AsyCallBack<OrderCancelPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, OrderCancelPost.Info info) throws Exception {
            // On success the list is reloaded with the same type, so the order's new state shows.
            if (info.code == 1001) {
                myOrderListPost.execute(false);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    private OrderConfirmReceiptPost orderConfirmReceiptPost = new OrderConfirmReceiptPost(new AsyCallBack<OrderConfirmReceiptPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, OrderConfirmReceiptPost.Info info) throws Exception {
            // Works like the cancel callback: the list is reloaded on code 1001, and the toast is
            // shown once in onEnd.
            if (info.code == 1001) {
                myOrderListPost.execute(false);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    private OrderDeletePost orderDeletePost = new OrderDeletePost(new AsyCallBack<OrderDeletePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, OrderDeletePost.Info info) throws Exception {
            ToastUtils.showShort(toast);
            // The list is reloaded only when the delete reply has code 1001.
            if (info.code == 1001) {
                myOrderListPost.execute(false);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });
}
