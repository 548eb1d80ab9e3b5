/*
 * Binds each group activity to one list row: it registers the row body, edit and delete views as
 * child clicks for the adapter's listener, shows the name and a start-to-end date range joined by
 * "至", and styles the status label by its status code.
 */
package com.calmeno.clb.wechat.mall.act.group

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmeno.clb.R
import com.calmeno.clb.utils.UiUtils
import com.calmeno.clb.wechat.mall.api.entity.ActGroupVo

class GroupAdapter :
    BaseQuickAdapter<ActGroupVo, BaseViewHolder>(R.layout.wmall_act_group_fragment_item) {
    /**
     * Text colours used by status order; for statuses "2" and "3" a later colour-resource call
     * replaces the value taken from here.
     */
    private val colors = arrayListOf(
        Color.parseColor("#FFFFFF"),
        Color.parseColor("#272727"),
        Color.parseColor("#8C8C8C")
    )

    override fun convert(helper: BaseViewHolder, item: ActGroupVo) {
        helper.addOnClickListener(R.id.layoutMain)
        helper.addOnClickListener(R.id.tvEdit)
        helper.addOnClickListener(R.id.tvDelete)

        helper.getView<TextView>(R.id.tvName).text = item.name
        helper.getView<TextView>(R.id.tvDate).text =
            String.format("%s 至 %s", item.starttime, item.endtime)

        helper.getView<TextView>(R.id.tvStatus).apply {
            // Any status other than "1", "2" or "3" leaves the label's text, colour and background
            // as they were before this bind.
            when (item.status) {
                "1" -> {
                    setTextColor(colors[0])
                    text = "未开始"
                    setBackgroundResource(R.drawable.wmall_shape_act_item_bg0)
                }
                "2" -> {
                    setTextColor(colors[1])
                    text = "进行中"
                    setBackgroundResource(R.drawable.wmall_shape_act_item_bg1)
					// Replaces the colour set three lines above, so this resource colour is the
					// one shown.
					setTextColor(UiUtils.getResources(mContext).getColor(R.color.tagdefaulttextcolor))
                }
                "3" -> {
                    setTextColor(colors[2])
                    text = "已结束"
                    setBackgroundResource(R.drawable.wmall_shape_act_item_bg2)
					setTextColor(UiUtils.getResources(mContext).getColor(R.color.bodytextcolor2))
                }
            }
        }
    }

}
