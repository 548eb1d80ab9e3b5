/*
 * Models a two-level category tree: each entry has an id, a catname and a child list whose items
 * carry a parentid.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class CategoryLabel {
    private String id;
    private String catname;
    private List<ChildBean> child;

    public String getId() {
        return id;
    }

    public String getCatname() {
        return catname;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    public static class ChildBean {
        private String id;
        private String catname;
        /**
         * parentid is read as filled; nothing here checks that it matches the id of the enclosing
         * CategoryLabel.
         */
        private String parentid;

        public String getId() {
            return id;
        }

        public String getCatname() {
            return catname;
        }

        public String getParentid() {
            return parentid;
        }
    }
}
