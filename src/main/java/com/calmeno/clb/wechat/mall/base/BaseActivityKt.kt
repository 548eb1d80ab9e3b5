/*
 * Coroutine helpers for activities, plus popup reporting of a ResponseVo where result 0 means
 * success and anything else, including a null response, means failure.
 */
package com.calmeno.clb.wechat.mall.base

import androidx.lifecycle.lifecycleScope
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.wechat.mall.api.entity.ResponseVo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

fun BaseActivity.lifecycleScopeWithLoading(block: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launchWhenCreated {
        val startTimeMillis = System.currentTimeMillis()
        showLoading()
        block.invoke(this)
        val endTimeMillis = System.currentTimeMillis()
        (endTimeMillis - startTimeMillis).apply {
            // Keeps the dialog up for at least 500 ms: a block that took 200 ms waits another 300
            // ms before closing.
            if (this > 500) {
                closeLoading()
            } else {
                delay(500 - this)
                closeLoading()
            }
        }
    }

}

fun showApiResult(response: ResponseVo<*>?, succeed: String? = null, failure: String? = null) {
    when (response?.result) {
        0 -> {
            DialogUtil.showCompleted(succeed ?: "操作成功")
        }
        else -> {
            // The server message wins, then the caller's failure text, then the built-in default.
            DialogUtil.showFail(response?.msg ?: failure ?: "操作失败")
        }
    }

}

fun tryShowApiFailure(response: ResponseVo<*>?, failure: String? = null) {
    if (response?.result != 0) {
        DialogUtil.showFail(response?.msg ?: failure ?: "操作失败")
    }
}
