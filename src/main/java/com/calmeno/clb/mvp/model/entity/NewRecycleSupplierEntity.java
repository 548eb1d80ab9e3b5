/*
 * Holds one supplier record with company name, contact, telephone, input time, the deleting
 * manager, the delete time and an id as read-only Strings. Unlike NewPhoneSupplierManage it has no
 * phone or bank fields, so the two types are not interchangeable.
 */
package com.calmeno.clb.mvp.model.entity;

public class NewRecycleSupplierEntity {
    private String companyname;
    private String contact;
    private String telephone;
    private String inputtime;
    private String delete_manager;
    private String delete_time;
    private String id;

    public String getCompanyname() {
        return companyname;
    }

    public String getContact() {
        return contact;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getInputtime() {
        return inputtime;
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
