/*
 * Forms a recursive tree: each node holds an id, name, code and int sequence, and its children
 * list holds further GoodsTypeBean nodes of the same shape.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class GoodsTypeBean {
    private String id;
    private String name;
    private List<GoodsTypeBean> children;
    private String code;
    private int sequence;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored child list directly; it is null when never filled, so a walk over the
     * tree should check before descending.
     */
    public List<GoodsTypeBean> getChildren() {
        return children;
    }

    public String getCode() {
        return code;
    }

    public int getSequence() {
        return sequence;
    }
}
