/*
 * Cart list adapter that pairs shop items with CarShopView and goods items with CarGoodView. It
 * owns two request objects that every goods row reuses, one to change a quantity and one to delete
 * an entry. Rows write the request fields and then call execute, so the fields hold whatever the
 * last row wrote. A response code of 1001 posts CarRefreshEvent on the default EventBus. Any other
 * code, or a failure, shows the returned message as a short toast.
 */
package com.weltebex.health.adapter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.weltebex.health.bean.CarGoodItem;
import com.weltebex.health.bean.CarShopItem;
import com.weltebex.health.conn.CarGoodsNumberChangePost;
import com.weltebex.health.conn.DeleteCarGoodPost;
import com.weltebex.health.event.CarRefreshEvent;
import com.fenrilio.helper.adapter.AppCarAdapter;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

public class CarAdapter extends AppCarAdapter {
    /**
     * Shared by all goods rows, so cart_id and count must be set before each execute.
     */
    public CarGoodsNumberChangePost carGoodsNumberChangePost = new CarGoodsNumberChangePost(new AsyCallBack<CarGoodsNumberChangePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object obj, CarGoodsNumberChangePost.Info info) throws Exception {
            if (info.code == 1001) {
                EventBus.getDefault().post(new CarRefreshEvent());
            } else {
                ToastUtils.showShort(toast);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // The inherited failure handling runs before the toast.
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });
    public DeleteCarGoodPost deleteCarGoodPost = new DeleteCarGoodPost(new AsyCallBack<DeleteCarGoodPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object obj, DeleteCarGoodPost.Info info) throws Exception {
            if (info.code == 1001) {
                EventBus.getDefault().post(new CarRefreshEvent());
            } else {
                ToastUtils.showShort(toast);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Unlike the quantity request, this failure path skips the inherited onFail and only
            // shows the toast.
            ToastUtils.showShort(toast);
        }
    });

    public CarAdapter(Context context) {
        super(context);
        addItemHolder(CarShopItem.class, CarShopView.class);
        addItemHolder(CarGoodItem.class, CarGoodView.class);
    }

}
