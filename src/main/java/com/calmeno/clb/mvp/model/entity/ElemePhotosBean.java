/*
 * Holds one photo entry: a url String and an int is_master marker, with plain getters and setters
 * and no validation.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class ElemePhotosBean implements Serializable {

    private int is_master;
    private String url;

    public int getIs_master() {
        return is_master;
    }

    public void setIs_master(int is_master) {
        this.is_master = is_master;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


}
