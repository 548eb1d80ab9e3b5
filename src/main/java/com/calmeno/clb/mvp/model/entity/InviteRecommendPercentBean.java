/*
 * Serializable holder that pairs two count strings, people and need_people, with a list of
 * InviteRecommendPercentListBean rows.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class InviteRecommendPercentBean implements Serializable{

    private String people;
    private String need_people;
    /**
     * setList keeps the caller's list itself and getList returns that same object, so a change
     * made through either reference shows in both; it stays null until set.
     */
    private List<InviteRecommendPercentListBean> list;

    public String getPeople() {
        return people;
    }

    public void setPeople(String people) {
        this.people = people;
    }

    public String getNeed_people() {
        return need_people;
    }

    public void setNeed_people(String need_people) {
        this.need_people = need_people;
    }

    public List<InviteRecommendPercentListBean> getList() {
        return list;
    }

    public void setList(List<InviteRecommendPercentListBean> list) {
        this.list = list;
    }
}
