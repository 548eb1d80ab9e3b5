/*
 * Groups a name with a list of time slots. Unlike most entities here each slot is fully mutable,
 * so callers can rewrite a slot's fields in place, and it carries a plain boolean select flag
 * beside its string values.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class StoreSeckillTimeBean {
    private String name;
    private List<ListsBean> lists;

    public String getName() {
        return name;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public static class ListsBean {
        private String content;
        /**
         * Defaults to false; nothing here clears it on other slots, so keeping a single selected
         * slot is up to the caller.
         */
        private boolean select;
        private String id;
        /**
         * state and is_remind are strings; this class gives them no meaning and checks no values.
         */
        private String state;
        /**
         * starttime, endtime and system_time are strings; comparing them as times needs parsing in
         * the caller, since string order only matches time order for fixed-width formats.
         */
        private String starttime;
        private String endtime;
        private String is_remind;
        private String name;
        private String date;
        private String system_time;
        /**
         * The four share fields are independent strings; setting one leaves the others unchanged
         * and nothing here combines them.
         */
        private String sharetitle;
        private String shareimg;
        private String sharecontent;
        private String share_url;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getIs_remind() {
            return is_remind;
        }

        public void setIs_remind(String is_remind) {
            this.is_remind = is_remind;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getSystem_time() {
            return system_time;
        }

        public void setSystem_time(String system_time) {
            this.system_time = system_time;
        }

        public String getSharetitle() {
            return sharetitle;
        }

        public void setSharetitle(String sharetitle) {
            this.sharetitle = sharetitle;
        }

        public String getShareimg() {
            return shareimg;
        }

        public void setShareimg(String shareimg) {
            this.shareimg = shareimg;
        }

        public String getSharecontent() {
            return sharecontent;
        }

        public void setSharecontent(String sharecontent) {
            this.sharecontent = sharecontent;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }
    }
}
