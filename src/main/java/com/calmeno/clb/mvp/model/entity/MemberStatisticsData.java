/*
 * Holds one statistics payload as plain mutable state: five scalar summary values, one
 * MemberSalesDataBean breakdown and seven lists, each list using its own nested row type. Every
 * value, counts and amounts included, is stored as a String, and nothing here parses, validates or
 * computes. Callers fill the object through the setters and read it back through the getters. No
 * constructor sets anything, so each reference stays null until its setter runs. The nested types
 * are static, so rows can be built without an outer instance.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class MemberStatisticsData {
    /**
     * The five summary fields here keep their text exactly as set, so a caller that needs to add
     * or compare them must parse them itself. An unset one is null, not "0".
     */
    private String member_numbers;
    private String card_numbers;
    private String card_amount;
    private String card_count;
    private String customer_flow;
    /**
     * This is a single object, not a list: one breakdown into service, product, living and foster
     * for the whole payload.
     */
    private MemberSalesDataBean member_sales_data;
    /**
     * Each list below holds a different nested row type, so rows cannot move between lists without
     * copying their fields into the other type.
     */
    private List<MemberAddBean> member_add;
    private List<CardDataBean> card_data;
    private List<RechargeDataBean> recharge_data;
    private List<PassengerVolumeBean> passenger_volume;
    private List<MemberActiveBean> member_active;
    private List<ProductTopBean> product_top;
    private List<BrandTopBean> brand_top;

    public String getMember_numbers() {
        return member_numbers;
    }

    public void setMember_numbers(String member_numbers) {
        this.member_numbers = member_numbers;
    }

    public String getCard_numbers() {
        return card_numbers;
    }

    public void setCard_numbers(String card_numbers) {
        this.card_numbers = card_numbers;
    }

    public String getCard_amount() {
        return card_amount;
    }

    public void setCard_amount(String card_amount) {
        this.card_amount = card_amount;
    }

    public String getCard_count() {
        return card_count;
    }

    public void setCard_count(String card_count) {
        this.card_count = card_count;
    }

    public String getCustomer_flow() {
        return customer_flow;
    }

    public void setCustomer_flow(String customer_flow) {
        this.customer_flow = customer_flow;
    }

    /**
     * Returns null when the breakdown was never set, so reading service, product, living or foster
     * through it needs a null check first.
     */
    public MemberSalesDataBean getMember_sales_data() {
        return member_sales_data;
    }

    public void setMember_sales_data(MemberSalesDataBean member_sales_data) {
        this.member_sales_data = member_sales_data;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes rows changes
     * what every later getMember_add call sees. It is null if setMember_add was never called.
     */
    public List<MemberAddBean> getMember_add() {
        return member_add;
    }

    /**
     * Keeps the caller's list reference as is, with no copy and no null check; passing null clears
     * the field.
     */
    public void setMember_add(List<MemberAddBean> member_add) {
        this.member_add = member_add;
    }

    public List<CardDataBean> getCard_data() {
        return card_data;
    }

    public void setCard_data(List<CardDataBean> card_data) {
        this.card_data = card_data;
    }

    public List<RechargeDataBean> getRecharge_data() {
        return recharge_data;
    }

    public void setRecharge_data(List<RechargeDataBean> recharge_data) {
        this.recharge_data = recharge_data;
    }

    public List<PassengerVolumeBean> getPassenger_volume() {
        return passenger_volume;
    }

    public void setPassenger_volume(List<PassengerVolumeBean> passenger_volume) {
        this.passenger_volume = passenger_volume;
    }

    public List<MemberActiveBean> getMember_active() {
        return member_active;
    }

    public void setMember_active(List<MemberActiveBean> member_active) {
        this.member_active = member_active;
    }

    public List<ProductTopBean> getProduct_top() {
        return product_top;
    }

    public void setProduct_top(List<ProductTopBean> product_top) {
        this.product_top = product_top;
    }

    /**
     * Last of the seven list accessors; like the others, it hands out the live reference.
     */
    public List<BrandTopBean> getBrand_top() {
        return brand_top;
    }

    public void setBrand_top(List<BrandTopBean> brand_top) {
        this.brand_top = brand_top;
    }


    /**
     * Has the same four String fields as MobileMarketData.GifitCostBean but is a separate type, so
     * neither can stand in for the other.
     */
    public static class MemberSalesDataBean {
        private String service;
        private String product;
        private String living;
        private String foster;

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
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

        public String getFoster() {
            return foster;
        }

        public void setFoster(String foster) {
            this.foster = foster;
        }
    }
    /**
     * MemberAddBean, CardDataBean, RechargeDataBean and PassengerVolumeBean each carry name and
     * stramp beside their own values. They share no supertype, so code that reads name or stramp
     * across them has to handle each type separately.
     */
    public static class MemberAddBean {
        private String numbers;
        private String name;
        /**
         * Kept as an untyped String; nothing here checks its format.
         */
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

        public String getNumbers() {
            return numbers;
        }

        public void setNumbers(String numbers) {
            this.numbers = numbers;
        }
    }

    /**
     * Pairs open_card with back_card in each row. Both are independent text, so a row can have one
     * set and the other null.
     */
    public static class CardDataBean {
        private String open_card;
        private String name;
        private String back_card;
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

        public String getOpen_card() {
            return open_card;
        }

        public void setOpen_card(String open_card) {
            this.open_card = open_card;
        }

        public String getBack_card() {
            return back_card;
        }

        public void setBack_card(String back_card) {
            this.back_card = back_card;
        }
    }

    /**
     * Holds recharge and refund side by side in each row; nothing here sums or subtracts them.
     */
    public static class RechargeDataBean {
        private String recharge;
        private String name;
        private String refund;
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

        public String getRecharge() {
            return recharge;
        }

        public void setRecharge(String recharge) {
            this.recharge = recharge;
        }

        public String getRefund() {
            return refund;
        }

        public void setRefund(String refund) {
            this.refund = refund;
        }
    }

    /**
     * Unlike the other rows, this one carries max_amount and min_amount as two independent
     * Strings, with no ordering between them enforced here.
     */
    public static class PassengerVolumeBean {
        /**
         * Has the same name as the outer passenger_volume field, but here it is a single String
         * per row, not a list.
         */
        private String passenger_volume;
        private String max_amount;
        private String min_amount;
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
    }
    /**
     * Each row has four level_ fields and a start/end pair, all Strings. The field set fixes the
     * level count at four, so a fifth value has nowhere to go.
     */
    public static class MemberActiveBean {
        private String name;
        private String level_1;
        private String level_2;
        private String level_3;
        private String level_4;
        /**
         * start and end are separate Strings; no check ties together their order or format.
         */
        private String start;
        private String end;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStart() {
            return start;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public String getEnd() {
            return end;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public String getLevel_1() {
            return level_1;
        }

        public void setLevel_1(String level_1) {
            this.level_1 = level_1;
        }

        public String getLevel_2() {
            return level_2;
        }

        public void setLevel_2(String level_2) {
            this.level_2 = level_2;
        }

        public String getLevel_3() {
            return level_3;
        }

        public void setLevel_3(String level_3) {
            this.level_3 = level_3;
        }

        public String getLevel_4() {
            return level_4;
        }

        public void setLevel_4(String level_4) {
            this.level_4 = level_4;
        }
    }
    /**
     * ProductTopBean and BrandTopBean have the same two fields but are distinct types, so a
     * List<ProductTopBean> cannot be assigned to brand_top.
     */
    public static class ProductTopBean {
        private String numbers;
        private String name;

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
     * Row type for brand_top: each entry is a name with its numbers text and nothing else.
     */
    public static class BrandTopBean {
        private String numbers;
        private String name;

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
}
