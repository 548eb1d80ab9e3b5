/*
 * Shows a paged, checkable list of pet-birthday records and sends one batch SMS request for the
 * checked rows. Pull-to-refresh and load-more build request maps (act, days, p, rollpage) and pass
 * them to the presenter. The presenter's success callbacks parse the returned JSON into
 * PetBirthdayBean items, then replace or extend the adapter data. Selection is kept both in each
 * bean's checked flag and in checkMap, keyed by adapter position. The send-button count and the
 * select-all toolbar toggle are both derived from checkMap. Editing the search field changes days
 * and reloads from page 1, which clears every selection.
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
import com.calmeno.clb.di.component.DaggerNewPetBirthdayBatchSendSmsActivityComponent
import com.calmeno.clb.di.module.NewPetBirthdayBatchSendSmsActivityModule
import com.calmeno.clb.mvp.contract.NewPetBirthdayBatchSendSmsActivityContract
import com.calmeno.clb.mvp.model.api.ReceiveData
import com.calmeno.clb.mvp.model.entity.PetBirthdayBean
import com.calmeno.clb.mvp.presenter.NewPetBirthdayBatchSendSmsActivityPresenter
import com.calmeno.clb.mvp.ui.widget.CustomPartShadowPopupView
import com.calmeno.clb.utils.Constants
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.utils.GsonUtils
import com.calmeno.clb.utils.TimeUtils
import com.calmeno.clb.utils.UiUtils
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_new_pet_birthday_batch_send_sms.*

import java.util.HashMap

/**
 * "接口名称：新生日群发短信接口"
 */
class NewPetBirthdayBatchSendSmsActivityActivity :
    BaseActivity<NewPetBirthdayBatchSendSmsActivityPresenter>(), NewPetBirthdayBatchSendSmsActivityContract.View {
    /**
     * Created in initView over list; the refresh callbacks change its rows through adapter.data.
     */
    private lateinit var adapter: BaseQuickAdapter<PetBirthdayBean, BaseViewHolder>
    var dialogDelet: Dialog? = null
    /**
     * Current page number, starting at 1. onRefresh resets it, onLoadMore increments it, and it is
     * rolled back once it passes totalPages.
     */
    private var page = 0
    /**
     * Copied from the presenter on each successful refresh. While it is null, onLoadMore sends its
     * request without a page limit check.
     */
    private var page_info: ReceiveData.PageInfo? = null
    /**
     * Created on the first sort click and reused afterwards.
     */
    private var popupView: CustomPartShadowPopupView? = null
    var list = ArrayList<PetBirthdayBean>()
    private val pageSize = 20
    /**
     * Keys are adapter positions of checked rows, and values are always true. Its size is the
     * count shown on the send button and is compared with adapter.data.size to set the select-all
     * toggle.
     */
    val checkMap = mutableMapOf<Int, Boolean>()

    //列表接口的 days 参数，输入为空时为 3
    private var days = "3"
    /**
     * Builds the injection component around a module holding this activity as the contract view,
     * then injects it. This supplies the mPresenter used by every request method below.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerNewPetBirthdayBatchSendSmsActivityComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .newPetBirthdayBatchSendSmsActivityModule(
                NewPetBirthdayBatchSendSmsActivityModule(
                    this
                )
            )
            .build()
            .inject(this)
    }

    /**
     * Returns the layout whose views are reached below through the synthetic references.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_new_pet_birthday_batch_send_sms //\u8BBE\u7F6E\u5E03\u5C40\u6587\u4EF6
    }

    override fun initData(savedInstanceState: Bundle?) {
        Eyes.setStatusBarLightMode(
            this,
            resources.getColor(com.calmeno.clb.R.color.newnav_white)
        )
        initView()
    }

    /**
     * 初始化view
     */
    private fun initView() {
        tvToolbarLeft.clickWithTrigger {
            finish()
        }
        // The right toolbar item works as a select-all toggle: its selected state flips and
        // allCheck applies it. Elsewhere that state is recomputed from checkMap.
        tvToolbarRight.clickWithTrigger {
            it.isSelected = !it.isSelected
            allCheck(it.isSelected)
        }

        //列表刷新
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // The no-argument call resolves to the activity's private onRefresh, not to this
            // override, so the refresh gesture loads page 1.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                onRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onLoadMore()
            }

        })

        recyclerview.layoutManager = LinearLayoutManager(this)
        // Row binding. birthday is parsed as a numeric timestamp string; null or non-numeric
        // values show an empty date after the label, so "abc" yields only the prefix.
        adapter = object :
            BaseQuickAdapter<PetBirthdayBean, BaseViewHolder>(R.layout.fragment_new_inactive_users_rl_item_cb, list) {
            override fun convert(helper: BaseViewHolder, item: PetBirthdayBean?) {

                helper.setText(com.calmeno.tatavet.R.id.tv_phone, item?.phone.toString())
                helper.setText(R.id.tv_item_name, item?.name.toString())
                helper.setText(
                    com.calmeno.tatavet.R.id.tv_last_consume,
                    "宠物生日：" + (item!!.birthday?.toLongOrNull()?.let { TimeUtils.getTimeStrDate2(it) } ?: "")
                )
                helper.setText(
                    com.calmeno.tatavet.R.id.tv_integral,
                    "宠物名称：" + item?.pet_name
                )
                // Both the whole row and its checkbox are child-click targets, so either one
                // toggles selection in the listener below.
                helper.addOnClickListener(R.id.main)
                helper.addOnClickListener(R.id.cbChecked)
                val cbChecked: View = helper.getView(R.id.cbChecked)
                // Mirrors the bean flag on every bind, so notifyItemChanged after a toggle redraws
                // the checkbox.
                cbChecked.isSelected = item.checked
            }
        }

        // position indexes both list and checkMap. Example with 3 rows: tapping row 1 sets its
        // flag and key, and the label shows 1. Tapping rows 0 and 2 makes size 3 equal data size,
        // so select-all turns on.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = list[position]
            item?.checked = !item.checked
            if (item.checked) {
                checkMap[position] = true
            } else {
                checkMap.remove(position)
            }
            adapter.notifyItemChanged(position)
            settTvSendSms(checkMap.size)
            // The isEmpty check keeps the toggle off on an empty list, where 0 would otherwise
            // equal 0.
            tvToolbarRight.isSelected = !checkMap.isEmpty() && checkMap.size == adapter.data.size
            when (view.id) {
            }
        }
        recyclerview.adapter = adapter

        // Fires the refresh listener, so the first page loads as soon as the view is set up.
        refreshLayout.autoRefresh()

        // Empty-state view shown when the adapter has no rows; tapping it reloads.
        val inflate = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false)
        val layoutEmpty = inflate.findViewById<View>(R.id.layout_empty)
        layoutEmpty.visibility = View.VISIBLE
        inflate.setOnClickListener {
            refreshLayout.autoRefresh()
        }
        adapter?.setEmptyView(inflate)
        tv_send_sms.setOnClickListener {

            if (checkMap.isEmpty()) {
                UiUtils.alertShowCommon(this, "至少选择一项")
                return@setOnClickListener
            }

            // The dialog is kept in a field so the confirm listener can dismiss it after starting
            // the send.
            dialogDelet = DialogUtil.showNewCommonConfirm(
                this,
                "",
                "确定发送？",
                object : View.OnClickListener {
                    override fun onClick(view: View) {
                        memberLossSms()
                        dialogDelet?.dismiss()
                    }
                },
                "确定",
                "取消"
            )
        }

        clear_serach.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Every keystroke changes days and reloads. Typing "7" requests days=7; clearing the
            // field falls back to "3". The text is sent as typed.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val text = clear_serach.text.toString()
                if (text.length == 0) {
                    days = "3"
                } else {
                    days = clear_serach.text.toString()
                }
                refreshLayout.autoRefresh()
            }
            override fun afterTextChanged(s: Editable) {
            }
        })

        //排序
        tv_sort.setOnClickListener {
            showPartShadow(clear_serach)
        }

    }

    /**
     * 显示排序弹窗
     */
    private fun showPartShadow(v: View) {
        // If the popup is already showing, it only calls setDuf and returns, without re-adding the
        // listener.
        if (popupView != null) {
            if (popupView?.isShow() == true) {
                popupView?.setDuf("name_type")
                return
            }
        }
        // Built once, anchored to the search field, with options from
        // Constants.getPetBirthdaySort().
        if (popupView == null) {
            popupView = XPopup.Builder(this).atView(v).autoOpenSoftInput(true)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onCreated() {
                        super.onCreated()
                    }

                    override fun onShow() {
                    }

                    override fun onDismiss() {
                    }
                }).asCustom(CustomPartShadowPopupView(this,Constants.getPetBirthdaySort(), "name_type")) as CustomPartShadowPopupView
        }
        popupView?.show()
        // The listener is set each time the popup is shown. Choosing an option reloads page 1 with
        // the current days value.
        popupView?.setCustomPartShadow(object:CustomPartShadowPopupView.CustomPartShadow{
            override fun onCustomSelete(data: String?, msg: String) {
                if (msg.contains("升序")) {

                } else if (msg.contains("降序")) {

                }
                refreshLayout?.let {
                    refreshLayout.autoRefresh()
                }
            }
        })
        popupView?.setDuf("name_type")
    }

    /**
     * 会员流失短信
     */
    internal fun memberLossSms() {

        // Collects ids of beans whose checked flag is set, reading the flags rather than checkMap,
        // with a trailing comma. Ids 5 and 9 give "5,9,". The same string goes into both userids
        // and petids.
        var useridses = ""
        list.forEach {
            if (it.checked) {
                useridses += it.id.toString() + ","
            }
        }
        val map = HashMap<String, String>()
        map["act"] = "pet_birthday_sms"
        map["userids"] = useridses
        map["petids"] = useridses

        // The reply comes back through onMemberLossSmsSuccess.
        mPresenter!!.memberLossSms(map)
    }

    private fun settTvSendSms(count: Int) {
        tv_send_sms.text = "发送短信（$count）"
    }

    private fun onLoadMore() {
        // The page is incremented before the limit check. With totalPages 2 and page 2, page
        // becomes 3, which is greater than 2, so it drops back to 2 and no request is sent.
        page++
        page_info?.let {
            page_info?.let {
                if (page > page_info?.totalPages!!) {
                    page -= 1
                    refreshLayout.finishLoadMoreWithNoMoreData()
                    return
                }
            }
        }
        // Same parameters as onRefresh; only p differs.
        val map = HashMap<String, String>()
        map["act"] = "pet_birthday_list"
        map["days"] = days

        map["p"] = page.toString()
        map["rollpage"] = pageSize.toString()
        mPresenter!!.onLoadMore(map)
    }

    private fun onRefresh() {
        // A refresh always restarts at the first page.
        page = 1

        val map = HashMap<String, String>()
        map["act"] = "pet_birthday_list"
        map["days"] = days

        map["p"] = page.toString()
        map["rollpage"] = pageSize.toString()
        mPresenter!!.onRefresh(map)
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

    override fun onMemberLossSmsSuccess(data: String?) {
        // Shows the server message; selections stay as they are.
        UiUtils.alertShowCommon(this, data)
    }

    /**
     * Each parsed element is serialized back to JSON and read as PetBirthdayBean, turning generic
     * parsed values into typed beans. The local list hides the field of the same name.
     */
    override fun onRefreshSuccess(data: String?) {
        page_info = this.mPresenter.page_info
        refreshLayout.finishRefresh()
        val new_list = ArrayList<PetBirthdayBean>()
        val list = GsonUtils<Any>().gson(data)
        for (i in list.indices) {
            val myObject = PetBirthdayBean()
            val gson = Gson()
            val data = gson.fromJson(gson.toJson(list[i]), myObject.javaClass)
            new_list.add(data)
        }

        // The data and checkMap are cleared before the new rows are added, so position keys from
        // the old list cannot mark the new rows.
        adapter.data.clear()
        checkMap.clear()
        settTvSendSms(checkMap.size)
        adapter.addData(new_list)
        tvToolbarRight.isSelected = !checkMap.isEmpty() && checkMap.size == adapter.data.size
    }

    /**
     * Appending keeps earlier positions, so existing checkMap keys stay valid. If 20 of 20 rows
     * were selected and 20 more load, 20 is not 40, so select-all turns off.
     */
    override fun onLoadMoreSuccess(data: String?) {
        refreshLayout.finishLoadMore()
        val new_list = ArrayList<PetBirthdayBean>()
        val list = GsonUtils<Any>().gson(data)
        for (i in list.indices) {
            val myObject = PetBirthdayBean()
            val gson = Gson()
            val data = gson.fromJson(gson.toJson(list[i]), myObject.javaClass)
            new_list.add(data)
        }
        adapter.addData(new_list)
        tvToolbarRight.isSelected = !checkMap.isEmpty() && checkMap.size == adapter.data.size
    }

    /**
     * Selecting marks every bean and key, and returns early if all are already selected.
     * Deselecting clears the flags and the map, and returns early if nothing is selected.
     */
    private fun allCheck(allcheck: Boolean) {
        if (allcheck) {
            if (checkMap.size == adapter.data.size) return
            adapter.data.forEachIndexed { index, item ->
                item.checked = true
                checkMap[index] = true
            }
        } else {
            if (checkMap.isEmpty()) return
            adapter.data.forEachIndexed { index, item ->
                item.checked = false
                checkMap.clear()
            }
        }
        settTvSendSms(checkMap.size)
        // Rebinds every row so the checkbox views match the changed flags.
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }
}
