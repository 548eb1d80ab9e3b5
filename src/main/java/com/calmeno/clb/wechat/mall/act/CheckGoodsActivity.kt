/*
 * Read-only screen listing the goods selected for an activity, taken from the local Room database.
 * onCreate sets up the immersive toolbar, then init subscribes to the selected DAO's goods
 * LiveData and initGoods attaches the adapter to a vertical RecyclerView. Each emission replaces
 * the adapter's whole list, so the screen follows later database changes while the activity's
 * lifecycle is active.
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
 * 查看商品
 */
class CheckGoodsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.wmall_act_goods_check)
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
        // Observing with this activity as owner stops updates once it is destroyed; mAdapter
        // already exists here because property initializers run at construction, before onCreate.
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
            R.layout.wmall_act_goods_check_item
        ) {
        /**
         * Binds one row: thumbnail, title, spec price and stock count, with the count converted to
         * text before it is shown.
         */
        override fun convert(helper: BaseViewHolder, item: ActGoodsSelectedVo) {
            helper.getView<ImageView>(R.id.ivPicture).apply {
                ImageUrl.setImageURL(context, this, item.thumb, 10)
            }

            helper.getView<TextView>(R.id.tvGoodsName).setText(item.title)
            helper.getView<TextView>(R.id.tvPrice).setText(item.spec_price)
            helper.getView<TextView>(R.id.tvInventory).setText(item.numbers.toString())
        }
    }
}
