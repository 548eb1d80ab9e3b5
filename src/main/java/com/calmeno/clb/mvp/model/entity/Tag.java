/*
 * Fields are public and mutable, so any code can change them directly without going through the
 * constructor.
 */
package com.calmeno.clb.mvp.model.entity;

public class Tag {
    public String type;
    public String id;
    public String name;

    public Tag() {
    }

    /**
     * Takes id, name, type in that order, which differs from the field declaration order, so
     * positional arguments must follow the constructor, not the fields.
     */
    public Tag(String id, String name, String type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }
}
