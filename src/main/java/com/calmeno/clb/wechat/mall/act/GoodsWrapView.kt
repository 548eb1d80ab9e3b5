/*
 * A compound view that inflates its goods-card layout into itself and serves as its own
 * LayoutContainer, so the synthetic child references resolve inside this view. Callers attach a
 * handler to the select-goods button, may hide that button, and then bind a selected goods item to
 * fill in its picture, name, spec, stock and price.
 */
package com.calmeno.clb.wechat.mall.act

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.calmeno.clb.R
import com.calmeno.clb.mvp.model.api.ImageUrl
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.api.entity.ActGoodsSelectedVo

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.wmall_act_goods_view.view.*

class GoodsWrapView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LayoutContainer {

    // Returning this makes the synthetic accessors find and cache child views under this view and
    // not elsewhere.
    override val containerView: View?
        get() = this


    init {
        // Passing this as the root attaches the layout's children directly to this
        // ConstraintLayout.
        LayoutInflater.from(context).inflate(R.layout.wmall_act_goods_view, this)
    }

    fun addGoodsClickListener(listener: View.OnClickListener) {
        tvToSelectGoods.clickWithTrigger {
            listener.onClick(it)
        }
    }

    fun disableAdd() {
        tvToSelectGoods.isEnabled = false
        // GONE also frees the button's space, and disabling it blocks any click that is still
        // pending.
        tvToSelectGoods.visibility = View.GONE
    }

    // A null vo changes nothing, so content and layoutShape visibility from an earlier bind stay
    // on screen.
    fun bind(vo: ActGoodsSelectedVo?) {
        vo?.let {
            layoutShape.visibility = View.VISIBLE
            ImageUrl.setImageURL(context, ivPicture, vo.thumb, 10)
            tvGoodsName.text = vo.title
            tvSpecs.text = String.format("规格：%s", vo.spec1)
            tvInventory.text = String.format("库存：%s", vo.numbers)
            tvPrice.text = String.format("售价：%s", vo.spec_price)
        }
    }
}
