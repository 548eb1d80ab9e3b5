/*
 * Shows a read-only list of the coupons passed in the intent, with one row per coupon made of its
 * name and a multi-line detail text. The rows use the row adapter of CheckCardActivity. Callers
 * build the intent with intentFor, which stores the list under the key that onCreate reads back.
 */
package com.calmeno.clb.wechat.mall.shop.card

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.calmeno.clb.R
import com.calmeno.clb.wechat.mall.api.entity.Card
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.base.WMallToolbar

/**
 * 查看赠送的优惠券: the coupons given with a card template, with their rule and validity.
 */
class CheckCouponActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wmall_shop_card_check)
        val toolbar = findViewById<WMallToolbar>(R.id.toolbar)
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .statusBarDarkFont(true)
            .init()
        toolbar.left().onClick { finish() }
        toolbar.title().text("赠送优惠券")
        // A missing extra gives an empty list. Absent condition, discount or limit lines are
        // dropped by listOfNotNull, but a validity line is always added. Example: condition 100,
        // no discount or limit, date_type "1" and days 30 give "满100元可用\n有效期：领取后30天".
        val rows = intent.getParcelableArrayListExtra<Card.ModelCouponVo>(KEY_COUPONS).orEmpty().map {
            it.name to listOfNotNull(
                it.condition?.let { c -> "满${c}元可用" },
                it.discount?.let { d -> "优惠：$d" },
                it.limit?.let { l -> "每人限领：$l" },
                if (it.date_type == "1") "有效期：领取后${it.days ?: ""}天" else "有效期：${it.begin ?: ""} 至 ${it.end ?: ""}"
            ).joinToString("\n")
        }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            // The adapter receives the (name, text) pairs built above.
            adapter = CheckCardActivity.RowAdapter().apply { setNewData(rows) }
        }
    }

    companion object {
        private const val KEY_COUPONS = "coupons"

        /**
         * The list is copied into an ArrayList because putParcelableArrayListExtra only accepts
         * that type.
         */
        fun intentFor(context: Context, coupons: List<Card.ModelCouponVo>): Intent =
            Intent(context, CheckCouponActivity::class.java)
                .putParcelableArrayListExtra(KEY_COUPONS, ArrayList(coupons))
    }
}
