/*
 * Serializable entry of five strings that can be filled only through its constructors, since it
 * has no setters.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class ProOrSerEntity implements Serializable {
    private String name;
    private String type;
    private String pid;
    private String id;
    private String flag;

    public ProOrSerEntity() {
    }

    /**
     * Takes type before id, while the five-argument form takes id first. pid and flag stay null
     * when this form is used.
     */
    public ProOrSerEntity(String type, String id, String name) {
        this.type = type;
        this.id = id;
        this.name = name;
    }

    public ProOrSerEntity(String id, String type, String pid, String name, String flag) {
        this.id = id;
        this.type = type;
        this.pid = pid;
        this.name = name;
        this.flag = flag;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getPid() {
        return pid;
    }

    public String getId() {
        return id;
    }

    public String getFlag() {
        return flag;
    }
}
