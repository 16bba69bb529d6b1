/*
 * Holds one news article reply: a code and a data object with title and content text; data stays
 * null when never filled, so callers check it before reading.
 */
package com.weltebex.health.bean;

/**
 * 新闻详情 (news/details)
 */
public class NewsDetailsBean {

    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private String title;
        private String content;

        public String getTitle() { return title; }
        public String getContent() { return content; }
    }
}
