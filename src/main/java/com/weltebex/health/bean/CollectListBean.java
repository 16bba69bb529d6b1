/*
 * Gson model for a favourites list: a code and entries with id, image, name and price.
 */
package com.weltebex.health.bean;

import java.util.List;

/**
 * 商品收藏列表 (collection/index)
 */
public class CollectListBean {

    private int code;
    private List<DataBean> data;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {

        private String id;
        private String goods_img;
        private String goods_name;
        /**
         * The price stays a String as sent, so it can be shown without formatting.
         */
        private String price_market;

        public String getId() { return id; }
        public String getGoods_img() { return goods_img; }
        public String getGoods_name() { return goods_name; }
        public String getPrice_market() { return price_market; }
    }
}
