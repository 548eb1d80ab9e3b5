/*
 * Holds a booking type's id, name and status as public strings, and is Serializable.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class BookingType implements Serializable {

    public String id;
    public String name;
    public String status;
}
