/*
 * Read-only sales summary made of six nested beans: numbers, amount, cost, commision and profit,
 * each split by category, plus an extra bean with an overall total and order count. Every value is
 * a string, and each nested bean is null when absent, so callers check the outer getter before
 * reading inside it.
 */
package com.calmeno.clb.mvp.model.entity;

public class MobileSales {
    private SalesNumbersBean sales_numbers;
    private SalesAmountBean sales_amount;
    private SalesCostBean sales_cost;
    private SalesCommisionBean sales_commision;
    private SalesProfitBean sales_profit;
    /**
     * ExtraBean's total is stored as given; nothing here sums the per-category amounts to produce
     * or check it.
     */
    private ExtraBean extra;

    public SalesNumbersBean getSales_numbers() {
        return sales_numbers;
    }

    public SalesAmountBean getSales_amount() {
        return sales_amount;
    }

    public SalesCostBean getSales_cost() {
        return sales_cost;
    }

    public SalesCommisionBean getSales_commision() {
        return sales_commision;
    }

    public SalesProfitBean getSales_profit() {
        return sales_profit;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public static class ExtraBean {
        private String total;
        private String order_numbers;

        public String getTotal() {
            return total;
        }

        public String getOrder_numbers() {
            return order_numbers;
        }
    }

    /**
     * SalesAmountBean, SalesCommisionBean, SalesNumbersBean and SalesProfitBean all hold foster,
     * living, product and service strings, yet they are distinct types and cannot be used in place
     * of one another.
     */
    public static class SalesAmountBean {
        private String foster;
        private String living;
        private String product;
        private String service;

        public String getFoster() {
            return foster;
        }

        public String getLiving() {
            return living;
        }

        public String getProduct() {
            return product;
        }

        public String getService() {
            return service;
        }
    }

    public static class SalesCommisionBean {
        private String foster;
        private String living;
        private String product;
        private String service;

        public String getFoster() {
            return foster;
        }

        public String getLiving() {
            return living;
        }

        public String getProduct() {
            return product;
        }

        public String getService() {
            return service;
        }
    }

    /**
     * SalesCostBean has only living, product and foster with no service field, so code looping
     * over the four categories must treat cost differently.
     */
    public static class SalesCostBean {
        private String living;
        private String product;
        private String foster;

        public String getLiving() {
            return living;
        }

        public String getProduct() {
            return product;
        }

        public String getFoster() {
            return foster;
        }
    }

    public static class SalesNumbersBean {
        private String foster;
        private String living;
        private String product;
        private String service;

        public String getFoster() {
            return foster;
        }

        public String getLiving() {
            return living;
        }

        public String getProduct() {
            return product;
        }

        public String getService() {
            return service;
        }
    }

    /**
     * Profit is stored as given; nothing here derives it from amount, cost and commision or checks
     * that they agree.
     */
    public static class SalesProfitBean {
        private String foster;
        private String living;
        private String product;
        private String service;

        public String getFoster() {
            return foster;
        }

        public String getLiving() {
            return living;
        }

        public String getProduct() {
            return product;
        }

        public String getService() {
            return service;
        }
    }
}
