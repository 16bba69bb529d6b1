/*
 * Gson model for a brand list: a status code and entries with id, name and image.
 */
package com.weltebex.health.bean;

import java.util.List;

/**
 * 品牌列表 (goods/brand)
 */
public class BrandListBean {

    /**
     * Gson fills these fields by reflection. There are no setters.
     */
    private int code;
    private List<DataBean> data;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {

        private String id;
        private String brand_name;
        private String brand_img;

        public String getId() { return id; }
        public String getBrand_name() { return brand_name; }
        public String getBrand_img() { return brand_img; }
    }
}
