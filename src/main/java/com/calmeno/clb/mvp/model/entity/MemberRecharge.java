/*
 * Read-only recharge summary: a list of recharge rows, a balance total as a string, an int isshare
 * and a list of chart entries whose textColor, textSize, color and gove can be changed in place
 * after the summary is read.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class MemberRecharge {
    /**
     * Both lists are null rather than empty when never assigned; isshare is an int and reads 0 in
     * that case, and sumbalance is text that must be parsed before arithmetic.
     */
    private List<ListsBean> lists;
    private String sumbalance;
    private int isshare;
    private List<ChartBean> chart;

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

    /**
     * Only textColor, textSize, color and gove have setters; because a setter changes the entry
     * itself, any other holder of the same chart list sees the change.
     */
    public static class ChartBean {
        private String name;
        private String textColor;
        /**
         * textSize is a float and gove an int, both reading zero when never set, while the string
         * fields start null.
         */
        private float textSize;
        private String total;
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

        public String getTotal() {
            return total;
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
     * Read-only recharge row whose money, givemoney, counts, givecount and payforcount are
     * strings; nothing here adds money and givemoney or checks that the values are numeric.
     */
    public static class ListsBean {
        private String inputtime;
        private String truename;
        private String cardnumber;
        private String cardtype;
        private String money;
        private String givemoney;
        private String counts;
        private String givecount;
        private String payforcount;
        private String ptype;
        private String isnew;
        private String manager;

        public String getInputtime() {
            return inputtime;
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

        public String getMoney() {
            return money;
        }

        public String getGivemoney() {
            return givemoney;
        }

        public String getCounts() {
            return counts;
        }

        public String getGivecount() {
            return givecount;
        }

        public String getPayforcount() {
            return payforcount;
        }

        public String getPtype() {
            return ptype;
        }

        public String getIsnew() {
            return isnew;
        }

        public String getManager() {
            return manager;
        }
    }
}
