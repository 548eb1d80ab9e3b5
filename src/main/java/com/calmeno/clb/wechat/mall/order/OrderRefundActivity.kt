/*
 * Lists the refund requests of one order as text blocks and lets the user answer the latest one.
 * fetchData decides from the last entry's result whether the agree and refuse buttons and the
 * reason field are shown. handle checks the reason, asks for confirmation, and sends refundsend
 * with "1" to agree or "2" plus the reason to refuse. On success it sets RESULT_OK and closes.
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
import com.calmeno.clb.wechat.mall.api.entity.isSucceed
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.base.WMallToolbar
import com.calmeno.clb.wechat.mall.base.showApiResult
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils
import com.calmeno.clb.wechat.mall.order.repo.OrderRefundInfoVo

/**
 * 退款管理: the refund requests of an order (reason, time, outcome). While the latest one is
 * unhandled it can be agreed to or refused with a reason. Success answers RESULT_OK.
 */
class OrderRefundActivity : BaseActivity() {

    private val orderId: String by lazy { intent.getStringExtra(KEY_ORDER_ID) ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wmall_order_refund)
        val toolbar = findViewById<WMallToolbar>(R.id.toolbar)
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .statusBarDarkFont(true)
            .init()
        toolbar.left().onClick { finish() }
        toolbar.title().text("退款管理")
        findViewById<TextView>(R.id.tvAgree).clickWithTrigger { handle(true) }
        findViewById<TextView>(R.id.tvRefuse).clickWithTrigger { handle(false) }
        fetchData()
    }

    private fun fetchData() {
        lifecycleScope.launchWhenCreated {
            showLoading()
            // A failed request becomes an empty list. No failure dialog is shown, and the
            // operation panel is hidden.
            val list: List<OrderRefundInfoVo> = try {
                ApiKt.Order.refundinfo(orderId).data
            } catch (e: Exception) {
                null
            }.orEmpty()
            closeLoading()
            val layout = findViewById<LinearLayout>(R.id.layoutRefund)
            layout.removeAllViews()
            // Each request becomes one TextView. The rejection lines appear only when their fields
            // are non-null, so a request with no rejection data shows three lines.
            list.forEach { vo ->
                val lines = listOfNotNull(
                    "申请时间：" + (vo.refund_time ?: ""),
                    "申请理由：" + (vo.refund_reason ?: ""),
                    "处理结果：" + (vo.result ?: ""),
                    vo.overrule_reason?.let { "驳回原因：$it" },
                    vo.overrule_time?.let { "驳回时间：$it" }
                )
                layout.addView(TextView(this@OrderRefundActivity).apply { text = lines.joinToString("\n") })
            }
            // only an unhandled latest request can be answered
            val pending = list.lastOrNull()?.let { it.result.isNullOrEmpty() || it.result == "未处理" } ?: false
            // A null or empty result counts as unhandled as well as "未处理". With no requests at
            // all, pending is false.
            val visibility = if (pending) View.VISIBLE else View.GONE
            findViewById<View>(R.id.layoutOperate).visibility = visibility
            // The reason field is shown and hidden together with the buttons, because it is only
            // read when answering.
            findViewById<View>(R.id.etReason).visibility = visibility
        }
    }

    private fun handle(agree: Boolean) {
        val reason = findViewById<EditText>(R.id.etReason).text?.toString()?.trim()
        // Only a refusal needs a reason; agreeing ignores the field entirely.
        if (!agree && reason.isNullOrEmpty()) {
            DialogUtil.showFail("请输入驳回原因")
            return
        }
        lifecycleScope.launchWhenCreated {
            val confirm = WMallDialogUtils.showConfirm(
                this@OrderRefundActivity, "", if (agree) "确定同意退款？" else "确定拒绝退款？"
            )
            // Cancelling the confirmation sends nothing and leaves the screen as it is.
            if (!confirm) return@launchWhenCreated
            showLoading()
            val response = try {
                // Agreeing sends no reason, even if one was typed.
                if (agree) ApiKt.Order.refundsend(orderId, "1") else ApiKt.Order.refundsend(orderId, "2", reason)
            } catch (e: Exception) {
                null
            }
            closeLoading()
            showApiResult(response)
            if (response.isSucceed()) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    companion object {
        private const val KEY_ORDER_ID = "order_id"

        fun intentFor(context: Context, orderId: String): Intent =
            Intent(context, OrderRefundActivity::class.java).putExtra(KEY_ORDER_ID, orderId)
    }
}
