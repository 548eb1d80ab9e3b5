/*
 * Pairs an id with a name, and the two-argument constructor takes the id first.
 */
package com.calmeno.clb.mvp.model.entity;

public class Pay {
    public String name;
    public String id;

    public Pay() {
    }

    public Pay(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
