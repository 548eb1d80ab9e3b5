/*
 * Bundles two lists, CatListBean categories and BannerListBean banners, with four share strings,
 * all read-only through getters. Neither the class nor its nested beans assign any field, so both
 * lists are null rather than empty until filled reflectively. Callers iterating them need a null
 * check.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class NewGoodsRegionBean {
    private List<CatListBean> cat_list;
    private List<BannerListBean> banner_list;
    private String share_url;
    private String share_thumb;
    private String share_title;
    private String share_content;

    public List<CatListBean> getCat_list() {
        return cat_list;
    }

    public List<BannerListBean> getBanner_list() {
        return banner_list;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getShare_thumb() {
        return share_thumb;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_content() {
        return share_content;
    }

    /**
     * Each banner holds a type string next to a url and five separate id strings. This class
     * enforces no link between them, so any of them may be null in a given entry.
     */
    public static class BannerListBean {
        private String thumb;
        private String type;
        private String name;
        private String url;
        private String brandid;
        private String scatid;
        private String bcatid;
        private String pettype;
        private String goodsid;

        public String getThumb() {
            return thumb;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getBrandid() {
            return brandid;
        }

        public String getScatid() {
            return scatid;
        }

        public String getBcatid() {
            return bcatid;
        }

        public String getPettype() {
            return pettype;
        }

        public String getGoodsid() {
            return goodsid;
        }
    }

    /**
     * A minimal id and name pair, both kept as text.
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
}
