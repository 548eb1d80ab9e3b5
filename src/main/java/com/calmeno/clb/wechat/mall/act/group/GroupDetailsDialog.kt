/*
 * Shows a bottom popup that lists a group's members. Callers go through the companion show, which
 * caps the popup height at 60% of the screen and assigns the member list before the popup is
 * created. onCreate then builds the list adapter once from that data. The first row is labelled as
 * the group opener and every other row as a joiner.
 */
package com.calmeno.clb.wechat.mall.act.group

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.calmeno.clb.R
import com.calmeno.clb.wechat.mall.api.entity.ActGroupActorVo

class GroupDetailsDialog(context: Context) : BottomPopupView(context) {


    /**
     * Read only once, in initViews during onCreate, so it must be assigned before the popup is
     * shown; later assignments do not reach the adapter.
     */
    private var datas = emptyList<ActGroupActorVo>()
    override fun onCreate() {
        super.onCreate()
        initViews()
    }

    private fun initViews() {
        val adapter = CustomerAdapter()
        adapter.setNewData(datas)

       findViewById<RecyclerView>(R.id.recyclerView).run {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.wmall_act_group_details_dialog
    }

    companion object {
        fun show(activity: Activity, datas: List<ActGroupActorVo>) {
            val dm = DisplayMetrics()
            // Fills dm with the display size; for example a height of 2000 px gives a maximum
            // popup height of 1200 px.
            activity.windowManager.defaultDisplay.getMetrics(dm)
            XPopup.Builder(activity).run {
                maxHeight((dm.heightPixels * 0.6).toInt())

                asCustom(GroupDetailsDialog(activity).apply {
                    this.datas = datas
                }).show()
            }

        }
    }

    inner class CustomerAdapter :
        BaseQuickAdapter<ActGroupActorVo, BaseViewHolder>(R.layout.wmall_act_group_details_dialog_item) {
        override fun convert(helper: BaseViewHolder, item: ActGroupActorVo) {
            // Position 0 is the opener, so the list order given to show decides which member gets
            // that label.
            helper.getView<TextView>(R.id.tvGroupMemberHint).text = if (helper.absoluteAdapterPosition == 0) {
                "开团人"
            } else {
                "拼团人"
            }
			helper.getView<TextView>(R.id.tv_name).text = item.name
			helper.getView<TextView>(R.id.tv_goods_num).text = item.goods_num
			helper.getView<TextView>(R.id.tv_price).text = item.price
        }


    }


}
