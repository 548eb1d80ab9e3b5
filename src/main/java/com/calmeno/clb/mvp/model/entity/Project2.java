/*
 * Holds an id and a settable name, plus a public page_info field that is reached directly, without
 * a getter.
 */
package com.calmeno.clb.mvp.model.entity;

import com.calmeno.clb.mvp.model.api.ReceiveData;

public class Project2 {
    public ReceiveData.PageInfo page_info;
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
