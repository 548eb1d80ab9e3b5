/*
 * Represents one node of a tree of named items: string fields, a pid value and a child list of
 * further Tree nodes. The constructors set only id, name, pid and, in one variant, access. All
 * other fields, child included, stay null, so code walking the tree must check child before
 * iterating.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.ArrayList;

public class Tree {
    public String id;
    public String name;
    public String title;
    public String status;
    public String remark;
    public String sort;
    public String pid;
    public String level;
    public String action;
    public String icon;
    public String handle;
    public String access;
    /**
     * toString prints child through ArrayList.toString, which calls each child's toString, so
     * printing a node walks its whole subtree. A node that appears in its own subtree would
     * recurse until StackOverflowError.
     */
    public ArrayList<Tree> child;

    public Tree() {}

    public Tree(String id, String name, String pid, String access) {
        super();
        this.id = id;
        this.name = name;
        this.pid = pid;
        this.access = access;
    }

    public Tree(String id, String name, String pid) {
        super();
        this.id = id;
        this.name = name;
        this.pid = pid;
    }

    @Override
    public String toString() {
        return "Tree{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", title='" + title + '\'' +
                ", status='" + status + '\'' +
                ", remark='" + remark + '\'' +
                ", sort='" + sort + '\'' +
                ", pid='" + pid + '\'' +
                ", level='" + level + '\'' +
                ", action='" + action + '\'' +
                ", icon='" + icon + '\'' +
                ", handle='" + handle + '\'' +
                ", access='" + access + '\'' +
                ", child=" + child +
                '}';
    }

}
