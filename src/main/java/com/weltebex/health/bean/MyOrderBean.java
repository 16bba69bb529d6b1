/*
 * Holds the order list reply: each entry has a union_no, a status, an item count and an amount,
 * plus a list of goods lines with image, name, price, count, express number and discount. Every
 * value, counts and money included, is a String, so sums and comparisons need parsing first.
 */
package com.weltebex.health.bean;

import java.util.List;

/**
 * 我的订单列表 (order/index)
 */
public class MyOrderBean {

    private int code;
    private List<DataBean> data;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {

        private String union_no;
        /**
         * status is text here but an int in OrderDetailsBean's header and in SaleBean, so statuses
         * cannot be compared across these classes without conversion.
         */
        private String status;
        private String sub_count;
        private String sub_amount;
        private List<GoodsBean> goods;

        public String getUnion_no() { return union_no; }
        public String getStatus() { return status; }
        public String getSub_count() { return sub_count; }
        public String getSub_amount() { return sub_amount; }
        public List<GoodsBean> getGoods() { return goods; }

        public static class GoodsBean {

            private String order_img;
            private String order_name;
            private String order_price;
            private String order_count;
            private String express_no;
            private String minus_money;

            public String getOrder_img() { return order_img; }
            public String getOrder_name() { return order_name; }
            public String getOrder_price() { return order_price; }
            public String getOrder_count() { return order_count; }
            public String getExpress_no() { return express_no; }
            public String getMinus_money() { return minus_money; }
        }
    }
}
