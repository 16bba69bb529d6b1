/*
 * Lists the user's delivery addresses, which DeliverySitePost fetches from the server, and lets
 * the user add or edit an address. When a caller supplies an AddressCallBack through
 * StartActivity, tapping a row turns that row into an Address, hands it to the callback and closes
 * the screen. The adapter is created in initView and then used in initData, so initView must run
 * first. The list loads once in initData and again on each onResume, with the page reset to 1. The
 * callback lives in a static field that onDestroy clears.
 */
package com.weltebex.health.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.weltebex.health.R;
import com.weltebex.health.adapter.DeliverySiteAdapter;
import com.weltebex.health.base.BaseActivity;
import com.weltebex.health.bean.Address;
import com.weltebex.health.bean.DeliverySiteBean;
import com.weltebex.health.conn.DeliverySitePost;
import com.weltebex.health.view.CustomRecycleView;
import com.fenrilio.helper.http.AsyCallBack;

public class DeliverySiteActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    CustomRecycleView recyclerView;
    @BindView(R.id.add_address_iv)
    Button mAddAddressIv;

    private DeliverySiteAdapter deliverySiteAdapter;

    /**
     * Holds the latest successful response and is passed to the edit screen together with the
     * tapped row's position.
     */
    private DeliverySiteBean mDeliverySiteBean;

    @Override
    protected void initData() {

        mAddAddressIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditDeliverySiteActivity.StartActivity(DeliverySiteActivity.this);
            }
        });

        recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                // Only the edit_tv child view is handled, and taps on any other child view do
                // nothing.
                switch (view.getId()) {
                    case R.id.edit_tv:
                        EditDeliverySiteActivity.StartActivity(DeliverySiteActivity.this, mDeliverySiteBean, position);
                        break;
                }
            }
        });

        // A row tap does nothing unless a callback was registered through the two-argument
        // StartActivity.
        deliverySiteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    if (AddressCallBack != null) {
                        DeliverySiteBean.DataBean dataBean =  (DeliverySiteBean.DataBean)adapter.getData().get(position);
                        Address address = new Address();
                        // The parts are joined with no separator, so province "A", city "B",
                        // county "C" and addr "D" give "ABCD".
                        address.address = dataBean.getProvince()+ dataBean.getCity()+ dataBean.getCounty()+ dataBean.getAddr();
                        address.id = dataBean.getId();
                        address.name = dataBean.getUser_name();
                        address.phone = dataBean.getUser_phone();
                        AddressCallBack.onAddress(address);
                        // The screen closes only after the callback has received the address.
                        finish();
                    }
                }catch (Exception e){

                }
            }
        });

        deliverySitePost.execute(false);
    }

    @Override
    protected void initView() {
        setTitleName("收货地址");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(deliverySiteAdapter = new DeliverySiteAdapter());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delivery_site;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Setting page back to 1 reloads the list from the start, so changes made in the edit
        // screen show up on return.
        deliverySitePost.page = 1;
        deliverySitePost.execute(false);
    }


    private DeliverySitePost deliverySitePost = new DeliverySitePost(new AsyCallBack<DeliverySiteBean>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs at the end of each request and sets the no_order_data layout as the empty view,
            // which the adapter shows only when it holds no rows.
            deliverySiteAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.no_order_data, (ViewGroup) recyclerView.getParent(), false));
        }

        @Override
        public void onSuccess(String toast, int type, DeliverySiteBean deliverySiteBean) throws Exception {
            // Only code 1001 counts as success here, and any other code shows the server's toast
            // text instead.
            if (deliverySiteBean.getCode() == 1001) {
                mDeliverySiteBean = deliverySiteBean;
                // Type 0 replaces the whole list, while any other type appends the new rows to the
                // end.
                if (type == 0)
                    deliverySiteAdapter.setNewData(deliverySiteBean.getData());
                else
                    deliverySiteAdapter.addData(deliverySiteBean.getData());
            } else {
                ToastUtils.showShort(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            ToastUtils.showShort(toast);
        }

    });

    public static void StartActivity(Context context){
        context.startActivity(new Intent(context, DeliverySiteActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static callback keeps the old caller from being called by a later instance
        // of this screen.
        AddressCallBack = null;
    }

    public static void StartActivity(Context context, AddressCallBack callBack){
        // The callback is stored statically before launch because it cannot travel inside the
        // Intent.
        AddressCallBack = callBack;
        context.startActivity(new Intent(context, DeliverySiteActivity.class));
    }

    public  interface AddressCallBack{
        void onAddress(Address address);
    }

    public static AddressCallBack AddressCallBack;
}
