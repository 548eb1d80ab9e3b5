package com.calmeno.clb.mvp.model.entity;

/**
 * 宠物的种类
 */
public class PetType {
    /**
     * id is a String, so sorting by it compares text rather than numbers.
     */
    public String id;//种类排序id
    public String name;//种类名称
}
