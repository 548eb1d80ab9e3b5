/*
 * Write-only bean: four setters and no getters, so the shown code never reads its fields back.
 */
package com.calmeno.clb.mvp.model;

public class QiyuUserInfo {
    private int index;
    private String key;
    private String value;
    private String label;

    public void setIndex(int index) {
        this.index = index;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
