/*
 * Read-only screen listing the members selected for an activity. After the immersive toolbar is
 * set up, init observes the selected DAO's member LiveData and replaces the adapter's data on
 * every emission, and initGoods attaches that adapter to a vertical RecyclerView.
 */
package com.calmeno.clb.wechat.mall.act

import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.calmeno.clb.R
import com.calmeno.clb.wechat.mall.api.entity.MemberSelectedVo
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.base.WMallToolbar

/**
 * 查看会员
 */
class CheckMembersActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.wmall_act_members_check)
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
        // Tied to this activity's lifecycle; the adapter field is initialized at construction, so
        // it exists before this observer can fire.
        AppDatabase.getInstance().selectedDao().memberLiveData().observe(this) {
            mAdapter.setNewData(it)
        }
    }

    private val mAdapter = CustomerAdapter()

    // -------------------------------------------------------------------------------------------------------参与的会员
    private fun initGoods() {
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }

    inner class CustomerAdapter :
        BaseQuickAdapter<MemberSelectedVo, BaseViewHolder>(
            R.layout.wmall_act_members_check_item
        ) {
        /**
         * Each row shows only the member's name.
         */
        override fun convert(helper: BaseViewHolder, item: MemberSelectedVo) {
            helper.getView<TextView>(R.id.tvName).setText(item.name)

        }
    }
}
