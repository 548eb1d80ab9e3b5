/*
 * Holds the data of a signed-in user and shop, mostly in public fields that callers read and write
 * directly. Only a few accessors exist. Apart from getAuthStr, which turns the auth list into JSON
 * text with Gson, they add no logic.
 */
package com.calmeno.clb.mvp.model.entity;

import com.google.gson.Gson;

import java.util.ArrayList;

public class NewLoginUser {

    public String isoriginaladmin;
    public ArrayList<LoginUser.MENU> menu;
    public String id;
    public String token;
    public String logo;
    /**
     * shopname, role_name and thumb start as empty strings. The long constructor assigns shopname
     * and role_name from its arguments, so those two become null if null is passed.
     */
    public String shopname ="";
    public String role_id;
    public String truename;
    public String phone;
    public String password;
    public String shop_level;
    public String shop_status;
    public ArrayList<Tree> auth;
    public LoginUser.printConfig printconfig;
    public LoginUser.smsConfig smsconfig;
    public String cashier_ratio;
    public String uid;
    public LoginUser.Config s_config;
    public Setting sys_config;
    public String groupid;
    public String role_name="";
    public String isOpenPetPay;
    public String thumb="";
    public String address;
    public String shopid;
    public LoginUser.OperatorBean operators_info;
    public String is_trial;
    public String system_version;
    public String is_lock;//是否锁定
    public String telephone;
    public String validitytime;
    public String ori_level;
    public String trial_message;
    public String trial_time;
    public String parentid;

    /**
     * Leaves every field null except the three fields that start as empty strings.
     */
    public NewLoginUser(){}

    /**
     * Sets fourteen fields from the arguments. menu, shopid, uid, the config objects and the
     * remaining fields stay null, and thumb keeps its empty default.
     */
    public NewLoginUser(String id, String token, String logo, String shopname,
    String role_id, String role_name,String truename,String phone,String password,String shop_level,String shop_status,
    ArrayList<Tree> auth,String address,String isOpenPetPay){
        this.id = id;
        this.token = token;
        this.logo = logo;
        this.shopname = shopname;
        this.role_id = role_id;
        this.role_name = role_name;
        this.truename = truename;
        this.phone = phone;
        this.password = password;
        this.shop_level = shop_level;
        this.shop_status = shop_status;
        this.auth = auth;
        this.isOpenPetPay = isOpenPetPay;
        this.address = address;

    }
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the Gson JSON text of auth, for example "[]" for an empty list. When auth is null it
     * returns an empty string, so the caller never receives null.
     */
    public String getAuthStr() {
        if (auth != null){
            return new Gson().toJson(auth);
        }
        return "";
    }

    public String getToken() {
        return token;
    }

    /**
     * Joins only some of the fields. address, uid, groupid, sys_config, thumb and the trial and
     * lock fields are left out. Nested objects and lists print through their own toString.
     */
    @Override
    public String toString() {
        return "LoginUser{" +
                "id='" + id + '\'' +
                ", token='" + token + '\'' +
                ", logo='" + logo + '\'' +
                ", shopid='" + shopid + '\'' +
                ", shop_level='" + shop_level + '\'' +
                ", shop_status='" + shop_status + '\'' +
                ", isOpenPetPay='" + isOpenPetPay + '\'' +
                ", shopname='" + shopname + '\'' +
                ", role_id='" + role_id + '\'' +
                ", role_name='" + role_name + '\'' +
                ", menu=" + menu +
                ", truename='" + truename + '\'' +
                ", phone='" + phone + '\'' +
                ", password='" + password + '\'' +
                ", s_config=" + s_config +
                ", auth=" + auth +
                ", smsconfig=" + smsconfig +
                ", printconfig=" + printconfig +
                '}';
    }

}
