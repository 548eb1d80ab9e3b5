/*
 * Wraps a list of entries and a msg string; each entry carries an id, name, limitnums and a check
 * flag.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class RepurchaseRegion {
    private List<ListsBean> lists;
    private String msg;

    public List<ListsBean> getLists() {
        return lists;
    }

    public String getMsg() {
        return msg;
    }

    public static class ListsBean {
        private String id;
        private String limitnums;
        /**
         * Starts false and, unlike the other fields, can be changed after filling through
         * setCheck, so selection state can be kept on the entry itself.
         */
        private boolean check;
        private String name;

        public String getId() {
            return id;
        }

        public String getLimitnums() {
            return limitnums;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getName() {
            return name;
        }
    }
}
