/*
 * Serializable holder of a cashier's id and true name, both text.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class Cashier implements Serializable {
    public String id;
    public String truename;
}
