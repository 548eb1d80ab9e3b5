/*
 * Holds a list of repayment plans. Each plan has its own list of entries with an interest String,
 * a first amount, a total period count and a check flag that can be changed.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class MyXiaoNum {
    private List<BillRepayPlansBean> billRepayPlans;

    public List<BillRepayPlansBean> getBillRepayPlans() {
        return billRepayPlans;
    }

    public static class BillRepayPlansBean {
        private List<PlanVOListBean> planVOList;
        /**
         * Primitive fields default to 0.0 and false when never filled, while the String fields
         * default to null.
         */
        private double firstAmount;
        private boolean check;
        private String totalPeroids;

        public List<PlanVOListBean> getPlanVOList() {
            return planVOList;
        }

        public double getFirstAmount() {
            return firstAmount;
        }

        public boolean isCheck() {
            return check;
        }

        /**
         * check is the only value here with a setter, so it is the one part of a plan that callers
         * can change after creation.
         */
        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getTotalPeroids() {
            return totalPeroids;
        }

        public static class PlanVOListBean {
            private String interest;

            public String getInterest() {
                return interest;
            }
        }
    }
}
