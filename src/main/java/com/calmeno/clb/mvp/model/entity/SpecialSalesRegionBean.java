/*
 * Read-only page data: a cat_list of id and catname pairs, a banner_list of thumbs, and four
 * share_ strings for url, thumb, title and content. Lists and strings are null when unset, so
 * callers must check them before use.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class SpecialSalesRegionBean {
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
     * Wraps a single thumb string, so each banner is one image reference with no link or id.
     */
    public static class BannerListBean {
        private String thumb;

        public String getThumb() {
            return thumb;
        }
    }

    public static class CatListBean {
        private String id;
        private String catname;

        public String getId() {
            return id;
        }

        public String getCatname() {
            return catname;
        }
    }
}
