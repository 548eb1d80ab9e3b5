/*
 * Holds a statistics payload as plain data: two top-level totals kept as strings, plus nine lists
 * whose elements are nested bean types. Nothing here computes, sorts or validates. Each getter
 * returns exactly what its setter or a deserializer last stored, and any field never set stays
 * null. The Gson annotation in GiftDataBean shows that instances are filled by Gson. Under Gson's
 * default naming, the other fields are bound by their own snake_case names. Most row beans share a
 * name and stramp pair and add category columns. SalesTopBean and BrandTopBean reduce each entry
 * to a name and a numbers value.
 */
package com.calmeno.clb.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root object of the payload. All eleven fields are independent: no getter reads another field,
 * and no setter changes more than one field, so they can be filled in any order.
 */
public class MarketStatisticsData {

    /**
     * This total is text, not a number, so callers must parse it before doing arithmetic. A
     * missing or non-numeric value reaches them unchanged, for example null or an empty string.
     */
    private String passenger_volume;
    private String order_numbers;
    /**
     * Every list field starts as null and stays null when the payload lacks its key, so callers
     * must null-check before iterating, and separately handle an empty list.
     */
    private List<SalesDataBean> sales_data;
    private List<SalesCostBean> sales_cost;
    private List<SalesNumbersBean> sales_numbers;
    private List<GiftDataBean> gift_data;
    private List<SalesProfitBean> sales_profit;
    private List<DiscountAmountBean> discount_amount;
    private List<SalesTopBean> sales_top;
    private List<BrandTopBean> brand_top;
    /**
     * This list is distinct from the scalar passenger_volume above, even though the names overlap;
     * its elements carry their own passenger_volume per row.
     */
    private List<PassengerVolumeDataBean> passenger_volume_data;

    public String getPassenger_volume() {
        return passenger_volume;
    }

    public void setPassenger_volume(String passenger_volume) {
        this.passenger_volume = passenger_volume;
    }

    public String getOrder_numbers() {
        return order_numbers;
    }

    public void setOrder_numbers(String order_numbers) {
        this.order_numbers = order_numbers;
    }

    public List<SalesDataBean> getSales_data() {
        return sales_data;
    }

    /**
     * The setter keeps the caller's list object itself, so later adds or removes on that list
     * through the caller's reference show up in getSales_data. The same holds for every list
     * setter in this class.
     */
    public void setSales_data(List<SalesDataBean> sales_data) {
        this.sales_data = sales_data;
    }

    public List<SalesCostBean> getSales_cost() {
        return sales_cost;
    }

    public void setSales_cost(List<SalesCostBean> sales_cost) {
        this.sales_cost = sales_cost;
    }

    public List<SalesNumbersBean> getSales_numbers() {
        return sales_numbers;
    }

    public void setSales_numbers(List<SalesNumbersBean> sales_numbers) {
        this.sales_numbers = sales_numbers;
    }

    public List<GiftDataBean> getGift_data() {
        return gift_data;
    }

    public void setGift_data(List<GiftDataBean> gift_data) {
        this.gift_data = gift_data;
    }

    public List<SalesProfitBean> getSales_profit() {
        return sales_profit;
    }

    public void setSales_profit(List<SalesProfitBean> sales_profit) {
        this.sales_profit = sales_profit;
    }

    public List<DiscountAmountBean> getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(List<DiscountAmountBean> discount_amount) {
        this.discount_amount = discount_amount;
    }

    public List<SalesTopBean> getSales_top() {
        return sales_top;
    }

    public void setSales_top(List<SalesTopBean> sales_top) {
        this.sales_top = sales_top;
    }

    public List<BrandTopBean> getBrand_top() {
        return brand_top;
    }

    public void setBrand_top(List<BrandTopBean> brand_top) {
        this.brand_top = brand_top;
    }

    public List<PassengerVolumeDataBean> getPassenger_volume_data() {
        return passenger_volume_data;
    }

    public void setPassenger_volume_data(List<PassengerVolumeDataBean> passenger_volume_data) {
        this.passenger_volume_data = passenger_volume_data;
    }

    /**
     * One row of the sales_data list. name and stramp label the row, and product, service, foster
     * and living hold one text value each for that row.
     */
    public static class SalesDataBean {

        private String name;
        /**
         * stramp is kept as a raw string; no code here parses it, compares it or orders rows by
         * it.
         */
        private String stramp;
        private String product;
        private String service;
        private String foster;
        private String living;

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

        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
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

        public String getLiving() {
            return living;
        }

        public void setLiving(String living) {
            this.living = living;
        }
    }

    /**
     * This bean has only four fields, with no service or foster columns. Code that handles all row
     * beans alike cannot call getService or getFoster on it, and those keys in the payload are
     * ignored for this type.
     */
    public static class SalesCostBean {

        private String name;
        private String stramp;
        private String product;
        private String living;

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
    }

    /**
     * Same six fields as SalesDataBean, though living is declared before foster. Gson matches
     * fields by name, so declaration order has no effect on binding.
     */
    public static class SalesNumbersBean {

        private String name;
        private String stramp;
        private String product;
        private String service;
        private String living;
        private String foster;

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

        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }

        public String getLiving() {
            return living;
        }

        public void setLiving(String living) {
            this.living = living;
        }

        public String getFoster() {
            return foster;
        }

        public void setFoster(String foster) {
            this.foster = foster;
        }
    }


    /**
     * Per-row gift figures stored as cost and numbers pairs for product, service and living. There
     * is no foster column, unlike most sibling beans.
     */
    public static class GiftDataBean {

        private String name;
        private String stramp;
        private String product_cost;
        private String product_numbers;
        private String service_cost;
        private String service_numbers;
        private String living_cost;
        private String living_numbers;
        // The key contains stray log output; it is mapped as-is
        @SerializedName("product_numbe2019-06-05 16:05:01.835 15052-16703/com.calmeno.clb E/print: rs")
        private String productNumberExtra;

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

        public String getProduct_cost() {
            return product_cost;
        }

        public void setProduct_cost(String product_cost) {
            this.product_cost = product_cost;
        }

        public String getProduct_numbers() {
            return product_numbers;
        }

        public void setProduct_numbers(String product_numbers) {
            this.product_numbers = product_numbers;
        }

        public String getService_cost() {
            return service_cost;
        }

        public void setService_cost(String service_cost) {
            this.service_cost = service_cost;
        }

        public String getService_numbers() {
            return service_numbers;
        }

        public void setService_numbers(String service_numbers) {
            this.service_numbers = service_numbers;
        }

        public String getLiving_cost() {
            return living_cost;
        }

        public void setLiving_cost(String living_cost) {
            this.living_cost = living_cost;
        }

        public String getLiving_numbers() {
            return living_numbers;
        }

        public void setLiving_numbers(String living_numbers) {
            this.living_numbers = living_numbers;
        }

        /**
         * The accessor name is kept exactly as declared, and callers must use it verbatim. Gson
         * binds through the field, not this method, so renaming the accessor would not change
         * parsing but would break any caller.
         */
        public String get_$Product_numbe201906051605018351505216703ComRrcClbEPrintRs237() {
            return productNumberExtra;
        }

        public void set_$Product_numbe201906051605018351505216703ComRrcClbEPrintRs237(String productNumberExtra) {
            this.productNumberExtra = productNumberExtra;
        }
    }

    /**
     * Same six-column shape as SalesDataBean, kept as a separate type so that the profit list and
     * the sales list cannot be mixed at compile time.
     */
    public static class SalesProfitBean {

        private String name;
        private String stramp;
        private String product;
        private String service;
        private String foster;
        private String living;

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

        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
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

        public String getLiving() {
            return living;
        }

        public void setLiving(String living) {
            this.living = living;
        }
    }

    /**
     * Again the same six-column shape. The values are text, so a discount such as "-5.00" or
     * "5.00" reaches callers exactly as sent, with no sign rule applied here.
     */
    public static class DiscountAmountBean {

        private String name;
        private String stramp;
        private String product;
        private String service;
        private String foster;
        private String living;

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

        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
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

        public String getLiving() {
            return living;
        }

        public void setLiving(String living) {
            this.living = living;
        }
    }

    /**
     * Each entry pairs a name with a numbers value. The list keeps whatever order the payload had,
     * since nothing here sorts. If ranking matters, sort after parsing numbers, because comparing
     * the text directly puts "9" after "10".
     */
    public static class SalesTopBean {

        private String name;
        private String numbers;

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
    }

    /**
     * Field-for-field identical to SalesTopBean, but a distinct type, so one list cannot be
     * assigned to the other even though the data shape matches.
     */
    public static class BrandTopBean {

        private String name;
        private String numbers;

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
    }

    /**
     * One row of passenger_volume_data, with a label pair plus volume, order count, order amount
     * and a max and min amount, all as text.
     */
    public static class PassengerVolumeDataBean {

        private String name;
        private String stramp;
        /**
         * A per-row value with the same name as the root-level passenger_volume. The two are
         * separate fields on separate objects, and neither is derived from the other.
         */
        private String passenger_volume;
        /**
         * max_amount and min_amount are strings, so comparing them directly is lexicographic: "9"
         * compares greater than "10". Parse both to numbers before checking that min is not above
         * max; nothing here enforces that order.
         */
        private String max_amount;
        private String min_amount;
        private String order_numbers;
        private String order_amount;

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

        /**
         * The accessors are listed in a different order from the fields; order has no effect on
         * behaviour.
         */
        public String getMax_amount() {
            return max_amount;
        }

        public void setMax_amount(String max_amount) {
            this.max_amount = max_amount;
        }

        public String getMin_amount() {
            return min_amount;
        }

        public void setMin_amount(String min_amount) {
            this.min_amount = min_amount;
        }

        public String getPassenger_volume() {
            return passenger_volume;
        }

        public void setPassenger_volume(String passenger_volume) {
            this.passenger_volume = passenger_volume;
        }

        public String getOrder_numbers() {
            return order_numbers;
        }

        public void setOrder_numbers(String order_numbers) {
            this.order_numbers = order_numbers;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }
    }
}
