/*
 * Product search hit with id, name, thumb, type, spec, unit, inventory, real_price and marketprice
 * strings, plus a list of activity entries that each hold only a type.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class SearchProduct {
    private String id;
    /**
     * real_price and marketprice are independent strings that are neither compared nor parsed
     * here, and inventory also stays text.
     */
    private String real_price;
    private String name;
    private String thumb;
    private String type;
    private String spec;
    private String unit;
    private String inventory;
    private String marketprice;
    private List<ActivityListBean> activity_list;

    public String getId() {
        return id;
    }

    public String getReal_price() {
        return real_price;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getType() {
        return type;
    }

    public String getSpec() {
        return spec;
    }

    public String getUnit() {
        return unit;
    }

    public String getInventory() {
        return inventory;
    }

    public String getMarketprice() {
        return marketprice;
    }

    public List<ActivityListBean> getActivity_list() {
        return activity_list;
    }

    /**
     * Has no id, so entries can be told apart only by type.
     */
    public static class ActivityListBean {
        private String type;

        public String getType() {
            return type;
        }
    }
}
