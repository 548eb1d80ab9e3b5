/*
 * Holds the views of one goods row and fills them from an ActGoodsVo. Selection is shown by the
 * selected state of two layouts, and updateSelected sets it on its own so the adapter can repaint
 * it without a full bind. create inflates the row layout without attaching it, leaving that to the
 * RecyclerView.
 */
package com.calmeno.clb.wechat.mall.act.select

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calmeno.clb.R
import com.calmeno.clb.mvp.model.api.ImageUrl
import com.calmeno.clb.wechat.mall.api.entity.ActGoodsVo

class GoodsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
  private val layoutRoot = itemView.findViewById<View>(R.id.layoutRoot)
  private val layoutShape = itemView.findViewById<View>(R.id.layoutShape)
  private val thumb: ImageView = itemView.findViewById(R.id.ivPicture)
  private val title: TextView = itemView.findViewById(R.id.tvGoodsName)
  private val spec_price: TextView = itemView.findViewById(R.id.tvPrice)
  private val reserve: TextView = itemView.findViewById(R.id.tvInventory)

  fun bind(item: ActGoodsVo?) {
    // A null item clears the row's views, so a reused holder does not keep its old content.
    if (item == null) {
      thumb.setImageDrawable(null)
      title.text = ""
      spec_price.text = ""
      reserve.text = ""
      updateSelected(false)
    } else {
      ImageUrl.setImageURL(itemView.context, thumb, item.thumb, 10)
      title.text = item.title
      spec_price.text = item.spec_price
      // numbers is text parsed as a double and then truncated, so "12.7" shows 12, and a null or
      // unparsable value shows 0.
      reserve.text = (item.numbers?.toDoubleOrNull()?.toInt() ?: 0).toString()
      updateSelected(item.selected)
    }
  }

  /**
   * Both the root and the shape layout take the same state, so their selected-state drawables
   * switch together.
   */
  fun updateSelected(selected: Boolean) {
    layoutRoot.isSelected = selected
    layoutShape.isSelected = selected
  }

  companion object {
    fun create(parent: ViewGroup): GoodsViewHolder {
      // attachToRoot is false because the RecyclerView adds the row to the parent itself.
      val view = LayoutInflater.from(parent.context)
        .inflate(R.layout.wmall_act_goods_select_item, parent, false)
      return GoodsViewHolder(view)
    }
  }
}
