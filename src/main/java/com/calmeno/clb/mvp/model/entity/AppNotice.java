/*
 * Wraps one content string behind a getter; it is null until populated.
 */
package com.calmeno.clb.mvp.model.entity;

public class AppNotice {
    private String content;

    public String getContent() {
        return content;
    }
}
