/*
 * Shows a paged, selectable list of members with upcoming birthdays and sends a batch birthday SMS
 * to the ones chosen. The pull-to-refresh layout drives loading. A refresh or load-more builds a
 * request from the current days filter, page and page size, and hands it to the presenter. The
 * presenter answers through onRefreshSuccess or onLoadMoreSuccess with a JSON string, which is
 * parsed into MemberBirthdayBean rows. Selection is kept in two places that change together: the
 * checked flag on each bean, and checkMap, keyed by row position. The send button collects the
 * checked ids and, after a confirmation dialog, passes them to the presenter.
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
import com.calmeno.clb.di.component.DaggerNewMemberBirthdayBatchSendSmsComponent
import com.calmeno.clb.di.module.NewMemberBirthdayBatchSendSmsModule
import com.calmeno.clb.mvp.contract.NewMemberBirthdayBatchSendSmsContract
import com.calmeno.clb.mvp.model.api.ReceiveData
import com.calmeno.clb.mvp.model.entity.MemberBirthdayBean
import com.calmeno.clb.mvp.presenter.NewMemberBirthdayBatchSendSmsPresenter
import com.calmeno.clb.mvp.ui.widget.CustomPartShadowPopupView
import com.calmeno.clb.utils.Constants
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.utils.GsonUtils
import com.calmeno.clb.utils.TimeUtils
import com.calmeno.clb.utils.UiUtils
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_new_member_birthday_batch_send_sms.*

class NewMemberBirthdayBatchSendSmsActivity : BaseActivity<NewMemberBirthdayBatchSendSmsPresenter>(),
    NewMemberBirthdayBatchSendSmsContract.View {
    private lateinit var adapter: BaseQuickAdapter<MemberBirthdayBean, BaseViewHolder>
    var dialogDelet: Dialog? = null
    // Current page number. It is set to 1 on every refresh and only advanced by load-more, and it
    // stays 0 until the first refresh runs.
    private var page = 0
    // Paging info copied from the presenter on each successful refresh. While it is null,
    // load-more skips the total-pages bound check.
    private var page_info: ReceiveData.PageInfo? = null
    private var popupView: CustomPartShadowPopupView? = null
    var list = ArrayList<MemberBirthdayBean>()
    private val pageSize = 20
    // Positions of checked rows, each mapped to true. Its size drives the send-button count and
    // the select-all toggle. It is emptied on each refresh because positions then refer to new
    // rows.
    val checkMap: MutableMap<Int, Boolean> = LinkedHashMap()
    // Birthday window sent as the days parameter. It falls back to "3" whenever the search box is
    // emptied.
    private var days = "3"
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerNewMemberBirthdayBatchSendSmsComponent
            .builder()
            .appComponent(appComponent)
            .newMemberBirthdayBatchSendSmsModule(
                NewMemberBirthdayBatchSendSmsModule(
                    this
                )
            )
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_new_member_birthday_batch_send_sms
    }

    override fun initData(savedInstanceState: Bundle?) {
        Eyes.setStatusBarLightMode(this@NewMemberBirthdayBatchSendSmsActivity, this@NewMemberBirthdayBatchSendSmsActivity.resources.getColor(R.color.newnav_white))
        initView()
    }

    private fun initView() {
        tvToolbarLeft.clickWithTrigger { finish() }
        // Flips the header select-all state and applies it to every loaded row through allCheck.
        tvToolbarRight.clickWithTrigger {
            tvToolbarRight.isSelected = !tvToolbarRight.isSelected
            allCheck(tvToolbarRight.isSelected)
        }
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                onLoadMore()
            }

            override fun onRefresh(refreshlayout: RefreshLayout) {
                onRefresh()
            }
        })
        //列表
        recyclerview.layoutManager = LinearLayoutManager(this@NewMemberBirthdayBatchSendSmsActivity)
        adapter = object :
            BaseQuickAdapter<MemberBirthdayBean, BaseViewHolder>(R.layout.fragment_new_inactive_users_rl_item_cb, list) {
            // Binds one member row with its phone, name, birthday (converted to Long and formatted
            // by TimeUtils), points and balance. It registers child clicks on both the whole row
            // and the checkbox, so either one reaches the listener below.
            override fun convert(helper: BaseViewHolder, item: MemberBirthdayBean?) {

                helper.setText(com.calmeno.tatavet.R.id.tv_phone, item?.phone.toString())
                helper.setText(R.id.tv_item_name, item?.name.toString())
                helper.setText(
                    com.calmeno.tatavet.R.id.tv_last_consume,
                    "会员生日：" + TimeUtils.getTimeStrDate2(item?.birthday!!.toLong())
                )
                helper.setText(com.calmeno.tatavet.R.id.tv_integral, "积分：" + item?.integral)
                helper.setText(com.calmeno.tatavet.R.id.tv_balance, "资产：" + item?.balance!!)
                helper.addOnClickListener(R.id.main)
                helper.addOnClickListener(R.id.cbChecked)
                //用于正常显示选中效果
                helper.getView<View>(R.id.cbChecked).isSelected = item!!.checked



            }
        }

        adapter?.let {
            it.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {

                    // A click on the row or on its checkbox flips the bean's checked flag and adds
                    // or removes its position in checkMap. The header becomes selected only when
                    // every loaded row is checked, e.g. 20 of 20.
                    var userFive = list.get(i)
                    userFive.checked = !userFive.checked
                    if (userFive.checked) {
                        checkMap.put(i, true)
                    } else {
                        checkMap.remove(i)
                    }
                    adapter.notifyItemChanged(i)
                    settTvSendSms(checkMap.size)
                    tvToolbarRight.isSelected = !checkMap.isEmpty() && checkMap.size == adapter.data.size
                    when(view.id){
                        R.id.cbChecked -> {
                        }


                    }
                }
            })
        }
        recyclerview.adapter = adapter
        // Starts the first load. The refresh listener sets page to 1 and asks the presenter for
        // the list.
        refreshLayout.autoRefresh()
        //空数据站位图
        val emptyView: View = LayoutInflater.from(this@NewMemberBirthdayBatchSendSmsActivity).inflate(R.layout.common_new_empty, null, false)
        val layout_empty = emptyView.findViewById<View>(R.id.layout_empty)
        layout_empty.visibility = View.VISIBLE
        // Tapping the empty placeholder retries the load from page 1.
        emptyView.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                refreshLayout.autoRefresh()
            }
        })
        adapter!!.setEmptyView(emptyView)


        tv_send_sms.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // Sending needs at least one checked row; otherwise a prompt asks the user to pick
                // one. The dialog's confirm button starts the request and then closes the dialog.
                if (checkMap.isEmpty()) {
                    UiUtils.alertShowCommon(this@NewMemberBirthdayBatchSendSmsActivity, "至少选择一项")
                } else {
                    dialogDelet = DialogUtil.showNewCommonConfirm(this@NewMemberBirthdayBatchSendSmsActivity, "", "确定发送？",
                        object :
                            View.OnClickListener {
                            override fun onClick(v: View?) {

                                memberLossSms()
                                dialogDelet?.dismiss()
                            }
                        }, "确定", "取消"
                    )
                }


            }
        })

        clear_serach.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every text change reloads from page 1 with the new days value, so each keystroke
                // triggers a refresh.
                if (clear_serach.getText().toString().length == 0) {
                    days = "3"
                } else {
                    days = clear_serach.getText().toString()
                }
                refreshLayout.autoRefresh()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(editable: Editable?) { //输入文字后的状态

            }
        })
        tv_sort.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                showPartShadow(clear_serach)
            }
        })
    }

    /**
     * 排序
     */
    private fun showPartShadow(v: View) {

        // If the popup is already showing, only its default is reset and the popup stays open.
        // Otherwise it is created once with the sort options and reused on later taps.
        if (popupView != null) {
            if (popupView!!.isShow()) {
                popupView!!.setDuf("name_type")
                return
            }
        }
        if (popupView == null) {
            popupView = XPopup.Builder(this@NewMemberBirthdayBatchSendSmsActivity)
                .atView(v)
                .autoOpenSoftInput(true)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onCreated() {
                        super.onCreated()
                    }

                    override fun onShow() {
                    }

                    override fun onDismiss() {
                    }


                })
                .asCustom(
                    CustomPartShadowPopupView(
                        this@NewMemberBirthdayBatchSendSmsActivity, Constants.getBirthdayBatchSendSort(), "name_type")
                ) as CustomPartShadowPopupView
        }
        popupView!!.show()
        // The selection callback is set again on each show. Whatever option is picked, the list
        // reloads from page 1.
        popupView!!.setCustomPartShadow(object :
            CustomPartShadowPopupView.CustomPartShadow {
            override fun onCustomSelete(
                cateID: String,
                cateName: String
            ) {
                if (cateName.contains("升序")) {
                } else if (cateName.contains("降序")) {
                }

                if (this@NewMemberBirthdayBatchSendSmsActivity.refreshLayout != null) {
                    refreshLayout.autoRefresh()
                }
            }
        })
        popupView!!.setDuf("name_type")


    }

    /**
     * 发送生日短信
     */
    fun memberLossSms() {
        // Collects the id of every checked bean, each followed by a comma, so ids 12 and 15 give
        // "12,15,".
        var userids = ""
        for (bean in list) {
            if (bean.checked) {
                userids += bean.id + ","
            }
        }
        val params = java.util.HashMap<String, String>()
        params["act"] = "member_birthday_sms"
        params["userids"] = userids
        mPresenter.memberLossSms(params)

    }

    // Shows the selected count on the send button, e.g. 3 checked rows give 发送短信（3）.
    private fun settTvSendSms(size: Int) {
        tv_send_sms.text = "发送短信（" + size + "）"
    }

    /**
     * 加载下一页
     */
    private fun onLoadMore() {
        // Advances the page first and steps back if it passes the total. With 2 total pages and
        // page 2 loaded, the next call reaches 3, returns to 2 and marks no more data.
        page++
        if (page_info != null && page > page_info!!.getTotalPages()) {
            page--
            refreshLayout.finishLoadMoreWithNoMoreData()
            return
        }
        val params = java.util.HashMap<String, String>()
        params["act"] = "member_birthday_list"
        params["days"] = days
        params["p"] = page.toString()
        params["rollpage"] = Integer.toString(pageSize) + ""
        mPresenter.onLoadMore(params)
    }
    private fun onRefresh() {
        page = 1
        val params = java.util.HashMap<String, String>()
        params["act"] = "member_birthday_list"
        params["days"] = days
        params["p"] = page.toString()
        params["rollpage"] = Integer.toString(pageSize) + ""
        mPresenter.onRefresh(params)
    }
    // Parses the JSON into maps, round-trips each map through Gson into a MemberBirthdayBean, and
    // appends the rows. Existing checks stay valid because older rows keep their positions. The
    // header is recomputed because the added rows mean not every row is checked anymore.
    override fun onLoadMoreSuccess(t: String) {
        refreshLayout.finishLoadMore()
        val newList = ArrayList<MemberBirthdayBean>()
        val list: List<Map<String, Any>> = GsonUtils<Map<String, Any>>().gson(t)
        for (i in list.indices) {
            var userFive = MemberBirthdayBean()
            userFive = Gson().fromJson(Gson().toJson(list[i]), MemberBirthdayBean::class.java)
            newList.add(userFive)
        }


        adapter.addData(newList)
        tvToolbarRight?.isSelected = !checkMap.isEmpty() && checkMap.size == adapter.data.size

    }

    // Replaces the whole list. It clears the rows and checkMap and resets the button count to 0
    // before adding the parsed rows, so select-all ends up unselected.
    override fun onRefreshSuccess(t: String) {
        page_info = mPresenter.page_info
        refreshLayout.finishRefresh()
        val newList = ArrayList<MemberBirthdayBean>()
        val list: List<Map<String, Any>> = GsonUtils<Map<String, Any>>().gson(t)
        for (i in list.indices) {
            var userFive = MemberBirthdayBean()
            userFive = Gson().fromJson(Gson().toJson(list[i]), MemberBirthdayBean::class.java)
            newList.add(userFive)
        }
        adapter.data.clear()
        checkMap.clear()
        settTvSendSms(checkMap.size)
        adapter.addData(newList)
        tvToolbarRight?.isSelected = !checkMap.isEmpty() && checkMap.size == adapter.data.size

    }
    /**
     * 全选
     *
     */
    private fun allCheck(select: Boolean) {
        // Selecting all marks every loaded row and records each position, returning early if
        // everything is already checked. Deselecting unchecks each row and empties checkMap,
        // returning early if nothing was checked.
        if (select) {//全选
            if (checkMap.size == adapter.data.size) return
            adapter.data.forEachIndexed { index, t ->
                t.checked = true
                checkMap.put(index, true)
            }
        } else {//全不选
            if (checkMap.isEmpty()) return
            adapter.data.forEachIndexed { index, t ->
                t.checked = false
                checkMap.clear()
            }
        }
        // Updates the button count and redraws all rows so the checkboxes match the flags.
        settTvSendSms(checkMap.size)
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }


    // Shows the reply text from the send request in an alert.
    override fun onMemberLossSmsSuccess(it: String?) {
        UiUtils.alertShowCommon(this@NewMemberBirthdayBatchSendSmsActivity,it);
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

    // Called through the contract to close this screen.
    override fun killMyself() {
        finish()
    }
}
