/*
 * Carries five read-only amounts as double values, plus a list of nested entries that each hold a
 * single moneyCent double. Nothing here assigns the fields, so a new instance reports 0.0 for
 * every amount and null for the list.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class PeisongBean {
    /**
     * Reads null, not empty, when never assigned, so check it before iterating.
     */
    private List<ActOrderChargeByPoiBean> actOrderChargeByPoi;
    private double foodShareFeeChargeByPoi;
    private double logisticsFee;
    private double wmPoiReceiveCent;
    private double onlinePayment;

    public List<ActOrderChargeByPoiBean> getActOrderChargeByPoi() {
        return actOrderChargeByPoi;
    }

    public double getFoodShareFeeChargeByPoi() {
        return foodShareFeeChargeByPoi;
    }

    public double getLogisticsFee() {
        return logisticsFee;
    }

    public double getWmPoiReceiveCent() {
        return wmPoiReceiveCent;
    }

    public double getOnlinePayment() {
        return onlinePayment;
    }

    public static class ActOrderChargeByPoiBean {
        private double moneyCent;

        public double getMoneyCent() {
            return moneyCent;
        }
    }
}
