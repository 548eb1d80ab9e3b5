/*
 * Pairs one info record, holding thumb, name and intro, with a list of items, each carrying id,
 * thumb, title, intro, learn, like and price strings. All are read-only and filled by reflection;
 * a missing info or lists reads as null.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class TeacherDetail {
    private InfoBean info;
    private List<ListsBean> lists;

    public InfoBean getInfo() {
        return info;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public static class InfoBean {
        private String thumb;
        private String name;
        private String intro;

        public String getThumb() {
            return thumb;
        }

        public String getName() {
            return name;
        }

        public String getIntro() {
            return intro;
        }
    }

    /**
     * learn, like and price are strings, so any count or price shown or compared must be parsed by
     * the caller first.
     */
    public static class ListsBean {
        private String id;
        private String thumb;
        private String title;
        private String intro;
        private String learn;
        private String like;
        private String price;

        public String getId() {
            return id;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTitle() {
            return title;
        }

        public String getIntro() {
            return intro;
        }

        public String getLearn() {
            return learn;
        }

        public String getLike() {
            return like;
        }

        public String getPrice() {
            return price;
        }
    }
}
