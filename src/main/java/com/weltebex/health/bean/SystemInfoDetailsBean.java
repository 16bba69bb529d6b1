/*
 * Holds one message detail reply: a code and a data object with title, creation time and content,
 * the time kept as a String rather than a parsed date.
 */
package com.weltebex.health.bean;

/**
 * 消息详情 (user/messagedetails)
 */
public class SystemInfoDetailsBean {

    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private String title;
        private String create_time;
        private String content;

        public String getTitle() { return title; }
        public String getCreate_time() { return create_time; }
        public String getContent() { return content; }
    }
}
