/*
 * Serializable, mutable node with a type, name, id, check and hide flags, and a list of
 * RangeBaenChild entries that each carry their own check, name, id and ratio. Parent and child
 * check flags are separate fields and nothing here keeps them in step, so setting a parent's check
 * does not change its children.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class SeleteRange implements Serializable {
    /**
     * Declared as ArrayList, which is Serializable, and null until setRangeBaenChildren is called.
     */
    private ArrayList<RangeBaenChild> rangeBaenChildren;
    private String type;
    private String name;
    private boolean check;
    private String id;
    /**
     * hide starts false and changes independently of check.
     */
    private boolean hide;

    public ArrayList<RangeBaenChild> getRangeBaenChildren() {
        return rangeBaenChildren;
    }

    public void setRangeBaenChildren(ArrayList<RangeBaenChild> rangeBaenChildren) {
        this.rangeBaenChildren = rangeBaenChildren;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public static class RangeBaenChild implements Serializable {
        private boolean check;
        private String name;
        private String id;
        /**
         * ratio is kept per child as a string and is not parsed or range-checked here.
         */
        private String ratio;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRatio() {
            return ratio;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }
    }
}
