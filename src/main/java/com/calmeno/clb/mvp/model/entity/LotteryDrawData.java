/*
 * Lottery draw result holding an id and a type string.
 */
package com.calmeno.clb.mvp.model.entity;

public class LotteryDrawData {
    private String id;
    private String type;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
