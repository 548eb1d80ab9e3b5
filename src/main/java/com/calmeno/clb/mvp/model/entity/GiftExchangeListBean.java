/*
 * All eight fields are public strings read and written directly, with no accessors; Serializable
 * so a row can be passed whole.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class GiftExchangeListBean implements Serializable {
    public String id;
    public String name;
    public String numbers;
    public String truename;
    public String phone;
    public String point;
    public String manager_name;
    public String inputtime;
}
