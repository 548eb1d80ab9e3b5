/*
 * Holds a parent id and name and a child id and name, all read-only strings; it implements
 * Serializable, and since every field is a String, it serializes with no extra work.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class FastCategory implements Serializable {
    private String parent_id;
    private String child_id;
    private String child_name;
    private String parent_name;

    public String getParent_id() {
        return parent_id;
    }

    public String getChild_id() {
        return child_id;
    }

    public String getChild_name() {
        return child_name;
    }

    public String getParent_name() {
        return parent_name;
    }
}
