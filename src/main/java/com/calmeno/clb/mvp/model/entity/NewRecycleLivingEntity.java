/*
 * Holds one record as ten text fields with direct getters and setters, no defaults and no checks.
 * The three deletion fields, delete_mid, delete_time and delete_manager, each have their own
 * setter, so one can be filled while another stays null. Values that look numeric, such as the two
 * prices, stay as text and need parsing before use.
 */
package com.calmeno.clb.mvp.model.entity;

public class NewRecycleLivingEntity {

    private String id;
    private String name;
    private String type_id;
    private String sex;
    /**
     * Both prices are text, and no rule here relates them. Compare them numerically after parsing,
     * since as text "9" sorts after "12".
     */
    private String p_price;
    private String sell_price;
    private String delete_mid;
    private String delete_time;
    /**
     * type_name sits beside type_id with no link enforced, so changing one leaves the other as it
     * was.
     */
    private String type_name;
    private String delete_manager;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getP_price() {
        return p_price;
    }

    public void setP_price(String p_price) {
        this.p_price = p_price;
    }

    public String getSell_price() {
        return sell_price;
    }

    public void setSell_price(String sell_price) {
        this.sell_price = sell_price;
    }

    public String getDelete_mid() {
        return delete_mid;
    }

    public void setDelete_mid(String delete_mid) {
        this.delete_mid = delete_mid;
    }

    public String getDelete_time() {
        return delete_time;
    }

    public void setDelete_time(String delete_time) {
        this.delete_time = delete_time;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getDelete_manager() {
        return delete_manager;
    }

    public void setDelete_manager(String delete_manager) {
        this.delete_manager = delete_manager;
    }
}
