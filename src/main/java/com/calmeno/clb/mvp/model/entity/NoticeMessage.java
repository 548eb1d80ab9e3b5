/*
 * Read-only pair of inputtime and content strings; the time is kept as raw text, not parsed.
 */
package com.calmeno.clb.mvp.model.entity;

public class NoticeMessage {
    private String inputtime;
    private String content;

    public String getInputtime() {
        return inputtime;
    }

    public String getContent() {
        return content;
    }
}
