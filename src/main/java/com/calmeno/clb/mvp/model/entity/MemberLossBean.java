/*
 * Serializable member record in public mutable fields, including last_consume and last_send
 * strings and a checked flag defaulting to false.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class MemberLossBean implements Serializable {
    public String id;
    public String name;
    public String phone;
    public String balance;
    public String integral;
    public String last_consume;
    public String last_send;
    public boolean checked;
}
