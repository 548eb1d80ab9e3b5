/*
 * Holds one int, has_notice, which reads 0 when never set, so callers cannot tell an unset value
 * from 0.
 */
package com.calmeno.clb.mvp.model.entity;

public class SysNotice {
    private int has_notice;

    public int getHas_notice() {
        return has_notice;
    }
}
