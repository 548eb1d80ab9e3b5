/*
 * Holds one shop's configuration as public string fields and implements Serializable; toString
 * prints every field on one line.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the JVM derives one from the class shape, so adding or
 * removing a field changes it and older serialized copies no longer read back.
 */
public class SYS_Config implements Serializable {
    public String id;
    public String shopid;
    public String paypass;
    /**
     * foster, bonus, negativecheck, server_bonus and the five *_sms flags also exist in Setting
     * typed as int, so moving values between the two classes needs a string-to-int conversion.
     */
    public String foster;
    public String bonus;
    public String is_share;
    public String ismemberprice;
    public String cancelorderauthor;//反结账是否需要权限
    public String author_phone;//反结账是否需要权限，店长手机号码;
    public String negativecheck;
    public String server_bonus;
    public String voice_reminder;
    public String inventory_sync;
    public String foster_mode;
    public String cashier_sms;//收银短信
    public String open_card_sms;//开卡短信
    public String recharge_sms;//充值短信
    public String auto_remind_sms;//自动提醒短信
    public String cancel_order_sms;//退单短信
    /**
     * The print settings are strings in Setting as well, where they default to "" rather than null
     * as they do here.
     */
    public String print_font_size;//打印字体大小
    public String print_spec;//打印规格
    public String print_num;//打印份数
    public String valid_date_remind;//效期提醒天数

    @Override
    public String toString() {
        return "SYS_Config{" +
                "id='" + id + '\'' +
                ", shopid='" + shopid + '\'' +
                ", paypass='" + paypass + '\'' +
                ", foster='" + foster + '\'' +
                ", bonus='" + bonus + '\'' +
                ", is_share='" + is_share + '\'' +
                ", ismemberprice='" + ismemberprice + '\'' +
                ", cancelorderauthor='" + cancelorderauthor + '\'' +
                ", author_phone='" + author_phone + '\'' +
                ", negativecheck='" + negativecheck + '\'' +
                ", server_bonus='" + server_bonus + '\'' +
                ", voice_reminder='" + voice_reminder + '\'' +
                ", inventory_sync='" + inventory_sync + '\'' +
                ", foster_mode='" + foster_mode + '\'' +
                ", cashier_sms='" + cashier_sms + '\'' +
                ", open_card_sms='" + open_card_sms + '\'' +
                ", recharge_sms='" + recharge_sms + '\'' +
                ", auto_remind_sms='" + auto_remind_sms + '\'' +
                ", cancel_order_sms='" + cancel_order_sms + '\'' +
                ", print_font_size='" + print_font_size + '\'' +
                ", print_spec='" + print_spec + '\'' +
                ", print_num='" + print_num + '\'' +
                ", valid_date_remind='" + valid_date_remind + '\'' +
                '}';
    }
}
