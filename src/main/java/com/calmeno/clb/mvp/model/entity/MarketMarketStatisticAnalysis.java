/*
 * Groups one named statistics entry with five breakdowns: sales profit, amount, numbers, cost and
 * commission. Each breakdown is its own nested class with the same four String fields, product,
 * living, service and foster, so a caller picks the measure first and then the category, for
 * example getSales_cost().getService(). All figures are Strings and need parsing before any
 * arithmetic. A breakdown that was never set is null, so it must be checked before its fields are
 * read. None of these classes implements Serializable.
 */
package com.calmeno.clb.mvp.model.entity;

public class MarketMarketStatisticAnalysis {

    private String name;
    /**
     * Kept as given; neither name nor stramp is parsed or checked here.
     */
    private String stramp;
    /**
     * The five breakdowns start null, and each setter stores the reference passed in, so later
     * changes to that object show through this entry.
     */
    private SalesProfitBean sales_profit;
    private SalesAmountBean sales_amount;
    private SalesNumbersBean sales_numbers;
    private SalesCostBean sales_cost;
    private SalesCommisionBean sales_commision;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStramp() {
        return stramp;
    }

    public void setStramp(String stramp) {
        this.stramp = stramp;
    }

    public SalesProfitBean getSales_profit() {
        return sales_profit;
    }

    public void setSales_profit(SalesProfitBean sales_profit) {
        this.sales_profit = sales_profit;
    }

    public SalesAmountBean getSales_amount() {
        return sales_amount;
    }

    public void setSales_amount(SalesAmountBean sales_amount) {
        this.sales_amount = sales_amount;
    }

    public SalesNumbersBean getSales_numbers() {
        return sales_numbers;
    }

    public void setSales_numbers(SalesNumbersBean sales_numbers) {
        this.sales_numbers = sales_numbers;
    }

    public SalesCostBean getSales_cost() {
        return sales_cost;
    }

    public void setSales_cost(SalesCostBean sales_cost) {
        this.sales_cost = sales_cost;
    }

    public SalesCommisionBean getSales_commision() {
        return sales_commision;
    }

    public void setSales_commision(SalesCommisionBean sales_commision) {
        this.sales_commision = sales_commision;
    }

    /**
     * The five nested classes are the same shape but distinct types, so a SalesProfitBean cannot
     * be passed where a SalesAmountBean is expected, and any change to the field set must be
     * repeated in all five.
     */
    public static class SalesProfitBean {

        /**
         * No total across product, living, service and foster is computed; a caller needing one
         * must parse and add the four, e.g. "10" and "5.5" for product and service give 15.5 if
         * the others are "0".
         */
        private String product;
        private String living;
        private String service;
        private String foster;

        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public String getLiving() {
            return living;
        }

        public void setLiving(String living) {
            this.living = living;
        }

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }

        public String getFoster() {
            return foster;
        }

        public void setFoster(String foster) {
            this.foster = foster;
        }
    }

    /**
     * Same four fields as SalesProfitBean, read through getSales_amount.
     */
    public static class SalesAmountBean {

        private String product;
        private String living;
        private String service;
        private String foster;

        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public String getLiving() {
            return living;
        }

        public void setLiving(String living) {
            this.living = living;
        }

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }

        public String getFoster() {
            return foster;
        }

        public void setFoster(String foster) {
            this.foster = foster;
        }
    }

    /**
     * Same four fields again; values are counts but still held as text.
     */
    public static class SalesNumbersBean {

        private String product;
        private String living;
        private String service;
        private String foster;

        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public String getLiving() {
            return living;
        }

        public void setLiving(String living) {
            this.living = living;
        }

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }

        public String getFoster() {
            return foster;
        }

        public void setFoster(String foster) {
            this.foster = foster;
        }
    }

    /**
     * Same four fields, read through getSales_cost.
     */
    public static class SalesCostBean {

        private String product;
        private String living;
        private String service;
        private String foster;

        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public String getLiving() {
            return living;
        }

        public void setLiving(String living) {
            this.living = living;
        }

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }

        public String getFoster() {
            return foster;
        }

        public void setFoster(String foster) {
            this.foster = foster;
        }
    }

    /**
     * Same four fields, read through getSales_commision, which keeps that spelling in its name.
     */
    public static class SalesCommisionBean {

        private String product;
        private String living;
        private String service;
        private String foster;

        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public String getLiving() {
            return living;
        }

        public void setLiving(String living) {
            this.living = living;
        }

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }

        public String getFoster() {
            return foster;
        }

        public void setFoster(String foster) {
            this.foster = foster;
        }
    }
}
