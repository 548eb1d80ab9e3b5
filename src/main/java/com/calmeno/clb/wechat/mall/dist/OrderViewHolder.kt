/*
 * A RecyclerView holder that shows one distribution order row, with its number, consignee, phone,
 * price, status and an optional action button. Build it with create and fill it with bind. Clicks
 * on the row root and on the action button both go to one shared listener. Before each call the
 * clicked view's tag is set to the holder's adapter position, so the listener tells the two apart
 * by view id and reads the row index from the tag. The order's type code picks both the status
 * text and which action button, if any, is shown.
 */
package com.calmeno.clb.wechat.mall.dist

import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.recyclerview.widget.RecyclerView

import com.calmeno.clb.R
import com.calmeno.clb.mvp.ui.BaseApp
import com.calmeno.clb.utils.UiUtils
import com.calmeno.clb.wechat.mall.api.entity.DistOrderVo

/**
 * The listener is shared by every holder the adapter creates, so per-row identity travels only
 * through the view tag.
 */
class OrderViewHolder(view: View, val listener: View.OnClickListener): RecyclerView.ViewHolder(view)
{
    private val tvOrderNumber = view.findViewById<TextView>(R.id.tvOrderNumber)
    private val tvOrderStatus = view.findViewById<TextView>(R.id.tvOrderStatus)
    private val  tvConsigneeName = view.findViewById<TextView>(R.id.tvConsigneeName)
    private val  tvOrderPhone = view.findViewById<TextView>(R.id.tvOrderPhone)
    private val tvOrderPrice = view.findViewById<TextView>(R.id.tvOrderPrice)
    private val tvOrderOperate = view.findViewById<TextView>(R.id.tvOrderOperate)

    init {
        view.findViewById<View>(R.id.rootView).setOnClickListener( object :View.OnClickListener {
            override fun onClick(v: View) {
                // The position is read at click time, not bind time, so it stays correct after
                // items move; it can be RecyclerView.NO_POSITION (-1) while the holder is being
                // removed.
                v.tag = absoluteAdapterPosition
                listener.onClick(v)
            }
        })

        tvOrderOperate.setOnClickListener( object :View.OnClickListener {
            override fun onClick(v: View) {
                v.tag = absoluteAdapterPosition
                listener.onClick(v)
            }
        })
    }

    companion object {
        fun create(parent: ViewGroup, param: View.OnClickListener): OrderViewHolder {
            // attachToRoot is false because RecyclerView adds the view itself; passing parent
            // still applies the item's layout params.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.wmall_dist_home_item, parent, false)
            return OrderViewHolder(view, param)
        }
    }

    /**
     * A null item clears every field, so a recycled holder does not keep showing the previous
     * order's data.
     */
    fun bind(item: DistOrderVo?) {
        // also returns the item itself, so the elvis branch below runs only when item is null, not
        // because of anything the block returns.
        item?.also {
            tvOrderNumber.text = java.lang.String.format("订单号：%s", it.order_sn)
            tvConsigneeName.text = it.username

            tvOrderPhone.text = it.phone
            // Only the amount is bold and 14sp, the label keeps the default style
            tvOrderPrice.text = buildSpannedString {
                append("订单分销金额：")
                // The one-argument AbsoluteSizeSpan takes pixels, so 14sp is converted first to
                // scale with the user's font size.
                inSpans(StyleSpan(Typeface.BOLD), AbsoluteSizeSpan(UiUtils.sp2px(itemView.context, 14f))) {
                    append(it.total_price)
                }
            }

            // Type codes outside "1" to "6", including null, give an empty status.
            tvOrderStatus.text = when(it.type) {
                "1" ->  "待付款"
                "2" ->  "待发货"
                "3" ->  "待收货"
                "4" ->  "已完成"
                "5" ->  "已取消"
                "6" ->  "异常"
                else ->  ""
            }

            // Each visible branch sets text, background and color together so a recycled holder
            // never keeps another branch's styling; for example type "2" hides the button.
            when(it.type) {
                "1" -> {
                    tvOrderOperate.visibility = View.VISIBLE
                    tvOrderOperate.text = "付款"
                    tvOrderOperate.setBackgroundResource(R.drawable.wmall_common_btn_ok_bg)
                    // Colors are resolved through the application context's resources rather than
                    // itemView's context.
                    tvOrderOperate.setTextColor(UiUtils.getResources(BaseApp.getContext()).getColor(R.color.bodytextcolor))
                }
                "3" -> {
                    tvOrderOperate.visibility = View.VISIBLE
                    tvOrderOperate.text = "查看物流"
                    tvOrderOperate.setBackgroundResource(R.drawable.wmall_common_btn_cancel_bg)
                    tvOrderOperate.setTextColor(UiUtils.getResources(BaseApp.getContext()).getColor(R.color.tagbordertextcolor))
                }
                "6" -> {
                    tvOrderOperate.visibility = View.VISIBLE
                    tvOrderOperate.text = "联系客服"
                    tvOrderOperate.setBackgroundResource(R.drawable.wmall_common_btn_cancel_bg2)
                    tvOrderOperate.setTextColor(UiUtils.getResources(BaseApp.getContext()).getColor(R.color.bodytextcolor2))
                }
                else -> {
                    tvOrderOperate.visibility = View.GONE
                }
            }

        } ?: run {
            tvOrderNumber.text = ""
            tvConsigneeName.text = ""
            tvOrderPhone.text = ""
            tvOrderPrice.text = ""
            tvOrderStatus.text = ""
            tvOrderOperate.visibility = View.GONE
        }

    }
}
