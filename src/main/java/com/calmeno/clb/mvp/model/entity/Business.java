/*
 * Holds id, name and status as text, plus isCheck, which starts false.
 */
package com.calmeno.clb.mvp.model.entity;

public class Business {

    public String id;
    public String name;
    public String status;
    public boolean isCheck;
}
