/*
 * Gson model for the wallet response. data holds mine and a list of entries, each with a time, an
 * amount and an order number.
 */
package com.weltebex.health.bean;

import java.util.List;

/**
 * 账户余额与明细 (user/wallet)
 */
public class BalanceListBean {

    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private String mine;
        private List<ListBean> list;

        public String getMine() { return mine; }
        public List<ListBean> getList() { return list; }

        public static class ListBean {

            private String create_time;
            /**
             * Kept as a String. Any arithmetic needs parsing by the caller.
             */
            private String change_money;
            private String order_no;

            public String getCreate_time() { return create_time; }
            public String getChange_money() { return change_money; }
            public String getOrder_no() { return order_no; }
        }
    }
}
