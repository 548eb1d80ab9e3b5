package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * Holds a brand's companyname, id and logo plus a mutable isCheck selection flag.
 */
public class Brand implements Serializable {
    private String companyname;
    private String id;
    private boolean isCheck;
    private String logo;

    public String getCompanyname() {
        return companyname;
    }

    public String getId() {
        return id;
    }

    public boolean getIsCheck() {
        return isCheck;
    }

    /**
     * isCheck is the only field with a setter; every other field is read-only.
     */
    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public String getLogo() {
        return logo;
    }
}
