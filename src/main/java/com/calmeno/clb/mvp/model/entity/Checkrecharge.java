/*
 * Holds shop status, several time fields, a number and a level, all as text with getters only.
 */
package com.calmeno.clb.mvp.model.entity;

public class Checkrecharge {
    private String shop_status;
    /**
     * The time fields are kept as the raw strings received; no parsing happens here, so comparing
     * them needs the caller to parse their format.
     */
    private String updatetime;
    private String audittime;
    private String time;
    private String register_time;
    private String expiretime;
    private String number;
    private String level;

    public String getShop_status() {
        return shop_status;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public String getAudittime() {
        return audittime;
    }

    public String getTime() {
        return time;
    }

    public String getRegister_time() {
        return register_time;
    }

    public String getExpiretime() {
        return expiretime;
    }

    public String getNumber() {
        return number;
    }

    public String getLevel() {
        return level;
    }
}
