/*
 * Serializable holder of two text values for a cart: numbers and totalprice.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class CartInfo implements Serializable {
    public String numbers;
    public String totalprice;
}
