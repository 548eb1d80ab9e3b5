/*
 * Groups two lists from one result: MyPriceBean entries, each with a URL, step number and name,
 * and RecommendListBean entries, each with a shop name and licence. Neither the lists nor any
 * field is assigned here, so a list reads as null, not empty, when never filled.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class MyAward {
    private List<MyPriceBean> my_price;
    private List<RecommendListBean> recommend_list;

    public List<MyPriceBean> getMy_price() {
        return my_price;
    }

    public List<RecommendListBean> getRecommend_list() {
        return recommend_list;
    }

    public static class MyPriceBean {
        private String url;
        /**
         * The step number is text, so sorting or comparing steps numerically needs parsing by the
         * caller.
         */
        private String step_num;
        private String name;

        public String getUrl() {
            return url;
        }

        public String getStep_num() {
            return step_num;
        }

        public String getName() {
            return name;
        }
    }

    public static class RecommendListBean {
        private String shopname;
        private String licence;

        public String getShopname() {
            return shopname;
        }

        public String getLicence() {
            return licence;
        }
    }
}
