/*
 * Binds one order per row of the order list: union number, status label, a nested list of the
 * order's goods, a total line and the action buttons for that status. Each convert call gives the
 * row's inner RecyclerView a fresh GoodsItemAdapter. The action buttons are registered as child
 * clicks, so the owning screen handles their taps. Status codes arrive as strings "0" to "5", and
 * both statusString and the button switch key off them.
 */
package com.weltebex.health.adapter;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.health.R;
import com.weltebex.health.bean.MyOrderBean;

import java.text.DecimalFormat;

public class MyOrderAdapter extends BaseQuickAdapter<MyOrderBean.DataBean,BaseViewHolder> {

    /**
     * Holds the goods adapter made for the row bound most recently, because convert replaces it on
     * every call.
     */
    public GoodsItemAdapter goodsItemAdapter;

    public MyOrderAdapter() {
        super(R.layout.item_my_order);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MyOrderBean.DataBean item) {
        // Any exception is caught at the end, so the row keeps whatever was set before the step
        // that failed.
        try {
            helper.setText(R.id.name_tv,"订单编号:"+item.getUnion_no());
            helper.setText(R.id.status_tv,statusString(item.getStatus()));
            final RecyclerView recyclerView = helper.getView(R.id.recycler_view);
            // The layout manager and adapter are set on every bind, so a recycled row's inner list
            // never shows the previous order's goods.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            goodsItemAdapter = new GoodsItemAdapter(mContext);
            recyclerView.setAdapter(goodsItemAdapter);
            goodsItemAdapter.setNewData(item.getGoods());
            // Only the first goods item's minus_money decides whether a discount applies. An empty
            // goods list throws here, and the outer catch ends the binding.
            if(item.getGoods().get(0).getMinus_money()==null){
                helper.setText(R.id.sum_tv,"共"+item.getSub_count()+"件商品"+" "+"合计：¥"+item.getSub_amount());
            }else {
                try {
                    // The total is sub_amount minus that minus_money, shown with two decimals:
                    // "100" and "15.5" give 84.50. A minus larger than the amount gives a negative
                    // total.
                    DecimalFormat df = new DecimalFormat("######0.00");
                    double subAmount = Double.parseDouble(item.getSub_amount());
                    double minusMoney = Double.parseDouble(item.getGoods().get(0).getMinus_money());
                    String amount = df.format(subAmount-minusMoney);
                    helper.setText(R.id.sum_tv, "共" + item.getSub_count() + "件商品" + " " + "合计：¥" + amount);
                }catch (Exception e){
                    helper.setText(R.id.sum_tv,"共"+item.getSub_count()+"件商品"+" "+"合计：¥"+item.getSub_amount());
                }
            }
            // Touches on the nested goods list are passed to the row's own view, so tapping the
            // goods area acts like tapping the row. The return value reports whether the row
            // consumed the event.
            recyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return helper.itemView.onTouchEvent(motionEvent);
                }
            });

            // Registering these ids routes their clicks to the adapter's item-child click listener
            // instead of the row click.
            helper.addOnClickListener(R.id.delete_tv);
            helper.addOnClickListener(R.id.cancel_tv);
            helper.addOnClickListener(R.id.pay_tv);
            helper.addOnClickListener(R.id.check_tv);
            helper.addOnClickListener(R.id.confirm_receipt_tv);
            helper.addOnClickListener(R.id.exchange_tv);

            // Every button is hidden first because views are recycled; the switch then shows only
            // the buttons for this status. delete_tv is never shown again here.
            helper.getView(R.id.delete_tv).setVisibility(View.GONE);
            helper.getView(R.id.exchange_tv).setVisibility(View.GONE);
            helper.getView(R.id.cancel_tv).setVisibility(View.GONE);
            helper.getView(R.id.pay_tv).setVisibility(View.GONE);
            helper.getView(R.id.check_tv).setVisibility(View.GONE);
            helper.getView(R.id.confirm_receipt_tv).setVisibility(View.GONE);
            helper.getView(R.id.order_function_bar_ll).setVisibility(View.GONE);

            // Statuses "1", "4", "5" and any unknown code keep the bar and all buttons hidden.
            switch (item.getStatus()){
                case "0":
                    //待付款
                    helper.setVisible(R.id.order_function_bar_ll,true);
                    helper.setVisible(R.id.cancel_tv,true);
                    helper.setVisible(R.id.pay_tv,true);
                    break;
                case "1":
                    //待发货
                    break;
                case "2":
                    //待收货
                    helper.setVisible(R.id.order_function_bar_ll,true);
                    helper.setVisible(R.id.check_tv,true);
                    helper.setVisible(R.id.confirm_receipt_tv,true);
                    break;
                case "3":
                    //已完成
                    helper.setVisible(R.id.order_function_bar_ll,true);
                    helper.setVisible(R.id.exchange_tv,true);
                    break;
                case "4":
                    //退款中
                    break;
                case "5":
                    //退款完成
                    break;
                default:
            }


        }catch (Exception e){ }
    }

    /**
     * Maps codes "0" to "5" to their labels. Any other code gives an empty string, and a null
     * status throws from the switch.
     */
    public String statusString(String status){
        String result ="";
        switch (status){
            case "0":
                result = "待付款";
                break;
            case "1":
                result = "待发货";
                break;
            case "2":
                result = "待收货";
                break;
            case "3":
                result = "已完成";
                break;
            case "4":
                result = "退款中";
                break;
            case "5":
                result = "退款完成";
                break;
            default:
                result = "";
                break;
        }
        return result;
    }

}
