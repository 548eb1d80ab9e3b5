/*
 * Holds one advertisement image record with an id, two image references, a jump type and detail,
 * and a type. All values are text behind plain getters and setters, and toString prints every
 * field.
 */
package com.calmeno.clb.mvp.model.entity;

public class AdlistImg {

    private String id;
    /**
     * pc_img and app_img are stored side by side; nothing here chooses between them, so the caller
     * picks one.
     */
    private String pc_img;
    private String app_img;
    private String jump_type;
    private String jump_detail;
    private String type;

    /**
     * A null field prints as the text null inside its quotes, for example id='null'.
     */
    @Override
    public String toString() {
        return "AdlistImg{" +
                "id='" + id + '\'' +
                ", pc_img='" + pc_img + '\'' +
                ", app_img='" + app_img + '\'' +
                ", jump_type='" + jump_type + '\'' +
                ", jump_detail='" + jump_detail + '\'' +
                ", type='" + type + '\'' +
                '}';
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPc_img() {
        return pc_img;
    }

    public void setPc_img(String pc_img) {
        this.pc_img = pc_img;
    }

    public String getApp_img() {
        return app_img;
    }

    public void setApp_img(String app_img) {
        this.app_img = app_img;
    }

    public String getJump_type() {
        return jump_type;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_detail() {
        return jump_detail;
    }

    public void setJump_detail(String jump_detail) {
        this.jump_detail = jump_detail;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
