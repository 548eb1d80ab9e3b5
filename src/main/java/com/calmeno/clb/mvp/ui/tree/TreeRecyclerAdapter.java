package com.calmeno.clb.mvp.ui.tree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tree list on a RecyclerView. The flat list of nodes is linked into a tree by id and parent id
 * (a node whose parent is not in the list is a root), ordered depth first and expanded down to
 * defaultExpandLevel; only the nodes whose parents are all expanded are shown. Tapping a row
 * expands or collapses it, rows are indented by level, and a non-leaf row shows openIcon when
 * expanded and closeIcon when collapsed. Checking a node checks its whole subtree; a parent is
 * checked as soon as one child is and unchecked when none is. Subclasses create and fill the rows.
 */
public abstract class TreeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    protected LayoutInflater mInflater;
    protected RecyclerView mTree;
    /** Every node, depth first. */
    protected List<Node> mAllNodes = new ArrayList<>();
    /** The nodes shown now. */
    protected List<Node> mNodes = new ArrayList<>();

    private int openIcon = -1;
    private int closeIcon = -1;

    public TreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel, int openIcon, int closeIcon) {
        this.mTree = mTree;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.openIcon = openIcon;
        this.closeIcon = closeIcon;
        mAllNodes = buildTree(datas, defaultExpandLevel);
        mNodes = visibleNodes(mAllNodes);
    }

    public TreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel) {
        this(mTree, context, datas, defaultExpandLevel, -1, -1);
    }

    /** Fills the row of a node. */
    public abstract void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Node node = mNodes.get(position);
        int indent = (int) (node.getLevel() * 30 * mContext.getResources().getDisplayMetrics().density / 2);
        holder.itemView.setPadding(indent, 3, 3, 3);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandOrCollapse(node);
            }
        });
        onBindViewHolder(node, holder, position);
    }

    @Override
    public int getItemCount() {
        return mNodes.size();
    }

    /** Every node of the tree, shown or not, depth first. */
    public List<Node> getAllNodes() {
        return mAllNodes;
    }

    /** Expands a collapsed node or collapses an expanded one; leaves do nothing. */
    public void expandOrCollapse(Node node) {
        if (node == null || node.isLeaf()) {
            return;
        }
        node.setExpand(!node.isExpand());
        refresh();
    }

    /** Checks or unchecks a node with its subtree and updates its ancestors. */
    public void setChecked(Node node, boolean checked) {
        checkSubtree(node, checked);
        Node parent = node.getParent();
        while (parent != null) {
            boolean anyChecked = false;
            for (Node child : parent.getChildren()) {
                if (child.isChecked()) {
                    anyChecked = true;
                    break;
                }
            }
            parent.setChecked(anyChecked);
            parent = parent.getParent();
        }
        notifyDataSetChanged();
    }

    private void checkSubtree(Node node, boolean checked) {
        node.setChecked(checked);
        for (Node child : node.getChildren()) {
            checkSubtree(child, checked);
        }
    }

    /** Replaces the whole tree. */
    public void setData(List<Node> datas, int defaultExpandLevel) {
        mAllNodes = buildTree(datas, defaultExpandLevel);
        refresh();
    }

    private void refresh() {
        for (Node node : mAllNodes) {
            setNodeIcon(node);
        }
        mNodes = visibleNodes(mAllNodes);
        notifyDataSetChanged();
    }

    private List<Node> buildTree(List<Node> datas, int defaultExpandLevel) {
        List<Node> nodes = datas == null ? new ArrayList<Node>() : new ArrayList<>(datas);
        Map<String, Node> byId = new HashMap<>();
        for (Node node : nodes) {
            node.setParent(null);
            node.getChildren().clear();
            byId.put(node.getId(), node);
        }
        List<Node> roots = new ArrayList<>();
        for (Node node : nodes) {
            Node parent = node.getpId() == null ? null : byId.get(node.getpId());
            if (parent != null && parent != node) {
                node.setParent(parent);
                parent.getChildren().add(node);
            } else {
                roots.add(node);
            }
        }
        List<Node> result = new ArrayList<>();
        for (Node root : roots) {
            addDepthFirst(result, root, defaultExpandLevel, 0);
        }
        return result;
    }

    private void addDepthFirst(List<Node> out, Node node, int defaultExpandLevel, int level) {
        node.setLevel(level);
        if (level < defaultExpandLevel) {
            node.setExpand(true);
        }
        setNodeIcon(node);
        out.add(node);
        for (Node child : node.getChildren()) {
            addDepthFirst(out, child, defaultExpandLevel, level + 1);
        }
    }

    private void setNodeIcon(Node node) {
        if (node.isLeaf()) {
            node.setIcon(-1);
        } else {
            node.setIcon(node.isExpand() ? openIcon : closeIcon);
        }
    }

    private static List<Node> visibleNodes(List<Node> all) {
        List<Node> shown = new ArrayList<>();
        for (Node node : all) {
            if (node.isRoot() || isShown(node)) {
                shown.add(node);
            }
        }
        return shown;
    }

    private static boolean isShown(Node node) {
        Node parent = node.getParent();
        while (parent != null) {
            if (!parent.isExpand()) {
                return false;
            }
            parent = parent.getParent();
        }
        return true;
    }
}
