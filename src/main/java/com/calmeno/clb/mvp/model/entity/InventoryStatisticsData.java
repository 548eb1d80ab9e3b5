/*
 * Groups one set of inventory statistics: four summary strings followed by six lists, each typed
 * by its own nested static bean. The nested beans are plain string holders with getters and
 * setters, and they share no state with the outer object or with each other. Each list is stored
 * and returned by reference. An unset list therefore reads back as null, and a caller that changes
 * a returned list changes the list held here. Numeric values are text throughout, so callers must
 * parse them.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class InventoryStatisticsData {

    /**
     * The four summary values are strings, so a value like "12.50" must be parsed before any sum
     * or comparison. A null means the value was never set.
     */
    private String inventory_numbers;
    private String inventory_cost;
    private String advance_amount;
    private String inventory_today;
    /**
     * Each list is independent: setting one leaves the others untouched. Nothing checks that the
     * in and out lists cover the same name or stramp values.
     */
    private List<StockInTopBean> stock_in_top;
    private List<StockOutTopBean> stock_out_top;
    private List<StockDataBean> stock_data;
    private List<StockInDataBean> stock_in_data;
    private List<StockOutDataBean> stock_out_data;
    private List<InventoryLossProfitBean> inventory_loss_profit;

    public String getInventory_numbers() {
        return inventory_numbers;
    }

    public void setInventory_numbers(String inventory_numbers) {
        this.inventory_numbers = inventory_numbers;
    }

    public String getInventory_cost() {
        return inventory_cost;
    }

    public void setInventory_cost(String inventory_cost) {
        this.inventory_cost = inventory_cost;
    }

    public String getAdvance_amount() {
        return advance_amount;
    }

    public void setAdvance_amount(String advance_amount) {
        this.advance_amount = advance_amount;
    }

    public String getInventory_today() {
        return inventory_today;
    }

    public void setInventory_today(String inventory_today) {
        this.inventory_today = inventory_today;
    }

    public List<StockInTopBean> getStock_in_top() {
        return stock_in_top;
    }

    /**
     * Each setter keeps the list it is given rather than a copy. Passing null clears the field,
     * and a later getter then returns null.
     */
    public void setStock_in_top(List<StockInTopBean> stock_in_top) {
        this.stock_in_top = stock_in_top;
    }

    public List<StockOutTopBean> getStock_out_top() {
        return stock_out_top;
    }

    public void setStock_out_top(List<StockOutTopBean> stock_out_top) {
        this.stock_out_top = stock_out_top;
    }

    public List<StockDataBean> getStock_data() {
        return stock_data;
    }

    public void setStock_data(List<StockDataBean> stock_data) {
        this.stock_data = stock_data;
    }

    public List<StockInDataBean> getStock_in_data() {
        return stock_in_data;
    }

    public void setStock_in_data(List<StockInDataBean> stock_in_data) {
        this.stock_in_data = stock_in_data;
    }

    public List<StockOutDataBean> getStock_out_data() {
        return stock_out_data;
    }

    public void setStock_out_data(List<StockOutDataBean> stock_out_data) {
        this.stock_out_data = stock_out_data;
    }

    public List<InventoryLossProfitBean> getInventory_loss_profit() {
        return inventory_loss_profit;
    }

    public void setInventory_loss_profit(List<InventoryLossProfitBean> inventory_loss_profit) {
        this.inventory_loss_profit = inventory_loss_profit;
    }

    /**
     * Holds a productid, a name and a numbers string for one entry. It has the same three fields
     * as StockOutTopBean but is a separate type, so one cannot be used where the other is
     * expected.
     */
    public static class StockInTopBean {

        private String numbers;
        private String name;
        private String productid;

        public String getProductid() {
            return productid;
        }

        public void setProductid(String productid) {
            this.productid = productid;
        }

        public String getNumbers() {
            return numbers;
        }

        public void setNumbers(String numbers) {
            this.numbers = numbers;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class StockOutTopBean {

        private String numbers;
        private String name;
        private String productid;

        public String getProductid() {
            return productid;
        }

        public void setProductid(String productid) {
            this.productid = productid;
        }

        public String getNumbers() {
            return numbers;
        }

        public void setNumbers(String numbers) {
            this.numbers = numbers;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Pairs a name and a stramp with stock_in and stock_out strings. Nothing here computes a
     * difference or balance between the two.
     */
    public static class StockDataBean {

        private String name;
        private String stramp;
        private String stock_in;
        private String stock_out;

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

        public String getStock_in() {
            return stock_in;
        }

        public void setStock_in(String stock_in) {
            this.stock_in = stock_in;
        }

        public String getStock_out() {
            return stock_out;
        }

        public void setStock_out(String stock_out) {
            this.stock_out = stock_out;
        }
    }

    /**
     * Adds amount and numbers to the same name and stramp pair. Both are strings, and neither is
     * derived from the other.
     */
    public static class StockInDataBean {

        private String amount;
        private String numbers;
        private String name;
        private String stramp;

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

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getNumbers() {
            return numbers;
        }

        public void setNumbers(String numbers) {
            this.numbers = numbers;
        }
    }

    /**
     * Holds a name and a stramp plus eight further string fields. Only scrap and other get a
     * starting value; the remaining six start as null.
     */
    public static class StockOutDataBean {

        private String break_up;
        private String name;
        private String stramp;
        private String self_use;
        private String inventory_loss;
        private String refund_goods;
        private String integral;
        private String transfer;
        private String scrap; //报损
        private String other; //其他

        public String getScrap() {
            return scrap;
        }

        /**
         * setScrap accepts any value, including null. Storing null overwrites the "0" default set
         * in the initializer below.
         */
        public void setScrap(String scrap) {
            this.scrap = scrap;
        }

        public String getOther() {
            return other;
        }

        public void setOther(String other) {
            this.other = other;
        }

        {
            // This instance initializer runs on every construction, so each new StockOutDataBean
            // starts with scrap and other at "0" rather than null. Code reading these two can rely
            // on non-null text unless a setter has since stored null. Because the fields have no
            // initializers of their own, the block's position after their declarations does not
            // matter.
            scrap = "0";
            other = "0";
        }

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

        public String getTransfer() {
            return transfer;
        }

        public void setTransfer(String transfer) {
            this.transfer = transfer;
        }

        public String getBreak_up() {
            return break_up;
        }

        public void setBreak_up(String break_up) {
            this.break_up = break_up;
        }

        public String getSelf_use() {
            return self_use;
        }

        public void setSelf_use(String self_use) {
            this.self_use = self_use;
        }

        public String getInventory_loss() {
            return inventory_loss;
        }

        public void setInventory_loss(String inventory_loss) {
            this.inventory_loss = inventory_loss;
        }

        public String getRefund_goods() {
            return refund_goods;
        }

        public void setRefund_goods(String refund_goods) {
            this.refund_goods = refund_goods;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }
    }

    /**
     * Keeps loss and profit as separate strings for one name and stramp. Neither is computed from
     * the other, so a caller wanting a net figure must parse both and subtract.
     */
    public static class InventoryLossProfitBean {

        private String loss;
        private String name;
        private String profit;
        private String stramp;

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

        public String getLoss() {
            return loss;
        }

        public void setLoss(String loss) {
            this.loss = loss;
        }

        public String getProfit() {
            return profit;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }
    }
}
