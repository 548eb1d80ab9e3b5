/*
 * Holds four scalar Strings and fourteen lists that all share one row type, SupplierDataBean, so
 * every list has the same shape: numbers, profit, name and amount. Several lists come in top and
 * low pairs, such as join_top with join_low and decrease_top with decrease_low, but nothing here
 * sorts, limits or relates the two halves. The class only stores and returns what it is given, and
 * every list is null until set.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class MobileRemovalstatistics {

    /**
     * inventory and inventory_amount are plain text. visitor_amount and member_amount, declared
     * further down, are the other two scalars.
     */
    private String inventory;
    private String inventory_amount;
    /**
     * Because all fourteen lists use SupplierDataBean, the compiler accepts a list built for one
     * field in any other setter. Only the field it is stored in says which data it holds.
     */
    private List<SupplierDataBean> join_top;
    private List<SupplierDataBean> join_low;
    private List<SupplierDataBean> brand_data;
    private List<SupplierDataBean> category_data;
    private List<SupplierDataBean> supplier_data;
    private List<SupplierDataBean> sales_top_product;
    private List<SupplierDataBean> sales_low_product;
    private List<SupplierDataBean> server_type_data;
    private List<SupplierDataBean> sales_top_service;
    private List<SupplierDataBean> sales_low_service;
    private List<SupplierDataBean> living_sales_top;
    private List<SupplierDataBean> living_sales_low;
    private List<SupplierDataBean> decrease_top;
    private List<SupplierDataBean> decrease_low;

    /**
     * Declared after the lists but otherwise the same as inventory and inventory_amount: Strings
     * that stay null until set.
     */
    private String visitor_amount;
    private String member_amount;

    /**
     * Getters return the stored list itself, so sorting or trimming the result in place changes
     * this object's state too.
     */
    public List<SupplierDataBean> getDecrease_low() {
        return decrease_low;
    }

    /**
     * Setters keep the given reference without copying; null is accepted and simply clears the
     * list.
     */
    public void setDecrease_low(List<SupplierDataBean> decrease_low) {
        this.decrease_low = decrease_low;
    }

    public List<SupplierDataBean> getDecrease_top() {
        return decrease_top;
    }

    public void setDecrease_top(List<SupplierDataBean> decrease_top) {
        this.decrease_top = decrease_top;
    }

    public String getMember_amount() {
        return member_amount;
    }

    public void setMember_amount(String member_amount) {
        this.member_amount = member_amount;
    }

    public String getVisitor_amount() {
        return visitor_amount;
    }

    public void setVisitor_amount(String visitor_amount) {
        this.visitor_amount = visitor_amount;
    }

    public List<SupplierDataBean> getLiving_sales_top() {
        return living_sales_top;
    }

    public void setLiving_sales_top(List<SupplierDataBean> living_sales_top) {
        this.living_sales_top = living_sales_top;
    }

    public List<SupplierDataBean> getLiving_sales_low() {
        return living_sales_low;
    }

    public void setLiving_sales_low(List<SupplierDataBean> living_sales_low) {
        this.living_sales_low = living_sales_low;
    }

    public List<SupplierDataBean> getSales_top_service() {
        return sales_top_service;
    }

    public void setSales_top_service(List<SupplierDataBean> sales_top_service) {
        this.sales_top_service = sales_top_service;
    }

    public List<SupplierDataBean> getSales_low_service() {
        return sales_low_service;
    }

    public void setSales_low_service(List<SupplierDataBean> sales_low_service) {
        this.sales_low_service = sales_low_service;
    }

    public List<SupplierDataBean> getServer_type_data() {
        return server_type_data;
    }

    public void setServer_type_data(List<SupplierDataBean> server_type_data) {
        this.server_type_data = server_type_data;
    }

    public List<SupplierDataBean> getSales_top_product() {
        return sales_top_product;
    }

    public void setSales_top_product(List<SupplierDataBean> sales_top_product) {
        this.sales_top_product = sales_top_product;
    }

    public List<SupplierDataBean> getSales_low_product() {
        return sales_low_product;
    }

    public void setSales_low_product(List<SupplierDataBean> sales_low_product) {
        this.sales_low_product = sales_low_product;
    }

    public String getInventory() {
        return inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public String getInventory_amount() {
        return inventory_amount;
    }

    public void setInventory_amount(String inventory_amount) {
        this.inventory_amount = inventory_amount;
    }

    public List<SupplierDataBean> getJoin_top() {
        return join_top;
    }

    public void setJoin_top(List<SupplierDataBean> join_top) {
        this.join_top = join_top;
    }

    public List<SupplierDataBean> getJoin_low() {
        return join_low;
    }

    public void setJoin_low(List<SupplierDataBean> join_low) {
        this.join_low = join_low;
    }

    public List<SupplierDataBean> getBrand_data() {
        return brand_data;
    }

    public void setBrand_data(List<SupplierDataBean> brand_data) {
        this.brand_data = brand_data;
    }

    public List<SupplierDataBean> getCategory_data() {
        return category_data;
    }

    public void setCategory_data(List<SupplierDataBean> category_data) {
        this.category_data = category_data;
    }

    public List<SupplierDataBean> getSupplier_data() {
        return supplier_data;
    }

    public void setSupplier_data(List<SupplierDataBean> supplier_data) {
        this.supplier_data = supplier_data;
    }

    /**
     * Shared row type for every list here. Only profit and amount start as ""; numbers and name
     * start as null.
     */
    public static class SupplierDataBean {
        private String numbers;
        /**
         * With the empty-string default, getProfit returns non-null on a fresh row.
         * setProfit(null) still stores null, so the default holds only until a setter overwrites
         * it.
         */
        private String profit = "";
        /**
         * name and numbers have no initializer, so a row with only profit or amount set returns
         * null for both.
         */
        private String name;
        private String amount = "";

        public String getProfit() {
            return profit;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNumbers() {
            return numbers;
        }

        public void setNumbers(String numbers) {
            this.numbers = numbers;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
