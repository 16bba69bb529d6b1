/*
 * Holds the after-sale record list: each entry has union_no, order_no, update time, a name, an int
 * status and a single goods object with type number and image. goods is one object per entry, not
 * a list, unlike the goods lines in MyOrderBean.
 */
package com.weltebex.health.bean;

import java.util.List;

/**
 * 售后记录 (order/returnpolicy)
 */
public class SaleBean {

    private int code;
    private List<DataBean> data;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {

        private String union_no;
        private String order_no;
        private String update_time;
        private String order_name;
        private int status;
        private GoodsBean goods;

        public String getUnion_no() { return union_no; }
        public String getOrder_no() { return order_no; }
        public String getUpdate_time() { return update_time; }
        public String getOrder_name() { return order_name; }
        public int getStatus() { return status; }
        public GoodsBean getGoods() { return goods; }

        public static class GoodsBean {

            private String type_no;
            private String goods_img;

            public String getType_no() { return type_no; }
            public String getGoods_img() { return goods_img; }
        }
    }
}
