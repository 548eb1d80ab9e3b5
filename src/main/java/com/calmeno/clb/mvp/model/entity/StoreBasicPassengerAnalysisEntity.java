/*
 * Holds one dated row of passenger figures: a date string, the stram text and three int counters,
 * each with a getter and setter. Nothing ties total to member plus visitor. With member 3 and
 * visitor 4, total is still 0 unless setTotal(7) is called.
 */
package com.calmeno.clb.mvp.model.entity;

public class StoreBasicPassengerAnalysisEntity {
    /**
     * stram : 平均消费
     * member : 会员人数
     * visitor : 非会员人数
     * total : 客流总数
     */

    private String date;
    private String stram;
    private int member;
    private int visitor;
    private int total;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStram() {
        return stram;
    }

    public void setStram(String stram) {
        this.stram = stram;
    }

    public int getMember() {
        return member;
    }

    public void setMember(int member) {
        this.member = member;
    }

    public int getVisitor() {
        return visitor;
    }

    public void setVisitor(int visitor) {
        this.visitor = visitor;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
