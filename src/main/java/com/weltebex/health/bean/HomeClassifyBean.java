/*
 * Holds the category tree reply: a flat list of first-level categories with id and name, and a
 * list of second-level groups, each holding its third-level categories with id, image and name.
 * First-level entries also carry a selection flag that the reply itself never fills.
 */
package com.weltebex.health.bean;

import java.util.List;

/**
 * 商品分类 (goods/goodstype)；select 只在客户端使用
 */
public class HomeClassifyBean {

    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private List<GoodsCateType1Bean> goodsCateType1;
        private List<GoodsCateType2Bean> goodsCateType2;

        public List<GoodsCateType1Bean> getGoodsCateType1() { return goodsCateType1; }
        public List<GoodsCateType2Bean> getGoodsCateType2() { return goodsCateType2; }

        public static class GoodsCateType1Bean {

            private String id;
            private String cate_name;
            /**
             * transient takes the flag out of the object's serialized form, so it is false on any
             * instance rebuilt from serialized data and changes only through setSelect; nothing
             * here clears the other entries when one is set.
             */
            private transient boolean select;

            public String getId() { return id; }
            public String getCate_name() { return cate_name; }
            public boolean getSelect() { return select; }
            public void setSelect(boolean select) { this.select = select; }
        }

        public static class GoodsCateType2Bean {

            /**
             * Second-level groups have a name but no id, so they can only be told apart by
             * position or by name.
             */
            private String cate_name;
            private List<GoodsCateType3Bean> goodsCateType3;

            public String getCate_name() { return cate_name; }
            public List<GoodsCateType3Bean> getGoodsCateType3() { return goodsCateType3; }

            public static class GoodsCateType3Bean {

                private String id;
                private String cate_img;
                private String cate_name;

                public String getId() { return id; }
                public String getCate_img() { return cate_img; }
                public String getCate_name() { return cate_name; }
            }
        }
    }
}
