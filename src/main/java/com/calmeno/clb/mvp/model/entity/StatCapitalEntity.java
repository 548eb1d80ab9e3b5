/*
 * Read-only set of amounts held as double, plus a cat_list of named cost entries. Unlike most
 * sibling entities these values are numbers rather than strings, so they need no parsing. However,
 * an unset field reads 0.0 and cannot be told apart from a real zero.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class StatCapitalEntity {
    private double living_cost;
    private List<CatListBean> cat_list;
    private double card_amount;
    private double card_gift_amount;
    private double card_ci_amount;
    private double appointment_amount;
    private double foster_deposit;

    public double getLiving_cost() {
        return living_cost;
    }

    public List<CatListBean> getCat_list() {
        return cat_list;
    }

    public double getCard_amount() {
        return card_amount;
    }

    public double getCard_gift_amount() {
        return card_gift_amount;
    }

    public double getCard_ci_amount() {
        return card_ci_amount;
    }

    public double getAppointment_amount() {
        return appointment_amount;
    }

    public double getFoster_deposit() {
        return foster_deposit;
    }

    public static class CatListBean {
        /**
         * Also a double, so it defaults to 0.0 when unset.
         */
        private double cost;
        private String name;

        public double getCost() {
            return cost;
        }

        public String getName() {
            return name;
        }
    }
}
