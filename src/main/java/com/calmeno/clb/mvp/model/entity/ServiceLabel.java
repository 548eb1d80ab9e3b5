/*
 * Plain read-only id and name pair with no setters and no constructor arguments.
 */
package com.calmeno.clb.mvp.model.entity;

public class ServiceLabel {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
