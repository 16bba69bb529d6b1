/*
 * Shows one order's details. initView reads the order number from the launching Intent's
 * "union_no" extra into id, and initData or a refresh sends it through orderDetailsPost. That
 * request's success callback fills the address, coupon, total, time, payment type, invoice block
 * and goods list, then calls StatusShow to set the status text and reveal the action buttons that
 * fit that status. Button taps reach onViewClicked. Cancel and confirm-receipt first ask in an
 * AffirmDialog, then send their own request keyed by the same id; their callbacks close the screen
 * when the server returns 1001. Every request reads id, so initView must run before any of them.
 */
package com.weltebex.health.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.weltebex.health.R;
import com.weltebex.health.adapter.OrderDetailsGoodsItemAdapter;
import com.weltebex.health.base.BaseActivity;
import com.weltebex.health.bean.OrderDetailsBean;
import com.weltebex.health.conn.OrderCancelPost;
import com.weltebex.health.conn.OrderConfirmReceiptPost;
import com.weltebex.health.conn.OrderDeletePost;
import com.weltebex.health.conn.OrderDetailsPost;
import com.weltebex.health.dialog.AffirmDialog;
import com.fenrilio.helper.app.AppCallBack;
import com.fenrilio.helper.http.AsyCallBack;

import java.text.DecimalFormat;

/**
 * 订单详情
 **/
public class OrderDetailsActivity extends BaseActivity {

    @BindView(R.id.status_tv)
    TextView mStatusTv;
    @BindView(R.id.status_describe_tv)
    TextView mStatusDescribeTv;
    @BindView(R.id.address_name_tv)
    TextView mAddressNameTv;
    @BindView(R.id.address_phone_tv)
    TextView mAddressPhoneTv;
    @BindView(R.id.address_tv)
    TextView mAddressTv;
    @BindView(R.id.sum_tv)
    TextView mSumTv;
    @BindView(R.id.coupon_name_tv)
    TextView mCouponNameTv;
    @BindView(R.id.time_tv)
    TextView mTimeTv;
    @BindView(R.id.pay_type_tv)
    TextView mPayTypeTv;
    @BindView(R.id.invoice_ll)
    LinearLayout mInvoiceLl;
    @BindView(R.id.invoice_name_tv)
    TextView mInvoiceNameTv;
    @BindView(R.id.invoice_no_tv)
    TextView mInvoiceNoTv;
    @BindView(R.id.delete_tv)
    TextView mDeleteTv;
    @BindView(R.id.cancel_tv)
    TextView mCancelTv;
    @BindView(R.id.check_tv)
    TextView mCheckTv;
    @BindView(R.id.pay_tv)
    TextView mPayTv;
    @BindView(R.id.confirm_receipt_tv)
    TextView mConfirmReceiptTv;
    @BindView(R.id.exchange_tv)
    TextView mExchangeTv;
    @BindView(R.id.button_ll)
    LinearLayout mButtonLl;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Replaced by a fresh adapter on every successful details load, so a refresh swaps the goods
     * list instead of appending to it.
     */
    private OrderDetailsGoodsItemAdapter orderDetailsGoodsItemAdapter;
    /**
     * Set before the response code is checked, so it also holds responses that were not filled
     * into the screen.
     */
    private OrderDetailsBean mOrderDetailsBean; //订单实体
    /**
     * Order number taken from the Intent; the details, cancel and confirm requests, the logistics
     * page and the return screen all use it.
     */
    private String id;

    //请求服务器-订单详情
    private OrderDetailsPost orderDetailsPost = new OrderDetailsPost(new AsyCallBack<OrderDetailsBean>() {

        @Override
        public void onSuccess(String toast, int type, OrderDetailsBean bean) throws Exception {
            super.onSuccess(toast, type, bean);
            mOrderDetailsBean = bean;
            // Only code 1001 fills the screen; any other code just toasts the server message and
            // leaves every view as it was.
            if (bean.getCode() == 1001) {
                mAddressNameTv.setText("收货人：" + bean.getData().getOrder().getUser_name());
                mAddressPhoneTv.setText(bean.getData().getOrder().getUser_phone());
                mAddressTv.setText("收货地址：" + bean.getData().getOrder().getProvince() + bean.getData().getOrder().getCity() + bean.getData().getOrder().getCounty() + bean.getData().getOrder().getAddr());

                // The coupon is optional; without one the coupon line keeps whatever text the
                // layout gave it.
                if (bean.getData().getCoupon() != null) {
                    mCouponNameTv.setText("优惠券：" + bean.getData().getCoupon().getTitle());
                }

                // The raw subtotal is shown first and is overwritten below by the discounted total
                // when a coupon exists.
                mSumTv.setText("¥" + bean.getData().getOrder().getOrder_sub_amount());

                mTimeTv.setText("下单时间：" + bean.getData().getOrder().getCreate_time());

                // Payment types 1 to 4 map to fixed labels; any other value, such as 0, shows the
                // "none yet" label.
                if (bean.getData().getOrder().getPay_type() == 1) {
                    mPayTypeTv.setText("支付方式：微信支付");
                } else if (bean.getData().getOrder().getPay_type() == 2) {
                    mPayTypeTv.setText("支付方式：支付宝支付");
                } else if (bean.getData().getOrder().getPay_type() == 3) {
                    mPayTypeTv.setText("支付方式：余额支付");
                } else if (bean.getData().getOrder().getPay_type() == 4) {
                    mPayTypeTv.setText("支付方式：线下支付");
                } else {
                    mPayTypeTv.setText("支付方式：暂无");
                }

                // Only invoice flag 1 shows the invoice block with its title and tax number; every
                // other value hides the whole block.
                if (bean.getData().getOrder().getInvoice() == 1) {
                    mInvoiceLl.setVisibility(View.VISIBLE);
                    mInvoiceNameTv.setText("发票抬头：" + bean.getData().getOrder().getInvoice_name());
                    mInvoiceNoTv.setText("纳税人识别号：" + bean.getData().getOrder().getInvoice_no());
                } else {
                    mInvoiceLl.setVisibility(View.GONE);
                }

                if (bean.getData().getCoupon() != null) {
                    DecimalFormat fnum = new DecimalFormat("######0.00");
                    // Both amounts arrive as strings. For example, subtotal "100" minus coupon
                    // "15.5" gives 84.5, which the pattern prints as "84.50": always two decimals
                    // and at least one integer digit. A non-numeric string makes parseDouble throw
                    // NumberFormatException.
                    double sum = Double.parseDouble(bean.getData().getOrder().getOrder_sub_amount()) - Double.parseDouble(bean.getData().getCoupon().getMinus_money());
                    mSumTv.setText("¥" + fnum.format(sum));
                }

                recyclerView.setLayoutManager(new LinearLayoutManager(OrderDetailsActivity.this));
                recyclerView.setAdapter(orderDetailsGoodsItemAdapter = new OrderDetailsGoodsItemAdapter());
                orderDetailsGoodsItemAdapter.setNewData(bean.getData().getOrderList());

                // Runs after the other fields are filled; it only changes the status text and
                // which buttons are visible.
                StatusShow(bean.getData().getOrder().getStatus());

            } else {
                ToastUtils.showShort(toast);
            }

        }


        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // Failure is shown only as a toast; the views keep their current contents.
            ToastUtils.showShort(toast);
        }
    });

    //请求服务器-取消订单
    private OrderCancelPost orderCancelPost = new OrderCancelPost(new AsyCallBack<OrderCancelPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, OrderCancelPost.Info info) throws Exception {
            ToastUtils.showShort(toast);
            // The cancel request counts as done only when it returns code 1001, and then the
            // screen closes.
            if (info.code == 1001) {
                finish();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    //请求服务器-确认收货
    private OrderConfirmReceiptPost orderConfirmReceiptPost = new OrderConfirmReceiptPost(new AsyCallBack<OrderConfirmReceiptPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, OrderConfirmReceiptPost.Info info) throws Exception {
            ToastUtils.showShort(toast);
            // Code 1001 means the receipt is confirmed, and the screen closes.
            if (info.code == 1001) {
                finish();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    //请求服务器-删除订单
    private OrderDeletePost orderDeletePost = new OrderDeletePost(new AsyCallBack<OrderDeletePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, OrderDeletePost.Info info) throws Exception {
            ToastUtils.showShort(toast);
            // Closes the screen when code 1001 is returned, as the order list checks for this answer.
            if (info.code == 1001) {
                finish();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });


    /**
     * 订单状态显示
     *
     * @param status
     */
    private void StatusShow(int status) {
        // Every case only makes views visible and none hides any. Buttons a status does not name
        // keep their layout visibility, and a status outside 0 to 5 leaves the status text
        // unchanged.
        switch (status) {
            // Unpaid: shows the button row with cancel and pay.
            case 0:
                mStatusTv.setText("等待买家付款");

                mButtonLl.setVisibility(View.VISIBLE);
                mCancelTv.setVisibility(View.VISIBLE);
                mPayTv.setVisibility(View.VISIBLE);
                break;
            case 1:
                mStatusTv.setText("等待卖家发货");
                break;
            // Shipped: adds the automatic-confirmation note and shows the logistics and
            // confirm-receipt buttons.
            case 2:
                mStatusTv.setText("商家已发货");
                mStatusDescribeTv.setText("卖家发货后30天后自动确认收货");
                mStatusDescribeTv.setVisibility(View.VISIBLE);

                mButtonLl.setVisibility(View.VISIBLE);
                mCheckTv.setVisibility(View.VISIBLE);
                mConfirmReceiptTv.setVisibility(View.VISIBLE);
                break;
            // Completed: only the exchange button is offered.
            case 3:
                mStatusTv.setText("订单已完成");
                mButtonLl.setVisibility(View.VISIBLE);
                mExchangeTv.setVisibility(View.VISIBLE);
                break;
            // Statuses 4 and 5 change only the status text and show no buttons.
            case 4:
                mStatusTv.setText("退款中");
                break;
            case 5:
                mStatusTv.setText("退换货处理完成");
                break;
        }

    }


    //部分文字缩小
    public static Spannable setTextSize(String text) {
        Spannable WordtoSpan = new SpannableString(text);
        // Shrinks only the first character to 80% of the size, for example the currency sign in
        // "¥84.50". The text needs at least one character, because the span always ends at index
        // 1.
        WordtoSpan.setSpan(new RelativeSizeSpan(0.8f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return WordtoSpan;
    }

    @Override
    protected int getLayoutId() {
        // Layout whose views the binding class looks up by id.
        return R.layout.activity_order_details;
    }

    @Override
    protected void initView() {
        setTitleName("订单详情");
        // Read once here; if the extra is absent, id stays null and every request carries null.
        id = getIntent().getStringExtra("union_no");
        // Registers CallBack so a refresh re-sends the details request.
        setAppCallBack(new CallBack());
    }


    /**
     * Refresh hook: sets the order number again and re-runs the same details request as initData.
     */
    public class CallBack implements AppCallBack {

        @Override
        public void onRefresh() {
            orderDetailsPost.union_no = id;
            orderDetailsPost.execute();
        }
    }

    @Override
    protected void initData() {
        // First load; the screen stays at layout defaults until the callback reports code 1001.
        orderDetailsPost.union_no = id;
        orderDetailsPost.execute();
    }

    /**
     * 跳转
     *
     * @param context
     */
    public static void StartActivity(Context context, String union_no) {
        // Puts the order number under the "union_no" key that initView reads back.
        context.startActivity(new Intent(context, OrderDetailsActivity.class).putExtra("union_no", union_no).putExtra("union_no", union_no));
    }


    /**
     * The binding class routes all six button clicks here, and the view id selects the action.
     */
    @OnClick({R.id.delete_tv, R.id.cancel_tv, R.id.check_tv, R.id.pay_tv, R.id.confirm_receipt_tv, R.id.exchange_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.delete_tv:
                new AffirmDialog(this, "确认要删除订单？") {
                    @Override
                    public void onAffirm() {
                        orderDeletePost.order_id = id;
                        orderDeletePost.execute();
                    }
                }.show();
                break;
            case R.id.cancel_tv:
                // The cancel request is sent only after the user confirms in the dialog.
                new AffirmDialog(this, "您确认要取消订单吗？") {
                    @Override
                    public void onAffirm() {
                        orderCancelPost.union_no = id;
                        orderCancelPost.execute();
                    }
                }.show();
                break;
            case R.id.check_tv:
                // Opens an in-app web page for logistics, with the order number appended as the
                // tracking query value.
                WebActivity.startActivity(this, "查看物流", "https://m.kuaidi100.com/result.jsp?nu=" + id);
                break;
            case R.id.pay_tv:
                // Passes the Intent extra directly, which is the same value stored in id.
                PayActivity.startActivity(this, getIntent().getStringExtra("union_no"));
                break;
            case R.id.confirm_receipt_tv:
                // The confirm-receipt request is sent only after the user confirms in the dialog.
                new AffirmDialog(this, "您确认要确认收货吗？") {
                    @Override
                    public void onAffirm() {
                        orderConfirmReceiptPost.union_no = id;
                        orderConfirmReceiptPost.execute();
                    }
                }.show();
                break;
            case R.id.exchange_tv:
                // Hands the order number to the return screen.
                ReturnActivity.startActivity(this, id);
                break;
        }
    }

}
