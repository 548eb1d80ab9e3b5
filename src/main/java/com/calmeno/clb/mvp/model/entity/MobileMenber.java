/*
 * Groups three nested beans, each holding two Strings, with three top-level Strings. The beans
 * hold card figures as open and back, recharge figures as recharge and cancel, and consumption
 * figures as consume and refund. All values are Strings with plain accessors, and every field is
 * null until its setter runs.
 */
package com.calmeno.clb.mvp.model.entity;

public class MobileMenber {

    /**
     * The three nested beans are independent types with no shared parent, even though each holds
     * exactly two Strings.
     */
    private MemberCardBean member_card;
    private MemberRechargeBean member_recharge;
    private MemberCardConsumeBean member_card_consume;
    /**
     * These three values sit beside the beans rather than inside them, so each can be set or left
     * null independently of any bean.
     */
    private String member_recharge_numbers;
    private String new_member;
    private String member_consume_numbers;

    public String getNew_member() {
        return new_member;
    }

    public void setNew_member(String new_member) {
        this.new_member = new_member;
    }

    public String getMember_consume_numbers() {
        return member_consume_numbers;
    }

    public void setMember_consume_numbers(String member_consume_numbers) {
        this.member_consume_numbers = member_consume_numbers;
    }

    public String getMember_recharge_numbers() {
        return member_recharge_numbers;
    }

    public void setMember_recharge_numbers(String member_recharge_numbers) {
        this.member_recharge_numbers = member_recharge_numbers;
    }

    public MemberCardBean getMember_card() {
        return member_card;
    }

    public void setMember_card(MemberCardBean member_card) {
        this.member_card = member_card;
    }

    public MemberRechargeBean getMember_recharge() {
        return member_recharge;
    }

    public void setMember_recharge(MemberRechargeBean member_recharge) {
        this.member_recharge = member_recharge;
    }

    public MemberCardConsumeBean getMember_card_consume() {
        return member_card_consume;
    }

    public void setMember_card_consume(MemberCardConsumeBean member_card_consume) {
        this.member_card_consume = member_card_consume;
    }

    /**
     * open and back are stored separately; nothing here computes a difference between them.
     */
    public static class MemberCardBean {
        private String open;
        private String back;

        public String getOpen() {
            return open;
        }

        public void setOpen(String open) {
            this.open = open;
        }

        public String getBack() {
            return back;
        }

        public void setBack(String back) {
            this.back = back;
        }
    }

    /**
     * No check relates cancel to recharge; both are plain text.
     */
    public static class MemberRechargeBean {
        private String recharge;
        private String cancel;

        public String getRecharge() {
            return recharge;
        }

        public void setRecharge(String recharge) {
            this.recharge = recharge;
        }

        public String getCancel() {
            return cancel;
        }

        public void setCancel(String cancel) {
            this.cancel = cancel;
        }
    }

    /**
     * Like the other two beans, it stores its pair as Strings with no parsing, each null until
     * set.
     */
    public static class MemberCardConsumeBean {
        private String consume;
        private String refund;

        public String getConsume() {
            return consume;
        }

        public void setConsume(String consume) {
            this.consume = consume;
        }

        public String getRefund() {
            return refund;
        }

        public void setRefund(String refund) {
            this.refund = refund;
        }
    }
}
