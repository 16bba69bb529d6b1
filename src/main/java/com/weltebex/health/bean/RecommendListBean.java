/*
 * Holds the recommended goods reply as a code plus entries of id, image, name and market price,
 * all Strings; the entry matches HomeBean's FeaturedBean field for field but is a separate type.
 */
package com.weltebex.health.bean;

import java.util.List;

/**
 * 推荐商品 (index/Promotion)
 */
public class RecommendListBean {

    private int code;
    private List<DataBean> data;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {

        private String id;
        private String goods_img;
        private String goods_name;
        private String price_market;

        public String getId() { return id; }
        public String getGoods_img() { return goods_img; }
        public String getGoods_name() { return goods_name; }
        public String getPrice_market() { return price_market; }
    }
}
