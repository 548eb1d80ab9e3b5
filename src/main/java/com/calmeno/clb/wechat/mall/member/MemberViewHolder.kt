/*
 * Holds and binds one row of the member list. bind fills the name, phone and formatted date from a
 * MemberVo, or blanks them for a placeholder; either way it finishes through updateSelected. Rows
 * are built through create.
 */
package com.calmeno.clb.wechat.mall.member

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calmeno.clb.R
import com.calmeno.clb.wechat.mall.api.entity.MemberVo
import com.calmeno.clb.wechat.mall.base.utils.Utils

/**
 * Binds one member row; the name and shape views come from the com.calmeno.tatavet resources, the rest
 * from this module's R.
 */
class MemberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val layoutRoot: View = itemView.findViewById(R.id.layoutRoot)
    private val layoutShape: View = itemView.findViewById(com.calmeno.tatavet.R.id.layoutShape)
    private val name: TextView = itemView.findViewById(com.calmeno.tatavet.R.id.tvName)
    private val phone: TextView = itemView.findViewById(R.id.tvPhone)
    private val date: TextView = itemView.findViewById(R.id.tvDate)
    fun bind(item: MemberVo?) {
        // A null item is a placeholder, so the views are cleared.
        if (item != null) {
            name.text = item.name
            phone.text = item.phone
            date.text = Utils.timestampToDateTimeSecond(item.inputtime)
            updateSelected(item.selected)
        } else {
            name.text = null
            phone.text = null
            date.text = null
            // A placeholder is always shown unselected, so a recycled view never keeps an earlier
            // row's highlight.
            updateSelected(false)
        }
    }

    /**
     * Sets the selected state on both the root and the shape view, so their state-based drawables
     * change together without a full rebind.
     */
    fun updateSelected(selected: Boolean) {
        layoutRoot.isSelected = selected
        layoutShape.isSelected = selected
    }

    companion object {
        fun create(parent: ViewGroup): MemberViewHolder {
            // attachToRoot is false because the RecyclerView attaches the row itself; the parent
            // is still passed so the layout params resolve against it.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.wmall_member_item, parent, false)
            return MemberViewHolder(view)
        }
    }
}
