/*
 * Shows, read-only, the cards passed in the intent extras, as rows of a name and a multi-line
 * description. subType picks both the title and which extra list is read: "2" reads times cards,
 * and anything else reads member cards. No request is made, because all data arrives through the
 * extras that intentFor builds. validity formats the validity line shared by both card kinds.
 */
package com.calmeno.clb.wechat.mall.shop.card

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.calmeno.clb.R
import com.calmeno.clb.wechat.mall.api.entity.Card
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.base.WMallToolbar

/**
 * 查看赠送的卡: the member cards (gift kind "1") or times cards ("2") given with a card template,
 * with price, quantity and validity.
 */
class CheckCardActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wmall_shop_card_check)
        val toolbar = findViewById<WMallToolbar>(R.id.toolbar)
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .statusBarDarkFont(true)
            .init()
        toolbar.left().onClick { finish() }
        // May be null; anything other than "2" is treated as member cards.
        val subType = intent.getStringExtra(KEY_SUB_TYPE)
        toolbar.title().text(if (subType == "2") "赠送次卡" else "赠送会员卡")
        // Each row pairs a possibly null name with its description text.
        val rows: List<Pair<String?, String>> = if (subType == "2") {
            intent.getParcelableArrayListExtra<Card.ModelCiCardVo>(KEY_CI_CARDS).orEmpty().map {
                // Optional fields are dropped when null, while the validity line is always
                // present. For example, valid_type "1" and days "30" give "有效期：开卡后30天".
                it.name to listOfNotNull(
                    it.price?.let { p -> "价格：$p" },
                    it.numbers?.let { n -> "次数：$n" },
                    it.gift_num?.let { n -> "赠送数量：$n" },
                    validity(it.valid_type, it.days, it.begin, it.end),
                    it.note
                ).joinToString("\n")
            }
        } else {
            // A missing extra reads as null, and orEmpty turns it into an empty list, so the
            // screen shows no rows.
            intent.getParcelableArrayListExtra<Card.ModelCardVo>(KEY_CARDS).orEmpty().map {
                it.name to listOfNotNull(
                    it.price?.let { p -> "价格：$p" },
                    it.gift_price?.let { p -> "赠送金额：$p" },
                    it.gift_num?.let { n -> "赠送数量：$n" },
                    validity(it.valid_type, it.days, it.begin, it.end),
                    it.note
                ).joinToString("\n")
            }
        }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            // The rows are fixed when the screen is created; nothing updates them afterwards.
            adapter = RowAdapter().apply { setNewData(rows) }
        }
    }

    class RowAdapter : BaseQuickAdapter<Pair<String?, String>, BaseViewHolder>(R.layout.wmall_shop_card_check_item) {
        override fun convert(helper: BaseViewHolder, item: Pair<String?, String>) {
            helper.getView<TextView>(R.id.tvName).text = item.first
            helper.getView<TextView>(R.id.tvDesc).text = item.second
        }
    }

    companion object {
        private const val KEY_SUB_TYPE = "sub_type"
        private const val KEY_CARDS = "cards"
        private const val KEY_CI_CARDS = "ci_cards"

        /**
         * Each list is copied into an ArrayList, because that is the type
         * putParcelableArrayListExtra takes. A null list puts a null extra, which onCreate reads
         * back as empty.
         */
        fun intentFor(
            context: Context,
            subType: String?,
            cards: List<Card.ModelCardVo>?,
            ciCards: List<Card.ModelCiCardVo>?
        ): Intent = Intent(context, CheckCardActivity::class.java)
            .putExtra(KEY_SUB_TYPE, subType)
            .putParcelableArrayListExtra(KEY_CARDS, cards?.let { ArrayList(it) })
            .putParcelableArrayListExtra(KEY_CI_CARDS, ciCards?.let { ArrayList(it) })
    }
}

/** "有效期" text of a card or coupon: "1" days after opening, "2" a date range, else forever. */
internal fun validity(validType: String?, days: String?, begin: String?, end: String?): String = when (validType) {
    "1" -> "有效期：开卡后${days ?: ""}天"
    "2" -> "有效期：${begin ?: ""} 至 ${end ?: ""}"
    else -> "有效期：永久有效"
}
