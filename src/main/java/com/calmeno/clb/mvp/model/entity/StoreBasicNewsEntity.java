/*
 * Read-only entry with id, inputtime, title and content as strings; inputtime is kept as text, so
 * any date handling happens in the caller, and unset fields read as null.
 */
package com.calmeno.clb.mvp.model.entity;

public class StoreBasicNewsEntity {
    private String id;
    private String inputtime;
    private String title;
    private String content;

    public String getId() {
        return id;
    }

    public String getInputtime() {
        return inputtime;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
