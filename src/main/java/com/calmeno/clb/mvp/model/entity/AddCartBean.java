/*
 * Holds one cart entry as public String fields, including numbers, price and totalprice, with no
 * parsing or checks.
 */
package com.calmeno.clb.mvp.model.entity;

public class AddCartBean {

    public String userid;
    public String agentid;
    public String propertyname;
    public String numbers;
    public String status;
    public String price;
    public String totalprice;
    public String productid;

    public String thumb;
    public String productname;
}
