/*
 * Flat, read-only statistics record of fifty string fields. They cover passenger volume, order and
 * refund counts, amount ranges, level counts, card fields, revenue and cost for product, service,
 * living and foster, and a set of stock figures. Every field is private with only a getter, so it
 * is filled by reflection, and any field the source leaves out stays null. No figure is computed
 * or cross-checked here; values such as each profit come in as their own strings.
 */
package com.calmeno.clb.mvp.model.entity;

public class SalesAmount {
    private String name;
    private String passenger_volume;
    private String max_amount;
    private String min_amount;
    private String order_numbers;
    private String refund_order_numbers;
    private String discount_amount;
    private String statistics_numbers;
    /**
     * statistics_numbers, statistics_cost, inventory_profit and inventory_loss are separate
     * strings, and none of them is derived from another.
     */
    private String statistics_cost;
    private String inventory_profit;
    private String inventory_loss;
    private String numbers;
    /**
     * start and end bound the period only as raw strings, and no order between them is enforced.
     */
    private String start;
    private String end;
    /**
     * level_1 to level_4 are four separate strings rather than a list, so adding a level means
     * adding a field and a getter.
     */
    private String level_1;
    private String level_2;
    private String level_3;
    private String level_4;
    private String open_card;
    private String back_card;
    private String member;
    private String consumer;
    private String amount;
    private String money;
    private String refund_money;
    /**
     * The foster, living, product and service revenue fields are followed by matching _cost,
     * _numbers and _profit groups below.
     */
    private String foster;
    private String living;
    private String product;
    private String service;
    private String product_cost;
    /**
     * The service cost field is named server_cost, not service_cost, so code that builds names
     * from the service prefix will not find it.
     */
    private String server_cost;
    private String living_cost;
    private String foster_cost;
    private String product_numbers;
    private String service_numbers;
    private String living_numbers;
    private String foster_numbers;
    /**
     * Each _profit value is read as sent. For example, product_profit is not computed as product
     * minus product_cost, so a row with 100 revenue and 60 cost can still carry any profit string.
     */
    private String product_profit;
    private String service_profit;
    private String living_profit;
    private String foster_profit;
    /**
     * The fields from transfer through stock_out are independent strings with no numeric check, so
     * a blank or non-numeric value reaches callers unchanged.
     */
    private String transfer;
    private String break_up;
    private String self_use;
    private String refund_goods;
    private String integral;
    private String scrap;
    private String other;
    private String stock_in;
    private String stock_out;

    public String getName() {
        return name;
    }

    public String getPassenger_volume() {
        return passenger_volume;
    }

    public String getMax_amount() {
        return max_amount;
    }

    public String getMin_amount() {
        return min_amount;
    }

    public String getOrder_numbers() {
        return order_numbers;
    }

    public String getRefund_order_numbers() {
        return refund_order_numbers;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }

    public String getStatistics_numbers() {
        return statistics_numbers;
    }

    public String getStatistics_cost() {
        return statistics_cost;
    }

    public String getInventory_profit() {
        return inventory_profit;
    }

    public String getInventory_loss() {
        return inventory_loss;
    }

    public String getNumbers() {
        return numbers;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public String getLevel_1() {
        return level_1;
    }

    public String getLevel_2() {
        return level_2;
    }

    public String getLevel_3() {
        return level_3;
    }

    public String getLevel_4() {
        return level_4;
    }

    public String getOpen_card() {
        return open_card;
    }

    public String getBack_card() {
        return back_card;
    }

    public String getMember() {
        return member;
    }

    public String getConsumer() {
        return consumer;
    }

    public String getAmount() {
        return amount;
    }

    public String getMoney() {
        return money;
    }

    public String getRefund_money() {
        return refund_money;
    }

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

    public String getProduct_cost() {
        return product_cost;
    }

    public String getServer_cost() {
        return server_cost;
    }

    public String getLiving_cost() {
        return living_cost;
    }

    public String getFoster_cost() {
        return foster_cost;
    }

    public String getProduct_numbers() {
        return product_numbers;
    }

    public String getService_numbers() {
        return service_numbers;
    }

    public String getLiving_numbers() {
        return living_numbers;
    }

    public String getFoster_numbers() {
        return foster_numbers;
    }

    public String getProduct_profit() {
        return product_profit;
    }

    public String getService_profit() {
        return service_profit;
    }

    public String getLiving_profit() {
        return living_profit;
    }

    public String getFoster_profit() {
        return foster_profit;
    }

    public String getTransfer() {
        return transfer;
    }

    public String getBreak_up() {
        return break_up;
    }

    public String getSelf_use() {
        return self_use;
    }

    public String getRefund_goods() {
        return refund_goods;
    }

    public String getIntegral() {
        return integral;
    }

    public String getScrap() {
        return scrap;
    }

    public String getOther() {
        return other;
    }

    public String getStock_in() {
        return stock_in;
    }

    public String getStock_out() {
        return stock_out;
    }
}
