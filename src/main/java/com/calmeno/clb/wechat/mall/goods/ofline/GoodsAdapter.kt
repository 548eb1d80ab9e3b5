/*
 * Pages offline goods into a RecyclerView and lets the user toggle each row's selection. A tap
 * flips the selected flag on the item object itself, then requests a partial rebind with a payload
 * so only the selection views change, then tells the listener. Rows are matched by id and compared
 * by equality when new pages arrive.
 */
package com.calmeno.clb.wechat.mall.goods.ofline

import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.calmeno.clb.wechat.mall.api.entity.OfflineGoodsVo

class GoodsAdapter : PagingDataAdapter<OfflineGoodsVo, GoodsViewHolder>(COMPARATOR) {
	override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
		holder.bind(getItem(position))
	}
	
	/**
	 * An empty payload list falls back to a full bind; any non-empty list, whatever it holds,
	 * takes the selection-only path.
	 */
	override fun onBindViewHolder(holder: GoodsViewHolder, position: Int, payloads: MutableList<Any>) {
		// A payload means only the selection state changed
		if (payloads.isNotEmpty()) {
			// A null item is a paging placeholder, so there is nothing to update.
			val item = getItem(position) ?: return
			holder.updateSelected(item.selected)
		} else {
			onBindViewHolder(holder, position)
		}
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
		val vh = GoodsViewHolder.create(parent)
		vh.itemView.setOnClickListener {
			// The position is read when the click happens, not when the holder is created, because
			// recycled holders move between positions; NO_POSITION comes back while the row is
			// being removed or before layout.
			val position = vh.absoluteAdapterPosition
			if (position == RecyclerView.NO_POSITION) return@setOnClickListener
			clickPosition(position)
		}
		return vh
	}
	
	var onItemClickListener: OnItemClickListener? = null
	
	interface OnItemClickListener {
		fun onItemClick(position: Int, vo: OfflineGoodsVo)
	}
	
	private fun clickPosition(position: Int) {
		val item = getItem(position)
		item?.let {
			// The flag lives on the item object the adapter holds, so a later full bind of that
			// same object shows the new state.
			it.selected = !it.selected
			// The non-null payload makes RecyclerView call the payload overload with a non-empty
			// list, so only updateSelected runs.
			notifyItemChanged(position, Any())
			onItemClickListener?.onItemClick(position, it)
		}
	}
	
	companion object {
		val COMPARATOR = object : DiffUtil.ItemCallback<OfflineGoodsVo>() {
			override fun areItemsTheSame(
				oldItem: OfflineGoodsVo,
				newItem: OfflineGoodsVo
			): Boolean =
				oldItem.id == newItem.id
			
			// Relies on OfflineGoodsVo's equals, so a changed selected flag counts as changed
			// content only if equals compares it.
			override fun areContentsTheSame(
				oldItem: OfflineGoodsVo,
				newItem: OfflineGoodsVo
			): Boolean =
				oldItem == newItem
		}
	}
}
