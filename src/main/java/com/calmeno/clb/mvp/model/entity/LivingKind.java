/*
 * Selectable kind entry: name, id, selected count and the check flag have setters, while total is
 * read-only. It implements Serializable, so instances can be written with Java object
 * serialization.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class LivingKind implements Serializable {
    private String name;
    private String id;
    private String seletebNumbers;
    private String total;
    private boolean check;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSeletebNumbers() {
        return seletebNumbers;
    }

    public void setSeletebNumbers(String seletebNumbers) {
        this.seletebNumbers = seletebNumbers;
    }

    public String getTotal() {
        return total;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
