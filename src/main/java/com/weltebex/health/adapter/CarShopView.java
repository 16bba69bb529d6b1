/*
 * Binds a shop header row of the cart. It shows the shop title and a check box whose tap selects
 * or deselects the shop through the AppCarAdapter passed to load.
 */
package com.weltebex.health.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.weltebex.health.R;
import com.weltebex.health.bean.CarShopItem;
import com.weltebex.health.view.CheckView;
import com.fenrilio.helper.adapter.AppCarAdapter;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ShopViewHolder;

public class CarShopView extends  ShopViewHolder<CarShopItem>{
    @BindView(R.id.car_shop_check_layout)
    View layout;
    @BindView(R.id.car_shop_check)
    CheckView check;
    @BindView(R.id.car_shop_name)
    TextView name;
    @BindView(R.id.car_shop_llbg)
    RelativeLayout llbg;
    @BindView(R.id.car_shop_coupon)
    TextView coupon;

    public CarShopView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public int resourceId() {
        return R.layout.item_car_shop;
    }

    @Override
    public void load(Context context, final AppCarAdapter appCarAdapter, final CarShopItem shopItem, boolean deleteMode) {
        try {
            name.setText(shopItem.title);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The box is flipped first, then the new state goes to shopSelect, and
                    // accounting runs only after that call. For example, tapping an unchecked
                    // header sends true.
                    check.setCheck(!check.isCheck());
                    appCarAdapter.shopSelect(shopItem, check.isCheck());
                    appCarAdapter.accounting();
                }
            });
            // deleteMode picks which flag drives the box, isDelete in delete mode and isSelect
            // otherwise, so each mode keeps its own selection.
            check.setCheck(deleteMode ? shopItem.isDelete : shopItem.isSelect, false);
        } catch (Exception e) {

        }
    }
}
