/*
 * Serializable record of an id, a name, a label id and label name, a thumb and a check flag. Only
 * id, name and ischeck have setters, so label_id, label_name and thumb stay null unless something
 * writes the fields without a setter.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class ServiceTypelist implements Serializable {
    private String id;
    private String name;
    private String label_id;
    private String label_name;
    private String thumb;
    /**
     * Starts false for every new instance until setIscheck changes it.
     */
    private boolean ischeck;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel_id() {
        return label_id;
    }

    public String getLabel_name() {
        return label_name;
    }

    public String getThumb() {
        return thumb;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
