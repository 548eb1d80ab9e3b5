/*
 * Shows a paged list of members (phone, name, last SMS send time, points, assets) loaded through
 * the presenter and lets the user pick rows and send them a batch SMS. Pull-to-refresh and
 * load-more build `balance_list` requests from `page`, `pageSize` and the `amount` filter typed
 * into the search box. The presenter answers through `onRefreshSuccess` or `onLoadMoreSuccess`,
 * which fill the adapter. Selection is kept twice: in each row's `checked` flag and in `checkMap`
 * keyed by row index. The select-all button, the send-count label and the send request are all
 * driven from these.
 */
package com.calmeno.clb.mvp.ui.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.jess.arms.base.BaseActivity
import com.jess.arms.base.statusbar.Eyes
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import com.calmeno.clb.R
import com.calmeno.clb.di.component.DaggerNewBalanceNotEnoughtBatchSendSmsComponent
import com.calmeno.clb.di.module.NewBalanceNotEnoughtBatchSendSmsModule
import com.calmeno.clb.mvp.contract.NewBalanceNotEnoughtBatchSendSmsContract
import com.calmeno.clb.mvp.model.api.ReceiveData
import com.calmeno.clb.mvp.model.entity.BalanceListBean
import com.calmeno.clb.mvp.presenter.NewBalanceNotEnoughtBatchSendSmsPresenter
import com.calmeno.clb.mvp.ui.widget.CustomPartShadowPopupView
import com.calmeno.clb.utils.Constants
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.utils.GsonUtils
import com.calmeno.clb.utils.TimeUtils
import com.calmeno.clb.utils.UiUtils
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_new_balance_not_enought_batch_send_sms.*

class NewBalanceNotEnoughtBatchSendSmsActivity : BaseActivity<NewBalanceNotEnoughtBatchSendSmsPresenter>(), NewBalanceNotEnoughtBatchSendSmsContract.View {
    // Built in `initView`, so `initView` must run before any refresh or load callback touches it.
    private lateinit var adapter: BaseQuickAdapter<BalanceListBean, BaseViewHolder>
    // Paging totals copied from the presenter only in `onRefreshSuccess`; while null, load-more
    // has no upper bound.
    private var page_info: ReceiveData.PageInfo? = null
    // Kept so the confirm button's own listener can dismiss the dialog that contains it.
    var dialogDelet: Dialog? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerNewBalanceNotEnoughtBatchSendSmsComponent
            .builder()
            .appComponent(appComponent)
            .newBalanceNotEnoughtBatchSendSmsModule(NewBalanceNotEnoughtBatchSendSmsModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_new_balance_not_enought_batch_send_sms
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Light status bar on a white background, then wires every view and starts the first load.
        Eyes.setStatusBarLightMode(this, resources.getColor(R.color.newnav_white))
        initView()
    }

    private fun initView() {
        tvToolbarLeft.clickWithTrigger {
            finish()
        }
        tvToolbarRight.clickWithTrigger {
            // Flips the button's selected state and applies it to every row, so one tap selects
            // all and the next clears all.
            val isAll = !it.isSelected
            it.isSelected = isAll
            allCheck(isAll)
        }
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                onRefresh()
            }
        })

        recyclerview.layoutManager = LinearLayoutManager(this)
        // `list` is handed to the adapter as its data, so `list[i]` in the click handler and
        // `adapter.data` refer to the same rows.
        adapter = object : BaseQuickAdapter<BalanceListBean, BaseViewHolder>(R.layout.fragment_new_inactive_users_rl_item_cb, list) {
            override fun convert(helper: BaseViewHolder, item: BalanceListBean?) {
                helper.setText(
                    com.calmeno.tatavet.R.id.tv_phone,
                    item?.phone.toString()
                )
                helper.setText(R.id.tv_item_name, item?.name.toString())
                // `last_send` must be non-null here; the `!!` throws while binding otherwise.
                helper.setText(
                    com.calmeno.tatavet.R.id.tv_last_consume,
                    "上次发送短信时间：" + TimeUtils.getTimeStrDate2(item?.last_send!!)
                )
                helper.setText(
                    com.calmeno.tatavet.R.id.tv_integral,
                    "积分：" + item?.integral
                )
                helper.setText(
                    com.calmeno.tatavet.R.id.tv_balance,
                    "资产：" + item?.total
                )
                helper.addOnClickListener(R.id.main)
                helper.addOnClickListener(R.id.cbChecked)
                // The checkbox state is read from the bean on every bind, so `notifyItemChanged`
                // after toggling `checked` is what updates it on screen.
                helper.getView<View>(R.id.cbChecked).isSelected = item!!.checked
            }
        }


        // Both `main` and `cbChecked` are registered, so tapping the row or its checkbox toggles
        // that row.
        adapter.onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
                val bean = list[i]
                bean.checked = !bean.checked
                if (bean.checked) {
                    checkMap[i] = true
                } else {
                    checkMap.remove(i)
                }
                adapter.notifyItemChanged(i)
                settTvSendSms(checkMap.size)

                // Select-all shows as on only when every loaded row is checked, e.g. 20 rows with
                // 20 entries in `checkMap`; unchecking one leaves 19 and turns it off.
                tvToolbarRight.isSelected = !checkMap.isNullOrEmpty() && checkMap.size == adapter.data!!.size
                when (view.getId()) {
                }
            }
        }

        recyclerview.adapter = adapter
        // Starts the first page load as soon as the screen opens; `autoRefresh` ends in the
        // `onRefresh` listener above.
        refreshLayout.autoRefresh()
        val emptyView = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false)
        val layout_empty = emptyView.findViewById<View>(R.id.layout_empty)
        layout_empty.visibility = View.VISIBLE
        // Tapping the empty view retries the load.
        emptyView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                refreshLayout.autoRefresh()
            }
        })
        adapter.setEmptyView(emptyView)


        tv_send_sms.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Sending needs at least one selected row; otherwise a prompt asks the user to
                // choose one.
                if (checkMap.isNullOrEmpty()) {
                    UiUtils.alertShowCommon(this@NewBalanceNotEnoughtBatchSendSmsActivity, "至少选择一项")
                    return
                }


                // Asks the user to confirm; only the confirm button calls `memberLossSms`, then
                // closes the dialog.
                dialogDelet = DialogUtil.showNewCommonConfirm(this@NewBalanceNotEnoughtBatchSendSmsActivity,
                    "",
                    "确定发送？",
                    object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            memberLossSms()
                            dialogDelet?.dismiss()
                        }
                    },
                    "确定", "取消"
                )
            }
        })

        clear_serach.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty search box falls back to the amount "100"; every text change reloads
                // from page 1 with the new value.
                if (clear_serach.text.toString().isNullOrEmpty()) {
                    amount = "100"
                } else {
                    amount = clear_serach.text.toString()
                }
                refreshLayout.autoRefresh()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        tv_sort.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showPartShadow(clear_serach)
            }

        })
    }


    // ======================================= 筛选 start ==========================================//
    private var popupView: CustomPartShadowPopupView? = null
    // If the sort popup is already showing, it only re-applies `setDuf` and returns. Otherwise the
    // popup is created once, with the options from `Constants.getBalanceNotEnoughtSort()`, reused
    // afterwards and shown. Any option picked reloads the list.
    private fun showPartShadow(v: View) {
        if (popupView != null && popupView!!.isShow) {
            popupView!!.setDuf("name_type")
            return
        }
        if (popupView == null) {
            popupView = XPopup.Builder(this)
                    .atView(v)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onCreated() {
                            super.onCreated()
                        }

                        override fun onDismiss() {
                        }

                        override fun onShow() {
                        }
                    })
                    .asCustom(CustomPartShadowPopupView(this, Constants.getBalanceNotEnoughtSort(), "name_type")) as CustomPartShadowPopupView
        }

        popupView!!.show()
        popupView!!.setCustomPartShadow(object : CustomPartShadowPopupView.CustomPartShadow {
            override fun onCustomSelete(type: String?, name: String) {
                when {
                    name.contains("升序") -> {
                    }

                    name.contains("降序") -> {
                    }
                }
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh()
                }

            }

        })
        popupView!!.setDuf("name_type")
    }


    // ==================================== 筛选 end ==========================================//

    fun memberLossSms() {
        // Joins the ids of rows whose `checked` flag is set, each followed by a comma, e.g. ids 12
        // and 34 give "12,34,". The result goes to the presenter as the `balance_sms` request.
        var ids = ""
        list.forEach {
            if (it.checked) {
                ids += it.id + ","
            }
        }

        val parms = HashMap<String, String>()
        parms["act"] = "balance_sms"
        parms["userids"] = ids
        mPresenter.memberLossSms(parms)
    }

    // Current page number; 0 before any load, set to 1 by every refresh.
    private var page = 0
    private val pageSize = 20


    // Shows the selection count on the send button, e.g. 3 selected gives "发送短信（3）".
    private fun settTvSendSms(num: Int) {
        tv_send_sms.text = "发送短信（" + num + "）"
    }


    var list: ArrayList<BalanceListBean> = ArrayList()
    // Row index to true for each selected row; its size is the send count, and select-all compares
    // it with the row total.
    val checkMap: MutableMap<Int, Boolean> = mutableMapOf()
    // Filter value sent as `amount` on each list request; "100" until the search box has text.
    private var amount: String = "100"

    //上拉加载
    private fun onLoadMore() {
        // Advances optimistically and steps back if past the end. For example, with `totalPages`
        // 1, page goes from 1 to 2, 2 > 1, so it returns to 1 and load-more is marked as finished.
        page++
        if (page_info != null && page > page_info!!.totalPages) {
            page--
            refreshLayout.finishLoadMoreWithNoMoreData()
            return
        }
        val parms = HashMap<String, String>()
        parms["act"] = "balance_list"
        parms["amount"] = "" + amount
        parms["p"] = "" + page
        parms["rollpage"] = "" + pageSize
        mPresenter.onLoadMore(parms)
    }

    private fun onRefresh() {
        page = 1
        val parms = HashMap<String, String>()
        parms["act"] = "balance_list"
        parms["amount"] = "" + amount
        parms["p"] = "" + page
        parms["rollpage"] = "" + pageSize
        mPresenter.onRefresh(parms)
    }

    override fun onLoadMoreSuccess(json: String?) {
        refreshLayout.finishLoadMore()
        val list0 = ArrayList<BalanceListBean>()
        // Each parsed element goes through Gson to JSON and back, giving one `BalanceListBean` per
        // element in `list0`.
        val list = GsonUtils<BalanceListBean>().gson(json)
        for (i in list.indices) {
            val bean = BalanceListBean()
            val gson = Gson()
            val jstr = gson.toJson(list[i])
            val b: BalanceListBean = gson.fromJson(jstr, BalanceListBean::class.java)
            list0.add(b)
        }
        adapter.addData(list0)
        // Appended rows arrive unchecked, so after a full selection of 20, appending 20 more gives
        // 20 versus 40 and select-all turns off.
        tvToolbarRight.isSelected =
            !checkMap.isNullOrEmpty() && checkMap.size == adapter.data.size
    }

    override fun onRefreshSuccess(json: String?) {
        // Only a refresh updates the page totals that `onLoadMore` checks against.
        page_info = mPresenter.page_info
        refreshLayout.finishRefresh()
        val list0 = ArrayList<BalanceListBean>()
        val list = GsonUtils<BalanceListBean>().gson(json)
        for (i in list.indices) {
            val bean = BalanceListBean()
            val gson = Gson()
            val jstr = gson.toJson(list[i])
            val b: BalanceListBean = gson.fromJson(jstr, BalanceListBean::class.java)
            list0.add(b)
        }
        // Refresh replaces the whole list and drops the selection held in checkMap (by row index),
        // so the highlighted rows, select-all and the send count all start again from none.
        adapter.data.clear()
        checkMap.clear()
        settTvSendSms(checkMap.size)
        adapter.addData(list0)
        tvToolbarRight.isSelected =
            !checkMap.isNullOrEmpty() && checkMap.size == adapter.data.size
    }


    /**
     * 全选
     */
    private fun allCheck(all: Boolean) {
        if (all) {
            // Nothing to do when every row is already in `checkMap`. Otherwise each row is marked
            // checked and its index recorded.
            if (checkMap.size == adapter.data.size) {
                return
            }
            for ((index, value) in adapter.data.withIndex()) {
                value.checked = true
                checkMap.put(index, true)
            }
        } else {
            // Nothing to do when no row is selected. Otherwise every row is unchecked and
            // `checkMap` is emptied.
            if (checkMap.isNullOrEmpty()) {
                return
            }
            for ((index, value) in adapter.data.withIndex()) {
                value.checked = false
                checkMap.clear()
            }
        }
        settTvSendSms(checkMap.size)
        // Rebinds all rows so each checkbox picks up its new `checked` value.
        adapter.notifyItemRangeChanged(0, adapter.getItemCount())
    }


    override fun onMemberLossSmsSuccess(msg: String?) {
        // Shows the server's reply; the current selection stays as it was.
        UiUtils.alertShowCommon(this, msg)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
}
