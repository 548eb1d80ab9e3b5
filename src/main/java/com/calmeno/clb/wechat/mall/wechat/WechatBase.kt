/*
 * Loads one WeChat configuration record from IWechatService into twelve text fields, lets the user
 * edit them, and sends an edited copy back. init runs from onViewStateRestored. It wires
 * pull-to-refresh and the OK button, then starts the first fetch. fetchData hands the record to
 * bindData, which keeps it in mWechatInfoVo; save does nothing until that record exists and
 * compares its copy against it. A successful save replaces the kept record, so the next comparison
 * uses the values that were sent. onResume shows or hides an access overlay each time the fragment
 * resumes.
 */
package com.calmeno.clb.wechat.mall.wechat

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.calmeno.clb.R
import com.calmeno.clb.manage.NewPermission
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.wechat.mall.api.IWechatService
import com.calmeno.clb.wechat.mall.api.entity.WechatInfoVo
import com.calmeno.clb.wechat.mall.base.BaseFragment
import com.calmeno.clb.wechat.mall.base.showApiResult
import com.calmeno.clb.wechat.mall.clickWithTrigger
import kotlinx.android.synthetic.main.wmall_wechat_base.*
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class WechatBase : BaseFragment() {

    /**
     * Null until a fetch returns data, which keeps save a no-op before then.
     */
    private var mWechatInfoVo: WechatInfoVo? = null

    /**
     * Runs on each view-state restore, so the listeners are set again and a fetch starts whenever
     * the view is created anew.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        init()
    }

    private fun init() {
        swipeRefreshLayout.setOnRefreshListener { fetchData() }
        tvOk.clickWithTrigger { save() }
        fetchData()
    }

    private fun fetchData() {
        if (view != null) {
            viewLifecycleOwner.lifecycleScope.launch {
                // If the request fails, the refresh spinner is stopped, a failure message is shown
                // and binding is skipped. The fields keep whatever they showed before.
                val info = try {
                    IWechatService.weixinInfo()
                } catch (e: Exception) {
                    // Rethrows cancellation so a coroutine stopped with the view lifecycle ends
                    // quietly instead of showing a failure.
                    if (e is CancellationException) throw e
                    swipeRefreshLayout.isRefreshing = false
                    DialogUtil.showFail(e.message ?: "获取数据失败")
                    return@launch
                }
                // A response without data still shows its message and reaches bindData, which
                // ignores null, so the spinner is still stopped below.
                if (info.data == null) DialogUtil.showFail(info.msg ?: "获取数据失败")
                // Any exception while filling the fields is dropped here, so the spinner reset
                // below still runs.
                try {
                    bindData(info.data)
                } catch (e: Exception) {
                }
                swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    private fun bindData(vo: WechatInfoVo?) {
        // Null leaves both the kept record and the fields as they were.
        if (vo != null) {
            mWechatInfoVo = vo
            appid.setText(vo.appid)
            appsecret.setText(vo.appsecret)
            appname.setText(vo.appname)
            template_id.setText(vo.template_id)
            service_template_id.setText(vo.service_template_id)
            manager_template_id.setText(vo.manager_template_id)
            refund_template_id.setText(vo.refund_template_id)
            cancel_template_id.setText(vo.cancel_template_id)
            groupsuc_template_id.setText(vo.groupsuc_template_id)
            grouperr_template_id.setText(vo.grouperr_template_id)
            spike_template_id.setText(vo.spike_template_id)
            card_template_id.setText(vo.card_template_id)
        }
    }

    private fun save() {
        val vo = mWechatInfoVo ?: return
        // any stops at the first blank field, so only that field's hint is shown as the failure
        // message.
        if (listOf(appid, appsecret, appname, template_id, service_template_id, manager_template_id, refund_template_id, cancel_template_id, groupsuc_template_id, grouperr_template_id, spike_template_id, card_template_id).any { !isVerify(it) }) {
            return
        }
        // copy keeps every other property of the loaded record, so only these twelve values can
        // make the comparison below differ.
        val newVo = vo.copy(
            appid = appid.text?.toString(),
            appsecret = appsecret.text?.toString(),
            appname = appname.text?.toString(),
            template_id = template_id.text?.toString(),
            service_template_id = service_template_id.text?.toString(),
            manager_template_id = manager_template_id.text?.toString(),
            refund_template_id = refund_template_id.text?.toString(),
            cancel_template_id = cancel_template_id.text?.toString(),
            groupsuc_template_id = groupsuc_template_id.text?.toString(),
            grouperr_template_id = grouperr_template_id.text?.toString(),
            spike_template_id = spike_template_id.text?.toString(),
            card_template_id = card_template_id.text?.toString()
        )
        // Data-class equality: when every text matches the loaded value, no request is sent.
        if (newVo == vo) {
            DialogUtil.showFail("数据没有变化，不需要保存")
            return
        }

        if (view != null) {
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                showLoading()
                val res = try {
                    // An exception becomes a null result, which leaves the kept record unchanged
                    // and is still passed to showApiResult.
                    IWechatService.weixinSave(newVo)
                } catch (e: Exception) {
                    null
                }
                // Only a result of 0 makes the sent copy the new baseline for the no-change check.
                if (res?.result == 0) {
                    mWechatInfoVo = newVo
                }
                showApiResult(res)
                closeLoading()
            }
        }
    }

    /**
     * Blank covers null, empty and whitespace-only text; the field's hint, if any, becomes the
     * message.
     */
    private fun isVerify(view: EditText): Boolean {
        return if (view.text.isNullOrBlank()) {
            DialogUtil.showFail(view.hint?.toString())
            false
        } else {
            true
        }
    }

    override fun onResume() {
        super.onResume()

        // Checked again on every resume, so a change in access is picked up; granted access hides
        // the overlay layout.
        if (NewPermission.checkAccess2(requireContext(), "170")) {
            layout_access.visibility = View.GONE
        } else {
            layout_access.visibility = View.VISIBLE
        }
    }

    override fun getContentLayout() = R.layout.wmall_wechat_base

}
