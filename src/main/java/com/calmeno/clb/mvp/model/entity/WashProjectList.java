/*
 * Describes a wash project with an id, a name and a list of label strings, each readable and
 * writable. It implements Serializable, and label is typed as ArrayList rather than List, which
 * makes its serializable type visible in the declaration.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class WashProjectList implements Serializable {
    private String name;
    /**
     * Declared as a concrete ArrayList, which is itself Serializable, so the field does not block
     * serializing the project.
     */
    private ArrayList<String> label;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<String> getLabel() {
        return label;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * through getLabel.
     */
    public void setLabel(ArrayList<String> label) {
        this.label = label;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
