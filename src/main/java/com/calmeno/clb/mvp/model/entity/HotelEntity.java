/*
 * Groups tags for selection lists: a TagsEntity holds a category name and id plus its TagInfo
 * entries, and each TagInfo repeats its category id and carries its own mutable checked flag.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.ArrayList;

public class HotelEntity {

    public static class TagsEntity {
        public String tagsName;
        public String tagsId;
        public ArrayList<TagInfo> tagInfoList;

        public static class TagInfo {
            public String tagsId;
            public String tagId;
            public String tagName;
            public boolean isChecked;

            public TagInfo() {
            }

            public TagInfo(String tagsId, String tagId, String tagName) {
                this.tagsId = tagsId;
                this.tagId = tagId;
                this.tagName = tagName;
            }
        }
    }
}
