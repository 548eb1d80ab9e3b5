/*
 * Shows a paged list of SMS recharge orders with pull-to-refresh and load-more, using a pad or
 * phone layout for both the page and its rows. initData wires the refresh listener and the
 * adapter, then calls autoRefresh, which runs onRefresh through the listener. onRefresh and
 * onLoadMore build the same query map and hand it to the presenter. The presenter calls back
 * onRefreshSuccess or onLoadMoreSuccess with a JSON string, which is parsed into beans that either
 * replace or extend the adapter's rows. The page count read from the presenter on refresh is what
 * stops load-more past the last page.
 */
package com.calmeno.clb.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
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
import com.calmeno.clb.R
import com.calmeno.clb.di.component.DaggerSMSRechargeRecordComponent
import com.calmeno.clb.di.module.SMSRechargeRecordModule
import com.calmeno.clb.mvp.contract.SMSRechargeRecordContract
import com.calmeno.clb.mvp.model.api.ReceiveData
import com.calmeno.clb.mvp.model.entity.SMSRechargeRecordBean
import com.calmeno.clb.mvp.presenter.SMSRechargeRecordPresenter
import com.calmeno.clb.mvp.ui.BaseApp
import com.calmeno.clb.utils.AppUtils
import com.calmeno.clb.utils.GsonUtils
import com.calmeno.clb.utils.TimeUtils
import com.calmeno.clb.utils.UiUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_s_m_s_recharge_record.*

class SMSRechargeRecordFragment : BaseFragment<SMSRechargeRecordPresenter>(), SMSRechargeRecordContract.View {
    // Handed to the adapter as its initial data.
    var list: ArrayList<SMSRechargeRecordBean> = ArrayList()
    private lateinit var adapter: BaseQuickAdapter<SMSRechargeRecordBean, BaseViewHolder>
    // Sent as "rollpage" with every request.
    private val pageSize = 20
    // Current page number, set to 1 by each refresh, raised by each load-more and moved back when
    // it passes the last page.
    private var page: Int = 0
    // Set only in onRefreshSuccess, so until the first refresh succeeds it is null and load-more
    // has no upper bound.
    private var page_info: ReceiveData.PageInfo? = null

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerSMSRechargeRecordComponent //如找不到该类,请注意看该页面上的Void警告,如果没有,请注意 package包名 与 import component 包名是否一致
                .builder()
                .appComponent(appComponent)
                .sMSRechargeRecordModule(SMSRechargeRecordModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Synthetic view accessors look views up by id, so the pad layout needs the same
        // refreshLayout and recyclerview ids as the phone layout.
        if (AppUtils.isPad(context)) {
            return inflater.inflate(R.layout.fragment_s_m_s_recharge_record_pad, container, false)
        } else {
            return inflater.inflate(R.layout.fragment_s_m_s_recharge_record, container, false)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        initView()

    }

    private fun initView() {
        // Both callbacks forward to the private methods below, which build the request and call
        // the presenter.
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                onRefresh()
            }
        })
        recyclerview!!.layoutManager = LinearLayoutManager(activity)
        var layout_id = 0
        // The row layout is chosen by the same pad check as the page layout, so each page is
        // paired with its matching row style.
        if (AppUtils.isPad(context)) {
            layout_id = R.layout.fragment_s_m_s_recharge_record_pad_rl_item
        } else {
            layout_id = R.layout.fragment_s_m_s_recharge_record_rl_item

        }
        adapter = object : BaseQuickAdapter<SMSRechargeRecordBean, BaseViewHolder>(layout_id, list) {
            override fun convert(helper: BaseViewHolder, item: SMSRechargeRecordBean?) {
                helper!!.setText(R.id.tv_ordsubject, item?.ordsubject)
                helper!!.setText(
                    com.calmeno.tatavet.R.id.tv_time,
                    TimeUtils.getTimeStrDate(item?.ordtime!!.toLong()).replace("\n", " ")
                )
                // On pads the amount and user name are shown bare, while on phones each gets a
                // text prefix.
                if (AppUtils.isPad(context)) {
                    helper!!.setText(R.id.tv_ordtotal_fee, item?.ordtotal_fee)
                    helper!!.setText(R.id.tv_item_name, item?.username)
                } else {

                    helper!!.setText(R.id.tv_ordtotal_fee, "价格 " + item?.ordtotal_fee)
                    helper!!.setText(R.id.tv_item_name, "充值者 " + item?.username)
                }
                var text = ""
                // Only status "1" gets the paid background, colour and text; any other value,
                // including null, gets the unpaid style.
                if (item?.ordstatus == "1") {
                    helper!!.setBackgroundRes(R.id.tv_ordstatus, R.drawable.wmall_shape_act_item_bg1)
                    helper!!.setTextColor(R.id.tv_ordstatus, UiUtils.getResources(BaseApp.getContext()).getColor(R.color.tagbordertextcolor))
                    text = "支付成功"
                } else {
                    helper!!.setBackgroundRes(R.id.tv_ordstatus, R.drawable.wmall_shape_act_item_bg2)
                    helper!!.setTextColor(R.id.tv_ordstatus, UiUtils.getResources(BaseApp.getContext()).getColor(R.color.bodytextcolor2))
                    text = "未支付"

                }
                helper!!.setText(R.id.tv_ordstatus, text)

            }
        }
        recyclerview!!.adapter = adapter
        // The first page loads without user action, because autoRefresh goes through the listener
        // to onRefresh.
        refreshLayout.autoRefresh()
        val empty_view = LayoutInflater.from(activity).inflate(R.layout.common_new_empty, null, false)
        empty_view.findViewById<View>(R.id.layout_empty).setVisibility(View.VISIBLE)
        // Tapping the empty view starts another refresh.
        empty_view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                refreshLayout.autoRefresh()
            }

        })
        adapter?.setEmptyView(empty_view)
    }

    private fun onLoadMore() {
        // For example, with totalPages 3 and page 3, page becomes 4, which is greater than 3, so
        // it goes back to 3, no-more-data is shown and no request is sent.
        page++
        if (page_info != null) {
            if (page > page_info!!.totalPages) {
                page--
                refreshLayout.finishLoadMoreWithNoMoreData()
                return
            }
        }
        var map = HashMap<String, String>()
        map.put("act", "recharge_record")
        map.put("p", page.toString())
        map.put("rollpage", pageSize.toString())
        mPresenter.onLoadMore(map)
    }

    private fun onRefresh() {
        // A refresh always restarts at page 1, dropping any progress made by load-more.
        this.page = 1
        var map = HashMap<String, String>()
        map.put("act", "recharge_record")
        map.put("p", page.toString())
        map.put("rollpage", pageSize.toString())
        mPresenter.onRefresh(map)
    }


    override fun onLoadMoreSuccess(json: String) {
        // The load-more spinner is stopped before parsing, and page_info is not updated here, so
        // the page bound still comes from the last refresh.
        refreshLayout.finishLoadMore()
        val data: ArrayList<SMSRechargeRecordBean> = arrayListOf()
        // GsonUtils gives a list of generic items, and each one is written back to JSON and read
        // again as a SMSRechargeRecordBean.
        val list = GsonUtils<Any>().gson(json)
        for (i in 0 until list.size) {
            val innerObject20 = list[i]
            val activityBean = Gson().fromJson(Gson().toJson(innerObject20), SMSRechargeRecordBean::class.java)
            data.add(activityBean)
        }
        // New rows are appended after the existing ones.
        adapter?.addData(data)
    }

    override fun onRefreshSuccess(json: String) {
        // The page total is copied from the presenter here, and onLoadMore later compares page
        // against it.
        page_info = mPresenter.page_info
        refreshLayout.finishRefresh()
        val data: ArrayList<SMSRechargeRecordBean> = arrayListOf()
        val list = GsonUtils<Any>().gson(json)
        for (i in 0 until list.size) {
            val innerObject20 = list[i]
            val activityBean = Gson().fromJson(Gson().toJson(innerObject20), SMSRechargeRecordBean::class.java)
            data.add(activityBean)
        }
        // The old rows are cleared before the new page is added, so a refresh replaces the list
        // instead of extending it.
        adapter?.data?.clear()
        adapter?.addData(data)
    }

    override fun setData(data: Any?) {

    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        // Presenter messages are shown as a snackbar.
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
    }

    companion object {
        fun newInstance(): SMSRechargeRecordFragment {
            val fragment = SMSRechargeRecordFragment()

            return fragment
        }
    }
}
