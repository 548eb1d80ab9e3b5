/*
 * Read-only view of a refund breakdown: top-level recharge_amount and gift_amount strings plus
 * three lists of card, coupon and product entries, each a nested static class with getters only.
 * There are no setters or constructors that take values, so the fields are filled from outside by
 * reflection. Until then every field, the lists included, stays null.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class RefundDetail {
    private String recharge_amount;
    private String gift_amount;
    private List<CardListBean> card_list;
    private List<CouponListBean> coupon_list;
    private List<ProductListBean> product_list;

    public String getRecharge_amount() {
        return recharge_amount;
    }

    public String getGift_amount() {
        return gift_amount;
    }

    public List<CardListBean> getCard_list() {
        return card_list;
    }

    public List<CouponListBean> getCoupon_list() {
        return coupon_list;
    }

    public List<ProductListBean> getProduct_list() {
        return product_list;
    }

    /**
     * Card entries carry paid and gift counts and amounts as separate strings, so callers must
     * parse them before doing any arithmetic.
     */
    public static class CardListBean {
        private String type;
        private String gift_counts;
        private String counts;
        private String name;
        private String gift_amount;
        private String amount;

        public String getType() {
            return type;
        }

        public String getGift_counts() {
            return gift_counts;
        }

        public String getCounts() {
            return counts;
        }

        public String getName() {
            return name;
        }

        public String getGift_amount() {
            return gift_amount;
        }

        public String getAmount() {
            return amount;
        }
    }

    /**
     * Coupon state is kept as an unparsed string next to the name.
     */
    public static class CouponListBean {
        private String state;
        private String name;

        public String getState() {
            return state;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Product entries hold only a type and a name.
     */
    public static class ProductListBean {
        private String type;
        private String name;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }
    }
}
