/*
 * Holds one record response: a list of ListsBean rows, a sumbalance string, an int isshare value
 * and a list of ChartBean entries. The top-level fields have no setters or constructor, so outside
 * reflective filling they keep their defaults: null for the references and 0 for isshare.
 * ChartBean is the only nested type with setters, for textColor, textSize, color and gove, so a
 * caller can restyle a loaded entry while name, item_total and shopid stay read-only.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class DeclineCarRecord {
    private List<ListsBean> lists;
    /**
     * Kept as a String, not a number, so any arithmetic on it needs an explicit parse by the
     * caller.
     */
    private String sumbalance;
    private int isshare;
    private List<ChartBean> chart;

    /**
     * Returns the stored list reference itself, so changes made through it show up in this object;
     * null if never filled.
     */
    public List<ListsBean> getLists() {
        return lists;
    }

    public String getSumbalance() {
        return sumbalance;
    }

    public int getIsshare() {
        return isshare;
    }

    public List<ChartBean> getChart() {
        return chart;
    }

    public static class ChartBean {
        private String name;
        private String textColor;
        /**
         * A float, so fractional sizes are kept; it is 0 until set.
         */
        private float textSize;
        private String item_total;
        private String color;
        private int gove;
        private String shopid;

        public String getName() {
            return name;
        }

        public String getTextColor() {
            return textColor;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public float getTextSize() {
            return textSize;
        }

        public void setTextSize(float textSize) {
            this.textSize = textSize;
        }

        public String getItem_total() {
            return item_total;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public int getGove() {
            return gove;
        }

        public void setGove(int gove) {
            this.gove = gove;
        }

        public String getShopid() {
            return shopid;
        }
    }

    /**
     * Every field is a String with a getter only, so values such as con_money and amount must be
     * parsed before any arithmetic.
     */
    public static class ListsBean {
        private String ordernum;
        private String truename;
        private String cardnumber;
        private String cardtype;
        private String con_money;
        private String manager;
        private String petname;
        private String inputtime;
        private String amount;

        public String getOrdernum() {
            return ordernum;
        }

        public String getTruename() {
            return truename;
        }

        public String getCardnumber() {
            return cardnumber;
        }

        public String getCardtype() {
            return cardtype;
        }

        public String getCon_money() {
            return con_money;
        }

        public String getManager() {
            return manager;
        }

        public String getPetname() {
            return petname;
        }

        public String getInputtime() {
            return inputtime;
        }

        public String getAmount() {
            return amount;
        }
    }
}
