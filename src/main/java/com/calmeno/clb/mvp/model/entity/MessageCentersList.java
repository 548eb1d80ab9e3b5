/*
 * Serializable, read-only message entry with title, sub_title, content, send time, thumbnail, read
 * state and jump settings, all as strings.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class MessageCentersList implements Serializable {
    private String id;
    private String title;
    private String send_time;
    /**
     * jump_type and jump_detail are plain strings with no link enforced here, so a reader decides
     * how to interpret the pair.
     */
    private String jump_type;
    private String content;
    private String jump_detail;
    private String agent_id;
    /**
     * is_read is a string rather than a boolean, so callers compare it as text.
     */
    private String is_read;
    private String thumb;
    private String sub_title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSend_time() {
        return send_time;
    }

    public String getJump_type() {
        return jump_type;
    }

    public String getContent() {
        return content;
    }

    public String getJump_detail() {
        return jump_detail;
    }

    public String getAgent_id() {
        return agent_id;
    }

    public String getIs_read() {
        return is_read;
    }

    public String getThumb() {
        return thumb;
    }

    public String getSub_title() {
        return sub_title;
    }
}
