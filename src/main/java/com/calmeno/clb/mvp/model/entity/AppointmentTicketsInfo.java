/*
 * Holds a record with an id, a shopid and a title, followed by fifteen is_ fields, all kept as
 * strings and each reached through a plain getter and setter. No method reads or compares the
 * values. Whatever the source sends, including null, is returned unchanged.
 */
package com.calmeno.clb.mvp.model.entity;

public class AppointmentTicketsInfo {

    private String id;
    private String shopid;
    private String title;
    /**
     * The is_ fields are Strings, not booleans; the code that reads them decides which text counts
     * as set, so compare them with equals, never with ==.
     */
    private String is_user_name;
    private String is_phone;
    private String is_way;
    /**
     * is_deposit and is_transfer_fee follow the same pattern and are stored exactly as received,
     * with no parsing to a number or a flag.
     */
    private String is_deposit;
    private String is_transfer_fee;
    private String is_address;
    private String is_type;
    private String is_project;
    private String is_time;
    private String is_saler;
    private String is_note;
    /**
     * is_base_pet through is_weight are the last five is_ fields and are handled like the rest; a
     * new setting needs only a field plus its getter and setter here.
     */
    private String is_base_pet;
    private String is_ligation;
    private String is_color;
    private String is_weight;

    /**
     * Accessors read and write the field directly, with no trimming or null checks.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIs_user_name() {
        return is_user_name;
    }

    public void setIs_user_name(String is_user_name) {
        this.is_user_name = is_user_name;
    }

    public String getIs_phone() {
        return is_phone;
    }

    public void setIs_phone(String is_phone) {
        this.is_phone = is_phone;
    }

    public String getIs_way() {
        return is_way;
    }

    public void setIs_way(String is_way) {
        this.is_way = is_way;
    }

    public String getIs_deposit() {
        return is_deposit;
    }

    public void setIs_deposit(String is_deposit) {
        this.is_deposit = is_deposit;
    }

    public String getIs_transfer_fee() {
        return is_transfer_fee;
    }

    public void setIs_transfer_fee(String is_transfer_fee) {
        this.is_transfer_fee = is_transfer_fee;
    }

    public String getIs_address() {
        return is_address;
    }

    public void setIs_address(String is_address) {
        this.is_address = is_address;
    }

    public String getIs_type() {
        return is_type;
    }

    public void setIs_type(String is_type) {
        this.is_type = is_type;
    }

    public String getIs_project() {
        return is_project;
    }

    public void setIs_project(String is_project) {
        this.is_project = is_project;
    }

    public String getIs_time() {
        return is_time;
    }

    public void setIs_time(String is_time) {
        this.is_time = is_time;
    }

    public String getIs_saler() {
        return is_saler;
    }

    public void setIs_saler(String is_saler) {
        this.is_saler = is_saler;
    }

    public String getIs_note() {
        return is_note;
    }

    public void setIs_note(String is_note) {
        this.is_note = is_note;
    }

    public String getIs_base_pet() {
        return is_base_pet;
    }

    public void setIs_base_pet(String is_base_pet) {
        this.is_base_pet = is_base_pet;
    }

    public String getIs_ligation() {
        return is_ligation;
    }

    public void setIs_ligation(String is_ligation) {
        this.is_ligation = is_ligation;
    }

    public String getIs_color() {
        return is_color;
    }

    public void setIs_color(String is_color) {
        this.is_color = is_color;
    }

    public String getIs_weight() {
        return is_weight;
    }

    public void setIs_weight(String is_weight) {
        this.is_weight = is_weight;
    }
}
