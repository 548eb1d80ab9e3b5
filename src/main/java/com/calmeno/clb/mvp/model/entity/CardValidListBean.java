/*
 * Exposes all fields publicly without accessors; last_send is a String here, and checked a mutable
 * flag.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class CardValidListBean implements Serializable {
    public String id;
    public String name;
    public String phone;
    public String model_name;
    public String type;
    public String amount;
    public String end;
    public String last_send;
    public boolean checked;
}
