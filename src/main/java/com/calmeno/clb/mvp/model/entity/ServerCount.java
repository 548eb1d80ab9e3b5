/*
 * Wraps a list of per-service chart entries, each a name with a total string, behind getters and
 * setters; the list is null until setChartservice runs.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class ServerCount {

    @Override
    public String toString() {
        return "ServerCount{" +
                "chartservice=" + chartservice +
                '}';
    }

    /**
     * name : 服务1
     * total : 12
     */
    private List<ChartserviceBean> chartservice;

    public List<ChartserviceBean> getChartservice() {
        return chartservice;
    }

    public void setChartservice(List<ChartserviceBean> chartservice) {
        this.chartservice = chartservice;
    }

    /**
     * Static, so entries can be built without an enclosing ServerCount.
     */
    public static class ChartserviceBean {
        private String name;
        /**
         * total is a string even when it holds a count like the sample 12, so sum totals only
         * after parsing, e.g. "12" and "8" give 20.
         */
        private String total;

        @Override
        public String toString() {
            return "ChartserviceBean{" +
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
