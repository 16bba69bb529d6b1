/*
 * Binds one goods entry of the cart: selection check, thumbnail, title, price and quantity. It
 * also wires controls that change the quantity, delete the entry and toggle selection. Quantity
 * and delete taps do not edit the item locally. Instead they fill the request objects owned by
 * CarAdapter and execute them, so the list changes only after a 1001 response makes CarAdapter
 * post CarRefreshEvent. Selection changes are reported to the AppCarAdapter passed to load.
 */
package com.weltebex.health.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.weltebex.health.R;
import com.weltebex.health.bean.CarGoodItem;
import com.weltebex.health.dialog.AffirmDialog;
import com.weltebex.health.utils.ImageUrlUtil;
import com.weltebex.health.utils.Utils;
import com.weltebex.health.view.CheckView;
import com.fenrilio.helper.adapter.AppCarAdapter;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.CarGoodViewHolder;
import com.fenrilio.helper.glide.GlideLoader;

public class CarGoodView extends CarGoodViewHolder<CarGoodItem> {
    @BindView(R.id.del_rl)
    RelativeLayout delRl;
    @BindView(R.id.car_good_check_layout)
    LinearLayout layout;
    @BindView(R.id.car_good_check)
    CheckView check;
    @BindView(R.id.car_good_image)
    ImageView image;
    @BindView(R.id.car_good_title)
    TextView title;
    @BindView(R.id.car_good_attr)
    LinearLayout attr;
    @BindView(R.id.car_good_price)
    TextView price;
    @BindView(R.id.car_good_minus)
    ImageView minus;
    @BindView(R.id.car_good_number)
    TextView number;
    @BindView(R.id.car_good_add)
    ImageView add;
    /**
     * The owning adapter cast to CarAdapter so the row can reach its shared requests. Construction
     * throws ClassCastException under any other adapter.
     */
    private CarAdapter carAdapter;
    private Context mContext;

    public CarGoodView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
        this.carAdapter = (CarAdapter) adapter;
        mContext = context;
    }

    @Override
    public int resourceId() {
        return R.layout.item_car_good;
    }

    @Override
    public void load(final Context context, final AppCarAdapter appCarAdapter, final CarGoodItem goodItem, boolean deleteMode) {
        try {
            // The price is made a string and passed through Utils.money2points, then the currency
            // sign is prefixed.
            price.setText("¥" + Utils.money2points("" + goodItem.price));
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The box is flipped first so the adapter receives the new state. For example,
                    // tapping an unchecked box sends true.
                    check.setCheck(!check.isCheck());
                    appCarAdapter.goodSelect(goodItem, check.isCheck());
                }
            });
            // In delete mode the check shows isDelete, otherwise isSelect; passing false sets the
            // state without the scale animation the one-argument call plays.
            check.setCheck(deleteMode ? goodItem.isDelete : goodItem.isSelect, false);
            GlideLoader.getInstance().get(context, ImageUrlUtil.changeUrl(goodItem.thumb_img), image);
            title.setText(goodItem.title);

            minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the quantity shown at tap time. With 3 displayed, the request asks for
                    // 2. With 1 displayed, 1 - 1 is not above zero and nothing is sent, so this
                    // button never requests less than one.
                    if (Integer.parseInt(number.getText().toString().trim()) - 1 > 0) {
                        carAdapter.carGoodsNumberChangePost.cart_id = goodItem.cart_id;
                        carAdapter.carGoodsNumberChangePost.count = (Integer.parseInt(number.getText().toString().trim()) - 1) + "";
                        // Both buttons use the same request object and differ only in the type
                        // value passed, 2 here and 1 for add. goodItem is passed along as well.
                        carAdapter.carGoodsNumberChangePost.execute(true, 2, goodItem);
                    }
                }
            });
            // Set after the minus listener is attached, which works because the listeners read the
            // text only when tapped.
            number.setText("" + goodItem.number);
            add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    carAdapter.carGoodsNumberChangePost.cart_id = goodItem.cart_id;
                    // With 3 displayed this requests 4; no upper limit is checked here.
                    carAdapter.carGoodsNumberChangePost.count = (Integer.parseInt(number.getText().toString().trim()) + 1) + "";
                    carAdapter.carGoodsNumberChangePost.execute(true, 1, goodItem);
                }
            });

            // A listener that does nothing makes the row itself clickable while taking no action.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            delRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletion waits for confirmation. Only onAffirm fills cart_ids with this
                    // entry's cart_id and sends the shared delete request.
                    new AffirmDialog(mContext, "确认要删除商品？") {
                        @Override
                        public void onAffirm() {
                            carAdapter.deleteCarGoodPost.cart_ids = goodItem.cart_id;
                            carAdapter.deleteCarGoodPost.execute();
                        }
                    }.show();
                }
            });
        } catch (Exception e) {

        }
    }
}
