/*
 * Wraps a list of entries together with a total held as text. Each entry exposes six string
 * fields, among them payment, status and total_fee, through getters only. Because every value is a
 * String, sums or comparisons need explicit parsing, and an unassigned list reads null.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class PetFuBao1 {
    private List<ListsBean> lists;
    private String total;

    public List<ListsBean> getLists() {
        return lists;
    }

    public String getTotal() {
        return total;
    }

    public static class ListsBean {
        private String subject;
        private String payment;
        private String body;
        private String status;
        private String inputtime;
        private String total_fee;

        public String getSubject() {
            return subject;
        }

        public String getPayment() {
            return payment;
        }

        public String getBody() {
            return body;
        }

        public String getStatus() {
            return status;
        }

        public String getInputtime() {
            return inputtime;
        }

        public String getTotal_fee() {
            return total_fee;
        }
    }
}
