/*
 * Holds one public string, orderres, and prints it through toString.
 */
package com.calmeno.clb.mvp.model.entity;

public class UnifiedOrder {
    public String orderres;

    @Override
    public String toString() {
        return "UnifiedOrder{" +
                "alipay='" + orderres + '\'' +
                '}';
    }
}
