/*
 * Holds the goods list reply with one extra level of nesting: data is an object whose goodsList
 * holds the entries, so reaching an item takes getData() then getGoodsList(), and either step can
 * return null. Entries carry id, name, market price and image as Strings.
 */
package com.weltebex.health.bean;

import java.util.List;

/**
 * 商品列表 (goods/index)
 */
public class ShopListBean {

    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private List<GoodsListBean> goodsList;

        public List<GoodsListBean> getGoodsList() { return goodsList; }

        public static class GoodsListBean {

            private String id;
            private String goods_name;
            private String price_market;
            private String goods_img;

            public String getId() { return id; }
            public String getGoods_name() { return goods_name; }
            public String getPrice_market() { return price_market; }
            public String getGoods_img() { return goods_img; }
        }
    }
}
