/*
 * Carries an authority flag, a manager phone number and a list of cards, each with its own refund
 * flag; every field is public and set directly.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.ArrayList;

public class RevokeCheck {
    public String isauthor;//1 属于员工权限 0属于店长
    public String author_phone;//店长电话
    /**
     * Left null until assigned, unlike payList in RevokeCheck1, so check for null before
     * iterating.
     */
    public ArrayList<CanBack> canBackList;

    @Override
    public String toString() {
        return "RevokeCheck{" +
                "isauthor='" + isauthor + '\'' +
                ", author_phone='" + author_phone + '\'' +
                ", canBackList=" + canBackList +
                '}';
    }

    /**
     * Static, so a CanBack can be created on its own without an enclosing RevokeCheck.
     */
    public static class CanBack{
        public String cardid;
        public String cardtype;
        public String cardname;
        public String checked;//1 可退 0 不可退

        @Override
        public String toString() {
            return "CanBack{" +
                    "cardid='" + cardid + '\'' +
                    ", cardtype='" + cardtype + '\'' +
                    ", cardname='" + cardname + '\'' +
                    ", checked='" + checked + '\'' +
                    '}';
        }
    }
}
