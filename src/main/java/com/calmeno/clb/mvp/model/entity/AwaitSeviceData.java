/*
 * Pairs a person's mid, phone and name with a list of order entries, each holding an id, name,
 * type and price_name string.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class AwaitSeviceData {
    /**
     * Null until filled; a null list and an empty list are separate cases, and callers that
     * iterate it must handle both.
     */
    private List<OrderBean> order;
    private String mid;
    private String phone;
    private String name;

    public List<OrderBean> getOrder() {
        return order;
    }

    public String getMid() {
        return mid;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public static class OrderBean {
        private String id;
        private String name;
        private String type;
        private String price_name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getPrice_name() {
            return price_name;
        }
    }
}
