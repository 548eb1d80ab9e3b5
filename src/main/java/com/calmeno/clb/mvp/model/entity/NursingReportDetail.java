/*
 * Read-only detail record combining two lists, project entries and image strings, with thirteen
 * string fields such as pet_name, manager_name, remarks and several ids. Each ProjectBean pairs a
 * name with its own list of label strings, so the record nests two levels deep.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class NursingReportDetail {
    /**
     * Both lists default to null, so getProject and getImages may return null rather than an empty
     * list.
     */
    private List<ProjectBean> project;
    private List<String> images;
    private String m_name;
    private String m_phone;
    private String pet_name;
    private String type;
    private String price_name;
    private String manager_name;
    /**
     * pet_weight is text, so any unit or numeric handling is left to callers.
     */
    private String pet_weight;
    private String remarks;
    /**
     * The ids mid, manager_id, service_id, priceid and petid are stored apart from the matching
     * names; nothing here checks that they agree.
     */
    private String mid;
    private String manager_id;
    private String service_id;
    private String priceid;
    private String petid;

    public List<ProjectBean> getProject() {
        return project;
    }

    public List<String> getImages() {
        return images;
    }

    public String getM_name() {
        return m_name;
    }

    public String getM_phone() {
        return m_phone;
    }

    public String getPet_name() {
        return pet_name;
    }

    public String getType() {
        return type;
    }

    public String getPrice_name() {
        return price_name;
    }

    public String getManager_name() {
        return manager_name;
    }

    public String getPet_weight() {
        return pet_weight;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getMid() {
        return mid;
    }

    public String getManager_id() {
        return manager_id;
    }

    public String getService_id() {
        return service_id;
    }

    public String getPriceid() {
        return priceid;
    }

    public String getPetid() {
        return petid;
    }

    /**
     * Static nested entry holding one name and its label list, which may also be null.
     */
    public static class ProjectBean {
        private String name;
        private List<String> label;

        public String getName() {
            return name;
        }

        public List<String> getLabel() {
            return label;
        }
    }
}
