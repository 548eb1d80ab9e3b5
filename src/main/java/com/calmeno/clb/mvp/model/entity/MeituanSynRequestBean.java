/*
 * Write-only request shape: a food code plus a list of SkusBean entries, set through setters with
 * no getters.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class MeituanSynRequestBean {
    private String app_food_code;
    private List<SkusBean> skus;

    public void setApp_food_code(String app_food_code) {
        this.app_food_code = app_food_code;
    }

    public void setSkus(List<SkusBean> skus) {
        this.skus = skus;
    }

    public static class SkusBean {
        private String sku_id;
        private String stock;

        public SkusBean() {
        }

        /**
         * Stores both values as given, so a stock of "5" stays the text "5"; the no-arg
         * constructor leaves both null.
         */
        public SkusBean(String sku_id, String stock) {
            this.sku_id = sku_id;
            this.stock = stock;
        }
    }
}
