/*
 * Models a category with an id, name, thumb, a list of ChildBean children and a check flag; id,
 * name and check can be changed, while the children are only read through getChild. The parent's
 * check flag and each child's selete flag are independent booleans. Setting one never updates the
 * other, so keeping them in step means walking the child list.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class NewPhoneCategoryManage implements Serializable {
    private String id;
    private String name;
    private List<ChildBean> child;
    private String thumb;
    private boolean check;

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

    public List<ChildBean> getChild() {
        return child;
    }

    public String getThumb() {
        return thumb;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Each child carries a pid as text; nothing here checks that it matches the enclosing
     * category's id.
     */
    public static class ChildBean implements Serializable {
        private String id;
        private String name;
        private String pid;
        private boolean selete;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPid() {
            return pid;
        }

        public boolean isSelete() {
            return selete;
        }

        public void setSelete(boolean selete) {
            this.selete = selete;
        }
    }
}
