/*
 * Describes one product detail reply, nested three levels deep: a code, then a data object with a
 * favorite flag and cart count, then the goods object with images, name, two prices, approval,
 * brand, type and booking numbers, a sales note and content. Every value inside data, flags and
 * counts included, is a String, so callers parse before doing arithmetic or comparisons.
 */
package com.weltebex.health.bean;

/**
 * 商品详情 (goods/details)
 */
public class GoodsDetailsBean {

    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private GoodsBean goods;
        /**
         * A String rather than a boolean or int, so a check compares text instead of testing a
         * flag, and a missing key leaves it null.
         */
        private String is_favorite;
        private String cart_count;

        public GoodsBean getGoods() { return goods; }
        public String getIs_favorite() { return is_favorite; }
        public String getCart_count() { return cart_count; }

        public static class GoodsBean {

            private String goods_img_more;
            private String goods_img;
            private String goods_name;
            private String price_vip;
            /**
             * Both prices stay as text; this class does no rounding or currency handling.
             */
            private String price_market;
            private String approval_no;
            private String brand_name;
            private String type_no;
            private String booking_no;
            private String sale_explain;
            private String content;

            public String getGoods_img_more() { return goods_img_more; }
            public String getGoods_img() { return goods_img; }
            public String getGoods_name() { return goods_name; }
            public String getPrice_vip() { return price_vip; }
            public String getPrice_market() { return price_market; }
            public String getApproval_no() { return approval_no; }
            public String getBrand_name() { return brand_name; }
            public String getType_no() { return type_no; }
            public String getBooking_no() { return booking_no; }
            public String getSale_explain() { return sale_explain; }
            public String getContent() { return content; }
        }
    }
}
