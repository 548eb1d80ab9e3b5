/*
 * Serializable item record whose numbers, price and descriptive strings are read-only. The two
 * category ids, their two names and the select flag have setters. That split lets callers retag an
 * item's categories or toggle selection in place without touching its id or price.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class NewGoodsStockInBean implements Serializable {
    private String numbers;
    private String price;
    private String id;
    private String bcatid;
    private String scatid;
    private String thumb;
    private String productname;
    private String spec;
    private String unit_name;
    private String bcat_name;
    private String scat_name;
    /**
     * Primitive boolean, so it is false on a new instance and changes only through setSelect.
     */
    private boolean select;

    public String getNumbers() {
        return numbers;
    }

    public String getPrice() {
        return price;
    }

    public String getId() {
        return id;
    }

    public String getBcatid() {
        return bcatid;
    }

    /**
     * setBcatid and setBcat_name are separate calls, and nothing here ties them together. Updating
     * only one leaves the id and the name out of step.
     */
    public void setBcatid(String bcatid) {
        this.bcatid = bcatid;
    }

    public String getScatid() {
        return scatid;
    }

    public void setScatid(String scatid) {
        this.scatid = scatid;
    }

    public String getThumb() {
        return thumb;
    }

    public String getProductname() {
        return productname;
    }

    public String getSpec() {
        return spec;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public String getBcat_name() {
        return bcat_name;
    }

    public void setBcat_name(String bcat_name) {
        this.bcat_name = bcat_name;
    }

    public String getScat_name() {
        return scat_name;
    }

    public void setScat_name(String scat_name) {
        this.scat_name = scat_name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
