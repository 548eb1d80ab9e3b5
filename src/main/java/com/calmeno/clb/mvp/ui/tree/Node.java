/*
 * Holds one tree entry: its id, parent id, name, check state and expand state, along with links to
 * its parent and children. The level comes from walking up the parent chain. Collapsing a node
 * also collapses every descendant.
 */
package com.calmeno.clb.mvp.ui.tree;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the permission tree: id and parent id link the nodes, children and level are filled in
 * when the tree is built.
 */
public class Node {
    private String id;
    private String pId;
    private String name;
    private boolean checked;
    /**
     * -1 means no icon is set.
     */
    private int icon = -1;
    private int level;
    private boolean expand;
    private Node parent;
    /**
     * Starts empty. Passing null to setChildren would make isLeaf and setExpand(false) throw
     * NullPointerException.
     */
    private List<Node> children = new ArrayList<>();

    public Node() {
    }

    public Node(String id, String pId, String name, boolean checked) {
        this.id = id;
        this.pId = pId;
        this.name = name;
        this.checked = checked;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
        // Collapsing recurses through all descendants, so reopening this node shows only its
        // direct children closed. Expanding changes only this node.
        if (!expand) {
            for (Node child : children) {
                child.setExpand(false);
            }
        }
    }

    public Node getParent() {
        return parent;
    }

    public void setParent(Node parent) {
        this.parent = parent;
    }

    public List<Node> getChildren() {
        return children;
    }

    public void setChildren(List<Node> children) {
        this.children = children;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    /**
     * A root counts as shown. Only the direct parent is checked, not the ancestors above it.
     */
    public boolean isParentExpand() {
        return parent == null || parent.isExpand();
    }

    /**
     * Counts the parent links up to the root: a root returns 0 and a root's grandchild returns 2.
     */
    public int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
