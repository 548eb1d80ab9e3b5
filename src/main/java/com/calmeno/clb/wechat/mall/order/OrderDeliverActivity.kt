/*
 * Loads the goods of one order by id and lists them as plain text rows, lets the user choose
 * express or shop delivery, and submits the shipment. The fields shippingMethod and company are
 * the shared state. The method dialog and updateMethod keep the express-only views in step with
 * shippingMethod. selectCompany fills company, and deliver reads both fields to validate the input
 * and pick which ordersend call to make. A successful answer sets RESULT_OK and closes the screen,
 * so a caller that started it for a result can refresh.
 */
package com.calmeno.clb.wechat.mall.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.calmeno.clb.R
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.wechat.mall.api.ApiKt
import com.calmeno.clb.wechat.mall.api.entity.LogisticsCompanyVo
import com.calmeno.clb.wechat.mall.api.entity.OrderDeliverVo
import com.calmeno.clb.wechat.mall.api.entity.isSucceed
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.base.WMallToolbar
import com.calmeno.clb.wechat.mall.base.showApiResult
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils

/**
 * 订单发货: the goods of the order, then how it goes out: by express (company and tracking number
 * required) or delivered by the shop. Success answers RESULT_OK.
 */
class OrderDeliverActivity : BaseActivity() {

    /**
     * Read once from the launching intent. A missing extra becomes the empty string, which is
     * still passed to both order requests.
     */
    private val orderId: String by lazy { intent.getStringExtra(KEY_ORDER_ID) ?: "" }

    /** "1" express, "2" delivered by the shop. */
    private var shippingMethod = "1"
    /**
     * Stays null until selectCompany gets a valid pick. Switching to shop delivery does not clear
     * it, but deliver ignores it in that mode.
     */
    private var company: LogisticsCompanyVo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wmall_order_deliver)
        val toolbar = findViewById<WMallToolbar>(R.id.toolbar)
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .statusBarDarkFont(true)
            .init()
        toolbar.left().onClick { finish() }
        toolbar.title().text("订单发货")
        // Runs before any click, so the label and the express-only views match the initial "1".
        updateMethod()
        findViewById<TextView>(R.id.tvShippingMethod).clickWithTrigger {
            lifecycleScope.launchWhenCreated {
                // singleSelect returns the index of the chosen option. Any other index, for
                // example from a closed dialog, matches no branch and leaves shippingMethod as it
                // was; updateMethod then redraws the same state.
                when (WMallDialogUtils.singleSelect(this@OrderDeliverActivity, listOf("快递配送", "送货上门"))) {
                    0 -> shippingMethod = "1"
                    1 -> shippingMethod = "2"
                }
                updateMethod()
            }
        }
        findViewById<TextView>(R.id.tvLogistics).clickWithTrigger { selectCompany() }
        findViewById<TextView>(R.id.tvOk).clickWithTrigger { deliver() }
        fetchData()
    }

    /**
     * Shop delivery only hides the tracking-number field, so anything typed there stays in the
     * EditText if the user switches back to express.
     */
    private fun updateMethod() {
        val express = shippingMethod == "1"
        findViewById<TextView>(R.id.tvShippingMethod).text = if (express) "快递配送" else "送货上门"
        findViewById<View>(R.id.tvLogistics).visibility = if (express) View.VISIBLE else View.GONE
        findViewById<View>(R.id.etShippingCode).visibility = if (express) View.VISIBLE else View.GONE
    }

    private fun fetchData() {
        lifecycleScope.launchWhenCreated {
            showLoading()
            // Any exception from the request ends as null, so a failed call and a missing data
            // field both lead to the single failure dialog below.
            val vo: OrderDeliverVo? = try {
                ApiKt.Order.orderSendInfo(orderId).data
            } catch (e: Exception) {
                null
            }
            closeLoading()
            vo ?: return@launchWhenCreated DialogUtil.showFail("获取订单信息失败")
            val layoutGoods = findViewById<LinearLayout>(R.id.layoutGoods)
            layoutGoods.removeAllViews()
            // One line per item. For example, goods_name "Tea", spec_name null and goods_num "2"
            // give "Tea x2". Distribution goods come after the order goods and carry a "[分销] "
            // prefix, and absent names or specs are dropped rather than printed as "null".
            val rows = vo.order_goods.orEmpty().map {
                listOfNotNull(it.goods_name, it.spec_name).joinToString(" ") + " x" + (it.goods_num ?: "")
            } + vo.sales_goods.orEmpty().map {
                "[分销] " + listOfNotNull(it.goods_name, it.spec_name).joinToString(" ") + " x" + (it.goods_num ?: "")
            }
            rows.forEach { text ->
                layoutGoods.addView(TextView(this@OrderDeliverActivity).apply { this.text = text })
            }
        }
    }

    private fun selectCompany() {
        lifecycleScope.launchWhenCreated {
            val list = try {
                // The empty string is passed as the query argument, and any failure ends in an
                // empty list that is reported below.
                ApiKt.logisticslist("").data
            } catch (e: Exception) {
                null
            }.orEmpty()
            if (list.isEmpty()) {
                DialogUtil.showFail("获取物流公司失败")
                return@launchWhenCreated
            }
            val index = WMallDialogUtils.singleSelect(this@OrderDeliverActivity, list.map { it.name ?: "" })
            // An index outside the list, as from a cancelled picker, gives null through getOrNull,
            // so the earlier company is kept.
            company = list.getOrNull(index) ?: return@launchWhenCreated
            findViewById<TextView>(R.id.tvLogistics).text = company?.name
        }
    }

    private fun deliver() {
        // The trimmed text is read once, so the value that is checked is the value that is sent.
        val code = findViewById<EditText>(R.id.etShippingCode).text?.toString()?.trim()
        if (shippingMethod == "1") {
            // Both checks apply only to express; shop delivery needs neither a company nor a
            // tracking number.
            if (company == null) return DialogUtil.showFail("请选择物流公司")
            if (code.isNullOrEmpty()) return DialogUtil.showFail("请输入物流单号")
        }
        lifecycleScope.launchWhenCreated {
            showLoading()
            val response = try {
                // Express sends the tracking number with the company's name and code; shop
                // delivery sends only the order id and the method.
                if (shippingMethod == "1") {
                    ApiKt.Order.ordersend(orderId, shippingMethod, code, company?.name, company?.code)
                } else {
                    ApiKt.Order.ordersend(orderId, shippingMethod)
                }
            } catch (e: Exception) {
                null
            }
            closeLoading()
            // A null response from a caught exception is passed in as well. The activity only
            // closes when isSucceed holds.
            showApiResult(response, succeed = "发货成功")
            if (response.isSucceed()) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    companion object {
        private const val KEY_ORDER_ID = "order_id"

        /**
         * Use this to start the screen, so the order id is stored under the same key the lazy
         * orderId reads.
         */
        fun intentFor(context: Context, orderId: String): Intent =
            Intent(context, OrderDeliverActivity::class.java).putExtra(KEY_ORDER_ID, orderId)
    }
}
