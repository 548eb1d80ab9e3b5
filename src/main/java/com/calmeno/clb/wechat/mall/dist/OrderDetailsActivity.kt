/*
 * Shows one drop-shipping order, loaded by the id in the launching intent, and offers at most one
 * action button. onCreate sets up the toolbar and calls fetchData, which loads the order and
 * passes it to bind. bind fills the header texts, rebuilds the goods rows and chooses the button:
 * pay for an unpaid order that has a pay order number, logistics when type is "3". pay asks the
 * server for the Alipay order string and runs the blocking SDK off the main thread. After a
 * completed payment it marks the order paid in the local database and calls fetchData again, so
 * bind redraws the screen.
 */
package com.calmeno.clb.wechat.mall.dist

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
import com.calmeno.clb.wechat.mall.api.IDistService
import com.calmeno.clb.wechat.mall.api.entity.DistOrderDetailsVo
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.base.WMallToolbar
import com.calmeno.clb.wechat.mall.base.utils.aliPay
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.order.LogisticsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 代发订单详情: a drop-shipping order (number, state, receiver, amounts, goods). An unpaid order
 * (pay_status "0") can be paid through Alipay; a shipped one ("3") shows its logistics.
 */
class OrderDetailsActivity : BaseActivity() {

    /**
     * Read once, on first access. An intent without the extra gives "", and that value is passed
     * as-is both to the order request and to the local paid update.
     */
    private val id: String by lazy { intent.getStringExtra(KEY_ID) ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wmall_dist_order_details)
        val toolbar = findViewById<WMallToolbar>(R.id.toolbar)
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .statusBarDarkFont(true)
            .init()
        toolbar.left().onClick { finish() }
        toolbar.title().text("订单详情")
        fetchData()
    }

    private fun fetchData() {
        // The coroutine runs in the lifecycle scope, so leaving the screen cancels a pending
        // request.
        lifecycleScope.launchWhenCreated {
            showLoading()
            // A null response and a response whose data is null both end in the failure dialog
            // below.
            val vo = IDistService.apply_order_info(id)?.data
            closeLoading()
            if (vo == null) {
                DialogUtil.showFail("获取订单信息失败")
                return@launchWhenCreated
            }
            bind(vo)
        }
    }

    private fun bind(vo: DistOrderDetailsVo) {
        findViewById<TextView>(R.id.order_sn).text = "订单编号：" + (vo.order_sn ?: "")
        findViewById<TextView>(R.id.tvStatus).text = "订单状态：" + (vo.status ?: "")
        findViewById<TextView>(R.id.tvReceiver).text = "收货人：" + listOfNotNull(vo.username, vo.phone).joinToString(" ")
        findViewById<TextView>(R.id.tvAddress).text = "收货地址：" + (vo.address ?: "")
        // Each amount falls back in order: total_price, then total, then "". Freight uses freight,
        // then shipping_fee, then "0".
        findViewById<TextView>(R.id.tvAmount).text = "订单金额：" + (vo.total_price ?: vo.total ?: "")
        findViewById<TextView>(R.id.tvFreight).text = "运费：" + (vo.freight ?: vo.shipping_fee ?: "0")
        findViewById<TextView>(R.id.tvOrderTime).text = "下单时间：" + (vo.inputtime ?: "")
        val layoutGoods = findViewById<LinearLayout>(R.id.layoutGoods)
        // bind runs again after a successful payment, so the old goods rows are cleared first;
        // otherwise every goods item would appear twice.
        layoutGoods.removeAllViews()
        vo.ordergoods.orEmpty().forEach { goods ->
            val row = LayoutInflater.from(this).inflate(R.layout.wmall_order_details_goods_item2, layoutGoods, false)
            row.findViewById<TextView>(R.id.goods_name).text = goods.goods_name
            row.findViewById<TextView>(R.id.spec_name).text = listOfNotNull(goods.spec_name, goods.spec_name_s).joinToString(" ")
            row.findViewById<TextView>(R.id.goods_num).text = "x" + (goods.number ?: "")
            row.findViewById<TextView>(R.id.goods_price).text = goods.price
            ImageUrl.setImageURL(this, row.findViewById<ImageView>(R.id.goods_image), goods.thumb, 6)
            layoutGoods.addView(row)
        }
        val operate = findViewById<TextView>(R.id.tvOrderOperate)
        // The button is hidden first, so a rebind whose order matches neither case leaves no stale
        // 去支付 or 查看物流 on screen.
        operate.visibility = View.GONE
        // Payment is checked first. An order with pay_status "0", a pay_order_sn and type "3"
        // shows 去支付, not 查看物流.
        if (vo.pay_status == "0" && vo.pay_order_sn != null) {
            operate.visibility = View.VISIBLE
            operate.text = "去支付"
            operate.clickWithTrigger { pay(vo.pay_order_sn) }
        } else if (vo.type == "3") {
            operate.visibility = View.VISIBLE
            operate.text = "查看物流"
            operate.clickWithTrigger { startActivity(LogisticsActivity.intentFor(this, vo.order_sn ?: "")) }
        }
    }

    private fun pay(payOrderSn: String) {
        lifecycleScope.launchWhenCreated {
            showLoading()
            // Any exception from the request is turned into null. It then shows the same failure
            // dialog as a missing data or url.
            val payInfo = try {
                ApiKt.app_Pay_distribution(payOrderSn).data?.url
            } catch (e: Exception) {
                null
            }
            closeLoading()
            if (payInfo == null) {
                DialogUtil.showFail("获取支付订单失败")
                return@launchWhenCreated
            }
            // aliPay blocks until the Alipay flow returns, so it runs on the IO dispatcher. The
            // coroutine resumes on the main thread to update the UI.
            val paid = withContext(Dispatchers.IO) { aliPay(payInfo) }
            if (paid) {
                // The local record for this id is updated first. fetchData then reloads the order
                // from the server, and bind hides or replaces the pay button.
                AppDatabase.getInstance().distDao().orderUpdatePaid(id)
                fetchData()
            } else {
                DialogUtil.showFail("支付未完成")
            }
        }
    }

    companion object {
        private const val KEY_ID = "id"

        /**
         * This is the only place shown that sets the id extra read above.
         */
        fun intentFor(context: Context, id: String): Intent =
            Intent(context, OrderDetailsActivity::class.java).putExtra(KEY_ID, id)
    }
}
