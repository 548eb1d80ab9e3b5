/*
 * Holds one cancellation record as public string fields, including cancell_amount and consumeid,
 * and prints every field in toString.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the JVM derives one from the fields, so changing them breaks
 * reading instances serialized before.
 */
public class Cancelled implements Serializable {

    public String id;
    public String cancell_num;
    public String truename;
    public String phone;
    public String consumeid;
    public String cancell_amount;
    public String cancell_note;
    public String inputtime;
    public String shopid;

    @Override
    public String toString() {
        return "Cancelled{" +
                "id='" + id + '\'' +
                ", cancell_num='" + cancell_num + '\'' +
                ", truename='" + truename + '\'' +
                ", phone='" + phone + '\'' +
                ", consumeid='" + consumeid + '\'' +
                ", cancell_amount='" + cancell_amount + '\'' +
                ", cancell_note='" + cancell_note + '\'' +
                ", inputtime='" + inputtime + '\'' +
                ", shopid='" + shopid + '\'' +
                '}';
    }
}
