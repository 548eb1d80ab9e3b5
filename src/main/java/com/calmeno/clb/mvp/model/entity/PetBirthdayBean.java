/*
 * Serializable record with public string fields and a checked flag that starts false and can be
 * flipped by direct assignment.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class PetBirthdayBean implements Serializable {
    public String id;
    public String name;
    public String phone;
    public String pet_name;
    public String breed;
    public String birthday;
    public String last_send;
    public boolean checked;
}
