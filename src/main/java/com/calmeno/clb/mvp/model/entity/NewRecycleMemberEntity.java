/*
 * Holds one member record with name, phone, integral, balance, the deleting manager, the delete
 * time and an id, all read-only Strings. integral and balance are text, so any sum or comparison
 * needs parsing and a null check.
 */
package com.calmeno.clb.mvp.model.entity;

public class NewRecycleMemberEntity {
    private String name;
    private String phone;
    private String integral;
    private String balance;
    private String delete_manager;
    private String delete_time;
    private String id;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getIntegral() {
        return integral;
    }

    public String getBalance() {
        return balance;
    }

    public String getDelete_manager() {
        return delete_manager;
    }

    public String getDelete_time() {
        return delete_time;
    }

    public String getId() {
        return id;
    }
}
