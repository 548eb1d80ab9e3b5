/*
 * Holds a type, id and name set through the constructor.
 */
package com.calmeno.clb.mvp.model.entity;

public class ChshierSeletePro {
    private String type;
    private String id;
    private String name;

    public ChshierSeletePro() {
    }

    /**
     * Takes name first, then type, then id, an order unlike the field declarations; all are
     * Strings, so a mix-up still compiles.
     */
    public ChshierSeletePro(String name, String type, String id) {
        this.name = name;
        this.type = type;
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
