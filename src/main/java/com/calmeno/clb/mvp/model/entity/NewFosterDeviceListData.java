/*
 * Serializable holder of three read-only strings. With no setters or assignments here, the values
 * stay null unless filled reflectively.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class NewFosterDeviceListData implements Serializable {
    private String name;
    private String url;
    private String id;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }
}
