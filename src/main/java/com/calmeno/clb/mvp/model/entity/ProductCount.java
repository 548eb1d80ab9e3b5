/*
 * Holds four lists of name and total pairs, one list per field, for chart data; each entry is a
 * CharttypeBean. The object is plain mutable state filled through setters and computes nothing.
 * Any list stays null until it is set.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class ProductCount {

    /**
     * Getters return these lists and setters store them by reference, so a caller that edits a
     * returned list changes this object too.
     */
    private List<CharttypeBean> charttype;
    private List<CharttypeBean> chartbrand;
    private List<CharttypeBean> chartsupplier;
    private List<CharttypeBean> chartpettype;

    @Override
    public String toString() {
        // Relies on List.toString, which calls CharttypeBean.toString for each entry; an unset
        // list prints as null.
        return "ProductCount{" +
                "charttype=" + charttype +
                ", chartbrand=" + chartbrand +
                ", chartsupplier=" + chartsupplier +
                ", chartpettype=" + chartpettype +
                '}';
    }

    public List<CharttypeBean> getCharttype() {
        return charttype;
    }

    public void setCharttype(List<CharttypeBean> charttype) {
        this.charttype = charttype;
    }

    public List<CharttypeBean> getChartbrand() {
        return chartbrand;
    }

    public void setChartbrand(List<CharttypeBean> chartbrand) {
        this.chartbrand = chartbrand;
    }

    public List<CharttypeBean> getChartsupplier() {
        return chartsupplier;
    }

    public void setChartsupplier(List<CharttypeBean> chartsupplier) {
        this.chartsupplier = chartsupplier;
    }

    public List<CharttypeBean> getChartpettype() {
        return chartpettype;
    }

    public void setChartpettype(List<CharttypeBean> chartpettype) {
        this.chartpettype = chartpettype;
    }

    /**
     * Static nested, so an entry can be built without a ProductCount instance.
     */
    public static class CharttypeBean {
        /**
         * name : 保健品
         * total : 3.00
         */

        private String name;
        /**
         * total is text, as in the sample 3.00, so it must be parsed before summing or charting;
         * nothing here checks that it is numeric.
         */
        private String total;

        @Override
        public String toString() {
            return "CharttypeBean{" +
                    "name='" + name + '\'' +
                    ", total='" + total + '\'' +
                    '}';
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }
}
