package com.calmeno.clb.mvp.model.entity;

/**
 * Represents one row of a wash list: record id, pet name, manager name and input time, all kept as
 * strings and exposed read-only.
 */
public class WashListBean {
    private String id;
    private String pet_name;
    private String manager_name;
    private String inputtime;

    public String getId() {
        return id;
    }

    public String getPet_name() {
        return pet_name;
    }

    public String getManager_name() {
        return manager_name;
    }

    public String getInputtime() {
        return inputtime;
    }
}
