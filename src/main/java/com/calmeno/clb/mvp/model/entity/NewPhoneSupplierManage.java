/*
 * Holds one supplier's contact and bank details as eight read-only Strings in a Serializable
 * class. The telephone and phone fields are stored separately, and neither is derived from the
 * other. Unset fields read as null and no field is validated.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class NewPhoneSupplierManage implements Serializable {
    private String companyname;
    private String id;
    private String telephone;
    private String contact;
    private String phone;
    private String bank;
    private String bankaccount;
    private String banknumber;

    public String getCompanyname() {
        return companyname;
    }

    public String getId() {
        return id;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getContact() {
        return contact;
    }

    public String getPhone() {
        return phone;
    }

    public String getBank() {
        return bank;
    }

    public String getBankaccount() {
        return bankaccount;
    }

    public String getBanknumber() {
        return banknumber;
    }
}
