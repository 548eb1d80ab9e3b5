/*
 * Reports a click on a child view within a list row, along with the row's position and order.
 */
package com.calmeno.clb.wechat.mall.dist

import android.view.View
import com.calmeno.clb.wechat.mall.api.entity.DistOrderVo

/**
 * [RecyclerView] 适配器的子 view 点击事件
 */
fun interface OnItemChildViewClickListener {

    fun onItemChildViewClick(view: View, position: Int, vo: DistOrderVo)
}
