/*
 * Holds a category or label with an ArrayList of children; every field has a setter, so it can be
 * built field by field in code.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.ArrayList;

public class CategotyOrLeble {
    private String id;
    private String name;
    private ArrayList<CategotyOrLebleChild> children;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<CategotyOrLebleChild> getChildren() {
        return children;
    }

    /**
     * Stores the given list itself, so later changes to that list show through getChildren; null
     * is accepted and left as is.
     */
    public void setChildren(ArrayList<CategotyOrLebleChild> children) {
        this.children = children;
    }

    public static class CategotyOrLebleChild {
        private String childId;
        private String childName;
        private String parentid;

        public String getChildId() {
            return childId;
        }

        public void setChildId(String childId) {
            this.childId = childId;
        }

        public String getChildName() {
            return childName;
        }

        public void setChildName(String childName) {
            this.childName = childName;
        }

        public String getParentid() {
            return parentid;
        }

        /**
         * parentid is set independently and is not tied to the outer id by any code here.
         */
        public void setParentid(String parentid) {
            this.parentid = parentid;
        }
    }
}
