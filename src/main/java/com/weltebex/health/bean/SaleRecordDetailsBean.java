/*
 * Holds one refund detail reply: an order summary with status, update time and amount, and a list
 * of goods with image, name and type number. The summary status is a String, whereas SaleBean's
 * entry status is an int, so values must be converted before comparing.
 */
package com.weltebex.health.bean;

import java.util.List;

/**
 * 退款详情 (order/returnpolicy_details)
 */
public class SaleRecordDetailsBean {

    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private OrderBean order;
        private List<GoodsBean> goods;

        public OrderBean getOrder() { return order; }
        public List<GoodsBean> getGoods() { return goods; }

        public static class OrderBean {

            private String status;
            private String update_time;
            private String order_amount;

            public String getStatus() { return status; }
            public String getUpdate_time() { return update_time; }
            public String getOrder_amount() { return order_amount; }
        }

        public static class GoodsBean {

            private String goods_img;
            private String goods_name;
            private String type_no;

            public String getGoods_img() { return goods_img; }
            public String getGoods_name() { return goods_name; }
            public String getType_no() { return type_no; }
        }
    }
}
