/*
 * Read-only record of one order in a list, with recipient details, timing strings, pictures and a
 * nested list of refund entries; every field has a getter and no setter.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class MeituanOrderListEntity {
    private String order_id;
    private String reason;
    private String ctime;
    private List<String> pictures;
    /**
     * Null when never assigned, so callers check before iterating; each RefundListBean holds its
     * own reason and ctime, separate from the order's own reason and ctime.
     */
    private List<RefundListBean> refund_list;
    private String recipient_name;
    private String recipient_phone;
    private String estimate_arrival_time;
    /**
     * state is text while status is an int that reads 0 when never assigned, so the two are read
     * through different types.
     */
    private String state;
    private String remind_time;
    private int status;
    private String id;

    public String getOrder_id() {
        return order_id;
    }

    public String getReason() {
        return reason;
    }

    public String getCtime() {
        return ctime;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public List<RefundListBean> getRefund_list() {
        return refund_list;
    }

    public String getRecipient_name() {
        return recipient_name;
    }

    public String getRecipient_phone() {
        return recipient_phone;
    }

    public String getEstimate_arrival_time() {
        return estimate_arrival_time;
    }

    public String getState() {
        return state;
    }

    public String getRemind_time() {
        return remind_time;
    }

    public int getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }

    /**
     * Read-only entry in refund_list holding notify_type, reason and ctime as strings.
     */
    public static class RefundListBean {
        private String notify_type;
        private String reason;
        private String ctime;

        public String getNotify_type() {
            return notify_type;
        }

        public String getReason() {
            return reason;
        }

        public String getCtime() {
            return ctime;
        }
    }
}
