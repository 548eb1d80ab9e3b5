/*
 * Serializable record of five string fields, including a type and a shop_name, read through
 * getters only, so each one is null unless it is filled from outside this class.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class PetServerRecord implements Serializable {
    private String name;
    private String inputtime;
    private String id;
    private String type;
    private String shop_name;

    public String getName() {
        return name;
    }

    public String getInputtime() {
        return inputtime;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getShop_name() {
        return shop_name;
    }
}
