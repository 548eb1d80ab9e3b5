/*
 * Holds a deposit string and a consume_list of ConsumeListBean entries, each with six read-only
 * strings: id, num, name, price, inputtime and ratio. No setters exist, so the values are whatever
 * was stored when the object was filled, and a missing list comes back as null.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class FosterDetail {
    private String deposit;
    private List<ConsumeListBean> consume_list;

    public String getDeposit() {
        return deposit;
    }

    public List<ConsumeListBean> getConsume_list() {
        return consume_list;
    }

    public static class ConsumeListBean {
        private String id;
        private String num;
        private String name;
        private String price;
        private String inputtime;
        private String ratio;

        public String getId() {
            return id;
        }

        public String getNum() {
            return num;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getInputtime() {
            return inputtime;
        }

        public String getRatio() {
            return ratio;
        }
    }
}
