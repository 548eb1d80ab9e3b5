/*
 * Wraps a public imgsrc String array; getImgsrc returns that same array, not a copy, so changes
 * through it show in this object.
 */
package com.calmeno.clb.mvp.model.entity;

public class NewUploadFileState {
    public String[] imgsrc;

    public String[] getImgsrc() {
        return imgsrc;
    }
}
