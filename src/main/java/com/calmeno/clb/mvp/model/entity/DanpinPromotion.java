/*
 * Holds one promoted item with name, thumb, real_price and marketprice as text, plus a list of
 * activity entries that each carry only a type.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class DanpinPromotion {
    private String id;
    private String type;
    private String thumb;
    private String name;
    /**
     * Null rather than empty when no activities were filled, so check before iterating.
     */
    private List<ActivityBean> activity;
    /**
     * real_price and marketprice are both kept; no discount is computed here.
     */
    private String real_price;
    private String marketprice;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getThumb() {
        return thumb;
    }

    public String getName() {
        return name;
    }

    public List<ActivityBean> getActivity() {
        return activity;
    }

    public String getReal_price() {
        return real_price;
    }

    public String getMarketprice() {
        return marketprice;
    }

    public static class ActivityBean {
        private String type;

        public String getType() {
            return type;
        }
    }
}
