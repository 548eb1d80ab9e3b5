package com.calmeno.clb.wechat.mall.dist

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.calmeno.clb.wechat.mall.api.entity.DistOrderVo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The distribution orders of the home page, paged: each row is an OrderViewHolder; taps on a
 * row or its operate button go to the OnItemChildViewClickListener with the row's order.
 */
class CustomerAdapter : PagingDataAdapter<DistOrderVo, OrderViewHolder>(COMPARATOR) {
    private var itemChildViewClickListener: OnItemChildViewClickListener? = null

    /** Whether the list is empty, after each update of its pages. */
    val dataRefreshFlow: Flow<Boolean> = onPagesUpdatedFlow.map { itemCount == 0 }.distinctUntilChanged()

    fun setMOnItemChildViewClickListener(listener: OnItemChildViewClickListener?) {
        itemChildViewClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder =
        OrderViewHolder.create(parent, View.OnClickListener { v ->
            // OrderViewHolder puts the row's position into the tag before calling here.
            val position = v.tag as? Int ?: return@OnClickListener
            if (position == RecyclerView.NO_POSITION) return@OnClickListener
            val vo = getItem(position) ?: return@OnClickListener
            itemChildViewClickListener?.onItemChildViewClick(v, position, vo)
        })

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<DistOrderVo>() {
            override fun areItemsTheSame(oldItem: DistOrderVo, newItem: DistOrderVo): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: DistOrderVo, newItem: DistOrderVo): Boolean = oldItem == newItem
        }
    }
}
