/*
 * Exposes seven string attributes through getters only, and no setter or constructor assigns them,
 * so each reads null on a fresh instance.
 */
package com.calmeno.clb.mvp.model.entity;

public class PetBean {
    private String name;
    private String weight;
    private String id;
    private String is_ligation;
    /**
     * is_ligation is a String rather than a boolean, so its value is handled as text.
     */
    private String color;
    private String sex;
    private String breed;

    public String getName() {
        return name;
    }

    public String getWeight() {
        return weight;
    }

    public String getId() {
        return id;
    }

    public String getIs_ligation() {
        return is_ligation;
    }

    public String getColor() {
        return color;
    }

    public String getSex() {
        return sex;
    }

    public String getBreed() {
        return breed;
    }
}
