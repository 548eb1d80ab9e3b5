/*
 * Exposes all fields publicly without accessors; last_send is a long and checked is a mutable
 * flag.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class BalanceListBean implements Serializable {
    public String id;
    public String name;
    public String phone;
    public String total;
    public String integral;
    public long last_send;
    public boolean checked;
}
