/*
 * Shows a paged list of member cards that are about to expire. It lets the user narrow the list by
 * a day count typed into the search field, and open a detail screen for any row. Layouts and
 * widgets differ on pads and phones, and AppUtils.isPad picks between them. The refresh layout
 * drives all loading: refresh asks the presenter for page 1 and load-more asks for the next page,
 * both with the same parameter map. The presenter then calls back into onRefreshSuccess or
 * onLoadMoreSuccess, which turn the JSON into CardValidListBean rows for the adapter.
 */
package com.calmeno.clb.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import com.calmeno.clb.R
import com.calmeno.clb.di.component.DaggerNewCardAboutExpireComponent
import com.calmeno.clb.di.module.NewCardAboutExpireModule
import com.calmeno.clb.mvp.contract.NewCardAboutExpireContract
import com.calmeno.clb.mvp.model.api.ReceiveData
import com.calmeno.clb.mvp.model.entity.CardValidListBean
import com.calmeno.clb.mvp.model.entity.DialogSelete
import com.calmeno.clb.mvp.presenter.NewCardAboutExpirePresenter
import com.calmeno.clb.mvp.ui.activity.NewCardAboutExpireBatchSendSmsActivity
import com.calmeno.clb.mvp.ui.activity.NewCardAboutExpireDetailsActivity
import com.calmeno.clb.mvp.ui.activity.NewMemberMarketSmsRecordActivity
import com.calmeno.clb.mvp.ui.widget.CustomPartShadowPopupView
import com.calmeno.clb.utils.AppUtils
import com.calmeno.clb.utils.Constants
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.utils.GsonUtils
import com.calmeno.clb.utils.TimeUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.io.Serializable
import java.util.HashMap
import kotlinx.android.synthetic.main.fragment_new_card_about_expire.*
import kotlinx.android.synthetic.main.fragment_new_card_about_expire_pad.sortWayTv
import kotlinx.android.synthetic.main.fragment_new_card_about_expire_pad.tv_type
import org.simple.eventbus.EventBus

/**
 * 新版的会员营销 即将到期会员tab
 */
class NewCardAboutExpireFragment : BaseFragment<NewCardAboutExpirePresenter>(), NewCardAboutExpireContract.View {

    /**
     * Sent as the "days" request parameter. It starts at "3" and goes back to "3" whenever the
     * search field is cleared; otherwise it holds whatever text the field contains.
     */
    private var days = "3"
    /**
     * Backing list given to the adapter, and read by position in the row click handler to build
     * the detail Intent.
     */
    var list = arrayListOf<CardValidListBean>()
    private lateinit var adapter: BaseQuickAdapter<CardValidListBean, BaseViewHolder>
    /**
     * Page last requested. onRefresh sets it to 1 and onLoadMore moves it forward; it stays 0
     * until the first refresh runs.
     */
    private var page = 0
    private val pageSize = 20
    /**
     * Paging info copied from the presenter on each successful refresh. onLoadMore uses it to stop
     * at the last page; while it is null, load-more requests are sent without that check.
     */
    private var page_info: ReceiveData.PageInfo? = null
    /**
     * Created on first use in showPartShadow and reused after that, so its listener and state
     * carry over between openings.
     */
    private var popupView: CustomPartShadowPopupView? = null
    /**
     * Builds the Dagger component with a module that wraps this fragment as the contract view,
     * then injects the fragment so that mPresenter is ready for the refresh and load-more calls.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerNewCardAboutExpireComponent
            .builder()
            .appComponent(appComponent)
            .newCardAboutExpireModule(NewCardAboutExpireModule(this))
            .build()
            .inject(this)
    }

    /**
     * Inflates the pad layout or the phone layout. initView() later binds its listeners to the
     * same branch, so the pad-only views sortWayTv and tv_type are only touched when the pad
     * layout was inflated.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        var view: View
        if (AppUtils.isPad(activity)) {
            view = inflater.inflate(R.layout.fragment_new_card_about_expire_pad, container, false)
        } else {
            view = inflater.inflate(R.layout.fragment_new_card_about_expire, container, false)
        }
        return view
    }

    override fun initData(savedInstanceState: Bundle?) {
        initView()
    }

    companion object {
        fun newInstance(): NewCardAboutExpireFragment {
            return NewCardAboutExpireFragment()
        }
    }

    /**
     * Wires all listeners and the adapter. It ends by calling autoRefresh, which starts the first
     * page-1 request through onRefresh.
     */
    private fun initView() {
        if (AppUtils.isPad(activity)) {
            sortWayTv.setOnClickListener {

                // This local list of sort options hides the list field inside the click lambda; it
                // only feeds the pad dropdown.
                val list = arrayListOf<DialogSelete>()
                list.add(DialogSelete("0", "到期时间升序"))
                list.add(DialogSelete("1", "到期时间降序"))
                list.add(DialogSelete("2", "上次发送短信时间升序"))
                list.add(DialogSelete("3", "上次发送短信时间降序"))
                DialogUtil.showPadMultipleChoice(
                    context,
                    sortWayTv,
                    true,
                    1,
                    list, "",
                    0.1f,
                    10,
                    object : DialogUtil.PadSeleteListener {
                        // Shows the chosen label on sortWayTv and reloads from page 1. The request
                        // map in onRefresh does not include the sort choice.
                        override fun onPadSelete(key: String?, value: String?) {
                            sortWayTv.text = value
                            if (refreshLayout != null) {
                                refreshLayout.autoRefresh()
                            }
                        }
                    },
                    200,
                    0
                )
            }

            tv_type.setOnClickListener {

                DialogUtil.showPadMultipleChoice(
                    context,
                    tv_type,
                    true,
                    1,
                    Constants.getMemberMarketType(),
                    "",
                    0.1f,
                    10,
                    object : DialogUtil.PadSeleteListener {
                        // Posts the selected key on EventBus under the tag
                        // "NEWMEMBERMARKETINGFRAGMENT" so subscribers of that tag receive it, then
                        // reloads the list.
                        override fun onPadSelete(key: String?, value: String?) {
                            EventBus.getDefault()
                                .post(key, "NEWMEMBERMARKETINGFRAGMENT")
                            if (refreshLayout != null) {
                                refreshLayout.autoRefresh()
                            }
                        }
                    },
                    200,
                    0
                )
            }
        } else {
            // On phones, sorting uses an anchored popup instead of the pad dropdown, positioned at
            // the search field.
            tv_sort.setOnClickListener {
                showPartShadow(clear_serach)
            }
        }
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                onLoadMore()
            }

            override fun onRefresh(refreshlayout: RefreshLayout) {
                onRefresh()
            }
        })
        recyclerview.layoutManager = LinearLayoutManager(activity)
        var layoutId = if (AppUtils.isPad(activity)) {
            R.layout.fragment_new_inactive_users_pad_rl_item
        } else {
            R.layout.fragment_new_card_about_expire_rl_item

        }
        // Row binding differs by device. Pads fill the balance and integral columns with the card
        // type and model name and make detailTv clickable; phones prefix the expiry date with a
        // label and make the whole row (main) clickable.
        adapter = object : BaseQuickAdapter<CardValidListBean, BaseViewHolder>(
            layoutId,
            list
        ) {
            override fun convert(helper: BaseViewHolder, item: CardValidListBean?) {
                // Maps the card type code to a label: "0" gives 会员卡, "1" gives 次卡, and any other
                // value or a null item gives a blank label.
                var typeStr = if (item?.type == "0") {
                    "会员卡"
                } else if (item?.type == "1") {
                    "次卡"
                } else {
                    ""
                }
                if (AppUtils.isPad(activity)) {
                    helper.setText(R.id.tv_phone, item?.phone.toString())
                    helper.setText(R.id.tv_item_name, item?.name.toString())
                    // end must be non-null for the !! to pass; it is converted with toLong() and
                    // formatted by TimeUtils.getTimeStrDate3.
                    helper.setText(R.id.tv_last_consume, TimeUtils.getTimeStrDate3(item?.end!!.toLong()).toString())
                    helper.setText(R.id.tv_balance, typeStr)
                    helper.setText(R.id.tv_integral, item.model_name.toString())
                    helper.addOnClickListener(R.id.detailTv)
                } else {

                    helper.setText(R.id.tv_item_name, item?.name.toString())
                    helper.setText(R.id.tv_phone, item?.phone.toString())
                    helper.setText(R.id.tv_model_name, item?.model_name.toString())
                    helper.setText(R.id.tv_last_consume, "到期时间：" + TimeUtils.getTimeStrDate3(item?.end!!.toLong()))
                    helper.setText(R.id.tv_type, typeStr)
                    helper.addOnClickListener(R.id.main)
                }

            }

        }
        // Both clickable ids, main on phones and detailTv on pads, open the same details activity
        // with the row bean, its id and index "1".
        adapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {

                when (view?.id) {
                    R.id.main -> {
                        startActivity(
                            Intent(activity, NewCardAboutExpireDetailsActivity::class.java)
                                .putExtra("data", list[position] as Serializable)
                                .putExtra("id", list[position].id)
                                .putExtra("index", "1")
                        )
                    }
                    R.id.detailTv -> {
                        startActivity(
                            Intent(activity, NewCardAboutExpireDetailsActivity::class.java)
                                .putExtra("data", list[position] as Serializable)
                                .putExtra("id", list[position].id)
                                .putExtra("index", "1")
                        )
                    }
                }
            }
        })
        recyclerview.adapter = adapter
        refreshLayout.autoRefresh()

        // 添加空View
        val emptyView = LayoutInflater.from(activity)
            .inflate(R.layout.common_new_empty, null, false)
        // The empty view is shown whenever the adapter has no rows, and tapping it starts another
        // refresh.
        val layoutEmpty = emptyView.findViewById<View>(R.id.layout_empty)
        layoutEmpty.visibility = View.VISIBLE
        emptyView.setOnClickListener { refreshLayout.autoRefresh() }
        adapter.emptyView = emptyView

        tv_bulk_delivery.setOnClickListener {
            // 点击批量发送短信
            startActivity(Intent(activity, NewCardAboutExpireBatchSendSmsActivity::class.java))
        }
        tv_send_record.setOnClickListener {
            // 点击短信记录
            startActivity(Intent(activity, NewMemberMarketSmsRecordActivity::class.java).putExtra("type", "2"))
        }
        clear_serach.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Every keystroke reloads from page 1. Typing "15", for example, triggers a request
            // with days "1" and then one with days "15".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (clear_serach.text.toString().isEmpty()) {
                    days = "3"
                } else {
                    days = clear_serach.text.toString()
                }
                refreshLayout.autoRefresh()
            }

        })

    }

    /**
     * When the popup is already showing, it only re-applies setDuf("name_type") and returns
     * without showing it again or replacing the listener.
     */
    private fun showPartShadow(v: View) {
        if (popupView != null && popupView!!.isShow) {
            popupView?.setDuf("name_type")
            return
        }
        if (popupView == null) {
            popupView = XPopup.Builder(activity)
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

                }).asCustom(
                    activity?.let {
                        CustomPartShadowPopupView(
                            it,
                            Constants.getCardAboutExpireSort(),
                            "name_type"
                        )
                    }
                ) as CustomPartShadowPopupView
        }
        // The selection listener is set again on every opening; each selection triggers a refresh.
        popupView!!.show()
        popupView!!.setCustomPartShadow(object : CustomPartShadowPopupView.CustomPartShadow {
            override fun onCustomSelete(value: String?, text: String?) {

                text?.let {
                    if (text.contains("升序")) {
                    } else if (text.contains("降序")) {
                    }
                }
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh()
                }
            }
        })
        popupView!!.setDuf("name_type")
    }

    /**
     * Moves to the next page unless that would go past totalPages. For example, with totalPages 3
     * and page 3, page becomes 4, which is over the limit, so it is put back to 3 and the footer
     * reports no more data.
     */
    private fun onLoadMore() {
        page++
        if (page_info != null) {
            if (page > page_info!!.totalPages) {
                page--
                refreshLayout.finishLoadMoreWithNoMoreData()
                return
            }
        }
        // Uses the same parameter set as onRefresh: action card_valid_list, the current days
        // filter, page number p, and rollpage of 20 rows.
        val map = HashMap<String, String>()
        map["act"] = "card_valid_list"
        map["days"] = days
        map["p"] = page.toString()
        map["rollpage"] = pageSize.toString()
        mPresenter.onLoadMore(map)
    }

    /**
     * Always restarts at page 1, so the next load-more asks for page 2.
     */
    private fun onRefresh() {
        page = 1

        val map = HashMap<String, String>()
        map["act"] = "card_valid_list"
        map["days"] = days
        map["p"] = page.toString()
        map["rollpage"] = pageSize.toString()
        mPresenter.onRefresh(map)
    }

    /**
     * Ends the load-more animation first, then adds the new rows after the existing ones without
     * clearing anything.
     */
    override fun onLoadMoreSuccess(json: String) {
        refreshLayout.finishLoadMore()
        val list = arrayListOf<CardValidListBean>()
        val gson = GsonUtils<Any>().gson(json)
        for (i in gson!!.indices) {
            // Each element of the parsed result is written back to JSON and read again as a
            // CardValidListBean, which turns the generic parsed element into the typed bean.
            val data = Gson().fromJson(Gson().toJson(gson[i]), CardValidListBean::class.java)
            list.add(data)
        }
        adapter?.addData(list)
    }

    override fun onRefreshSuccess(json: String) {
        // Takes the paging info from the presenter before the rows are processed, so later
        // load-more calls check against the totals of the latest refresh.
        page_info = mPresenter.page_info
        refreshLayout.finishRefresh()
        val list = arrayListOf<CardValidListBean>()
        val gson = GsonUtils<Any>().gson(json)
        for (i in gson!!.indices) {
            val data = Gson().fromJson(Gson().toJson(gson[i]), CardValidListBean::class.java)
            list.add(data)
        }
        // Replaces the whole list: the current rows are cleared, then the first page is added.
        adapter?.data?.clear()
        adapter?.addData(list)
    }


    override fun setData(data: Any?) {
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * Presenter messages are shown as a snackbar through ArmsUtils.
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
    }

}
