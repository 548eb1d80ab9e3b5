/*
 * Serializable, read-only statistics made of top-level amount and profit strings and a lists of
 * ListsBean rows. Each row holds order and customer fields, numbers, pay_amount, cost and profit,
 * plus a saler_list of SalerListBean entries that hold only a name.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class StatFosterEntity implements Serializable {
    private List<ListsBean> lists;
    private String amount;
    /**
     * The top level has amount and profit but no cost, while each row has a cost. Nothing here
     * sums row values into these totals.
     */
    private String profit;

    public List<ListsBean> getLists() {
        return lists;
    }

    public String getAmount() {
        return amount;
    }

    public String getProfit() {
        return profit;
    }

    /**
     * Every nested type implements Serializable as well, which Java serialization needs in order
     * to write the rows and saler entries these lists hold. Any new nested type must do the same.
     */
    public static class ListsBean implements Serializable {
        private String name;
        private String truename;
        private String ordernum;
        private String settle_time;
        private List<SalerListBean> saler_list;
        private String numbers;
        private String pay_amount;
        private String profit;
        private String phone;
        private String cost;

        public String getName() {
            return name;
        }

        public String getTruename() {
            return truename;
        }

        public String getOrdernum() {
            return ordernum;
        }

        public String getSettle_time() {
            return settle_time;
        }

        public List<SalerListBean> getSaler_list() {
            return saler_list;
        }

        public String getNumbers() {
            return numbers;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public String getProfit() {
            return profit;
        }

        public String getPhone() {
            return phone;
        }

        public String getCost() {
            return cost;
        }

        public static class SalerListBean implements Serializable {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
