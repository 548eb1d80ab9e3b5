/*
 * Shows a read-only summary of one 满减满送 activity: its name, period, rule text, participants,
 * totals and covered goods. onCreate sets up the toolbar and goods list. Then, only when an id
 * extra is present, fetchData loads ActSpecialDetailsVo from IActSpecialService and fills the
 * views. A failed request or a missing data field shows a failure message and leaves the layout's
 * default texts.
 */
package com.calmeno.clb.wechat.mall.act.market

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.calmeno.clb.R
import com.calmeno.clb.mvp.model.api.ImageUrl
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.wechat.mall.api.IActSpecialService
import com.calmeno.clb.wechat.mall.api.entity.ActGoodsSelectedVo
import com.calmeno.clb.wechat.mall.api.entity.ActSpecialDetailsVo
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.base.WMallToolbar

/**
 * 满减满送参与详情 (tablet): the activity's rule and period, who takes part, what it has brought in
 * (people, orders, amount) and the goods it covers.
 */
class SpecialPartakeActivity : BaseActivity() {

    /**
     * Created with the activity and attached in onCreate; fetchData later replaces its rows.
     */
    private val mAdapter = GoodsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wmall_act_special_partake)
        val toolbar = findViewById<WMallToolbar>(R.id.toolbar)
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .statusBarDarkFont(true)
            .init()
        toolbar.left().onClick { finish() }
        toolbar.title().text("活动详情")
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            adapter = mAdapter
        }
        // With no id extra, nothing is fetched and the screen stays at its layout defaults.
        intent.getStringExtra(KEY_ID)?.let { fetchData(it) }
    }

    private fun fetchData(id: String) {
        lifecycleScope.launchWhenCreated {
            showLoading()
            val vo: ActSpecialDetailsVo? = try {
                IActSpecialService.fullless_info(id).data
            } catch (e: Exception) {
                null
            }
            closeLoading()
            if (vo == null) {
                DialogUtil.showFail("获取活动信息失败")
                return@launchWhenCreated
            }
            findViewById<TextView>(R.id.tvName).text = vo.actname
            // Null start or end times become empty strings in the activity_over format.
            findViewById<TextView>(R.id.tvDate).text = getString(R.string.activity_over, vo.starttime ?: "", vo.endtime ?: "")
            // Type "1" is an amount off, so fullprice 100 and lessprice 20 give "满100减20". Any
            // other type is a discount, so fullprice 100 and discount 8 give "满100打8折".
            findViewById<TextView>(R.id.tvDesc).text = if (vo.type == "1") {
                "满" + vo.fullprice + "减" + vo.lessprice
            } else {
                "满" + vo.fullprice + "打" + vo.discount + "折"
            }
            findViewById<TextView>(R.id.tv_user).text = "参与用户：" + (vo.partake_name ?: "")
            // Missing counts and amount are shown as "0".
            findViewById<TextView>(R.id.tvNumPeople).text = "参与人数：" + (vo.numpeople ?: "0")
            findViewById<TextView>(R.id.tvNumOrder).text = "订单数：" + (vo.numorder ?: "0")
            findViewById<TextView>(R.id.tvNumAmount).text = "订单金额：" + (vo.numamount ?: "0")
            // A null goods list clears the rows.
            mAdapter.setNewData(vo.prolist ?: emptyList())
        }
    }

    class GoodsAdapter : BaseQuickAdapter<ActGoodsSelectedVo, BaseViewHolder>(R.layout.wmall_act_goods_check_item) {
        override fun convert(helper: BaseViewHolder, item: ActGoodsSelectedVo) {
            ImageUrl.setImageURL(mContext, helper.getView<ImageView>(R.id.ivPicture), item.thumb, 10)
            helper.getView<TextView>(R.id.tvGoodsName).text = item.title
            helper.getView<TextView>(R.id.tvPrice).text = item.spec_price
            // The inventory field shows the item's numbers value as it comes from the server.
            helper.getView<TextView>(R.id.tvInventory).text = item.numbers
        }
    }

    companion object {
        private const val KEY_ID = "id"

        /**
         * Uses plain startActivity, so no result comes back to the caller.
         */
        fun startForResult(context: Context, id: String) {
            context.startActivity(Intent(context, SpecialPartakeActivity::class.java).putExtra(KEY_ID, id))
        }
    }
}
