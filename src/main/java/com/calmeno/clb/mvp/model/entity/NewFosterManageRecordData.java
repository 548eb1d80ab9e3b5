/*
 * Serializable record with four text values and an id, plus a list of ThumbBean wrappers that each
 * hold one string.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class NewFosterManageRecordData implements Serializable {
    private String date_time;
    private String state;
    private String charger_name;
    private String note;
    private String id;
    private List<ThumbBean> thumb;

    public String getDate_time() {
        return date_time;
    }

    public String getState() {
        return state;
    }

    public String getCharger_name() {
        return charger_name;
    }

    public String getNote() {
        return note;
    }

    public String getId() {
        return id;
    }

    public List<ThumbBean> getThumb() {
        return thumb;
    }

    /**
     * Also Serializable, which the outer class needs for its thumb list to serialize. The outer
     * getThumb returns a list of these wrappers, not a single string.
     */
    public static class ThumbBean implements Serializable {
        private String thumb;

        public String getThumb() {
            return thumb;
        }
    }
}
