/*
 * Holds the message-center summary as three slots named one, two and three, each with an int
 * count. The first slot adds a title, while two and three share TwoBean and carry an excerpt
 * instead.
 */
package com.weltebex.health.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 信息中心 (user/msglist)
 */
public class InfoBean {

    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private OneBean one;
        private TwoBean two;
        private TwoBean three;

        public OneBean getOne() { return one; }
        public TwoBean getTwo() { return two; }
        public TwoBean getThree() { return three; }

        public static class OneBean {

            private int count;
            private String title;

            public int getCount() { return count; }
            public String getTitle() { return title; }
        }

        public static class TwoBean {

            private int count;
            /**
             * abstract is a Java keyword and cannot be a field name, so Gson's SerializedName maps
             * the JSON key abstract onto abstractX.
             */
            @SerializedName("abstract")
            private String abstractX;

            public int getCount() { return count; }
            public String getAbstractX() { return abstractX; }
        }
    }
}
