/*
 * Describes one displayable entry with a jump type and jump target plus title, detail, thumbnail
 * and agent id; all values are strings read through getters only.
 */
package com.calmeno.clb.mvp.model.entity;

public class KPData {
    private String jump_type;
    private String jump_to;
    private String detail;
    private String title;
    private String agent_id;
    private String thumb;

    public String getJump_type() {
        return jump_type;
    }

    public String getJump_to() {
        return jump_to;
    }

    public String getDetail() {
        return detail;
    }

    public String getTitle() {
        return title;
    }

    public String getAgent_id() {
        return agent_id;
    }

    public String getThumb() {
        return thumb;
    }
}
