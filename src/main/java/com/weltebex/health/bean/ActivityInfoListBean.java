/*
 * Gson model for a message list response: a code plus entries with id, title, summary, image and
 * creation time.
 */
package com.weltebex.health.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * 系统/活动消息列表 (user/sysmessage)
 */
public class ActivityInfoListBean {

    private int code;
    private List<DataBean> data;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {

        /**
         * All entry fields stay Strings as sent, including create_time.
         */
        private String id;
        private String title;
        /**
         * abstract is a Java keyword, so the JSON key abstract is mapped onto abstractStr.
         */
        @SerializedName("abstract")
        private String abstractStr;
        private String msg_img;
        private String create_time;

        public String getId() { return id; }
        public String getTitle() { return title; }
        public String getAbstractStr() { return abstractStr; }
        public String getMsg_img() { return msg_img; }
        public String getCreate_time() { return create_time; }
    }
}
