/*
 * Two-level category tree. Each top entry has a catname, an id and a child list of ChildBean
 * entries, which carry only catname and id and nest no further.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class ShopProductCategory {
    private String catname;
    private String id;
    private List<ChildBean> child;

    public String getCatname() {
        return catname;
    }

    public String getId() {
        return id;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    public static class ChildBean {
        private String catname;
        private String id;

        public String getCatname() {
            return catname;
        }

        public String getId() {
            return id;
        }
    }
}
