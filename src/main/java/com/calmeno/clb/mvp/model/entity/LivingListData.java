/*
 * Detail record for one living item: identity, color and size, prices, source, note, birthday,
 * type, sex, state and breed, plus a list of LivingUrlBean media entries. Data fields have getters
 * only; the two booleans selete and check are the sole mutable state and both start as false. The
 * class and its nested bean implement Serializable, so an item together with its media list can be
 * serialized as one object.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class LivingListData implements Serializable {
    private String id;
    private String color;
    private String height;
    private String sell_price;
    private String name;
    private String p_price;
    private String source;
    private String note;
    private String weight;
    private String birthday;
    private String living_type_id;
    private String sex;
    private String state;
    private String breedname;
    /**
     * Each entry has a type and url string; the list itself is null until filled from outside.
     */
    private List<LivingUrlBean> living_url;
    /**
     * selete and check are separate flags with their own setters; nothing here ties one to the
     * other.
     */
    private boolean selete;
    private String inputtime;
    private boolean check;
    private String type_name;
    private String numbers;
    private String isonline;

    public String getId() {
        return id;
    }

    public String getColor() {
        return color;
    }

    public String getHeight() {
        return height;
    }

    public String getSell_price() {
        return sell_price;
    }

    public String getName() {
        return name;
    }

    public String getP_price() {
        return p_price;
    }

    public String getSource() {
        return source;
    }

    public String getNote() {
        return note;
    }

    public String getWeight() {
        return weight;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getLiving_type_id() {
        return living_type_id;
    }

    public String getSex() {
        return sex;
    }

    public String getState() {
        return state;
    }

    public String getBreedname() {
        return breedname;
    }

    public List<LivingUrlBean> getLiving_url() {
        return living_url;
    }

    public boolean isSelete() {
        return selete;
    }

    public void setSelete(boolean selete) {
        this.selete = selete;
    }

    public String getInputtime() {
        return inputtime;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getType_name() {
        return type_name;
    }

    public String getNumbers() {
        return numbers;
    }

    public String getIsonline() {
        return isonline;
    }

    /**
     * Media entry; type is stored as a string, so callers compare it as text.
     */
    public static class LivingUrlBean implements Serializable {
        private String type;
        private String url;

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}
