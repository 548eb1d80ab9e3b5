/*
 * Plain region node with public fields that start as empty strings, not null.
 */
package com.calmeno.clb.mvp.model.entity;

public class City {
    public String id = "";
    public String parentid = "";
    public String name = "";
    public String children = "";
}
