/*
 * Pairs an ordernum with a list of OrderTracckBean entries, each holding a msgTime and a content
 * string. The list reads null when it was never assigned.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class QueryLogistics {
    private String ordernum;
    private List<OrderTracckBean> order_tracck;

    public String getOrdernum() {
        return ordernum;
    }

    public List<OrderTracckBean> getOrder_tracck() {
        return order_tracck;
    }

    public static class OrderTracckBean {
        private String msgTime;
        private String content;

        public String getMsgTime() {
            return msgTime;
        }

        public String getContent() {
            return content;
        }
    }
}
