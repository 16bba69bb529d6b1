/*
 * Holds one topic detail reply, whose data object carries only the content text and no title.
 */
package com.weltebex.health.bean;

/**
 * 专题详情 (topic/details)
 */
public class SpecialDetailsBean {

    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private String content;

        public String getContent() { return content; }
    }
}
