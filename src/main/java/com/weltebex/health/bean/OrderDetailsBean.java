/*
 * Holds one order's detail reply in three parts: a header with recipient, phone, address, total
 * amount, creation time, payment type, invoice choice and status; an optional coupon; and the list
 * of order lines. The header's pay_type, invoice and status are ints, while money and line counts
 * are Strings, so the two kinds need different handling. The nested CouponBean shares its simple
 * name with the top-level CouponBean but is a separate type with only a title and a discount
 * amount.
 */
package com.weltebex.health.bean;

import java.util.List;

/**
 * 订单详情 (order/details)；coupon 可为 null
 */
public class OrderDetailsBean {

    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private OrderBean order;
        /**
         * getCoupon returns the field unchanged with no empty placeholder, so callers test it for
         * null before reading title or minus_money.
         */
        private CouponBean coupon;
        private List<OrderListBean> orderList;

        public OrderBean getOrder() { return order; }
        public CouponBean getCoupon() { return coupon; }
        public List<OrderListBean> getOrderList() { return orderList; }

        public static class OrderBean {

            private String user_name;
            private String user_phone;
            private String province;
            private String city;
            private String county;
            private String addr;
            private String order_sub_amount;
            private String create_time;
            private int pay_type;
            private int invoice;
            private String invoice_name;
            private String invoice_no;
            /**
             * The header status is an int, while each line in orderList carries its own String
             * status, so the two are read and compared differently.
             */
            private int status;

            public String getUser_name() { return user_name; }
            public String getUser_phone() { return user_phone; }
            public String getProvince() { return province; }
            public String getCity() { return city; }
            public String getCounty() { return county; }
            public String getAddr() { return addr; }
            public String getOrder_sub_amount() { return order_sub_amount; }
            public String getCreate_time() { return create_time; }
            public int getPay_type() { return pay_type; }
            public int getInvoice() { return invoice; }
            public String getInvoice_name() { return invoice_name; }
            public String getInvoice_no() { return invoice_no; }
            public int getStatus() { return status; }
        }

        public static class CouponBean {

            private String title;
            private String minus_money;

            public String getTitle() { return title; }
            public String getMinus_money() { return minus_money; }
        }

        public static class OrderListBean {

            private String order_img;
            private String order_name;
            private String order_price;
            private String order_count;
            private String status;
            /**
             * Each line repeats union_no, and the header has no such field, so a line is tied to
             * its order only through this value.
             */
            private String union_no;

            public String getOrder_img() { return order_img; }
            public String getOrder_name() { return order_name; }
            public String getOrder_price() { return order_price; }
            public String getOrder_count() { return order_count; }
            public String getStatus() { return status; }
            public String getUnion_no() { return union_no; }
        }
    }
}
