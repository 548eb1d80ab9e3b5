/*
 * Serializable record of one SMS send, with public string fields for sender, phone, time, content,
 * count and status.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class SMSSendRecordBean implements Serializable {
    public String sendman;
    public String sendphone;
    public String sendtime;
    public String content;
    public String count;
    public String status;
}
