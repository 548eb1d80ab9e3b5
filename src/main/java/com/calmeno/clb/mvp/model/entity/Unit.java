/*
 * Pairs a public id with a unit name, both plain strings.
 */
package com.calmeno.clb.mvp.model.entity;

public class Unit {

    public String id;
    public String unitname;
}
