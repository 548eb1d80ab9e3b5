/*
 * Read-only notice with id, inputtime and content strings, the same shape as the news entity minus
 * a title; unset fields read as null.
 */
package com.calmeno.clb.mvp.model.entity;

public class StoreBasicNoticeEntity {
    private String id;
    private String inputtime;
    private String content;

    public String getId() {
        return id;
    }

    public String getInputtime() {
        return inputtime;
    }

    public String getContent() {
        return content;
    }
}
