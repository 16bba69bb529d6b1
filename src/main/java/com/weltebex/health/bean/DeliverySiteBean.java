/*
 * Models the address list reply: a status code and a list of address entries with id, recipient
 * name, phone, province, city, county, street address and a default flag. The nested DataBean has
 * to implement Serializable as well, because serializing the outer object also serializes every
 * entry in its list.
 */
package com.weltebex.health.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 收货地址列表 (address/index)，作为 Serializable 传给 EditDeliverySiteActivity
 */
public class DeliverySiteBean implements Serializable {

    private int code;
    private List<DataBean> data;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }

    public static class DataBean implements Serializable {

        private int id;
        private String user_name;
        private String user_phone;
        private String province;
        private String city;
        private String county;
        private String addr;
        /**
         * An int, so a reply that omits the key leaves it at 0; nothing in this class limits it to
         * 0 or 1.
         */
        private int is_default;

        public int getId() { return id; }
        public String getUser_name() { return user_name; }
        public String getUser_phone() { return user_phone; }
        public String getProvince() { return province; }
        public String getCity() { return city; }
        public String getCounty() { return county; }
        public String getAddr() { return addr; }
        public int getIs_default() { return is_default; }
    }
}
