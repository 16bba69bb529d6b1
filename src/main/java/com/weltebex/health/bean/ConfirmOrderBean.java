/*
 * Gson model for the order confirmation response, whose data groups addresses, coupons and cart
 * lines. The root and every nested class implement Serializable. The whole tree must be
 * serializable to travel as an Intent extra, and a nested type without Serializable would make
 * writing the extra fail.
 */
package com.weltebex.health.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 确认订单 (order/order_confirm)，作为 Serializable 传给 ConfirmOrderActivity
 */
public class ConfirmOrderBean implements Serializable {

    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    /**
     * Must stay Serializable along with every class below it, or passing the bean as an extra
     * fails.
     */
    public static class DataBean implements Serializable {

        /**
         * Each list is null when its JSON key is absent, so callers should check before indexing.
         */
        private List<AddrBean> addr;
        private List<CouponListBean> coupon_list;
        private List<CartListBean> cart_list;

        public List<AddrBean> getAddr() { return addr; }
        public List<CouponListBean> getCoupon_list() { return coupon_list; }
        public List<CartListBean> getCart_list() { return cart_list; }

        public static class AddrBean implements Serializable {

            /**
             * Unlike the String ids elsewhere in this bean, the address id is an int.
             */
            private int id;
            private String user_name;
            private String user_phone;
            private String province;
            private String city;
            private String county;
            private String addr;

            public int getId() { return id; }
            public String getUser_name() { return user_name; }
            public String getUser_phone() { return user_phone; }
            public String getProvince() { return province; }
            public String getCity() { return city; }
            public String getCounty() { return county; }
            public String getAddr() { return addr; }
        }

        public static class CouponListBean implements Serializable {

            private String id;
            private String title;
            /**
             * minus_money and fill_money are Strings as sent and need parsing before any
             * comparison.
             */
            private String minus_money;
            private String fill_money;
            /**
             * The times are raw Strings with no parsing here.
             */
            private String start_time;
            private String end_time;

            public String getId() { return id; }
            public String getTitle() { return title; }
            public String getMinus_money() { return minus_money; }
            public String getFill_money() { return fill_money; }
            public String getStart_time() { return start_time; }
            public String getEnd_time() { return end_time; }
        }

        public static class CartListBean implements Serializable {

            private String goods_img;
            private String goods_name;
            private String price_market;
            private String type_no;
            /**
             * num is a String, so a count has to be parsed by the caller.
             */
            private String num;

            public String getGoods_img() { return goods_img; }
            public String getGoods_name() { return goods_name; }
            public String getPrice_market() { return price_market; }
            public String getType_no() { return type_no; }
            public String getNum() { return num; }
        }
    }
}
