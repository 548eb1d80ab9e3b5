/*
 * Shows paged MemberVo items in a RecyclerView and lets each row be selected by tapping it. A tap
 * flips the item's own selected flag, posts a payload change so that only the selection state is
 * redrawn, and then tells the optional listener. DiffUtil treats two items as the same row when
 * their ids match, and as unchanged when they are equal.
 */
package com.calmeno.clb.wechat.mall.member

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.calmeno.clb.wechat.mall.api.entity.MemberVo

class MemberAdapter : PagingDataAdapter<MemberVo, MemberViewHolder>(COMPARATOR) {

    interface OnItemClickListener {
        fun onItemClick(position: Int, vo: MemberVo)
    }

    var onItemClickListener: OnItemClickListener? = null

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int, payloads: List<Any>) {
        // A non-empty payload only refreshes the selection state
        if (payloads.isNotEmpty()) {
            getItem(position)?.also {
                holder.updateSelected(it.selected)
            }
        } else {
            // An empty payload list means a full rebind through the two-argument overload.
            onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder {
        val vh = MemberViewHolder.create(parent)
        vh.itemView.setOnClickListener {
            // The position is read when the click happens because holders are recycled. It is
            // NO_POSITION while the row is being removed or has not been laid out yet.
            val p = vh.absoluteAdapterPosition
            if (p == RecyclerView.NO_POSITION) return@setOnClickListener
            clickPosition(p)
        }
        return vh
    }

    private fun clickPosition(position: Int) {
        getItem(position)?.also {
            // The flag is changed on the paged object itself, so it keeps its value when the row
            // is bound again.
            it.selected = !it.selected
            // Passing a non-empty payload sends the rebind down the selection-only path above.
            notifyItemChanged(position, Any())
            onItemClickListener?.onItemClick(position, it)
        }
    }

    companion object {
        val COMPARATOR = object : DiffUtil.ItemCallback<MemberVo>() {
            override fun areContentsTheSame(oldItem: MemberVo, newItem: MemberVo): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: MemberVo, newItem: MemberVo): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
