/*
 * Shows the shopping cart: carListPost loads the list into CarAdapter, which reports the running
 * total and the all-selected state back through its callback. The list reloads on pull-to-refresh,
 * on resume, and on becoming visible when a uid is stored. It also reloads whenever a
 * CarRefreshEvent is posted while the fragment is registered. Settlement collects the selected
 * cart ids into selectCarGoodPost. A 1001 reply then opens ConfirmOrderActivity with the order,
 * the shown total and those ids.
 */
package com.weltebex.health.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.weltebex.health.R;
import com.weltebex.health.activity.ConfirmOrderActivity;
import com.weltebex.health.activity.MainActivity;
import com.weltebex.health.adapter.CarAdapter;
import com.weltebex.health.base.BaseApplication;
import com.weltebex.health.base.BaseFragment;
import com.weltebex.health.bean.CarGoodItem;
import com.weltebex.health.bean.ConfirmOrderBean;
import com.weltebex.health.conn.CarListPost;
import com.weltebex.health.conn.SelectCarGoodPost;
import com.weltebex.health.event.CarRefreshEvent;
import com.weltebex.health.utils.Utils;
import com.weltebex.health.view.CheckView;
import com.weltebex.health.view.CustomRecycleView;
import com.fenrilio.helper.adapter.AppCarAdapter;
import com.fenrilio.helper.adapter.GoodItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilFormat;
import com.fenrilio.helper.util.UtilToast;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *********************
 * 购物车
 *********************
 */
public class CarFragment extends BaseFragment {

    @Override
    protected int layoutId() {
        // The layout must contain every id bound in CarFragment_ViewBinding, because each lookup
        // there is a required one.
        return R.layout.fragment_car;
    }

    @BindView(R.id.car_rec)
    CustomRecycleView recyclerView;//购物车体

    /**
     * Stays null until initView runs, so nothing may touch it earlier.
     */
    public CarAdapter adapter;

    @BindView(R.id.menu_back)
    RelativeLayout menu_back;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.no_data)
    RelativeLayout no_data;

    @BindView(R.id.car_shop_checkall)
    CheckView mCarShopCheckall;// 是否全选
    @BindView(R.id.car_shop_check_layout)
    LinearLayout mCarShopCheckLayout;// 全选布局
    @BindView(R.id.car_shop_allmoney)
    TextView mCarShopAllmoney;// 总金额
    @BindView(R.id.car_shop_settlement)
    TextView mCarShopSettlement;// 结算
    @BindView(R.id.car_shop_ll_bottom)
    RelativeLayout bottom;
    @BindView(R.id.car_shop_ll_money)
    LinearLayout mCarShopLlMoney;
    @BindView(R.id.car_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.goshop)
    TextView goshop;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with unregister in onDestroy; CarRefreshEvent reaches this fragment only between
        // the two.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        menu_back.setVisibility(View.GONE);
        titleBarTv.setText("购物车");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CarAdapter(getContext());
        recyclerView.setAdapter(adapter);
        // No paging exists, so only the pull-down refresh is enabled.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {        //刷新
                // Reloads the whole cart; carListPost's onEnd closes the refresh header.
                carListPost.execute(getContext(),false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //上拉加载
                smartRefreshLayout.finishLoadMore();
                // Load-more has nothing to fetch, so both indicators are simply closed.
                smartRefreshLayout.finishRefresh();
            }
        });

        adapter.setShopCarCallBack(new AppCarAdapter.ShopCarCallBack() {
            @Override
            protected void onTotalChange(float total) {
                // The adapter pushes each new total here, and the text gets a ¥ prefix ahead of
                // UtilFormat's price format.
                mCarShopAllmoney.setText("¥" + UtilFormat.getInstance().formatPrice(total));
            }
            @Override
            protected void onAccountingEnd() {
            }

            @Override
            protected void onDeleteTypeChange(boolean isDelete) {
            }

            @Override
            protected void onSelectAllChange(boolean isAll) {
                // Mirrors the adapter's all-selected state in the check box, so the box follows
                // the item selections.
                mCarShopCheckall.setCheck(isAll,false);
            }
        });
    }

    @SuppressLint("ResourceType")
    @OnClick({R.id.car_shop_check_layout,
            R.id.car_shop_checkall, R.id.car_shop_settlement,R.id.car_shop_ll_money,R.id.goshop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.car_shop_check_layout:
            case R.id.car_shop_checkall:
                // Drops the click when Utils.notFastClick returns false.
                if (!Utils.notFastClick()) return;
                // The box is toggled first, because selectAll reads the new state. If the box was
                // unchecked, this checks it and then selects every item.
                mCarShopCheckall.setCheck(!mCarShopCheckall.isCheck());
                adapter.selectAll(mCarShopCheckall.isCheck());
                break;
            case R.id.car_shop_settlement:
                if (!Utils.notFastClick()) return;
                adapter.getSelected(new AppCarAdapter.OnSelectedCallBack() {
                    @Override
                    public void onSelected(List<GoodItem> list, int number) {
                        // Builds a comma-joined id string. For example, selected items with
                        // cart_id 3 and 7 give "3,7," here, which is trimmed to "3,7" below.
                        String cartids = "";
                        for (int j = 0; j < list.size(); j++) {
                            CarGoodItem goodItem = (CarGoodItem) list.get(j);
                            cartids = cartids + goodItem.cart_id + ",";
                        }
                        if (cartids.length() > 1) {
                            cartids = cartids.substring(0, cartids.length() - 1);
                        }
                        // The string is empty only when no item is selected, so the request is
                        // skipped and a prompt is shown.
                        if (TextUtils.isEmpty(cartids)) {
                            UtilToast.show("请选择要结算的商品");
                            return;
                        }
                        // Stored on the post so the success handler can pass the same ids on to
                        // ConfirmOrderActivity.
                        selectCarGoodPost.cart_ids = cartids;
                        selectCarGoodPost.execute(true);
                    }
                });
                break;
            case R.id.goshop:
                ((MainActivity) getActivity()).goHomeClick();
                break;
        }
    }


    //获取购物车列表
    private CarListPost carListPost = new CarListPost(new AsyCallBack<CarListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CarListPost.Info info) throws Exception {
            // Only code 1001 refreshes the adapter and toggles between the empty view and the
            // bottom bar. Other codes leave the previous list in place.
            recyclerView.setVisibility(View.VISIBLE);
            if (info.code == 1001) {
                adapter.setList(info.list);
                // An empty goodList hides the settle bar and shows no_data instead.
                if (info.goodList.size() == 0) {
                    bottom.setVisibility(View.GONE);
                    no_data.setVisibility(View.VISIBLE);
                }else {
                    no_data.setVisibility(View.GONE);
                    bottom.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onFail(String fail, int errorCode) throws Exception {
            ToastUtils.showShort(fail);
        }

        @Override
        public void onEnd(String end, int code) throws Exception {
            // Closes both indicators so the refresh header does not stay open after a request.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    //确认下单
    public SelectCarGoodPost selectCarGoodPost = new SelectCarGoodPost(new AsyCallBack<ConfirmOrderBean>() {
        @Override
        public void onSuccess(String toast, int type, Object o, ConfirmOrderBean confirmOrderBean) throws Exception {
            if (confirmOrderBean.getCode() == 1001) {
                // The total is passed as its displayed text, ¥ prefix included, together with the
                // cart ids sent in the request.
                ConfirmOrderActivity.startActivity(getActivity(), confirmOrderBean, mCarShopAllmoney.getText().toString(), selectCarGoodPost.cart_ids);

            } else {
                // For any other code the server's message is shown and no page opens.
                ToastUtils.showShort(toast);
            }

        }

        @Override
        public void onFail(String fail, int errorCode) throws Exception {
            ToastUtils.showShort(fail);
        }
    });

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onCarRefreshEvent(CarRefreshEvent event) {
        // Runs on the thread that posted the event, because of ThreadMode.POSTING. Unlike the
        // other reload calls, it passes true as the second argument.
        carListPost.execute(getContext(),true);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Loads only when the page becomes visible and a non-empty uid is stored.
        if (isVisible) {
            if (!BaseApplication.BasePreferences.readAppUid().equals("")) {
                carListPost.execute(getContext(),false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also runs on resume, so a resume that makes the page visible can start two list
        // requests.
        if (!BaseApplication.BasePreferences.readAppUid().equals("")) {
            carListPost.execute(getContext(),false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery; after this, a posted CarRefreshEvent no longer reaches this
        // instance.
        EventBus.getDefault().unregister(this);
    }

}
