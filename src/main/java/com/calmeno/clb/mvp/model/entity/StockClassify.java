/*
 * Labelled group of ChildBean entries, each holding a labelid, a labelname and a check flag. The
 * flag is the only settable field, so callers can mark entries while the labels stay as received.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class StockClassify {
    private List<ChildBean> child;
    private String labelname;

    public List<ChildBean> getChild() {
        return child;
    }

    public String getLabelname() {
        return labelname;
    }

    public static class ChildBean {
        private boolean check;
        private String labelid;
        private String labelname;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getLabelid() {
            return labelid;
        }

        public String getLabelname() {
            return labelname;
        }
    }
}
