/*
 * Holds a total string and a list of ListsBean rows, each with a name, numbers and p_price string;
 * all are read-only, and total is stored as given, not computed from the rows.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class GiveStatistics {
    private String total;
    private List<ListsBean> lists;

    public String getTotal() {
        return total;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public static class ListsBean {
        private String name;
        private String numbers;
        private String p_price;

        public String getName() {
            return name;
        }

        public String getNumbers() {
            return numbers;
        }

        public String getP_price() {
            return p_price;
        }
    }
}
