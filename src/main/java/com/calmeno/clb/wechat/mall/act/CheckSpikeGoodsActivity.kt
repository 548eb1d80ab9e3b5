/*
 * Read-only screen listing the goods chosen for a spike activity, with their spike settings. It
 * reads the same selected-goods LiveData as the plain goods screen but binds a layout that also
 * shows spike quantity, per-person limit and spike price. init subscribes for the activity's
 * lifecycle and replaces the adapter's list on each emission; initGoods attaches the adapter to a
 * vertical RecyclerView.
 */
package com.calmeno.clb.wechat.mall.act

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.calmeno.clb.R
import com.calmeno.clb.mvp.model.api.ImageUrl
import com.calmeno.clb.wechat.mall.api.entity.ActGoodsSelectedVo
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.base.WMallToolbar

/**
 * 查看秒杀商品
 */
class CheckSpikeGoodsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.wmall_act_goods_check_spike)
        val toolbar = findViewById<WMallToolbar>(R.id.toolbar)
        // 初始化沉浸式
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .statusBarDarkFont(true)
            .init()
        toolbar.left().onClick { finish() }

        init()
        initGoods()
    }

    private fun init() {
        // Every emission replaces the list wholesale, so rows removed from the database disappear
        // here too.
        AppDatabase.getInstance().selectedDao().actGoodsLiveData().observe(this) {
            mAdapter.setNewData(it)
        }

    }

    private val mAdapter = CustomerAdapter()

    // -------------------------------------------------------------------------------------------------------参与活动的商品
    private fun initGoods() {
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }

    inner class CustomerAdapter :
        BaseQuickAdapter<ActGoodsSelectedVo, BaseViewHolder>(
            R.layout.wmall_act_goods_check_spike_item
        ) {
        /**
         * Binds the same base fields as the plain goods row, then the spike-specific ones.
         */
        override fun convert(helper: BaseViewHolder, item: ActGoodsSelectedVo) {
            helper.getView<ImageView>(R.id.ivPicture).apply {
                ImageUrl.setImageURL4(context, this, item.thumb, 10)
            }

            helper.getView<TextView>(R.id.tvGoodsName).setText(item.title)
            helper.getView<TextView>(R.id.tvPrice).setText(item.spec_price)
            helper.getView<TextView>(R.id.tvInventory).setText(item.numbers.toString())

            // The spike fields are formatted into labeled strings through templates, so a null
            // num, limit or price would be shown as the text null.
            helper.getView<TextView>(R.id.tvSpikeNumber).setText("秒杀数量：${item.num}")
            helper.getView<TextView>(R.id.tvLimitNumber).setText("每人限购数量：${item.limit}")
            helper.getView<TextView>(R.id.tvSpikePrice).setText("秒杀价格：${item.price}")

        }
    }
}
