/*
 * Holds an array of image source strings in a public field.
 */
package com.calmeno.clb.mvp.model.entity;

public class ImageBean {
    public String[] imgsrc;
}
