/*
 * Serializable send record in public string fields: sendman, sendphone, sendtime, count and
 * status.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class MemberMarketSmsRecordBean implements Serializable {
    public String sendman;
    public String sendphone;
    public String sendtime;
    public String count;
    public String status;
}
