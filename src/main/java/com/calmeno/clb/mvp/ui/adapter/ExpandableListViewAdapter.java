/*
 * Feeds an ExpandableListView with store categories: group_list holds the top-level
 * StoreClassification entries, and childItem holds, at the same index, each group's list of
 * children. Group rows show a name with a triangle that is hidden once the group is checked; child
 * rows show a name whose size and colour mark the checked one. Both row kinds cache their view
 * lookups in a ChildViewHolder stored as the view's tag, so recycled views skip findViewById.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.StoreClassification;

import java.util.ArrayList;

public class ExpandableListViewAdapter extends BaseExpandableListAdapter  {

    ArrayList<StoreClassification> group_list;
    /**
     * Parallel to group_list: childItem.get(i) must exist for every group index i, or
     * getChildrenCount throws IndexOutOfBoundsException.
     */
    ArrayList<ArrayList<StoreClassification>> childItem;
    Context context;

    /**
     * Both lists are kept by reference, so changes the caller makes appear after
     * notifyDataSetChanged.
     */
    public ExpandableListViewAdapter(ArrayList<StoreClassification> group_list, ArrayList<ArrayList<StoreClassification>> childItem, Context context) {
        this.group_list = group_list;
        this.childItem = childItem;
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        return group_list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return childItem.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {

        return group_list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        return childItem.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, and child ids restart at 0 in every group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Group rows reuse the same holder type, inflating expand_child_layout and also caching
        // the triangle icon.
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.expand_child_layout, parent, false);
            holder = new ChildViewHolder();
            holder.tvTitle = (TextView) convertView
                    .findViewById(com.calmeno.tatavet.R.id.tv_name);
            holder.imageView = (ImageView) convertView.findViewById(R.id.iv_triangle);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        holder.tvTitle.setText(group_list.get(groupPosition).getName());

        // A checked group hides the triangle and every other group shows it, which also resets
        // recycled views.
        if (group_list.get(groupPosition).isCheck()) {
            holder.imageView.setVisibility(View.GONE);
        } else {
            holder.imageView.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.expand_child_layout1, parent, false);
            holder = new ChildViewHolder();
            holder.tvTitle = (TextView) convertView
                    .findViewById(com.calmeno.tatavet.R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        Log.e("print", "getChildView: "+childItem.get(groupPosition).get(childPosition).isCheck());
        // A checked child is drawn at 12sp in light grey and the others at 13sp in darker grey;
        // setTextSize with one argument uses sp units.
        if (childItem.get(groupPosition).get(childPosition).isCheck()) {
            holder.tvTitle.setTextSize(12);
            holder.tvTitle.setTextColor(Color.parseColor("#BABABA"));
        } else {
            holder.tvTitle.setTextSize(13);
            holder.tvTitle.setTextColor(Color.parseColor("#666666"));
        }
        holder.tvTitle.setText(childItem.get(groupPosition).get(childPosition).getName());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // All children are selectable, so child clicks reach the list's child-click listener.
        return true;
    }

    /**
     * imageView is only filled for group rows; child rows leave it null.
     */
    private class ChildViewHolder {
        TextView tvTitle;
        ImageView imageView;
    }
}
