/*
 * Wraps one public string value, supplied through the only constructor.
 */
package com.calmeno.clb.mvp.model.entity;

public class SwitchStatusBean {

    public SwitchStatusBean(String app_food_code) {
        this.app_food_code = app_food_code;
    }

    public String app_food_code;//堂食开关 1开启 2关闭
}
