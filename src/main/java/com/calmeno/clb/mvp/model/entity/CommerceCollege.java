/*
 * Holds a titled group with a list of child entries, each an id and a title.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class CommerceCollege implements Serializable {
    private String title;
    private String id;
    private List<ChildBean> child;

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    /**
     * Implements Serializable too, because serializing the outer object also serializes each
     * element of child.
     */
    public static class ChildBean implements Serializable {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
