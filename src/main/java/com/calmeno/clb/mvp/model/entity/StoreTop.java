/*
 * Holds three values with getters and setters: the string indexId, the int srcId and the string
 * strId. srcId starts at 0 and both strings start as null until set.
 */
package com.calmeno.clb.mvp.model.entity;

public class StoreTop {

    private String indexId;
    private int srcId;

    private String strId;

    public String getIndexId() {
        return indexId;
    }

    public void setIndexId(String indexId) {
        this.indexId = indexId;
    }

    public int getSrcId() {
        return srcId;
    }

    public void setSrcId(int srcId) {
        this.srcId = srcId;
    }

    public String getStrId() {
        return strId;
    }

    public void setStrId(String strId) {
        this.strId = strId;
    }
}
