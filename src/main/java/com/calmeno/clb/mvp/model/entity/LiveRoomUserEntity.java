/*
 * Live room user list: a list of ListsBean users plus an allcount string, both read through
 * getters only.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class LiveRoomUserEntity {
    private List<ListsBean> lists;
    private String allcount;

    public List<ListsBean> getLists() {
        return lists;
    }

    public String getAllcount() {
        return allcount;
    }

    /**
     * Per-user row; isspeak and nospeak are the only settable fields, so a user's speaking flags
     * can be updated in place while thumb, name and id stay as received.
     */
    public static class ListsBean {
        private String thumb;
        private String isspeak;
        private String nospeak;
        private String name;
        private String id;

        public String getThumb() {
            return thumb;
        }

        public String getIsspeak() {
            return isspeak;
        }

        public void setIsspeak(String isspeak) {
            this.isspeak = isspeak;
        }

        public String getNospeak() {
            return nospeak;
        }

        public void setNospeak(String nospeak) {
            this.nospeak = nospeak;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}
