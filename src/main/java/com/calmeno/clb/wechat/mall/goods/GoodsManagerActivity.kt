/*
 * Hosts GoodsFragment under a toolbar whose right button opens CategoryManagerActivity, but only
 * when NewPermission.checkAccess passes for "151". The class is open so that ManagerActivity can
 * reuse the same screen.
 */
package com.calmeno.clb.wechat.mall.goods

import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.calmeno.clb.R
import com.calmeno.clb.manage.NewPermission
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.base.WMallToolbar

/**
 * 商品管理 (phone, from the marketing tiles): the mall goods list of [GoodsFragment]; the toolbar
 * opens the category management.
 */
open class GoodsManagerActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wmall_goods_manager)
        val toolbar = findViewById<WMallToolbar>(R.id.toolbar)
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .statusBarDarkFont(true)
            .init()
        toolbar.left().onClick { finish() }
        toolbar.title().text("商品管理")
        toolbar.right().view().text = "分类管理"
        toolbar.right().onClick {
            if (NewPermission.checkAccess(this, "151")) {
                startActivity(Intent(this, CategoryManagerActivity::class.java))
            }
        }
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.layoutContent, GoodsFragment())
                .commit()
        }
    }
}
