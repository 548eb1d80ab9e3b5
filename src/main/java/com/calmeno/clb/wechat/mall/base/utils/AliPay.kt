package com.calmeno.clb.wechat.mall.base.utils

import android.app.Activity
import com.alipay.sdk.app.PayTask

/**
 * Pays an order through the Alipay SDK (the order string comes from the server). Blocks until
 * the payment flow returns, so it is called off the main thread; true only when Alipay reports
 * the payment done (resultStatus 9000).
 */
fun Activity.aliPay(orderInfo: String): Boolean {
    val result: Map<String, String>? = PayTask(this).payV2(orderInfo, true)
    return result?.get("resultStatus") == "9000"
}
