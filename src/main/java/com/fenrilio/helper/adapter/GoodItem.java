/*
 * Cart good row. Its shop reference decides the group it is shown under, and price times number
 * feeds the cart total.
 */
package com.fenrilio.helper.adapter;

/**
 * 购物车中的商品行：所属店铺、单价、数量与勾选状态。
 */
public class GoodItem extends Item {

    public ShopItem shop;
    public float price;
    public int number;
    public boolean isSelect;
    public boolean isDelete;

    public GoodItem(ShopItem shop) {
        this.shop = shop;
    }
}
