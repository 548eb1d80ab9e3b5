/*
 * Pages activity goods into a RecyclerView and lets a tap toggle each item's selected flag. A
 * click flips the flag on the loaded item, asks for a payload bind that repaints only the
 * selection state through GoodsViewHolder.updateSelected, and then tells the listener. During
 * diffs, items count as the same by id and as unchanged by equality.
 */
package com.calmeno.clb.wechat.mall.act.select

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.calmeno.clb.wechat.mall.api.entity.ActGoodsVo

class GoodsAdapter :
  PagingDataAdapter<ActGoodsVo, GoodsViewHolder>(COMPARATOR) {

  var onItemClickListener: OnItemClickListener? = null

  override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
    holder.bind(getItem(position))
  }

  /**
   * A non-empty payload list comes from the notifyItemChanged call in clickPosition, so only the
   * selection state is redrawn and the image and text are not bound again.
   */
  override fun onBindViewHolder(holder: GoodsViewHolder, position: Int, payloads: MutableList<Any?>) {

    if (payloads.isNotEmpty()) {
      // 局部刷新
      val vo = getItem(position) ?: return
      holder.updateSelected(vo.selected)
    } else {
      // 全部刷新
      onBindViewHolder(holder, position)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
    val vh = GoodsViewHolder.create(parent)
    vh.itemView.setOnClickListener {
      val position = vh.absoluteAdapterPosition
      // The position is NO_POSITION while the holder is detached or its adapter position is not
      // yet known, so such a click is ignored.
      if (position == RecyclerView.NO_POSITION) return@setOnClickListener
      clickPosition(position)
    }
    return vh
  }

  private fun clickPosition(position: Int) {
    val vo = getItem(position)
    if (vo != null) {
      // The flag is flipped on the item getItem returns, so later binds of this position read the
      // new value.
      vo.selected = !vo.selected
      // Any non-null payload sends the bind down the partial path above instead of a full rebind.
      notifyItemChanged(position, Any())
      onItemClickListener?.onItemClick(position, vo)
    }
  }

  interface OnItemClickListener {
    fun onItemClick(position: Int, vo: ActGoodsVo)
  }

  companion object {
    val COMPARATOR = object : DiffUtil.ItemCallback<ActGoodsVo>() {
      override fun areItemsTheSame(oldItem: ActGoodsVo, newItem: ActGoodsVo): Boolean {
        return oldItem.id == newItem.id
      }

      override fun areContentsTheSame(oldItem: ActGoodsVo, newItem: ActGoodsVo): Boolean {
        return oldItem == newItem
      }
    }
  }
}
