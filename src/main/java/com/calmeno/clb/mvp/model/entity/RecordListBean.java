/*
 * Holds one record in public fields, with a nested log whose detail list carries a mobile, errmsg
 * and fee entry for each item.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class RecordListBean implements Serializable {
    public String id;
    public String manager_name;
    public String numbers;
    public String fee;
    public String send_time;
    public String content;
    public String inputtime;
    public LogBean log;

    /**
     * LogBean and DetailBean also implement Serializable, so a whole RecordListBean graph can pass
     * through Java serialization together.
     */
    public static class LogBean implements Serializable {
        public List<DetailBean> detail;

        public static class DetailBean implements Serializable {
            public String mobile;
            public String errmsg;
            public String fee;
        }
    }
}
