/*
 * Shows one mall order, fetched by id, together with the actions its stateid allows. fetchData
 * runs on every onResume, so coming back from the delivery, refund or logistics screens reloads
 * the order. Each load clears and rebuilds the goods rows and rebinds every text and button. bind
 * is the only method that writes to the views, and setText is its shorthand for text rows.
 */
package com.calmeno.clb.wechat.mall.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.calmeno.clb.R
import com.calmeno.clb.mvp.model.api.ImageUrl
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.wechat.mall.api.ApiKt
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.base.WMallToolbar
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.order.repo.OrderInfoVo

/**
 * 订单详情: number, state, amounts, payment, delivery, receiver, buyer, remark, goods and gift of a
 * mall order, with the next step its state allows (delivery, refund handling or logistics).
 */
class OrderDetailsActivity : BaseActivity() {

    /**
     * A missing extra becomes the empty string, which is then sent to orderinfo.
     */
    private val orderId: String by lazy { intent.getStringExtra(KEY_ORDER_ID) ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wmall_order_details)
        val toolbar = findViewById<WMallToolbar>(R.id.toolbar)
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .statusBarDarkFont(true)
            .init()
        toolbar.left().onClick { finish() }
        toolbar.title().text("订单详情")
    }

    override fun onResume() {
        super.onResume()
        // Fetching here instead of in onCreate refreshes the order after any child screen returns,
        // at the cost of one request each time the screen comes to the front.
        fetchData()
    }

    private fun fetchData() {
        lifecycleScope.launchWhenCreated {
            showLoading()
            val vo: OrderInfoVo? = try {
                ApiKt.Order.orderinfo(orderId).data
            } catch (e: Exception) {
                null
            }
            closeLoading()
            // On failure the views keep whatever the last successful bind put there.
            if (vo == null) {
                DialogUtil.showFail("获取订单信息失败")
                return@launchWhenCreated
            }
            bind(vo)
        }
    }

    private fun setText(id: Int, text: String?) {
        findViewById<TextView>(id).text = text
    }

    private fun bind(vo: OrderInfoVo) {
        setText(R.id.order_sn, "订单编号：" + (vo.order_sn ?: ""))
        setText(R.id.tvStatus, "订单状态：" + (vo.statename ?: ""))
        // For example, order_amount "99.00" and shipping_fee null give "订单金额：99.00（运费 0）".
        setText(R.id.tvAmount, "订单金额：" + (vo.order_amount ?: "") + "（运费 " + (vo.shipping_fee ?: "0") + "）")
        // Only codes "1" to "3" are named; null or any other code shows "/".
        setText(R.id.tvPaytype, "支付方式：" + when (vo.payment_code) {
            "1" -> "微信支付"
            "2" -> "线下支付"
            "3" -> "会员卡支付"
            else -> "/"
        })
        // listOfNotNull drops absent parts. A logistics name with no shipping code gives "配送：name"
        // with no trailing "null", and both absent gives just "配送：".
        setText(R.id.tvShipping, "配送：" + listOfNotNull(vo.logistics_name, vo.shipping_code).joinToString(" "))
        setText(R.id.tvReceiver, "收货人：" + listOfNotNull(vo.name, vo.phone).joinToString(" "))
        setText(R.id.tvAddress, "收货地址：" + (vo.address ?: ""))
        setText(R.id.tvBuyer, "下单会员：" + listOfNotNull(vo.username, vo.userphone).joinToString(" "))
        setText(R.id.tvOrderTime, "下单时间：" + (vo.add_time ?: ""))
        setText(R.id.tvRemark, "备注：" + (vo.content ?: ""))
        val layoutGoods = findViewById<LinearLayout>(R.id.layoutGoods)
        // Cleared because bind runs again on each resume; without this, goods rows would pile up.
        layoutGoods.removeAllViews()
        vo.order_goods.orEmpty().forEach { goods ->
            val row = LayoutInflater.from(this).inflate(R.layout.wmall_order_details_goods_item2, layoutGoods, false)
            row.findViewById<TextView>(R.id.goods_name).text = goods.goods_name
            row.findViewById<TextView>(R.id.spec_name).text = listOfNotNull(goods.spec_name, goods.spec_name_s).joinToString(" ")
            row.findViewById<TextView>(R.id.goods_num).text = "x" + (goods.goods_num ?: "")
            row.findViewById<TextView>(R.id.goods_price).text = goods.goods_price
            // Only sales_type "1" gets the "分销" label; any other value leaves the label empty.
            row.findViewById<TextView>(R.id.tv_type).text = if (goods.sales_type == "1") "分销" else ""
            ImageUrl.setImageURL(this, row.findViewById<ImageView>(R.id.goods_image), goods.goods_image, 6)
            layoutGoods.addView(row)
        }
        // With no gift the row is empty text, and a gift with a null num shows "x0".
        setText(R.id.tvGift, vo.gift?.let { "赠品：" + (it.name ?: "") + " x" + (it.num ?: 0) } ?: "")
        val operate = findViewById<TextView>(R.id.tvOrderOperate)
        val refund = findViewById<TextView>(R.id.tvOrderRefund)
        // The deliver button shows only for stateid "3" or "6".
        operate.visibility = if (vo.stateid == "3" || vo.stateid == "6") View.VISIBLE else View.GONE
        operate.clickWithTrigger { startActivity(OrderDeliverActivity.intentFor(this, orderId)) }
        // Hidden first because a state from an earlier bind may have shown it. The two checks
        // below set disjoint states, so at most one of them changes the view's text and click
        // target.
        refund.visibility = View.GONE
        if (vo.stateid == "5" || vo.stateid == "6") {
            refund.visibility = View.VISIBLE
            refund.text = "退款管理"
            refund.clickWithTrigger { startActivity(OrderRefundActivity.intentFor(this, orderId)) }
        }
        if (vo.stateid == "1" || vo.stateid == "4") {
            refund.visibility = View.VISIBLE
            refund.text = "查看物流"
            // Logistics is looked up by order_sn rather than by the order id.
            refund.clickWithTrigger { startActivity(LogisticsActivity.intentFor(this, vo.order_sn ?: "")) }
        }
    }

    companion object {
        private const val KEY_ORDER_ID = "order_id"

        /**
         * Use this to start the screen, so the id is stored under the key orderId reads.
         */
        fun intentFor(context: Context, orderId: String): Intent =
            Intent(context, OrderDetailsActivity::class.java).putExtra(KEY_ORDER_ID, orderId)
    }
}
