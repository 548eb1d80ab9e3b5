/*
 * Read-only send record with sendphone, status, content, sendtime and sendman strings. These are
 * the same field names as in SMSSendRecordBean, which also has count, but here they are private
 * with getters and the class is not Serializable.
 */
package com.calmeno.clb.mvp.model.entity;

public class SendRecord {
    private String sendphone;
    private String status;
    private String content;
    private String sendtime;
    private String sendman;

    public String getSendphone() {
        return sendphone;
    }

    public String getStatus() {
        return status;
    }

    public String getContent() {
        return content;
    }

    public String getSendtime() {
        return sendtime;
    }

    public String getSendman() {
        return sendman;
    }
}
