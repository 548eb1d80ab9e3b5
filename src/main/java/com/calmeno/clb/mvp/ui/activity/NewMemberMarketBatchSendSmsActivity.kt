/*
 * Shows a paged list of members from the "member_loss" request, filtered by a month value, and
 * lets the user tick rows and send one "member_loss_sms" request for the ticked members.
 * Pull-to-refresh and load-more build a request map with page, page size and month and hand it to
 * the presenter. The presenter calls back with a JSON string, which is parsed into MemberLossBean
 * rows and pushed into the adapter. Selection is kept twice: a checked flag on each bean and
 * checkMap keyed by adapter position. The send-button count and the toolbar select-all state are
 * derived from checkMap's size, and a refresh clears the selection.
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
import com.calmeno.clb.di.component.DaggerNewMemberMarketBatchSendSmsComponent
import com.calmeno.clb.di.module.NewMemberMarketBatchSendSmsModule
import com.calmeno.clb.mvp.contract.NewMemberMarketBatchSendSmsContract
import com.calmeno.clb.mvp.model.api.ReceiveData
import com.calmeno.clb.mvp.model.entity.MemberLossBean
import com.calmeno.clb.mvp.presenter.NewMemberMarketBatchSendSmsPresenter
import com.calmeno.clb.mvp.ui.widget.CustomPartShadowPopupView
import com.calmeno.clb.utils.Constants
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.utils.GsonUtils
import com.calmeno.clb.utils.TimeUtils
import com.calmeno.clb.utils.UiUtils
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_new_member_market_batch_send_sms.*

/**
 * ================================================
 * 会员营销  一键短信
 */
class NewMemberMarketBatchSendSmsActivity:BaseActivity<NewMemberMarketBatchSendSmsPresenter>(),
    NewMemberMarketBatchSendSmsContract.View{


    // Rows requested per page, sent as "rollpage".
    private val pageSize = 20
    // Backing list given to the adapter; memberLossSms reads the checked flags from this list.
    var list: ArrayList<MemberLossBean> = ArrayList()
    // Zero until the first refresh sets it to 1; load-more increments it.
    private var page: Int = 0
    private lateinit var adapter: BaseQuickAdapter<MemberLossBean, BaseViewHolder>
    // Kept in a field so the confirm button's listener can dismiss the dialog it belongs to.
    var dialogDelet: Dialog? = null

    private var popupView: CustomPartShadowPopupView? = null
    // Only true values are stored, so the map's size is the number of selected rows.
    internal val checkMap = mutableMapOf<Int, Boolean>()  //选中的所有位置

    //接口请求分页信息
    private var page_info: ReceiveData.PageInfo? = null
    // Builds the Dagger component with a module that receives this view, then injects the
    // presenter used below.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerNewMemberMarketBatchSendSmsComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .newMemberMarketBatchSendSmsModule(NewMemberMarketBatchSendSmsModule(this))
            .build()
            .inject(this)
    }

    // Sets a light status bar on the white nav colour before wiring the views.
    override fun initData(savedInstanceState: Bundle?) {
        Eyes.setStatusBarLightMode(this, resources.getColor(R.color.newnav_white))
        initView()
    }

    private fun initView() {
        tvToolbarLeft.clickWithTrigger {
            finish()
        }
        tvToolbarRight.clickWithTrigger {
            // Flips the toolbar button's selected state and applies it to every loaded row.
            it.isSelected = !it.isSelected
            allCheck(it.isSelected)
        }
        // Both callbacks delegate to private methods that build the request map for the presenter.
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                onRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onLoadMore()
            }
        })
        recyclerview.layoutManager = LinearLayoutManager(this)
        adapter = object :
            BaseQuickAdapter<MemberLossBean, BaseViewHolder>(R.layout.fragment_new_inactive_users_rl_item_cb, list) {
            override fun convert(helper: BaseViewHolder, item: MemberLossBean?) {
                helper.setText(com.calmeno.tatavet.R.id.tv_phone, "${item?.phone}")
                helper.setText(R.id.tv_item_name, "${item?.name}")
                // last_consume is parsed as a Long; a null or non-numeric value leaves only the
                // label with an empty date.
                helper.setText(
                    com.calmeno.tatavet.R.id.tv_last_consume,
                    "最后消费时间：${item?.last_consume?.toLongOrNull()?.let { TimeUtils.getTimeStrDate2(it) } ?: ""}"

                )
                helper.setText(
                    com.calmeno.tatavet.R.id.tv_integral,
                    "积分：${item?.integral}"
                )
                helper.setText(
                    com.calmeno.tatavet.R.id.tv_balance,
                    "资产：${item?.balance}"
                )
                // The row and its checkbox are both registered, so tapping either one goes through
                // the child-click handler below.
                helper.addOnClickListener(R.id.main)
                helper.addOnClickListener(R.id.cbChecked)
                val cbChecked = helper.getView<View>(R.id.cbChecked)
                // The checkbox look mirrors the bean's flag; a null item throws here.
                cbChecked.isSelected = item!!.checked
            }
        }
        // Toggles the tapped row's flag and keeps checkMap in step. Example: with 20 rows and 19
        // selected, tapping the last one makes the map size 20, equal to the data size, so the
        // toolbar button turns selected.
        adapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                val item = list[position]
                item.checked = !item.checked
                if (item.checked) {
                    checkMap[position] = true
                } else {
                    checkMap.remove(position)
                }
                adapter.notifyItemChanged(position)
                settTvSendSms(checkMap.size)
                tvToolbarRight.isSelected = !checkMap.isEmpty() && checkMap.size == adapter.data.size
                when (view.id) {
                }
            }
        })
        recyclerview.adapter = adapter
        // Starts the refresh animation, which fires onRefresh and loads the first page.
        refreshLayout.autoRefresh()


        // Tapping the empty view retries the load.
        val inflaterEmptyView = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false)
        val layout_empty = inflaterEmptyView.findViewById<View>(R.id.layout_empty)
        layout_empty.visibility = View.VISIBLE
        inflaterEmptyView.setOnClickListener { refreshLayout.autoRefresh() }
        adapter.setEmptyView(inflaterEmptyView)

        tv_send_sms.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Sending needs at least one selected row; otherwise an alert is shown and nothing
                // is requested.
                if (checkMap.isEmpty()) {
                    UiUtils.alertShowCommon(this@NewMemberMarketBatchSendSmsActivity, "至少选择一项")
                    return
                } else {
                    // The send request is made only after the user confirms, and the dialog is
                    // then closed.
                    dialogDelet = DialogUtil.showNewCommonConfirm(
                        this@NewMemberMarketBatchSendSmsActivity,
                        "",
                        "确定发送？",
                        View.OnClickListener {
                            memberLossSms()
                            if (dialogDelet != null) {
                                dialogDelet!!.dismiss()
                            }
                        },
                        "确定",
                        "取消"
                    )
                    return
                }
            }
        })

        //搜索
        clear_serach.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // An empty box falls back to month "2"; otherwise the raw text is sent as the
                // month. Every keystroke triggers a refresh.
                if(clear_serach.text.toString().isNullOrEmpty()){
                    month = "2"
                }else{
                    month = clear_serach.text.toString()
                }
                refreshLayout.autoRefresh()
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        //排序
        tv_sort.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // The sort popup is anchored under the search box.
                showPartShadow(clear_serach)
            }
        })
    }

    // If the popup is already showing, it only re-applies "name_type" and returns. Otherwise the
    // popup is built once and reused. Its selection listener is set again on each show, and a
    // choice triggers a refresh.
    private fun showPartShadow(v: View?){
        if (popupView != null) {
            if (popupView!!.isShow){
                popupView!!.setDuf("name_type")
                return
            }
        }

        if(popupView == null){
            popupView = XPopup.Builder(this)
                .atView(v)
                .autoOpenSoftInput(true)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onCreated() {
                        super.onCreated()
                    }

                    override fun onShow(){

                    }

                    override fun onDismiss() {

                    }

                }).asCustom(CustomPartShadowPopupView(this,Constants.getInactiveUserSort(),"name_type")) as CustomPartShadowPopupView
        }

        popupView?.show()

        popupView?.setCustomPartShadow(object : CustomPartShadowPopupView.CustomPartShadow {
            override fun onCustomSelete(type: String, name: String) {
                if(name.contains("升序")){
                }else if(name.contains("降序")){
                }
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh()//自动刷新
                }
            }
        })
        popupView?.setDuf("name_type")
    }

    internal fun memberLossSms() {
        // Joins the ids of checked rows with a trailing comma. For example, ids 5 and 9 give
        // "5,9,".
        var userids = ""
        for (childBean in list) {
            if (childBean.checked) {
                userids += childBean.id + ","
            }
        }
        val mapSend = HashMap<String, String>()
        mapSend["act"] = "member_loss_sms"
        mapSend["userids"] = userids
        mPresenter.memberLossSms(mapSend)
    }

    // Updates the send button's label with the selected count.
    private fun settTvSendSms(num: Int) {
        tv_send_sms.text = "发送短信（$num）"
    }

    //筛选月份  默认是2
    private var month: String = "2"
    // Advances the page and checks it against totalPages from the last refresh. For example, with
    // 3 total pages, page 3 becomes 4, which is over 3, so it steps back to 3 and marks that there
    // is no more data. Before the first refresh succeeds, page_info is null and the check is
    // skipped.
    private fun onLoadMore() {
        page++
        if (page_info != null && page > page_info!!.totalPages!!) {
            page--
            refreshLayout.finishLoadMoreWithNoMoreData()
            return
        }
        val map = HashMap<String, String>()
        map["act"] = "member_loss"
        map["month"] = month
        map["p"] = page.toString()
        map["rollpage"] = pageSize.toString()
        mPresenter.onLoadMore(map)
    }

    // A refresh always restarts from page 1 with the current month.
    private fun onRefresh() {
        page = 1
        val map = HashMap<String, String>()
        map["act"] = "member_loss"
        map["month"] = month
        map["p"] = page.toString()
        map["rollpage"] = pageSize.toString()
        mPresenter.onRefresh(map)
    }

    // Each element from GsonUtils is serialized back to JSON and parsed as MemberLossBean. The
    // rows are then appended to the adapter. The select-all state is recomputed because the row
    // count grew: 20 selected out of 20, plus 20 new rows, gives 20 versus 40, so select-all turns
    // off.
    override fun onLoadMoreSuccess(it: String) {
        refreshLayout.finishLoadMore()
        var list: ArrayList<MemberLossBean> = ArrayList()
        val items = GsonUtils<Any>().gson(it)
        for (i in items.indices) {
            val childBean = MemberLossBean()
            val jsonObject = Gson().toJson(items[i])
            val bean = Gson().fromJson(jsonObject, childBean.javaClass)
            list.add(bean)
        }
        adapter.addData(list)
        tvToolbarRight.isSelected = !checkMap.isEmpty() && checkMap.size == adapter.data.size
    }

    // Takes the page info from the presenter for later load-more checks. It then replaces all
    // rows, drops the selection and resets the count label to 0.
    override fun onRefreshSuccess(it: String) {
        page_info = mPresenter.page_info
        refreshLayout.finishRefresh()
        var list: ArrayList<MemberLossBean> = ArrayList()
        val items = GsonUtils<Any>().gson(it)
        for (i in items.indices) {
            val childBean = MemberLossBean()
            val jsonObject = Gson().toJson(items[i])
            val bean = Gson().fromJson(jsonObject, childBean.javaClass)
            list.add(bean)
        }
        adapter.data.clear()
        adapter.addData(list)
        checkMap.clear()
        settTvSendSms(0)
        tvToolbarRight.isSelected = !checkMap.isEmpty() && checkMap.size == adapter.data.size
    }

    // Turning off clears every flag and the map; turning on marks every row and stores its index.
    // Each branch returns early when there is nothing to change. Afterwards the label is updated
    // and all rows are redrawn.
    private fun allCheck(it: Boolean) {
        if (!it) {
            if (checkMap.isEmpty()) return
            for (datum in adapter.data) {
                datum.checked = false
                checkMap.clear()
            }
        } else {
            if (checkMap.size == adapter.data.size) return
            for ((index, datum) in adapter.data.withIndex()) {
                datum.checked = true
                checkMap[index] = true
            }
        }
        settTvSendSms(checkMap.size)
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }

    // Shows the server's reply for the send request in an alert.
    override fun onMemberLossSmsSuccess(it: String) {
        UiUtils.alertShowCommon(this, it)
    }

    // No loading indicator is shown for requests.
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

    // Returns the layout resource for this screen.
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_new_member_market_batch_send_sms
    }
}
