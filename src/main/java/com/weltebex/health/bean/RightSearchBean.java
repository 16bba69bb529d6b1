/*
 * Holds the filter options for the goods list: a list of categories and a list of brands, each
 * entry with an id and a name. Both entry types add a client-side status flag; each entry keeps
 * its own flag, so several options can be true at once.
 */
package com.weltebex.health.bean;

import java.util.List;

/**
 * 商品列表的筛选项 (goods/index_right)；status 只在客户端使用
 */
public class RightSearchBean {

    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private List<GoodsCateBean> goodsCate;
        private List<BrandListBean> brandList;

        public List<GoodsCateBean> getGoodsCate() { return goodsCate; }
        public List<BrandListBean> getBrandList() { return brandList; }

        public static class GoodsCateBean {

            private String id;
            private String cate_name;
            /**
             * transient takes the flag out of the serialized form, so it is false on any instance
             * rebuilt from serialized data and changes only through setStatus.
             */
            private transient boolean status;

            public String getId() { return id; }
            public String getCate_name() { return cate_name; }
            public boolean getStatus() { return status; }
            public void setStatus(boolean status) { this.status = status; }
        }

        public static class BrandListBean {

            private String id;
            private String brand_name;
            private transient boolean status;

            public String getId() { return id; }
            public String getBrand_name() { return brand_name; }
            public boolean getStatus() { return status; }
            public void setStatus(boolean status) { this.status = status; }
        }
    }
}
