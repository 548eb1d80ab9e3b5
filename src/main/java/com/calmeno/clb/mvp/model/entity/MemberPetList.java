/*
 * Serializable pet record, read-only except for the check flag, with a nested list of reminders
 * that each hold a name and remind_time.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class MemberPetList implements Serializable {
    private String sex;
    private String id;
    private String thumb;
    private String name;
    private String breed;
    private String birthday;
    private String is_ligation;
    private String color;
    private String height;
    private String weight;
    private String note;
    /**
     * A plain boolean that defaults to false and the only field with a setter, so it is the one
     * value callers can toggle on a shared instance.
     */
    private boolean check;
    /**
     * Null when never assigned; Java serialization of this object also writes this list, so the
     * list and its elements must be serializable, and RemindListBean implements Serializable so
     * its elements qualify.
     */
    private List<RemindListBean> remind_list;

    public String getSex() {
        return sex;
    }

    public String getId() {
        return id;
    }

    public String getThumb() {
        return thumb;
    }

    public String getName() {
        return name;
    }

    public String getBreed() {
        return breed;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getIs_ligation() {
        return is_ligation;
    }

    public String getColor() {
        return color;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getNote() {
        return note;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<RemindListBean> getRemind_list() {
        return remind_list;
    }

    public static class RemindListBean implements Serializable {
        private String name;
        private String remind_time;

        public String getName() {
            return name;
        }

        public String getRemind_time() {
            return remind_time;
        }
    }
}
