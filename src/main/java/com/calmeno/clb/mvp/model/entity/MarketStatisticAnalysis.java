/*
 * Market statistics grouped by measure: profit, sales, numbers and cost, each a bean with the same
 * four string fields for product, service, living and foster. Reading one category across measures
 * means calling the same getter on each bean; for example getProfit().getService() and
 * getCost().getService() give the service profit and service cost. Any of the four beans is null
 * until filled from outside.
 */
package com.calmeno.clb.mvp.model.entity;

public class MarketStatisticAnalysis {
    private ProfitBean profit;
    private SalesBean sales;
    private NumbersBean numbers;
    private CostBean cost;

    public ProfitBean getProfit() {
        return profit;
    }

    public SalesBean getSales() {
        return sales;
    }

    public NumbersBean getNumbers() {
        return numbers;
    }

    public CostBean getCost() {
        return cost;
    }

    /**
     * Cost per category; the values are strings, so totals across categories need parsing first.
     */
    public static class CostBean {
        private String product;
        private String service;
        private String living;
        private String foster;

        public String getProduct() {
            return product;
        }

        public String getService() {
            return service;
        }

        public String getLiving() {
            return living;
        }

        public String getFoster() {
            return foster;
        }
    }

    /**
     * Count per category, held as strings like the other measures.
     */
    public static class NumbersBean {
        private String product;
        private String service;
        private String living;
        private String foster;

        public String getProduct() {
            return product;
        }

        public String getService() {
            return service;
        }

        public String getLiving() {
            return living;
        }

        public String getFoster() {
            return foster;
        }
    }

    /**
     * Profit per category; the same four fields as the other beans, in a separate class.
     */
    public static class ProfitBean {
        private String product;
        private String service;
        private String living;
        private String foster;

        public String getProduct() {
            return product;
        }

        public String getService() {
            return service;
        }

        public String getLiving() {
            return living;
        }

        public String getFoster() {
            return foster;
        }
    }

    /**
     * Sales per category; no parsing or validation happens here.
     */
    public static class SalesBean {
        private String product;
        private String service;
        private String living;
        private String foster;

        public String getProduct() {
            return product;
        }

        public String getService() {
            return service;
        }

        public String getLiving() {
            return living;
        }

        public String getFoster() {
            return foster;
        }
    }
}
