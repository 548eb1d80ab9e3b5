/*
 * Shows a paged list of cards with their expiry time, lets the user tick rows and sends one SMS
 * request for all ticked cards. Typing a number of days, the empty-list view and the sort popup
 * all call autoRefresh; the refresh listener turns that into onRefresh, which asks the presenter
 * for page 1, while onLoadMore asks for the following pages. The presenter answers through
 * onRefreshSuccess and onLoadMoreSuccess, which parse the JSON rows into the list the adapter
 * shows. The ticked state lives in two places that must agree: each bean's checked flag and
 * checkMap keyed by row position.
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
import com.calmeno.clb.di.component.DaggerNewCardAboutExpireBatchSendSmsComponent
import com.calmeno.clb.di.module.NewCardAboutExpireBatchSendSmsModule
import com.calmeno.clb.mvp.contract.NewCardAboutExpireBatchSendSmsContract
import com.calmeno.clb.mvp.model.api.ReceiveData
import com.calmeno.clb.mvp.model.entity.CardValidListBean
import com.calmeno.clb.mvp.presenter.NewCardAboutExpireBatchSendSmsPresenter
import com.calmeno.clb.mvp.ui.widget.CustomPartShadowPopupView
import com.calmeno.clb.utils.Constants
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.utils.GsonUtils
import com.calmeno.clb.utils.TimeUtils
import com.calmeno.clb.utils.UiUtils
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_new_card_about_expire_batch_send_sms.*

class NewCardAboutExpireBatchSendSmsActivity : BaseActivity<NewCardAboutExpireBatchSendSmsPresenter>(), NewCardAboutExpireBatchSendSmsContract.View {


    // Built over `list`, so `list[position]` and the adapter's rows refer to the same beans.
    private var adapter: BaseQuickAdapter<CardValidListBean, BaseViewHolder>? = null
    var dialogDelet: Dialog? = null
    // Last page requested; onRefresh sets it to 1, and onLoadMore raises it by one per call and
    // lowers it again when it would go past the total.
    private var page: Int = 0//页数
    // Taken from the presenter only after a refresh succeeds; until then onLoadMore has no upper
    // bound to check against.
    private var page_info: ReceiveData.PageInfo? = null
    private var popupView: CustomPartShadowPopupView? = null
    var list = ArrayList<CardValidListBean>()
    private val pageSize = 20
    // Keys are adapter positions of ticked rows. Its size drives the count on the send button and
    // the select-all state of tvToolbarRight.
    val checkMap = mutableMapOf<Int, Boolean>()
    // Sent as the "days" parameter; falls back to "3" whenever the search field is empty.
    private var days = "3"
    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component with this activity as the view, which supplies mPresenter
        // before any request is made.
        DaggerNewCardAboutExpireBatchSendSmsComponent
                .builder()
                .appComponent(appComponent)
                .newCardAboutExpireBatchSendSmsModule(NewCardAboutExpireBatchSendSmsModule(this))
                .build()
                .inject(this)
    }

    // Layout id that the base activity inflates before initData runs.
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_new_card_about_expire_batch_send_sms
    }

    override fun initData(savedInstanceState: Bundle?) {
        Eyes.setStatusBarLightMode(this, resources.getColor(R.color.newnav_white))
        initView()
    }

    private fun initView() {
        tvToolbarLeft.clickWithTrigger {

            finish()
        }
        tvToolbarRight.clickWithTrigger {
            // The button's selected state doubles as the select-all flag, so toggling it decides
            // whether allCheck ticks or clears every row.
            it.isSelected = !it.isSelected
            allCheck(it.isSelected)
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
        // Each row shows name, phone, model, expiry time and a type label: "0" shows member card,
        // "1" shows count card, and any other value shows nothing.
        adapter = object : BaseQuickAdapter<CardValidListBean, BaseViewHolder>(R.layout.fragment_new_card_about_expire_rl_item_cb, list) {
            override fun convert(helper: BaseViewHolder, item: CardValidListBean?) {
                helper.setText(R.id.tv_item_name, item?.name.toString()).setText(R.id.tv_phone, item?.phone.toString()).setText(R.id.tv_model_name, item?.model_name.toString()).setText(R.id.tv_last_consume, "到期时间：" + TimeUtils.getTimeStrDate2(item?.end!!.toLong()))
                        .setText(R.id.tv_type, if (item?.type == "0") {
                            "会员卡"
                        } else if (item?.type == "1") {
                            "次卡"
                        } else {
                            ""
                        })
                        .addOnClickListener(R.id.main)
                        .addOnClickListener(R.id.cbChecked)
                // The checkbox view reflects the bean's flag, so every change to `checked` needs a
                // notify call before it shows.
                helper.getView<View>(R.id.cbChecked).isSelected = item!!.checked
            }
        }

        // Any child click, on the row body or on the checkbox, flips that row's flag and keeps
        // checkMap in step with it.
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            list[position].checked = !list[position].checked
            if (list[position].checked) {
                checkMap.put(position, true)
            } else {
                checkMap.remove(position)
            }
            adapter.notifyItemChanged(position)
            settTvSendSms(checkMap.size)
            // Select-all only stays lit when every loaded row is ticked; for example 20 of 20
            // lights it, while 20 of 40 after a load-more does not.
            tvToolbarRight.isSelected = !checkMap.isEmpty() && checkMap.size == adapter.data.size
            when (view.id) {
            }
        }
        recyclerview.adapter = adapter
        // Issues the first request: autoRefresh fires the listener's onRefresh, which loads page
        // 1.
        refreshLayout.autoRefresh()
        val emptyView = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false)
        val empty = emptyView.findViewById<View>(R.id.layout_empty)
        empty.visibility = View.VISIBLE
        // Tapping the empty view retries the same refresh.
        emptyView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                refreshLayout.autoRefresh()
            }

        })
        adapter!!.emptyView = emptyView
        tv_send_sms.setOnClickListener {
            // With nothing ticked, only an alert is shown and no dialog or request follows.
            if (checkMap.isEmpty()) {
                UiUtils.alertShowCommon(this, "至少选择一项")
            } else {
                dialogDelet = DialogUtil.showNewCommonConfirm(this, "", "确定发送？",
                        View.OnClickListener {
                            // Runs the send request first and then closes the confirm dialog.
                            cardValidSms()
                            dialogDelet?.dismiss()
                        }, "确定", "取消")
            }

        }
        clear_serach.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Each keystroke changes `days` and reloads from page 1, which also clears the ticks
            // made so far.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (clear_serach.text.toString().isEmpty()) {
                    days = "3"
                } else {
                    days = clear_serach.text.toString()
                }
                refreshLayout.autoRefresh()//自动刷新
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        tv_sort.setOnClickListener { showPartShadow(clear_serach) }
    }

    /*
    *弹窗筛选View的初始化
    */
    private fun showPartShadow(v: View) {
        // If the popup is already showing, it only gets setDuf("name_type") and is not shown a
        // second time.
        if (popupView != null) {
            if (popupView!!.isShow) {
                popupView!!.setDuf("name_type")
                return
            }
        }
        // The popup is built once and reused on every later tap.
        if (popupView == null) {
            popupView = XPopup.Builder(this)
                    .atView(v)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onCreated() {
                            super.onCreated()
                        }

                        override fun onShow() {}
                        override fun onDismiss() {}
                    })
                    .asCustom(CustomPartShadowPopupView(this, Constants.getCardAboutExpireSort(), "name_type")) as CustomPartShadowPopupView
        }

        popupView!!.show()
        // The listener is set again on every show. Whichever option is picked, the callback ends
        // by reloading page 1 with the current `days`.
        popupView!!.setCustomPartShadow(object : CustomPartShadowPopupView.CustomPartShadow {
            override fun onCustomSelete(s: String?, s1: String) {
                if (s1.contains("升序")) {

                } else if (s1.contains("降序")) {

                }
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh()//自动刷新
                }
            }
        })
        popupView!!.setDuf("name_type")
    }


    // Reads the ticked beans from `list`, not from checkMap, and joins their ids with a trailing
    // comma; ids 5 and 9 give "5,9,".
    fun cardValidSms() {
        var cardids = ""
        list.forEach {
            if (it.checked)
                cardids += it.id + ","
        }
        val params = HashMap<String, String>()
        params["act"] = "card_valid_sms"
        params["cardids"] = cardids
        mPresenter.cardValidSms(params)
    }

    private fun settTvSendSms(num: Int) {
        // For example, 3 ticked rows give the label "发送短信（3）".
        tv_send_sms.text = "发送短信（${num}）"
    }

    /*
    *加载更多
    */
    private fun onLoadMore() {
        // Moves forward first and undoes the step if it passes the last page. For example, with
        // totalPages 2 and page 2, page becomes 3, falls back to 2, and the footer shows no more
        // data.
        page++
        if (page_info != null) {
            if (page > page_info!!.totalPages) {
                page--
                refreshLayout.finishLoadMoreWithNoMoreData()//完成加载并标记没有更多数据
                return
            }
        }
        val params = HashMap<String, String>()
        params["act"] = "card_valid_list"
        params["days"] = days
        params["p"] = page.toString()
        params["rollpage"] = pageSize.toString()
        mPresenter.onLoadMore(params)
    }

    /*
     *刷新
     */
    private fun onRefresh() {
        // A refresh always starts again from page 1 with the current `days` and a page size of 20.
        page = 1
        val params = HashMap<String, String>()
        params["act"] = "card_valid_list"
        params["days"] = days
        params["p"] = page.toString()
        params["rollpage"] = pageSize.toString()
        mPresenter.onRefresh(params)

    }

    /*
     *加载
     */
    override fun onLoadMoreSuccess(json: String?) {
        refreshLayout.finishLoadMore()
        val mdata = ArrayList<CardValidListBean>()
        // Each parsed element is turned back into JSON and read again as a CardValidListBean, so
        // the rows are typed before they reach the adapter.
        val re: List<Any> = GsonUtils<Any>().gson(json)
        for (i in re.indices) {
            val model = CardValidListBean()
            val gson = Gson()
            val bean = gson.fromJson(gson.toJson(re[i]),
                    CardValidListBean::class.java)
            mdata.add(bean)
        }
        // New rows are added after the existing ones, and checkMap keeps its keys, so the
        // positions ticked earlier still point at the same rows.
        adapter!!.addData(mdata)
        tvToolbarRight.isSelected = !checkMap.isEmpty()&&checkMap.size == adapter!!.data.size
    }

    /*
      *刷新
      */
    override fun onRefreshSuccess(json: String?) {

        // This is read before the rows are parsed, so it holds the presenter's value for the
        // response being handled here.
        page_info = mPresenter.page_info
        refreshLayout.finishRefresh()
        val mdata = ArrayList<CardValidListBean>()
        val re: List<Any> = GsonUtils<Any>().gson(json)
        for (i in re.indices) {
            val model = CardValidListBean()
            val gson = Gson()
            val bean = gson.fromJson(gson.toJson(re[i]),
                    CardValidListBean::class.java)

            mdata.add(bean)
        }
        // The list is replaced in place so the adapter, which holds this same list, sees the new
        // rows. checkMap is cleared here, since its keys refer to the rows from before the
        // refresh.
        adapter!!.data.clear()
        checkMap.clear()
        // Sets the send button back to a count of 0 to match the cleared checkMap.
        settTvSendSms(checkMap.size)
        adapter!!.addData(mdata)
        tvToolbarRight.isSelected = !checkMap.isEmpty()&&checkMap.size == adapter!!.data.size
    }

    private fun allCheck(select: Boolean) {
        var index = 0
        // There are four cases. Select with rows still unticked ticks all of them. Select when
        // everything is ticked does nothing. Deselect with nothing ticked does nothing. Deselect
        // with ticks clears them all.
        if (select && checkMap.size != adapter!!.data.size) {
            for (any in adapter!!.data) {
                (any as CardValidListBean).checked = true
                // Keys run 0 to size minus 1, matching adapter positions, so checkMap.size then
                // equals the row count.
                checkMap.put((index++), true)
            }
            settTvSendSms(checkMap.size)
            adapter!!.notifyItemRangeChanged(0, adapter!!.itemCount)
        } else if (select || checkMap.isEmpty()) {
            return
        } else {
            for (any in adapter!!.data) {
                (any as CardValidListBean).checked = false
                checkMap.clear()
            }
            settTvSendSms(checkMap.size)
            adapter!!.notifyItemRangeChanged(0, adapter!!.itemCount)
        }
    }

    override fun onCardValidSmsSuccess(it: String?) {
        // Shows the text the presenter passes back for the send request.
        UiUtils.alertShowCommon(this,it)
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
