/*
 * Holds the tender list reply as a code plus entries of just an id and a title, both Strings.
 */
package com.weltebex.health.bean;

import java.util.List;

/**
 * 招标列表 (index/tenderInfo)
 */
public class ZbBean {

    private int code;
    private List<DataBean> data;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {

        private String id;
        private String title;

        public String getId() { return id; }
        public String getTitle() { return title; }
    }
}
