/*
 * Holds the views of one goods row and fills them from an OfflineGoodsVo. Selection is shown only
 * through isSelected on two views, so the layout's state drawables draw it. The adapter calls bind
 * for a full refresh and updateSelected alone for the selection payload. The create method
 * inflates a row without attaching it, because the RecyclerView attaches it.
 */
package com.calmeno.clb.wechat.mall.goods.ofline

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calmeno.clb.R
import com.calmeno.clb.mvp.model.api.ImageUrl
import com.calmeno.clb.wechat.mall.api.entity.OfflineGoodsVo

class GoodsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
	/**
	 * The root id comes from one R class and the other views from a second, so the row layout must
	 * carry ids from both.
	 */
	private val layoutRoot: View = itemView.findViewById(R.id.layoutRoot)
	private val layoutShape: View = itemView.findViewById(com.calmeno.tatavet.R.id.layoutShape)
	private val thumb: ImageView = itemView.findViewById(com.calmeno.tatavet.R.id.ivPicture)
	private val title: TextView = itemView.findViewById(com.calmeno.tatavet.R.id.tvGoodsName)
	private val spec_price: TextView = itemView.findViewById(com.calmeno.tatavet.R.id.tvPrice)
	private val reserve: TextView = itemView.findViewById(com.calmeno.tatavet.R.id.tvInventory)
	
	/**
	 * A null item clears the views, so a recycled holder does not show the previous row.
	 */
	fun bind(item: OfflineGoodsVo?) {
		// Both blocks are checked, and only one runs; the null block also resets selection to
		// false.
		item ?: run {
			thumb.setImageDrawable(null)
			title.text = ""
			spec_price.text = ""
			reserve.text = ""
			updateSelected(false)
		}
		item?.let {
			ImageUrl.setImageURL(itemView.context, thumb,
				it.thumb, 10)
			title.text = it.title
			spec_price.text = it.spec_price
			// Inventory is shown as a whole number; unparsable values show 0
			reserve.text = (it.reserve?.toDoubleOrNull()?.toInt() ?: 0).toString()
			updateSelected(it.selected)
		}
	}
	
	fun updateSelected(selected: Boolean) {
		// Both views are set together so the outer layout and the inner shape never show different
		// selection states.
		layoutRoot.isSelected = selected
		layoutShape.isSelected = selected
	}
	
	companion object {
		fun create(parent: ViewGroup): GoodsViewHolder {
			val view = LayoutInflater.from(parent.context)
				.inflate(R.layout.wmall_goods_select_item, parent, false)
			return GoodsViewHolder(view)
		}
	}
}
