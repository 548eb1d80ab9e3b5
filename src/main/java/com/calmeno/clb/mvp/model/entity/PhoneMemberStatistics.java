/*
 * Holds six ranked lists of name and amount pairs, a highest and a lowest list each for
 * consumption, group and recharge figures. Every list uses the same nested bean, and each stays
 * null until its setter is called.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

/**
 *
 * 统计，会员
 */
public class PhoneMemberStatistics {

    /**
     * All six lists share ConsumeTopBean, so code that renders one list can render any of them.
     */
    private List<ConsumeTopBean> consume_top;
    private List<ConsumeTopBean> consume_low;
    private List<ConsumeTopBean> group_top;

    private List<ConsumeTopBean> group_low;
    private List<ConsumeTopBean> recharge_top;
    private List<ConsumeTopBean> recharge_low;

    public List<ConsumeTopBean> getConsume_top() {
        return consume_top;
    }

    public void setConsume_top(List<ConsumeTopBean> consume_top) {
        this.consume_top = consume_top;
    }

    public List<ConsumeTopBean> getConsume_low() {
        return consume_low;
    }

    public void setConsume_low(List<ConsumeTopBean> consume_low) {
        this.consume_low = consume_low;
    }

    public List<ConsumeTopBean> getGroup_top() {
        return group_top;
    }

    public void setGroup_top(List<ConsumeTopBean> group_top) {
        this.group_top = group_top;
    }

    public List<ConsumeTopBean> getGroup_low() {
        return group_low;
    }

    public void setGroup_low(List<ConsumeTopBean> group_low) {
        this.group_low = group_low;
    }

    public List<ConsumeTopBean> getRecharge_top() {
        return recharge_top;
    }

    public void setRecharge_top(List<ConsumeTopBean> recharge_top) {
        this.recharge_top = recharge_top;
    }

    public List<ConsumeTopBean> getRecharge_low() {
        return recharge_low;
    }

    public void setRecharge_low(List<ConsumeTopBean> recharge_low) {
        this.recharge_low = recharge_low;
    }

    /**
     * One entry of a list: a name and its amount. The amount is kept as text, so callers that sort
     * or add entries must parse it themselves, and this class keeps no list in any order.
     */
    public static class ConsumeTopBean {

        private String name;
        private String amount;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
