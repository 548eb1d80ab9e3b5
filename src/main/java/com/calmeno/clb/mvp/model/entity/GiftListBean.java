/*
 * Seven public string fields, including sell_price and integral, accessed directly with no
 * accessors or parsing.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class GiftListBean implements Serializable {
    public String id;
    public String name;
    public String thumb;
    public String barcode;
    public String sell_price;
    public String integral;
    public String numbers;
}
