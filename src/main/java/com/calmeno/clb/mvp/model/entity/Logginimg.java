/*
 * Wraps one string field with a getter and setter. The field starts empty rather than null until
 * it is set.
 */
package com.calmeno.clb.mvp.model.entity;

public class Logginimg {
    String sunmi_img = "";

    public String getSunmi_img() {
        return sunmi_img;
    }

    public void setSunmi_img(String sunmi_img) {
        this.sunmi_img = sunmi_img;
    }

}
