package com.fenrilio.helper.adapter;

/**
 * 购物车中的店铺行，其商品是 shop 指向它的 GoodItem。
 */
public class ShopItem extends Item {
    public boolean isSelect;
    public boolean isDelete;
}
