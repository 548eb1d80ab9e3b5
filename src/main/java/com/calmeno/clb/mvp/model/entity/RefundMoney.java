/*
 * Carries isauthor, refund_money, has_membercard and author_phone as private strings behind
 * getters and setters; toString prints all four.
 */
package com.calmeno.clb.mvp.model.entity;

public class RefundMoney {

    /**
     * isauthor : 1
     * refund_money : 200.00
     * has_membercard : 1
     */

    private String isauthor;
    /**
     * refund_money is text, 200.00 in the sample. Compare amounts only after parsing, since as
     * strings "90.00" sorts after "200.00".
     */
    private String refund_money;
    /**
     * isauthor and has_membercard hold "1" as text in the sample, so checks compare strings, not
     * booleans.
     */
    private String has_membercard;
    /**
     * author_phone is not in the sample, so it may be null.
     */
    private String author_phone;

    @Override
    public String toString() {
        return "RefundMoney{" +
                "isauthor='" + isauthor + '\'' +
                ", refund_money='" + refund_money + '\'' +
                ", has_membercard='" + has_membercard + '\'' +
                ", author_phone='" + author_phone + '\'' +
                '}';
    }

    public String getIsauthor() {
        return isauthor;
    }

    public void setIsauthor(String isauthor) {
        this.isauthor = isauthor;
    }

    public String getRefund_money() {
        return refund_money;
    }

    public void setRefund_money(String refund_money) {
        this.refund_money = refund_money;
    }

    public String getHas_membercard() {
        return has_membercard;
    }

    public void setHas_membercard(String has_membercard) {
        this.has_membercard = has_membercard;
    }

    public String getAuthor_phone() {
        return author_phone;
    }

    public void setAuthor_phone(String author_phone) {
        this.author_phone = author_phone;
    }
}
