/*
 * Shows a loaded WeChat configuration record in twelve editable text fields and saves edits back
 * through IWechatService. Once view state is restored, init wires pull-to-refresh and the OK
 * button, then starts the first fetch. fetchData binds the response into the fields and keeps the
 * record in mWechatInfoVo. save copies that record with the field texts, stops when nothing
 * changed, and replaces mWechatInfoVo only when the save reports result 0. Both requests run in
 * the view lifecycle scope, so they are cancelled with the view.
 */
package com.calmeno.clb.wechat.mall.wechat.pad

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calmeno.clb.R
import com.calmeno.clb.mvp.ui.widget.NewClearEditText
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.wechat.mall.api.IWechatService
import com.calmeno.clb.wechat.mall.api.entity.WechatInfoVo
import com.calmeno.clb.wechat.mall.base.BaseFragment
import com.calmeno.clb.wechat.mall.base.showApiResult
import com.calmeno.clb.wechat.mall.clickWithTrigger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class WechatBase : BaseFragment() {

    override fun getContentLayout(): Int {
        return R.layout.wmall_wechat_base
    }

    /**
     * This runs each time the view is restored, so listeners are attached to the current views and
     * data is fetched again.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        init()
    }

    private fun init() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            fetchData()
        }

        requireView().findViewById<TextView>(R.id.tvOk).clickWithTrigger {
            save()
        }

        fetchData()
    }

    private fun fetchData() {
        // viewLifecycleOwner throws when there is no view, so this returns early instead.
        if (view == null) return
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val responseVo = IWechatService.weixinInfo()
                try {
                    // A null or differently typed data field throws here and is reported, leaving
                    // the fields and mWechatInfoVo unchanged.
                    val wechatInfoVo = responseVo.data as WechatInfoVo
                    bindData(wechatInfoVo)
                } catch (e: Exception) {
                    // 数据格式异常时提示
                    DialogUtil.showFail(responseVo.msg ?: "获取数据失败")
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so a destroyed view stops the coroutine without a
                // failure dialog, and the refresh reset below is skipped.
                if (e is CancellationException) throw e
                DialogUtil.showFail(e.message ?: "获取数据失败")
            }
            // This is reached after success or a reported failure, so the refresh spinner always
            // stops in those cases.
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
        }
    }

    private fun bindData(vo: WechatInfoVo?) {
        // A null record changes neither the fields nor mWechatInfoVo.
        vo ?: return
        // The record is stored before filling the fields because save compares its edits against
        // it.
        mWechatInfoVo = vo
        requireView().findViewById<NewClearEditText>(R.id.appid).setText(vo.appid)
        requireView().findViewById<NewClearEditText>(R.id.appsecret).setText(vo.appsecret)

        requireView().findViewById<NewClearEditText>(R.id.appname).setText(vo.appname)
        requireView().findViewById<NewClearEditText>(R.id.template_id).setText(vo.template_id)

        requireView().findViewById<NewClearEditText>(R.id.service_template_id).setText(vo.service_template_id)
        requireView().findViewById<NewClearEditText>(R.id.manager_template_id).setText(vo.manager_template_id)

        requireView().findViewById<NewClearEditText>(R.id.refund_template_id).setText(vo.refund_template_id)
        requireView().findViewById<NewClearEditText>(R.id.cancel_template_id).setText(vo.cancel_template_id)

        requireView().findViewById<NewClearEditText>(R.id.groupsuc_template_id).setText(vo.groupsuc_template_id)
        requireView().findViewById<NewClearEditText>(R.id.grouperr_template_id).setText(vo.grouperr_template_id)

        requireView().findViewById<NewClearEditText>(R.id.spike_template_id).setText(vo.spike_template_id)
        requireView().findViewById<NewClearEditText>(R.id.card_template_id).setText(vo.card_template_id)
    }

    /**
     * This holds the last record loaded or saved with result 0. While it is null, save does
     * nothing.
     */
    private var mWechatInfoVo: WechatInfoVo? = null

    private fun save() {
        mWechatInfoVo ?: return
        //验证
        val verifyList = arrayOf<EditText>(
            requireView().findViewById<NewClearEditText>(R.id.appid),
            requireView().findViewById<NewClearEditText>(R.id.appsecret),
            requireView().findViewById<NewClearEditText>(R.id.appname),
            requireView().findViewById<NewClearEditText>(R.id.template_id),
            requireView().findViewById<NewClearEditText>(R.id.service_template_id),
            requireView().findViewById<NewClearEditText>(R.id.manager_template_id),
            requireView().findViewById<NewClearEditText>(R.id.refund_template_id),
            requireView().findViewById<NewClearEditText>(R.id.cancel_template_id),
            requireView().findViewById<NewClearEditText>(R.id.groupsuc_template_id),
            requireView().findViewById<NewClearEditText>(R.id.grouperr_template_id),
            requireView().findViewById<NewClearEditText>(R.id.spike_template_id),
            requireView().findViewById<NewClearEditText>(R.id.card_template_id)
        ).all {
            // all stops at the first blank field, so only one dialog appears, showing that field's
            // hint. For example, if appid is filled and appsecret is blank, the appsecret hint is
            // shown and the later fields are not checked.
            isVerify(it)
        }

        if (!verifyList) return
        // copy keeps every other property of the loaded record and replaces only the twelve edited
        // ones.
        val content = mWechatInfoVo!!.copy(
            appid = requireView().findViewById<NewClearEditText>(R.id.appid).text?.toString(),
            appsecret = requireView().findViewById<NewClearEditText>(R.id.appsecret).text?.toString(),

            appname = requireView().findViewById<NewClearEditText>(R.id.appname).text?.toString(),

            template_id = requireView().findViewById<NewClearEditText>(R.id.template_id).text?.toString(),
            service_template_id = requireView().findViewById<NewClearEditText>(R.id.service_template_id).text?.toString(),

            manager_template_id = requireView().findViewById<NewClearEditText>(R.id.manager_template_id).text?.toString(),

            refund_template_id = requireView().findViewById<NewClearEditText>(R.id.refund_template_id).text?.toString(),
            cancel_template_id = requireView().findViewById<NewClearEditText>(R.id.cancel_template_id).text?.toString(),

            groupsuc_template_id = requireView().findViewById<NewClearEditText>(R.id.groupsuc_template_id).text?.toString(),
            grouperr_template_id = requireView().findViewById<NewClearEditText>(R.id.grouperr_template_id).text?.toString(),

            spike_template_id = requireView().findViewById<NewClearEditText>(R.id.spike_template_id).text?.toString(),
            card_template_id = requireView().findViewById<NewClearEditText>(R.id.card_template_id).text?.toString()
        )
        // If the copy equals the stored record, no request is sent. For example, reopening the
        // screen and pressing OK without edits shows this message.
        if (content == mWechatInfoVo) {
            DialogUtil.showFail("数据没有变化，不需要保存")
            return
        }
        if (view == null) return
        // launchWhenCreated suspends the block while the view lifecycle is below CREATED.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            showLoading()

            val responseVo = try {
                IWechatService.weixinSave(content)
            } catch (e: Exception) {
                // Any failure of the request becomes null, and showApiResult receives that null.
                null
            }
            responseVo?.run {
                // Only result 0 moves the baseline, so pressing OK again with the same text
                // reports no change; other results leave the old record for comparison.
                if (result == 0) mWechatInfoVo = content
            }
            showApiResult(responseVo)

            // The loading indicator closes after the result has been shown.
            closeLoading()
        }
    }

    /**
     * The field's hint doubles as the error text. isNullOrBlank also rejects text made only of
     * whitespace.
     */
    private fun isVerify(view: EditText): Boolean {
        if (view.text.isNullOrBlank()) {
            DialogUtil.showFail(view.hint?.toString())
            return false
        } else {
            return true
        }
    }

}
