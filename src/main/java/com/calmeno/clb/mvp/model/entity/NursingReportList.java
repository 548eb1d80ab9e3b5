/*
 * List row holding pet, manager and contact strings read through getters, plus a public page_info
 * of type ReceiveData.PageInfo that is read directly.
 */
package com.calmeno.clb.mvp.model.entity;

import com.calmeno.clb.mvp.model.api.ReceiveData;

public class NursingReportList {
    /**
     * Public and without a getter, unlike every other field here; each row carries its own
     * page_info reference, which stays null unless assigned.
     */
    public ReceiveData.PageInfo page_info;
    private String pet_breed;
    private String pet_sex;
    private String pet_name;
    private String inputtime;
    private String manager_name;
    private String m_name;
    private String m_phone;
    private String pet_thumb;
    private String id;

    public String getPet_breed() {
        return pet_breed;
    }

    public String getPet_sex() {
        return pet_sex;
    }

    public String getPet_name() {
        return pet_name;
    }

    public String getInputtime() {
        return inputtime;
    }

    public String getManager_name() {
        return manager_name;
    }

    public String getM_name() {
        return m_name;
    }

    public String getM_phone() {
        return m_phone;
    }

    public String getPet_thumb() {
        return pet_thumb;
    }

    public String getId() {
        return id;
    }
}
