/*
 * Holds the news list reply as a code plus entries of id, image and title, all Strings; HomeBean's
 * NewsBean has the same three keys plus desc.
 */
package com.weltebex.health.bean;

import java.util.List;

/**
 * 新闻列表 (news/index)
 */
public class NewsListBean {

    private int code;
    private List<DataBean> data;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {

        private String id;
        private String art_img;
        private String title;

        public String getId() { return id; }
        public String getArt_img() { return art_img; }
        public String getTitle() { return title; }
    }
}
