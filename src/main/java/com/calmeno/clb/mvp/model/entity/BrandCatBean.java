/*
 * Groups three filter lists: brands, categories and pet types. Only brand entries carry a check
 * flag and a setter, so selection state lives on BrandListBean items alone. Category and pettype
 * entries are read-only id and name pairs.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class BrandCatBean {
    /**
     * Each list is null until filled and may be null independently of the others.
     */
    private List<BrandListBean> brand_list;
    private List<CatListBean> cat_list;
    private List<PettypeListBean> pettype_list;

    public List<BrandListBean> getBrand_list() {
        return brand_list;
    }

    public List<CatListBean> getCat_list() {
        return cat_list;
    }

    public List<PettypeListBean> getPettype_list() {
        return pettype_list;
    }

    public static class BrandListBean {
        private String brandid;
        /**
         * A primitive boolean, so it reads false unless set.
         */
        private boolean check;
        private String name;
        private String thumb;

        public String getBrandid() {
            return brandid;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }
    }

    /**
     * Same shape as PettypeListBean, an id and a name, but a separate type, so the two lists
     * cannot be mixed.
     */
    public static class CatListBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Read-only id and name pair; it has no selection flag, unlike brand entries.
     */
    public static class PettypeListBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
