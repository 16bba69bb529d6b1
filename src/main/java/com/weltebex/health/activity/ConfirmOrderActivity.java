/*
 * Shows an order summary built from a ConfirmOrderBean passed in the intent, lets the user pick an
 * address, a coupon and an invoice, and submits the order through SubmitOrderPost. initData fills
 * the views and seeds the post with the cart ids and the first address. Each picker callback then
 * writes its choice straight onto the same post object, and the commit click adds the remark and
 * executes it. On a 1001 response the payment screen opens with the returned union number and this
 * screen closes.
 */
package com.weltebex.health.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.weltebex.health.R;
import com.weltebex.health.adapter.OrderGoodsAdapter;
import com.weltebex.health.base.BaseActivity;
import com.weltebex.health.bean.Address;
import com.weltebex.health.bean.ConfirmOrderBean;
import com.weltebex.health.conn.SubmitOrderPost;
import com.weltebex.health.dialog.CouponListDialog;
import com.weltebex.health.utils.StringUtils;
import com.weltebex.health.view.CustomRecycleView;
import com.fenrilio.helper.http.AsyCallBack;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderActivity extends BaseActivity {

    @BindView(R.id.menu_back)  //返回
            RelativeLayout menuBack;
    @BindView(R.id.title_bar_tv)  //标题
            TextView titleBarTv;
    @BindView(R.id.title_right_name)  //右侧名称
            TextView titleRightName;
    @BindView(R.id.title_bar_layout)  //标题栏布局
            LinearLayout titleBarLayout;
    @BindView(R.id.address_name)
    TextView addressName;
    @BindView(R.id.address_phone)
    TextView addressPhone;
    @BindView(R.id.address_address)
    TextView addressAddress;
    @BindView(R.id.address_has)
    LinearLayout addressHas;
    @BindView(R.id.address_no)
    LinearLayout addressNo;
    @BindView(R.id.address_rl)
    RelativeLayout addressRl;
    @BindView(R.id.recycle_view)
    CustomRecycleView recycleView;
    @BindView(R.id.goods_price_tv)
    TextView goodsPriceTv;
    @BindView(R.id.coupon_tv)
    TextView couponTv;
    @BindView(R.id.coupon_ll)
    LinearLayout couponLl;
    @BindView(R.id.invoice_tv)
    TextView invoiceTv;
    @BindView(R.id.invoice_ll)
    LinearLayout invoiceLl;
    @BindView(R.id.leave_message_et)
    EditText leaveMessageEt;
    @BindView(R.id.reality_price_tv)
    TextView realityPriceTv;
    @BindView(R.id.commit_ll)
    LinearLayout commitLl;


    /**
     * addressID and invoiceID mirror the ids written to the post. The post fields are what
     * actually get sent.
     */
    private String addressID = "";
    private String invoiceID = "";
    private OrderGoodsAdapter orderGoodsAdapter;
    /**
     * Starts empty and is replaced by the bean's coupon list only when that list is non-empty.
     */
    private List<ConfirmOrderBean.DataBean.CouponListBean> mCouponListBean = new ArrayList<>();
    private ConfirmOrderBean mData;
    /**
     * Single request object shared by all the pickers. Each selection overwrites one field, so the
     * last choice made before commit wins.
     */
    private SubmitOrderPost submitOrderPost = new SubmitOrderPost(new AsyCallBack<SubmitOrderPost.Info>() {

        @Override
        public void onSuccess(String toast, int type, SubmitOrderPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            if (info.code == 1001) {
                PayActivity.startActivity(ConfirmOrderActivity.this, info.union_no);
                finish();
            } else {
                ToastUtils.showShort(toast);
            }
        }

        // Failures only toast, and the screen stays open so the user can submit again.
        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected void initView() {
        setTitleName("确认订单");
    }

    @Override
    protected void initData() {
        // The extras must come from startActivity below. A missing confirmOrderBean leaves mData
        // null, and the next line then throws.
        submitOrderPost.ids = getIntent().getStringExtra("ids");
        mData = (ConfirmOrderBean) getIntent().getSerializableExtra("confirmOrderBean");
        // With no addresses, the placeholder block is shown and address_id stays unset until the
        // user picks one. Otherwise the first address is displayed, with its parts joined into one
        // line without separators.
        if (mData.getData().getAddr().size() == 0) {
            addressHas.setVisibility(View.GONE);
            addressNo.setVisibility(View.VISIBLE);
        } else {
            addressHas.setVisibility(View.VISIBLE);
            addressNo.setVisibility(View.GONE);
            if (mData.getData().getAddr().size() > 0) {
                setAddress(mData.getData().getAddr().get(0).getUser_name(),
                        mData.getData().getAddr().get(0).getUser_phone(),
                        mData.getData().getAddr().get(0).getProvince() +
                                mData.getData().getAddr().get(0).getCity() +
                                mData.getData().getAddr().get(0).getCounty() +
                                mData.getData().getAddr().get(0).getAddr(),
                        mData.getData().getAddr().get(0).getId());
            }
        }
        // The same price string fills both the goods total and the payable field. A coupon later
        // changes only the payable one.
        goodsPriceTv.setText(getIntent().getStringExtra("price"));
        realityPriceTv.setText(getIntent().getStringExtra("price"));

        if (mData.getData().getCoupon_list().size() == 0) {
            couponTv.setText("暂无可使用优惠券");
        } else {
            mCouponListBean = mData.getData().getCoupon_list();
        }


        // Cart items come from the bean's cart list, and the adapter is kept in a field.
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(orderGoodsAdapter = new OrderGoodsAdapter());
        orderGoodsAdapter.setNewData(mData.getData().getCart_list());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    /**
     * Callers pass the price with a one-character currency prefix, because coupon handling strips
     * the first character before parsing. ids is forwarded unchanged to the post.
     */
    public static void startActivity(Context context, ConfirmOrderBean data, String goodsPrice, String ids) {
        context.startActivity(new Intent(context, ConfirmOrderActivity.class)
                .putExtra("confirmOrderBean", data)
                .putExtra("price", goodsPrice)
                .putExtra("ids", ids)
        );
    }

    @OnClick({R.id.address_rl, R.id.coupon_ll, R.id.invoice_ll, R.id.commit_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address_rl:
                // The address screen reports back through a callback, which routes the chosen
                // address through setAddress.
                DeliverySiteActivity.StartActivity(context, new DeliverySiteActivity.AddressCallBack() {
                    @Override
                    public void onAddress(Address address) {
                        setAddress(address.name, address.phone, address.address, address.id);
                    }
                });

                break;
            case R.id.coupon_ll:
                // With an empty coupon list the click does nothing; initData has already set the
                // label saying none are available.
                if (mData.getData().getCoupon_list().size() > 0) {
                    // The dialog gets the price with its first character removed, so "￥100"
                    // becomes "100".
                    new CouponListDialog(ConfirmOrderActivity.this, mCouponListBean, getIntent().getStringExtra("price").substring(1, getIntent().getStringExtra("price").length())) {
                        @Override
                        public void onAffirm(String user_coupon_id, String coupon) {
                            submitOrderPost.user_coupon_id = user_coupon_id;
                            // Payable is recomputed from the original price each time, so picking
                            // another coupon replaces the earlier discount. Example: "￥100" with
                            // coupon "20" shows "￥80".
                            couponTv.setText("￥" + coupon);
                            String s = getIntent().getStringExtra("price");
                            // new BigDecimal throws NumberFormatException if either the stripped
                            // price or the coupon text is not a plain number.
                            realityPriceTv.setText("￥" + new BigDecimal(s.substring(1)).subtract(new BigDecimal(coupon)).toPlainString());
                        }
                    }.show();
                }
                break;
            case R.id.invoice_ll:
                //发票
                InvoiceListActivity.StartActivity(context, new InvoiceListActivity.InvoiceCallBack() {
                    @Override
                    public void onInvoice(String invoiceName, String invoiceId) {
                        // The invoice name is shown and its id goes to the post, replacing any
                        // earlier choice.
                        invoiceTv.setText(invoiceName);
                        invoiceID = invoiceId;
                        submitOrderPost.invoice_id = invoiceId;
                    }
                });

                break;
            case R.id.commit_ll:
                // 提交订单
                submitOrderPost.remark = leaveMessageEt.getText().toString().trim();
                submitOrderPost.execute();
                break;
        }
    }

    /**
     * Shows an address and records its id for submission. When StringUtils.isNullString flags the
     * name or the phone, the placeholder is shown instead and the previously stored address id is
     * left as it was. The int id is turned into text by concatenation, so 7 becomes "7".
     */
    private void setAddress(String name, String phone, String address, int id) {
        if (StringUtils.isNullString(name) || StringUtils.isNullString(phone)) {
            addressHas.setVisibility(View.GONE);
            addressNo.setVisibility(View.VISIBLE);
        } else {
            addressID = id + "";
            submitOrderPost.address_id = id + "";
            addressName.setText(name);
            addressPhone.setText(phone);
            addressAddress.setText(address);
            addressHas.setVisibility(View.VISIBLE);
            addressNo.setVisibility(View.GONE);
        }
    }
}
