/*
 * Holds the topic list reply as a code plus entries of id, image, title and views; views is a
 * String, so it must be parsed before use as a number.
 */
package com.weltebex.health.bean;

import java.util.List;

/**
 * 专题列表 (topic/index)
 */
public class SpecialBean {

    private int code;
    private List<DataBean> data;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {

        private String id;
        private String art_img;
        private String title;
        private String views;

        public String getId() { return id; }
        public String getArt_img() { return art_img; }
        public String getTitle() { return title; }
        public String getViews() { return views; }
    }
}
