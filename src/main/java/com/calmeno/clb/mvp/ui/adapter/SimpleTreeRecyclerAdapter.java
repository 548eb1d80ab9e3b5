/*
 * Supplies row views for the TreeRecyclerAdapter base. The base passes each Node to
 * onBindViewHolder, which copies the node's checked state onto a CheckBox, shows or hides its icon
 * and writes its name. Checkbox taps go back through the base class's setChecked with the node, so
 * check state lives in the Node objects and rows only mirror it. MyHoder caches the three child
 * views of tree_list_item.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.tree.Node;
import com.calmeno.clb.mvp.ui.tree.TreeRecyclerAdapter;

import java.util.List;

public class SimpleTreeRecyclerAdapter extends TreeRecyclerAdapter {
    public SimpleTreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel, int openIcon, int openCloseIcon) {
        super(mTree, context, datas, defaultExpandLevel, openIcon, openCloseIcon);
    }
    public SimpleTreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel) {
        super(mTree, context, datas, defaultExpandLevel);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated without a parent, so the root's layout attributes are not resolved
        // against the RecyclerView.
        MyHoder hoder = new MyHoder(View.inflate(mContext, R.layout.tree_list_item, null));
        return hoder;
    }

    @Override
    public void onBindViewHolder(final Node node, RecyclerView.ViewHolder viewHolder, int i) {
        final MyHoder viewHolder1 = (MyHoder) viewHolder;

        // The listener is replaced on every bind and captures the current node, so a recycled
        // holder reports clicks for the node it shows now. It reads the box's state after the tap
        // has toggled it.
        viewHolder1.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //选中该条目的复选框
                setChecked(node, viewHolder1.cb.isChecked());
            }
        });

        // The box is reset from the node on each bind, since a recycled holder still shows the
        // previous node's state. Setting it in code does not fire the click listener above.
        if (node.isChecked()) {
            viewHolder1.cb.setChecked(true);
        } else {
            viewHolder1.cb.setChecked(false);
        }

        // An icon of -1 marks a node without an icon. INVISIBLE rather than GONE keeps the icon's
        // space, so labels keep the same start position in every row.
        if (node.getIcon() == -1) {
            viewHolder1.icon.setVisibility(View.INVISIBLE);
        } else {
            viewHolder1.icon.setVisibility(View.VISIBLE);
            viewHolder1.icon.setImageResource(node.getIcon());
        }

        viewHolder1.label.setText(node.getName());

    }

    class MyHoder extends RecyclerView.ViewHolder {
        public CheckBox cb;
        public TextView label;
        public ImageView icon;

        public MyHoder(View itemView) {
            super(itemView);
            cb = (CheckBox) itemView.findViewById(R.id.cb_select_tree);
            label = (TextView) itemView.findViewById(R.id.id_treenode_label);
            icon = (ImageView) itemView.findViewById(R.id.icon);
        }
    }

}
