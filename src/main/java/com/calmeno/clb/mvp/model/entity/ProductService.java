/*
 * Groups the turnover, cb and yl strings with a list of Product items in one object. Nothing here
 * computes between them, and toString prints all four fields, the list through ArrayList.toString.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.ArrayList;

//商品模型
public class ProductService {
    public String turnover;
    public String cb;
    public String yl;
    public ArrayList<Product> lists;

    @Override
    public String toString() {
        return "ProductService{" +
                "turnover='" + turnover + '\'' +
                ", cb='" + cb + '\'' +
                ", yl='" + yl + '\'' +
                ", lists=" + lists +
                '}';
    }
}
