/*
 * Shows the details of a member card or a times card as a header (name, price, gift label,
 * background image, validity text) above a list of label/value rows. Each bind method builds the
 * rows from the card template and hands them to the inner adapter in one `setNewData` call. The
 * member-card bind also keeps the template in `mMemberTemplateVo`, which the row click handler
 * reads later. Tapping a row with a `ClickableType` opens a popup or an activity built from that
 * stored template.
 */
package com.calmeno.clb.wechat.mall.shop.card

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmeno.clb.R
import com.calmeno.clb.mvp.model.api.ImageUrl
import com.calmeno.clb.utils.UiUtils
import com.calmeno.clb.wechat.mall.api.entity.Card

import kotlinx.android.extensions.LayoutContainer

/**
 * Inflated children are attached to this view itself, so `containerView` returning `this` lets
 * `LayoutContainer` view lookups search this layout's own hierarchy.
 */
class ViewCardDetailsInfoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), LayoutContainer {

    /**
     * One adapter for the view's lifetime; each bind replaces its whole data set rather than
     * appending.
     */
    private val mInfoAdapter = InfoAdapter()
    /**
     * Set only by `bindMemberCardInfo` and read only by the click handler. It stays null until a
     * non-null member template is bound, so clicks before that do nothing.
     */
    private var mMemberTemplateVo: Card.MemberTemplateVo? = null

    override val containerView: View
        get() = this

    init {
        // With `attachToRoot` true, the layout's views become direct children of this
        // `LinearLayout`, and the `findViewById` calls below and in the bind methods find them.
        LayoutInflater.from(context).inflate(R.layout.wmall_shop_card_details_info_layout, this, true)
        orientation = VERTICAL
        val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
        // Nested scrolling is turned off so the list does not scroll on its own and the content
        // moves with the enclosing scroll container.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = mInfoAdapter
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {

            private val dividerHeight = UiUtils.dip2px(context, 1f)
            private val margin = UiUtils.dip2px(context, 84f)

            private val dividerPaint = Paint().apply {
                color = Color.parseColor("#FFF7F7F7")
            }

            // The last adapter position gets a bottom gap of 84dp. Every other row gets exactly
            // the 1dp divider height, which `onDraw` fills with the grey band.
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)

                val itemPosition = parent.getChildAdapterPosition(view)
                // A missing adapter counts as zero items, so no offset is applied.
                val itemCount = parent.adapter?.itemCount ?: 0

                outRect.bottom = 0

                if (itemCount > 0) {
                    if (itemPosition == itemCount - 1) {
                        outRect.bottom = margin
                    } else {
                        outRect.bottom = dividerHeight
                    }
                }
            }

            // Bands span the parent's width inside its horizontal padding. Each band covers the
            // 1dp offset reserved below its child.
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDrawOver(c, parent, state)

                val childCount = parent.childCount
                val left = parent.paddingLeft
                val right = parent.width - parent.paddingRight

                // Every attached child except the last gets a band painted under it.
                for (i in 0 until childCount - 1) {
                    val child: View = parent.getChildAt(i)
                    val top = child.bottom.toFloat()
                    val bottom = (child.bottom + dividerHeight).toFloat()
                    c.drawRect(left.toFloat(), top, right.toFloat(), bottom, dividerPaint)
                }

            }
        })

        // The listener fires for taps on any row's value view. Rows without a `clickableType` fall
        // into the empty `else` branch. Rows whose `subType` does not match the expected code also
        // do nothing.
        mInfoAdapter.setOnItemChildClickListener { _, _, position ->
            val wrap = mInfoAdapter.getItem(position) ?: return@setOnItemChildClickListener
            when (wrap.clickableType) {
                ClickableType.SHOW_SCOPE -> {
                    // The scope popup opens only for the "specified range" code "1"; "0"
                    // (unrestricted) rows show an arrow but do nothing.
                    if(wrap.subType == "1"){
                        mMemberTemplateVo?.apply {
                            // Each product category becomes one line "name：" followed by each
                            // selected child name plus "、". A category with no child list gives
                            // just "name：". If pro_category is
                            // null, the popup is not shown at all.
                            val list = pro_category?.map { category ->
                                "${category.name}：" + (category.child?.joinToString("") { child ->
                                    if (child.is_selected == "1") {
                                        "${child.name}、"
                                    } else ""
                                } ?: "")
                            } ?: return@apply
                            // Clearing first stops repeated taps from piling up old lines in the
                            // shared list handed to the popup.
                            cagegoryData.clear()
                            cagegoryData.addAll(list)
                            // Builds the service line from selected service categories. For
                            // example, selected "A" and "B" give the service prefix followed by
                            // "A、B、", with the trailing separator kept.
                            serStr = "服务分类："
                            ser_cagegory?.forEach { category ->
                                if (category.is_selected == "1") {
                                    serStr += "${category.name}、"
                                }
                            }
                            cagegoryData.add(serStr)
                            // The last line carries the foster text only when `foster_area` is
                            // "1"; otherwise only its prefix is shown.
                            if (foster_area == "1") serStr = "寄养：寄养" else serStr = "寄养："
                            cagegoryData.add(serStr)
                            ScopePopupView.show(context, cagegoryData)
                        }
                    }
                }
                ClickableType.SHOW_DISCOUNT -> {
                    // Only the per-category discount code "3" has a list to show. Codes "1" and
                    // "2" already state the whole discount in the row text.
                    if(wrap.subType == "3"){
                        mMemberTemplateVo?.apply {
                            // Flattens every child of every product category into name/ratio
                            // pairs, including unselected children, with nulls shown as empty
                            // strings. A null `pro_category` shows nothing.
                            val itemValue = pro_category?.flatMap { category ->
                                if (category.child != null){
                                    category.child!!.map { Pair(it.name ?: "",it.ratio ?: "") }
                                } else emptyList()
                            } ?: return@apply
                            DiscountPopupView.show(context, itemValue, "商品折扣")
                        }
                    }
                }
                ClickableType.SHOW_SERVICE_DISCOUNT ->{
                    if(wrap.subType == "3"){
                        mMemberTemplateVo?.apply {
                            // Service categories are mapped directly to name/ratio pairs without a
                            // selection filter. A null list shows nothing.
                            val itemValue = ser_cagegory?.map {
                                Pair(it.name ?: "",it.ratio ?: "")
                            } ?: return@apply
                            DiscountPopupView.show(context, itemValue, "服务折扣")
                        }
                    }
                }
                ClickableType.SHOW_GIFT -> {
                    // The sub-type codes match the ones given to the three gift rows in
                    // `bindMemberCardInfo`. "1" and "2" open the same card screen, with the list
                    // passed in the third or fourth argument and the other left null.
                    when(wrap.subType){
                        "1" -> {
                            mMemberTemplateVo?.apply {
                                model_gift?.apply {
                                    model_card?.apply {
                                        context.startActivity(CheckCardActivity.intentFor(context, wrap.subType, this, null))
                                    }
                                }
                            }
                        }
                        "2" -> {
                            mMemberTemplateVo?.apply {
                                model_gift?.apply {
                                    model_cicard?.apply {
                                        context.startActivity(CheckCardActivity.intentFor(context, wrap.subType, null, this))
                                    }
                                }
                            }
                        }
                        "3" -> {
                            mMemberTemplateVo?.apply {
                                model_gift?.apply {
                                    model_coupon?.apply {
                                        context.startActivity(CheckCouponActivity.intentFor(context, this))
                                    }
                                }
                            }
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * 适用范围弹窗的当前行文本
     */
    lateinit var serStr: String
    /**
     * 适用范围弹窗的数据
     */
    var cagegoryData: MutableList<String> = mutableListOf()
    /**
     * 会员卡
     */
    fun bindMemberCardInfo(memberTemplateVo: Card.MemberTemplateVo?, validDate: String?, edit: Boolean = false, issms: String? = null) {
        // A null template leaves every view and the stored template unchanged.
        memberTemplateVo?.apply {
            // Stored before the rows are built so the click handler always reads the template the
            // rows came from.
            mMemberTemplateVo = this

            bindValidDate(validDate)

            val infoVos = mutableListOf<WrapVo>()

            // In edit mode the SMS row is left out, so the list starts with the points row.
            if (!edit) {
                infoVos.add(WrapVo("发送短信", boolString(issms)))
            }
            infoVos.add(WrapVo("参与积分", boolString(is_integral)))

            // The raw code travels as `subType` so the click handler can decide whether this row
            // opens a popup. An unknown code gives an empty value but still shows the arrow.
            infoVos.add(
                WrapVo(
                    "适用范围", when (use_type) {
                        "0" -> "不限制"
                        "1" -> "指定范围"
                        else -> ""
                    }, ClickableType.SHOW_SCOPE, use_type
                )
            )

            // For code "2" the ratio is written into the text. For example, a `product_ratio` of
            // "85" shows "统一折扣85%".
            infoVos.add(
                WrapVo(
                    "商品折扣", when (product_type) {
                        "1" -> "统一会员价"
                        "2" -> "统一折扣${product_ratio}%"
                        "3" -> "分类折扣"
                        else -> ""
                    }, ClickableType.SHOW_DISCOUNT, product_type
                )
            )

            infoVos.add(
                WrapVo(
                    "服务折扣", when (service_type) {
                        "1" -> "统一会员价"
                        "2" -> "统一折扣${service_ratio}%"
                        "3" -> "分类折扣"
                        else -> ""
                    }, ClickableType.SHOW_SERVICE_DISCOUNT, service_type
                )
            )

            infoVos.add(WrapVo("寄养折扣", "${foster_ratio}%"))

            infoVos.add(
                WrapVo(
                    "每次抵扣限制", when (discount_limit) {
                        "0" -> "无限制"
                        "1" -> "定额抵扣"
                        "2" -> "百分比抵扣"
                        else -> ""
                    }
                )
            )

            infoVos.add(WrapVo("充值金额", price))

            // The gift amount row appears only when `gift_price` has non-blank text.
            if (!gift_price.isNullOrBlank()) {
                infoVos.add(WrapVo("赠送金额", gift_price))
            }

            // Each gift row is added only when its list is non-empty, so every row that opens a
            // screen has something to show.
            if (!model_gift?.model_card.isNullOrEmpty()) infoVos.add(
                WrapVo(
                    "赠送会员卡",
                    "查看已选会员卡",
                    ClickableType.SHOW_GIFT,
                    "1"
                )
            )

            if (!model_gift?.model_cicard.isNullOrEmpty()) infoVos.add(
                WrapVo(
                    "赠送次卡",
                    "查看已选次卡",
                    ClickableType.SHOW_GIFT,
                    "2"
                )
            )

            if (!model_gift?.model_coupon.isNullOrEmpty()) infoVos.add(
                WrapVo(
                    "赠送优惠券",
                    "查看已选优惠券",
                    ClickableType.SHOW_GIFT,
                    "3"
                )
            )

            infoVos.add(WrapVo("模板备注", note))

            infoVos.add(
                WrapVo(
                    "续充设置", when (recharge_type) {
                        "1" -> "不允许续充"
                        "2" -> "固定续充(含赠品)"
                        "3" -> "固定续充(不含赠品)"
                        "4" -> "自由续充"
                        else -> ""
                    }
                )
            )

            findViewById<TextView>(R.id.card_name).text = name
            // The type label is hidden by both bind methods.
            findViewById<TextView>(R.id.card_type).visibility = GONE
            findViewById<TextView>(R.id.card_price).text = price
            // The gift label is hidden when there is no gift and shown again when there is one.
            if (gift.isNullOrBlank()) {
                findViewById<TextView>(R.id.card_gift).visibility = GONE
            } else {
                findViewById<TextView>(R.id.card_gift).visibility = VISIBLE
                findViewById<TextView>(R.id.card_gift).text = gift
            }
            // The background image is loaded only when `thumb` has text. Otherwise whatever image
            // the view already holds is kept.
            if(!thumb.isNullOrEmpty()) ImageUrl.setImageURLFromRes(context, findViewById(R.id.iv_card_bg), thumb,R.drawable.new_common_bg_hei,0)

            // Replaces all rows at once, dropping those of any earlier bind.
            mInfoAdapter.setNewData(infoVos)
        }
    }

    /**
     * 次卡
     */
    fun bindTimesCardInfo(times: Card.TimesCardTemplateVo?, validDate: String?, edit: Boolean = false, issms: String? = null) {
        // Unlike the member-card bind, this does not update `mMemberTemplateVo`. None of its rows
        // carries a `ClickableType`, so they show no arrow and ignore taps.
        times?.apply {
            bindValidDate(validDate)

            val infos = mutableListOf<WrapVo>()

            if (!edit) {
                infos.add(WrapVo("发送短信", boolString(issms)))
            }

            // The label depends on `pid_type`: "1" selects the goods label, and any other value
            // selects the service label.
            infos.add(WrapVo(if (pid_type == "1") "适用商品" else "适用服务", pro_name))
            infos.add(WrapVo("购买次数", numbers))
            infos.add(WrapVo("赠送次数", gift_numbers))
            infos.add(WrapVo("售卡价格", price))
            infos.add(WrapVo("模板备注", note))

            findViewById<TextView>(R.id.card_name).text = name
            findViewById<TextView>(R.id.card_type).visibility = GONE
            findViewById<TextView>(R.id.card_price).text = price
            if (gift.isNullOrBlank()) {
                findViewById<TextView>(R.id.card_gift).visibility = GONE
            } else {
                findViewById<TextView>(R.id.card_gift).visibility = VISIBLE
                findViewById<TextView>(R.id.card_gift).text = gift
            }
            if(!thumb.isNullOrEmpty()) ImageUrl.setImageURLFromRes(context, findViewById(R.id.iv_card_bg), thumb,R.drawable.new_common_bg_hei,0)

            mInfoAdapter.setNewData(infos)
        }
    }

    /**
     * 编辑有效期展示
     */
    private fun bindValidDateByEdit(type: String?, days: String?, begin: String?, end: String?) {
        val d = when (type) {
            "1" -> "永久有效"
            "2" -> "$begin 至 $end"
            "3" -> "截至 $end"
            "4" -> "开卡 $days 天后有效"
            else -> ""
        }

        val b = "有效期：$d"
        findViewById<TextView>(R.id.card_valid_date).text = String.format(b)
    }

    /**
     * 有效期展示
     */
    private fun bindValidDate(validDate: String?) {
        // The validity text is shown exactly as given. A null value is passed straight to
        // `setText`.
        findViewById<TextView>(R.id.card_valid_date).text = validDate
    }

    /**
     * Only the exact string "1" maps to the yes text. Null, empty or any other value maps to the
     * no text.
     */
    private fun boolString(present: String?): String {
        return if (present == "1") "是" else "否"
    }

    /**
     * `pName` is the row label and `vName` the shown value. `subType` holds the card field's raw
     * code, which the click handler compares against.
     */
    data class WrapVo(val pName: String, val vName: String?, val clickableType: ClickableType? = null, val subType: String? = null)

    inner class InfoAdapter : BaseQuickAdapter<WrapVo, BaseViewHolder>(R.layout.wmall_shop_card_details_info_item) {

        override fun convert(helper: BaseViewHolder, item: WrapVo) {
            helper.getView<TextView>(R.id.tvProperty).text = item.pName
            // The click is registered on every row's value view, clickable or not. Filtering
            // happens in the item-child listener.
            helper.addOnClickListener(R.id.tvPropertyValue)
            val propertyValue = helper.getView<TextView>(R.id.tvPropertyValue).apply {
                text = item.vName
            }

            // Rows are recycled, so the arrow must be cleared explicitly for non-clickable rows or
            // an arrow from an earlier clickable row would remain.
            if (item.clickableType != null) {
                propertyValue.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.wmall_ic_arrow_right, 0)
            } else {
                propertyValue.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    }

    /**
     * Each constant selects one branch of the click handler.
     */
    enum class ClickableType {
        SHOW_SCOPE,         //查看适用范围
        SHOW_DISCOUNT,     //查看商品折扣
        SHOW_GIFT,           //查看赠品
        SHOW_SERVICE_DISCOUNT  //查看服务折扣
    }
}
