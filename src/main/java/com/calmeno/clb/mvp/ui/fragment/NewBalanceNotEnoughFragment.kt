/*
 * Shows a paged list of members whose balance is under an amount threshold, fetched through the
 * presenter with "balance_list" requests and drawn by a BaseQuickAdapter backed by the fragment's
 * list. Pull-to-refresh and load-more on refreshLayout call onRefresh and onLoadMore, which build
 * request maps from page, pageSize and amount. The presenter answers through onRefreshSuccess or
 * onLoadMoreSuccess with JSON that is parsed into BalanceListBean rows. Typing in the search field
 * changes amount and reloads from page 1. Layouts, row binding and sort controls differ between
 * pad and phone via AppUtils.isPad, and tapping a row opens a details activity.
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
import com.calmeno.clb.di.component.DaggerNewBalanceNotEnoughComponent
import com.calmeno.clb.di.module.NewBalanceNotEnoughModule
import com.calmeno.clb.mvp.contract.NewBalanceNotEnoughContract
import com.calmeno.clb.mvp.model.api.ReceiveData
import com.calmeno.clb.mvp.model.entity.BalanceListBean
import com.calmeno.clb.mvp.model.entity.DialogSelete
import com.calmeno.clb.mvp.presenter.NewBalanceNotEnoughPresenter
import com.calmeno.clb.mvp.ui.activity.NewBalanceNotEnoughtBatchSendSmsActivity
import com.calmeno.clb.mvp.ui.activity.NewInactiveUsersDetailsActivity
import com.calmeno.clb.mvp.ui.activity.NewMemberMarketSmsRecordActivity
import com.calmeno.clb.mvp.ui.widget.CustomPartShadowPopupView
import com.calmeno.clb.utils.AppUtils
import com.calmeno.clb.utils.Constants
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.utils.GsonUtils
import com.calmeno.clb.utils.TimeUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_new_balance_not_enough.*
import org.simple.eventbus.EventBus
import java.io.Serializable
import java.util.HashMap

/**
 * Implements the contract's View so the presenter can hand results back through the success
 * callbacks; mPresenter is supplied by the Dagger injection in setupFragmentComponent.
 */
class NewBalanceNotEnoughFragment : BaseFragment<NewBalanceNotEnoughPresenter>(), NewBalanceNotEnoughContract.View {


    companion object {
        fun newInstance() = NewBalanceNotEnoughFragment()

    }

    /**
     * Stays null until the first successful refresh, and while it is null onLoadMore skips the
     * total-pages check and always sends a request.
     */
    private var page_info: ReceiveData.PageInfo? = null
    /**
     * Builds the component with a module that holds this view and injects this fragment, which
     * must happen before onRefresh or onLoadMore reach mPresenter.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerNewBalanceNotEnoughComponent
            .builder()
            .appComponent(appComponent)
            .newBalanceNotEnoughModule(NewBalanceNotEnoughModule(this))
            .build()
            .inject(this)
    }

    /**
     * Each layout must provide the view ids that the code below uses in that mode, such as
     * sortWayTv and tv_type on pad or tv_sort on phone.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return if (AppUtils.isPad(context)) {
            inflater.inflate(R.layout.fragment_new_balance_not_enough_pad,  container, false)
        } else {
            inflater.inflate(R.layout.fragment_new_balance_not_enough,  container, false)
        }


    }

    override fun initData(savedInstanceState: Bundle?) {
        initView()
    }

    /**
     * Wires the sort controls, the paging listener, the adapter, the empty view and the search
     * watcher, then starts the first load with autoRefresh.
     */
    private fun initView() {

        if (AppUtils.isPad(activity)) {
            sortWayTv.setOnClickListener {
                val seleteList = ArrayList<DialogSelete>()
                seleteList.add(DialogSelete("0", "会员资产升序"))
                seleteList.add(DialogSelete("1", "会员资产降序"))
                seleteList.add(DialogSelete("2", "上次发送短信时间升序"))
                seleteList.add(DialogSelete("3", "上次发送短信时间降序"))
                // Picking an option only changes the label text and reloads from page 1.
                DialogUtil.showPadMultipleChoice(
                    context, sortWayTv, true,
                    1, seleteList, "", 0.1f,
                    10, DialogUtil.PadSeleteListener { value, name ->
                        sortWayTv.text = name
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh()
                        }
                    }, 200, 0
                )
            }

            tv_type.setOnClickListener {
                DialogUtil.showPadMultipleChoice(
                    context, tv_type, true,
                    1, Constants.getMemberMarketType(), "", 0.1f,
                    10, DialogUtil.PadSeleteListener { value, name ->
                        EventBus.getDefault().post(value, "NEWMEMBERMARKETINGFRAGMENT")
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh()
                        }
                    }, 200, 0
                )
            }
        } else {
            tv_sort.setOnClickListener {
                // On phone the sort popup is anchored to the search field.
                showPartShadow(clear_serach)
            }
        }


        // Both callbacks ignore the layout argument and defer to the private methods that build
        // the request parameters.
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                onRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onLoadMore()
            }

        })
        recyclerview.layoutManager = LinearLayoutManager(requireActivity())
        // The row layout matches the branch taken in convert, so the ids bound there must exist in
        // the chosen layout.
        val layoutId = if (AppUtils.isPad(activity)) {
            R.layout.fragment_new_inactive_users_pad_rl_item
        } else {
            R.layout.fragment_new_inactive_users_rl_item

        }
        // The list field is passed as the adapter's data, and the click handler below reads rows
        // from list by position.
        adapter =
            object :
                BaseQuickAdapter<BalanceListBean, BaseViewHolder>(layoutId, list) {
                override fun convert(
                    helper: BaseViewHolder,
                    item: BalanceListBean?
                ) {
                    // The !! on last_send throws a NullPointerException when the item or its
                    // last_send is null. After that check, item is smart-cast to non-null, which
                    // is why later lines can use item. without ?.
                    if (AppUtils.isPad(activity)) {
                        helper.setText(R.id.tv_phone, item?.phone.toString())
                        helper.setText(R.id.tv_item_name, item?.name.toString())
                        helper.setText(
                            R.id.tv_last_consume,
                            TimeUtils.getTimeStrDate3(item?.last_send!!.toInt()).toString()
                        )
                        helper.setText(
                            R.id.tv_balance,
                            item?.total.toString()
                        )
                        helper.setText(
                            R.id.tv_integral,
                            item.integral.toString()
                        )
                        // Pad rows expose detailTv as the clickable child, while phone rows expose
                        // main.
                        helper.addOnClickListener(R.id.detailTv)
                    } else {
                        helper.setText(R.id.tv_phone, item?.phone.toString())
                        helper.setText(R.id.tv_item_name, item?.name.toString())
                        helper.setText(
                            R.id.tv_last_consume, "上次发送短信时间：" +
                                    TimeUtils.getTimeStrDate3(item?.last_send!!.toInt())
                        )
                        helper.setText(
                            R.id.tv_integral,
                            "积分：" + item.integral

                        )
                        helper.setText(
                            R.id.tv_balance,
                            "资产：" + item?.total.toString()
                        )
                        helper.addOnClickListener(R.id.main)

                    }

                }
            }
        // Both ids open the same details activity with Flag "BALANCENOTENOUGH", index "2", the row
        // id and the whole bean. The Serializable cast throws a ClassCastException unless
        // BalanceListBean implements Serializable.
        adapter.onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.main -> {
                        startActivity(
                            Intent(
                                requireActivity(),
                                NewInactiveUsersDetailsActivity::class.java
                            )
                                .putExtra("Flag", "BALANCENOTENOUGH")
                                .putExtra("index", "2")
                                .putExtra("id", list[position].id)
                                .putExtra("data", list[position] as Serializable)
                        )
                    }
                    R.id.detailTv -> {
                        startActivity(
                            Intent(
                                requireActivity(),
                                NewInactiveUsersDetailsActivity::class.java
                            )
                                .putExtra("Flag", "BALANCENOTENOUGH")
                                .putExtra("index", "2")
                                .putExtra("id", list[position].id)
                                .putExtra("data", list[position] as Serializable)
                        )
                    }
                }
            }
        recyclerview.adapter = adapter
        // Triggers the listener's onRefresh, so page 1 is requested as soon as the view is ready.
        refreshLayout.autoRefresh()
        // Shown by the adapter when there are no rows, and tapping it retries the load.
        val emptyView = LayoutInflater.from(requireActivity()).inflate(R.layout.common_new_empty, null, false)
        emptyView.findViewById<View>(R.id.layout_empty).visibility = View.VISIBLE
        emptyView.setOnClickListener { refreshLayout.autoRefresh() }
        adapter.setEmptyView(emptyView)
        tv_bulk_delivery.setOnClickListener {
            startActivity(Intent(requireActivity(), NewBalanceNotEnoughtBatchSendSmsActivity::class.java))
        }
        // Opens the SMS record screen with type "3".
        tv_send_record.setOnClickListener {
            startActivity(
                Intent(requireActivity(), NewMemberMarketSmsRecordActivity::class.java)
                    .putExtra("type", "3")
            )
        }

        clear_serach.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Every text change reloads from page 1. An empty field falls back to amount "100",
            // and any other text is sent as typed, so typing "5" and then "0" sends two refreshes,
            // with "5" and then "50".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (clear_serach.text.toString().isEmpty()) {
                    amount = "100"
                } else {
                    amount = clear_serach.text.toString()
                }
                refreshLayout.autoRefresh()

            }
        })
    }

    private var popupView: CustomPartShadowPopupView? = null
    /**
     * Creates the popup once and reuses it later. If it is already showing, the method only calls
     * setDuf("name_type") and returns. Otherwise it shows the popup, registers a fresh selection
     * callback and calls setDuf again.
     */
    private fun showPartShadow(v: View) {

        if (popupView != null) {
            if (popupView!!.isShow) {
                (popupView as CustomPartShadowPopupView).setDuf("name_type")
                return
            }

        }
        if (popupView == null) {


            // autoOpenSoftInput(true) raises the keyboard when the popup opens, and the popup is
            // anchored at v using the sort entries from Constants.getBalanceNotEnoughtSort().
            popupView = XPopup.Builder(activity).atView(v).autoOpenSoftInput(true)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss() {

                    }

                    override fun onShow() {

                    }


                    override fun onCreated() {
                        super.onCreated()
                    }

                }).asCustom(activity?.let {
                    CustomPartShadowPopupView(
                        it, Constants.getBalanceNotEnoughtSort(), "name_type"
                    )
                }) as CustomPartShadowPopupView
        }
        popupView!!.show()
        popupView!!.setCustomPartShadow(object : CustomPartShadowPopupView.CustomPartShadow {
            // Whatever option is chosen, the list reloads from page 1 after the checks below.
            override fun onCustomSelete(value: String?, name: String) {
                if (name.contains("升序")) {

                } else if (name.contains("降序")) {



                }

                if (refreshLayout != null) {
                    refreshLayout.autoRefresh()

                }
            }


        })
        popupView!!.setDuf("name_type")


    }

    /**
     * Sent as the "amount" request parameter. The search watcher sets it back to "100" whenever
     * the field is empty.
     */
    private var amount = "100"
    override fun setData(data: Any?) {

    }

    /**
     * Starts at 0, is set to 1 by onRefresh and is raised by onLoadMore. pageSize is sent as
     * "rollpage".
     */
    private var page = 0
    private val pageSize = 20
    var list: ArrayList<BalanceListBean> = ArrayList()
    private lateinit var adapter: BaseQuickAdapter<BalanceListBean, BaseViewHolder>
    /**
     * Increments before checking, then rolls back when it passes the known total. For example,
     * with totalPages 3 and page 3, page becomes 4, which is more than 3, so it returns to 3, the
     * footer shows no more data and no request is sent.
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
        val params: MutableMap<String, String> = HashMap()
        params["act"] = "balance_list"
        params["p"] = page.toString()
        params["rollpage"] = pageSize.toString()
        params["amount"] = amount
        mPresenter.onLoadMore(params)
    }

    /**
     * Resets to page 1 and sends the same parameters as onLoadMore, so the current amount filter
     * applies to both.
     */
    private fun onRefresh() {
        page = 1
        val params: MutableMap<String, String> = HashMap()
        params["act"] = "balance_list"
        params["p"] = page.toString()
        params["rollpage"] = pageSize.toString()
        params["amount"] = amount

        mPresenter.onRefresh(params)
    }

    /**
     * page_info is not updated here, so the page bound comes from the latest refresh. Each element
     * of the untyped list is written back to JSON with Gson and read as a BalanceListBean before
     * the rows are appended.
     */
    override fun onLoadMoreSuccess(json: String) {
        refreshLayout.finishLoadMore()
        var refreshList = ArrayList<BalanceListBean>()
        var dataList: ArrayList<*> = GsonUtils<ArrayList<*>>().gson(json)
        for (data in dataList) {
            val detailsBean = Gson().fromJson(
                Gson().toJson(data),
                BalanceListBean::class.java
            )
            refreshList.add(detailsBean)
        }
        adapter.addData(refreshList)

    }

    /**
     * Reads the presenter's page info before replacing the rows, so that later load-more calls are
     * bounded by this response.
     */
    override fun onRefreshSuccess(json: String) {
        page_info = mPresenter.getPage_info()
        refreshLayout.finishRefresh()
        var refreshList = ArrayList<BalanceListBean>()

        var dataList: ArrayList<*> = GsonUtils<ArrayList<*>>().gson(json)

        for (data in dataList) {
            val detailsBean = Gson().fromJson(
                Gson().toJson(data),
                BalanceListBean::class.java
            )
            refreshList.add(detailsBean)
        }

        // Replaces the adapter's rows in place and redraws the whole list, dropping any pages that
        // were appended earlier.
        adapter.data.clear()
        adapter.data.addAll(refreshList)
        adapter.notifyDataSetChanged()

    }




    override fun hideLoading() {
    }

    /**
     * Presenter messages are shown as a snackbar.
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    /**
     * Activities requested by the presenter are started through ArmsUtils rather than this
     * fragment's context.
     */
    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun showLoading() {
    }

    override fun killMyself() {
    }
}
