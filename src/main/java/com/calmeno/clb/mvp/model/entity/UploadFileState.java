/*
 * Read-only pair of token and title strings, filled by reflection; unset values are null.
 */
package com.calmeno.clb.mvp.model.entity;

public class UploadFileState {
    private String token;
    private String title;

    public String getToken() {
        return token;
    }

    public String getTitle() {
        return title;
    }
}
