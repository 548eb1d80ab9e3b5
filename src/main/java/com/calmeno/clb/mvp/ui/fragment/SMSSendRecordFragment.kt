/*
 * Shows a shop's SMS balance figures above a paged list of SMS send records, each with sender,
 * number, time and a success or failure tag. initData wires the refresh layout and adapter, and
 * autoRefresh then drives onRefresh, which asks the presenter for page 1 of "send_record". The
 * presenter answers through onRefreshSuccess or onLoadMoreSuccess, which parse the JSON into
 * SMSSendRecordBean rows. The balance figures are fetched separately through the "shop_sms" act
 * and land in onShopSmsSuccess. That fetch is issued on first load, on resume, on pull-to-refresh
 * and after every message shown.
 */
package com.calmeno.clb.mvp.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.calmeno.clb.R
import com.calmeno.clb.di.component.DaggerSMSSendRecordComponent
import com.calmeno.clb.di.module.SMSSendRecordModule
import com.calmeno.clb.mvp.contract.SMSSendRecordContract
import com.calmeno.clb.mvp.model.api.ReceiveData
import com.calmeno.clb.mvp.model.entity.SMSSendRecordBean
import com.calmeno.clb.mvp.model.entity.ShopSmsBean
import com.calmeno.clb.mvp.presenter.SMSSendRecordPresenter
import com.calmeno.clb.mvp.ui.BaseApp
import com.calmeno.clb.utils.AppUtils
import com.calmeno.clb.utils.GsonUtils
import com.calmeno.clb.utils.TimeUtils
import com.calmeno.clb.utils.UiUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_s_m_s_send_record.*

class SMSSendRecordFragment : BaseFragment<SMSSendRecordPresenter>(), SMSSendRecordContract.View {

    // Index of the last page requested, counted from 1: onRefresh resets it to 1, onLoadMore
    // raises it and steps it back when it passes totalPages.
    private var page:Int=0
    private lateinit var adapter: BaseQuickAdapter<SMSSendRecordBean, BaseViewHolder>
    // Set only in onRefreshSuccess from the presenter; while it is null, onLoadMore requests the
    // next page without any upper bound check.
    private var page_info: ReceiveData.PageInfo? = null
    // Backing list given to the adapter when it is built; record parsing fills separate local
    // lists and adds them through the adapter.
    var list = ArrayList<SMSSendRecordBean>()
    private val pageSize: Int = 20
    private var mShopSmsBean: ShopSmsBean? = null
    companion object {
        fun newInstance(): SMSSendRecordFragment =
            SMSSendRecordFragment()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerSMSSendRecordComponent
            .builder()
            .appComponent(appComponent)
            .sMSSendRecordModule(SMSSendRecordModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View? {
        // Both layouts must hold views with the ids read through synthetic properties, such as
        // refreshLayout, recyclerview and the tv_ figures.
        return  if (AppUtils.isPad(context)){
            inflater.inflate(R.layout.fragment_s_m_s_send_record_pad,container, false)
        }else{
            inflater.inflate(R.layout.fragment_s_m_s_send_record,container, false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-fetches the balance figures whenever the fragment returns to the foreground, but only
        // once a presenter has been injected.
        if (mPresenter!=null){
            shopSms()
        }
    }

    override fun initData(savedInstanceState: Bundle?)
    {
      // Wires the listeners and adapter before the first request, so the autoRefresh inside it
      // already finds a listener.
      initView()

        shopSms()

    }
    private fun shopSms(){
        var map = HashMap<String, String>()
        map["act"]="shop_sms"
        mPresenter.shopSms(map)
    }

    private fun initView(){
        // Pull-to-refresh reloads page 1 and the balance; load-more fetches only the next page of
        // records.
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                this@SMSSendRecordFragment.onLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
               this@SMSSendRecordFragment.onRefresh()
                shopSms()
            }

        })
            recyclerview.layoutManager=LinearLayoutManager(activity)
            var layout_id = 0
            // Item layout follows the same pad check as the fragment layout, so the pad branch in
            // convert can find tv_count.
            layout_id =  if (AppUtils.isPad(context)) R.layout.fragment_s_m_s_send_record_pad_rl_item else R.layout.fragment_s_m_s_send_record_rl_item
            adapter=object : BaseQuickAdapter<SMSSendRecordBean, BaseViewHolder>(layout_id, list) {
                @SuppressLint("ResourceAsColor")
                override fun convert(helper: BaseViewHolder, item: SMSSendRecordBean?) {
                    helper.setText(R.id.tv_content, item?.content)
                    // sendtime is forced non-null and parsed as a Long; any newline in the
                    // formatted time becomes a space so the time fits on one line.
                    helper.setText(R.id.tv_time, TimeUtils.getTimeStrDate(item?.sendtime!!.toLong()).replace("\n"," "))
                    if (AppUtils.isPad(context)){
                        helper.setText(R.id.tv_count,item?.count)
                        helper.setText(R.id.tv_sendman,item?.sendman)
                        helper.setText(R.id.tv_sendphone,item?.sendphone)
                    }else{
                        helper.setText(R.id.tv_sendman, "发送者  "+item?.sendman)
                        helper.setText(R.id.tv_sendphone, "发送号码   "+item?.sendphone)
                    }

                    var ordstatusName = ""

                    // Status "1" is shown as sent and "0" as failed, each with its own background
                    // and text colour; any other value gets an empty label.
                    when {
                        "1" == item?.status -> {
                            ordstatusName = "发送成功"
                            helper.setBackgroundRes(R.id.tv_ordstatus, R.drawable.wmall_shape_act_item_bg1)
                            helper.setTextColor(R.id.tv_ordstatus,UiUtils.getResources(BaseApp.getContext()).getColor(R.color.tagbordertextcolor))
                        }
                        "0" == item?.status -> {
                            ordstatusName = "发送失败"
                            helper.setBackgroundRes(R.id.tv_ordstatus, R.drawable.wmall_shape_act_item_bg2)
                            helper.setTextColor(R.id.tv_ordstatus,UiUtils.getResources(BaseApp.getContext()).getColor(R.color.bodytextcolor2))
                        }
                    }
                    helper.setText(R.id.tv_ordstatus, ordstatusName)
                }
            }
        recyclerview.adapter=adapter
        // Fires the onRefresh listener, which loads the first page and the balance.
        refreshLayout.autoRefresh()
        /**
         * 设置未数据的View
         */
        val emptyView = LayoutInflater.from(activity).inflate(R.layout.common_new_empty, null, false)

        val layout_empty = emptyView.findViewById<View>(R.id.layout_empty)
        layout_empty.visibility = View.VISIBLE
        // Tapping the empty view retries the same way a pull-to-refresh does.
        emptyView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                refreshLayout.autoRefresh()
            }
        })

        adapter.setEmptyView(emptyView)
    }
    private fun onLoadMore(){
        // With totalPages 3 and page 3, page becomes 4 > 3, so it returns to 3 and the footer
        // shows no more data.
        page++
        if (page_info != null)
        {
            if (page > page_info!!.totalPages)
            {
                page--
                refreshLayout.finishLoadMoreWithNoMoreData();
                return
            }
        }

        var map = HashMap<String, String>()
        map["act"]="send_record"
        // The server takes p as the page number and rollpage as the page size, here 20.
        map["p"]= page.toString()
        map["rollpage"]= pageSize.toString()

        mPresenter.onLoadMore(map)
    }

    private fun onRefresh(){
        page=1
        var map = HashMap<String, String>()
        map["act"]="send_record"
        map["p"]= page.toString()
        map["rollpage"]= pageSize.toString()
        mPresenter.onRefresh(map)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {

        // Every message shown also re-requests the balance figures.
        ArmsUtils.snackbarText(message)
        shopSms()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
    }

    override fun setData(data: Any?) {
    }

    override fun onLoadMoreSuccess(json: String?) {
        refreshLayout.finishLoadMore()
        val list=ArrayList<SMSSendRecordBean>()
        var bean:SMSSendRecordBean
        // Each parsed element is written back to JSON and read again as SMSSendRecordBean, turning
        // generic parsed maps into typed rows.
        var lists = GsonUtils<Any>().gson(json)
        for (i in 0..lists.size - 1){
            bean= SMSSendRecordBean()
            bean=Gson().fromJson(Gson().toJson(lists[i]),SMSSendRecordBean::class.java)
            list?.add(bean)
        }
        // Appends to the rows already shown, unlike onRefreshSuccess, which replaces them.
        adapter.addData(list)
    }

    override fun onRefreshSuccess(json: String?) {
        // Reads the page info from the presenter, so the presenter must store it before calling
        // back here.
        page_info = mPresenter.page_info
        refreshLayout.finishRefresh()
        val list=ArrayList<SMSSendRecordBean>()
        var bean:SMSSendRecordBean
        var lists = GsonUtils<Any>().gson(json)
        for (i in 0..lists.size - 1){
            bean= SMSSendRecordBean()
            bean=Gson().fromJson(Gson().toJson(lists[i]),SMSSendRecordBean::class.java)
            list.add(bean)
        }
        // Clears the adapter's rows before adding page 1, so a refresh replaces the old list.
        adapter.data.clear()
        adapter.addData(list)

    }

    override fun onShopSmsSuccess(json: String?) {
        // Parses the balance JSON straight into ShopSmsBean and copies its figures into the header
        // views.
        mShopSmsBean = Gson().fromJson(json, ShopSmsBean::class.java)
        setData()
    }

    @SuppressLint("SetTextI18n")
    private fun setData() {
        // Leaves the header unchanged until a balance response has been parsed.
        if (mShopSmsBean == null) return
        tv_sms_amout.text = mShopSmsBean!!.sms_amout.toString()
        tv_send_amount.text = mShopSmsBean!!.send_amount.toString()
        // The third label is filled from fee.
        tv_success_send_amount.text =mShopSmsBean!!.fee
    }


}
