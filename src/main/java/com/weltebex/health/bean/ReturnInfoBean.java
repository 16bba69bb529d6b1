/*
 * Holds the reply for goods chosen for return: a code and a single data object, not a list, with
 * image, name, price and count, all as Strings, so one reply describes exactly one line.
 */
package com.weltebex.health.bean;

/**
 * 申请退货的商品 (order/sale_after)
 */
public class ReturnInfoBean {

    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private String order_img;
        private String order_name;
        private String order_price;
        private String order_count;

        public String getOrder_img() { return order_img; }
        public String getOrder_name() { return order_name; }
        public String getOrder_price() { return order_price; }
        public String getOrder_count() { return order_count; }
    }
}
