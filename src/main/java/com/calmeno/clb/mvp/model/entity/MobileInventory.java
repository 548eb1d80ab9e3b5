/*
 * Read-only inventory summary split into five nested beans: stock_in and stock_out pairs for
 * numbers and cost, and living and product pairs for cost, sum and amount. Each nested bean is
 * null when absent, so callers check the outer getter before reading its fields, and every value
 * inside is a string.
 */
package com.calmeno.clb.mvp.model.entity;

public class MobileInventory {
    private InventoryNumbersBean inventory_numbers;
    private InventoryCostBean inventory_cost;
    private InventorySumBean inventory_sum;
    private StockCostBean stock_cost;
    private InventoryAmountBean inventory_amount;

    public InventoryNumbersBean getInventory_numbers() {
        return inventory_numbers;
    }

    public InventoryCostBean getInventory_cost() {
        return inventory_cost;
    }

    public InventorySumBean getInventory_sum() {
        return inventory_sum;
    }

    public StockCostBean getStock_cost() {
        return stock_cost;
    }

    public InventoryAmountBean getInventory_amount() {
        return inventory_amount;
    }

    /**
     * InventoryAmountBean, InventoryCostBean and InventorySumBean hold the same two string fields
     * but are distinct types, so one cannot stand in for another without copying.
     */
    public static class InventoryAmountBean {
        private String product;
        private String living;

        public String getProduct() {
            return product;
        }

        public String getLiving() {
            return living;
        }
    }

    public static class InventoryCostBean {
        private String living;
        private String product;

        public String getLiving() {
            return living;
        }

        public String getProduct() {
            return product;
        }
    }

    /**
     * InventoryNumbersBean and StockCostBean likewise both hold stock_in and stock_out as strings
     * yet are separate, unrelated classes.
     */
    public static class InventoryNumbersBean {
        private String stock_in;
        private String stock_out;

        public String getStock_in() {
            return stock_in;
        }

        public String getStock_out() {
            return stock_out;
        }
    }

    public static class InventorySumBean {
        private String living;
        private String product;

        public String getLiving() {
            return living;
        }

        public String getProduct() {
            return product;
        }
    }

    public static class StockCostBean {
        private String stock_in;
        private String stock_out;

        public String getStock_in() {
            return stock_in;
        }

        public String getStock_out() {
            return stock_out;
        }
    }
}
