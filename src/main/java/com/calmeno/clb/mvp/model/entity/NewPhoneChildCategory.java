/*
 * Holds one entry with its own id and name plus a label_id and label_name pair, all read-only
 * Strings; nothing links the two pairs beyond being stored together.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class NewPhoneChildCategory implements Serializable {
    private String label_name;
    private String label_id;
    private String name;
    private String id;

    public String getLabel_name() {
        return label_name;
    }

    public String getLabel_id() {
        return label_id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
