/*
 * Read-only pair of id and unitname strings, filled by reflection; unset values are null.
 */
package com.calmeno.clb.mvp.model.entity;

public class UnitListData {
    private String id;
    private String unitname;

    public String getId() {
        return id;
    }

    public String getUnitname() {
        return unitname;
    }
}
