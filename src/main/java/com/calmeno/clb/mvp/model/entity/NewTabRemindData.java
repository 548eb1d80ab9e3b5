package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * Read-only Serializable record of eleven fields, all Strings except the check boolean, exposed
 * only through getters. Every field type is String or boolean, so Java serialization handles the
 * whole object with no custom code.
 */
public class NewTabRemindData implements Serializable {
    private String remindman;
    private String phone;
    private String pet_name;
    private String name;
    private String remind_time;
    private String type;
    private String pid;
    private String id;
    /**
     * is_sms and is_wechat are flags held as Strings rather than booleans, so their accepted
     * values are not constrained by this class.
     */
    private String is_sms;
    private String is_wechat;
    /**
     * No setter exists, so nothing in this class moves check away from its default false.
     */
    private boolean check;

    public String getRemindman() {
        return remindman;
    }

    public String getPhone() {
        return phone;
    }

    public String getPet_name() {
        return pet_name;
    }

    public String getName() {
        return name;
    }

    public String getRemind_time() {
        return remind_time;
    }

    public String getType() {
        return type;
    }

    public String getPid() {
        return pid;
    }

    public String getId() {
        return id;
    }

    public String getIs_sms() {
        return is_sms;
    }

    public String getIs_wechat() {
        return is_wechat;
    }

    public boolean isCheck() {
        return check;
    }
}
