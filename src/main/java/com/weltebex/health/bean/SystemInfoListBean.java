/*
 * Holds the message list reply as a code plus entries with id, title, content and creation time;
 * each list entry already carries the same content field that the detail reply returns.
 */
package com.weltebex.health.bean;

import java.util.List;

/**
 * 物流消息列表 (user/message)
 */
public class SystemInfoListBean {

    private int code;
    private List<DataBean> data;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {

        private String id;
        private String title;
        private String content;
        private String create_time;

        public String getId() { return id; }
        public String getTitle() { return title; }
        public String getContent() { return content; }
        public String getCreate_time() { return create_time; }
    }
}
