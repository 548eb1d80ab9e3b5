/*
 * Read-only record of name, thumb, real_price and id strings plus a list of ActivityListBean
 * entries, each carrying only a type string.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class NewStoreRecGoodsEntity {
    private String name;
    private String thumb;
    private String real_price;
    /**
     * The list defaults to null, so getActivity_list can return null rather than an empty list and
     * callers guard before iterating.
     */
    private List<ActivityListBean> activity_list;
    private String id;

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getReal_price() {
        return real_price;
    }

    public List<ActivityListBean> getActivity_list() {
        return activity_list;
    }

    public String getId() {
        return id;
    }

    public static class ActivityListBean {
        private String type;

        public String getType() {
            return type;
        }
    }
}
