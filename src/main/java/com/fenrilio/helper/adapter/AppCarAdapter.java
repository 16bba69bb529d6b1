/*
 * Shopping-cart adapter built on AppRecyclerAdapter. setList reorders items so each shop row is
 * followed by its goods. The select methods flip isSelect flags on the shared ShopItem and
 * GoodItem objects. accounting recomputes the selected total and the all-selected state and
 * reports them through ShopCarCallBack. A good belongs to a shop by reference through
 * GoodItem.shop, not by its position in the list.
 */
package com.fenrilio.helper.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车适配器：商品按所属店铺分组（店铺行在前，其商品随后），维护勾选状态，
 * 并通过 ShopCarCallBack 报告选中商品的合计与是否全选。
 */
public class AppCarAdapter extends AppRecyclerAdapter {

    public static abstract class ShopCarCallBack {
        protected abstract void onTotalChange(float total);

        protected abstract void onAccountingEnd();

        protected abstract void onDeleteTypeChange(boolean isDelete);

        protected abstract void onSelectAllChange(boolean isAll);
    }

    public interface OnSelectedCallBack {
        /**
         * @param list 选中的商品
         * @param i    选中商品的总件数
         */
        void onSelected(List<GoodItem> list, int number);
    }

    /**
     * Null until set; accounting then still computes but reports nothing.
     */
    private ShopCarCallBack shopCarCallBack;

    public AppCarAdapter(Context context) {
        super(context);
    }

    public void setShopCarCallBack(ShopCarCallBack shopCarCallBack) {
        this.shopCarCallBack = shopCarCallBack;
    }

    /**
     * 按店铺分组后显示，然后重新结算。
     */
    @Override
    public void setList(List<? extends Item> items) {
        // Shops keep first-seen order, and the key is the ShopItem object itself. For example,
        // [g1(s1), g2(s2), g3(s1), x] becomes [s1, g1, g3, s2, g2, x].
        Map<ShopItem, List<Item>> groups = new LinkedHashMap<>();
        List<Item> others = new ArrayList<>();
        for (Item item : items) {
            ShopItem shop = item instanceof GoodItem ? ((GoodItem) item).shop : item instanceof ShopItem ? (ShopItem) item : null;
            if (shop == null) {
                // Goods without a shop, and items of other classes, go after all shop groups in
                // their original order.
                others.add(item);
                continue;
            }
            if (!groups.containsKey(shop)) {
                groups.put(shop, new ArrayList<Item>());
            }
            // A ShopItem in the input only makes sure its group exists and is not added as its own
            // child. A shop reached only through its goods still gets a row.
            if (item != shop) {
                groups.get(shop).add(item);
            }
        }
        List<Item> flat = new ArrayList<>();
        for (Map.Entry<ShopItem, List<Item>> e : groups.entrySet()) {
            flat.add(e.getKey());
            flat.addAll(e.getValue());
        }
        flat.addAll(others);
        super.setList(flat);
        accounting();
    }

    /**
     * Returns the goods in list order whose shop is the given object, or every good when shop is
     * null.
     */
    private List<GoodItem> goods(ShopItem shop) {
        List<GoodItem> goods = new ArrayList<>();
        for (Item item : list) {
            if (item instanceof GoodItem && (shop == null || ((GoodItem) item).shop == shop)) {
                goods.add((GoodItem) item);
            }
        }
        return goods;
    }

    /**
     * 勾选一件商品，店铺的勾选随其商品是否全选，然后结算。
     */
    public void goodSelect(GoodItem goodItem, boolean select) {
        goodItem.isSelect = select;
        // The shop is marked selected only when every one of its goods in the list is selected, so
        // unticking one good unticks its shop.
        if (goodItem.shop != null) {
            boolean all = true;
            for (GoodItem g : goods(goodItem.shop)) {
                all &= g.isSelect;
            }
            goodItem.shop.isSelect = all;
        }
        notifyDataSetChanged();
        accounting();
    }

    /**
     * 勾选店铺及其全部商品（不结算，调用方随后调用 accounting）。
     */
    public void shopSelect(ShopItem shopItem, boolean select) {
        shopItem.isSelect = select;
        for (GoodItem g : goods(shopItem)) {
            g.isSelect = select;
        }
        notifyDataSetChanged();
    }

    public void selectAll(boolean select) {
        for (Item item : list) {
            if (item instanceof ShopItem) {
                ((ShopItem) item).isSelect = select;
            } else if (item instanceof GoodItem) {
                ((GoodItem) item).isSelect = select;
            }
        }
        notifyDataSetChanged();
        accounting();
    }

    /**
     * 合计选中商品的 单价×数量，并报告是否全选（没有商品时不算全选）。
     */
    public void accounting() {
        float total = 0;
        List<GoodItem> goods = goods(null);
        // An empty cart reports not all-selected. For example, A at 2.5×2 selected and B at 3×1
        // unselected give a total of 5.0 and all false.
        boolean all = !goods.isEmpty();
        for (GoodItem g : goods) {
            if (g.isSelect) {
                total += g.price * g.number;
            } else {
                all = false;
            }
        }
        if (shopCarCallBack != null) {
            // The callbacks fire in this order: total, then select-all state, then end.
            shopCarCallBack.onTotalChange(total);
            shopCarCallBack.onSelectAllChange(all);
            shopCarCallBack.onAccountingEnd();
        }
    }

    /**
     * Reports synchronously to the given callback. number sums quantities, so two selected goods
     * with numbers 2 and 3 give 5.
     */
    public void getSelected(OnSelectedCallBack callBack) {
        List<GoodItem> selected = new ArrayList<>();
        int number = 0;
        for (GoodItem g : goods(null)) {
            if (g.isSelect) {
                selected.add(g);
                number += g.number;
            }
        }
        callBack.onSelected(selected, number);
    }

}
