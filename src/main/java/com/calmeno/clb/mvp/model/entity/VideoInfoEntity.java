/*
 * Models a list of video entries, each a flat record of strings plus an integer type and a list of
 * thumbnail strings. Both levels implement Serializable, so a whole VideoInfoEntity or a single
 * ListsBean can travel through Java serialization, for example as an Intent extra. Every field
 * except isback is read-only from outside.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The outer list is serialized together with this object, so its element type must be Serializable
 * too.
 */
public class VideoInfoEntity implements Serializable {
    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    /**
     * Implements Serializable itself because serializing the outer object walks into each element;
     * a non-serializable element would throw NotSerializableException.
     */
    public static class ListsBean implements Serializable {
        private String id;
        /**
         * The only numeric field in the record; every other scalar is kept as a String, so callers
         * must parse those before comparing or doing arithmetic.
         */
        private int type;
        private String shop_manager_id;
        private String isback;
        private String again;
        private String thumb;
        private String theme;
        private String starttime;
        private String name;
        private String authorid;
        private String pull;
        private String push;
        /**
         * Holds image strings in list order; it may be null if the source never filled it.
         */
        private List<String> allthumbs;

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getShop_manager_id() {
            return shop_manager_id;
        }

        public String getIsback() {
            return isback;
        }

        /**
         * The only setter, so isback is the one field a caller can change after the object is
         * built; it stores the string as given, without checks.
         */
        public void setIsback(String isback) {
            this.isback = isback;
        }

        public String getAgain() {
            return again;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTheme() {
            return theme;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getName() {
            return name;
        }

        public String getAuthorid() {
            return authorid;
        }

        public String getPull() {
            return pull;
        }

        public String getPush() {
            return push;
        }

        public List<String> getAllthumbs() {
            return allthumbs;
        }
    }
}
