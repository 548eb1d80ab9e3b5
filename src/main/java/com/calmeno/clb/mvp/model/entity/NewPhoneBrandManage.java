/*
 * Keeps one id and name pair as read-only Strings in a Serializable class.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class NewPhoneBrandManage implements Serializable {
    private String name;
    private String id;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
