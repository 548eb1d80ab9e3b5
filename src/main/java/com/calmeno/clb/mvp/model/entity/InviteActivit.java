/*
 * Invitation activity data: a name, a list of InviteActivitDetail entries, display title, content
 * and thumbnail strings, and a time limit string. Only getters exist, so every field is set from
 * outside the class.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class InviteActivit {
    private String name;
    private List<InviteActivitDetail> detail;
    private String showcontent;
    private String showtitle;
    private String showthumb;
    private String limittime;

    public String getName() {
        return name;
    }

    public List<InviteActivitDetail> getDetail() {
        return detail;
    }

    public String getShowcontent() {
        return showcontent;
    }

    public String getShowtitle() {
        return showtitle;
    }

    public String getShowthumb() {
        return showthumb;
    }

    public String getLimittime() {
        return limittime;
    }
}
