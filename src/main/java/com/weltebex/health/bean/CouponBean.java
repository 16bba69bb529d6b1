/*
 * Holds the coupon list reply as a status code plus a list of coupon entries, each with a title, a
 * discount amount and a validity start and end, all kept as Strings and exposed through getters
 * only.
 */
package com.weltebex.health.bean;

import java.util.List;

/**
 * 优惠券列表 (user/coupon)
 */
public class CouponBean {

    private int code;
    private List<DataBean> data;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {

        private String title;
        private String minus_money;
        private String start_time;
        private String end_time;

        public String getTitle() { return title; }
        public String getMinus_money() { return minus_money; }
        public String getStart_time() { return start_time; }
        public String getEnd_time() { return end_time; }
    }
}
