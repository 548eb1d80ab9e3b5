/*
 * Mutable, Serializable holder for a chosen project and type, each kept as an id and name pair.
 * Every field has a setter, so callers can build the object step by step.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class RsAddData implements Serializable {
    /**
     * Ids and names are set separately, so nothing keeps projectId and projectName consistent with
     * each other.
     */
    private String projectId;
    private String projectName;
    private String typeId;
    private String typeName;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
