/*
 * Holds three read-only strings: inputtime, name and lottery_sn; AwardRecord carries the first two
 * without lottery_sn.
 */
package com.calmeno.clb.mvp.model.entity;

public class AwardMine {
    private String inputtime;
    private String name;
    private String lottery_sn;

    public String getInputtime() {
        return inputtime;
    }

    public String getName() {
        return name;
    }

    public String getLottery_sn() {
        return lottery_sn;
    }
}
