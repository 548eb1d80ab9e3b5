/*
 * Carries seven read-only strings, appid, partnerid, prepayid, noncestr, timestamp, packageX and
 * sign, as received; it neither computes nor checks any of them, sign included.
 */
package com.calmeno.clb.mvp.model.entity;

public class UnifiedOrderWeCaht {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String packageX;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getSign() {
        return sign;
    }
}
