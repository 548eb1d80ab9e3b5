/*
 * Holds a list of entries together with income and expense totals stored as doubles. The totals
 * are separate fields and are not derived from the list, so nothing here keeps them consistent
 * with the entries. Each entry carries a public page_info reference next to its private fields.
 */
package com.calmeno.clb.mvp.model.entity;

import com.calmeno.clb.mvp.model.api.ReceiveData;
import java.io.Serializable;
import java.util.List;

public class BooksList implements Serializable {
    private List<ListBean> list;
    /**
     * Defaults to 0.0 when unset, as expense does.
     */
    private double income;
    private double expense;

    public List<ListBean> getList() {
        return list;
    }

    public double getIncome() {
        return income;
    }

    public double getExpense() {
        return expense;
    }

    public static class ListBean implements Serializable {
        /**
         * Public and held per entry, so each entry carries its own page_info; nothing here makes
         * the values match across entries.
         */
        public ReceiveData.PageInfo page_info;
        private int project_id;
        private String paytype;
        private String amount;
        private String type;
        private String name;
        private String books_time;
        private String note;
        private String id;
        private String manager_name;

        /**
         * project_id and name are the only entry fields with setters, so they are the only ones
         * callers can change after the entry is filled.
         */
        public int getProject_id() {
            return project_id;
        }

        public void setProject_id(int project_id) {
            this.project_id = project_id;
        }

        public String getPaytype() {
            return paytype;
        }

        public String getAmount() {
            return amount;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBooks_time() {
            return books_time;
        }

        public String getNote() {
            return note;
        }

        public String getId() {
            return id;
        }

        public String getManager_name() {
            return manager_name;
        }
    }
}
