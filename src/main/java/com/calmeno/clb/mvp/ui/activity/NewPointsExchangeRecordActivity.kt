/*
 * Shows a paged list of gift exchange records, filtered by a search keyword and a start and end
 * date, and lets the user cancel a record after confirming. Pull-to-refresh and load-more build
 * the same request map and pass it to the presenter, which answers through onRefreshSuccess or
 * onLoadMoreSuccess with a JSON list that is turned into GiftExchangeListBean rows. The activity
 * tracks the page number and the last page info from the presenter, and load-more stops once the
 * page passes the total. A cancel stores the tapped row's position in mPosition before the
 * request, so onCancelExchangeSuccess knows which row to remove.
 */
package com.calmeno.clb.mvp.ui.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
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
import com.calmeno.clb.R
import com.calmeno.clb.di.component.DaggerNewPointsExchangeRecordComponent
import com.calmeno.clb.di.module.NewPointsExchangeRecordModule
import com.calmeno.clb.mvp.contract.NewPointsExchangeRecordContract
import com.calmeno.clb.mvp.model.api.ReceiveData
import com.calmeno.clb.mvp.model.entity.GiftExchangeListBean
import com.calmeno.clb.mvp.presenter.NewPointsExchangeRecordPresenter
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.utils.GsonUtils
import com.calmeno.clb.utils.TimeUtils
import com.calmeno.clb.utils.UiUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_new_points_exchange_record.*

class NewPointsExchangeRecordActivity : BaseActivity<NewPointsExchangeRecordPresenter>(),
    NewPointsExchangeRecordContract.View, View.OnClickListener {
    // Created in initView, so it is only usable after initData has run.
    private lateinit var adapter: BaseQuickAdapter<GiftExchangeListBean, BaseViewHolder>
    // Holds the open confirm dialog so DeleteConfirmClickListener can dismiss it after sending the
    // cancel request.
    var dialogDelet: Dialog?=null
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerNewPointsExchangeRecordComponent
            .builder()
            .appComponent(appComponent)
            .newPointsExchangeRecordModule(NewPointsExchangeRecordModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_new_points_exchange_record


    // The page last requested; it stays 0 until the first refresh sets it to 1.
    private var page: Int = 0
    // Null until the first refresh succeeds, and until then load-more has no upper page limit.
    private var page_info: ReceiveData.PageInfo?=null
    // Row index of the pending cancel, written just before the request so the success callback can
    // remove that row.
    var  mPosition=-1
    // Passed to the adapter as its data, and DeleteConfirmClickListener reads the record id from
    // it by the adapter position.
    var list: ArrayList<GiftExchangeListBean> =ArrayList()
    private val pageSize=20
    override fun initData(savedInstanceState: Bundle?) {
        Eyes.setStatusBarLightMode(this, resources.getColor(R.color.newnav_white))
        initView()
    }
    private fun initView() {

        nav_back.setOnClickListener(object :View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }

        })
        tv_start_time.setOnClickListener(this)
        tv_end_time.setOnClickListener(this)
        refreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                onRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onLoadMore()
            }

        })

        recyclerview.layoutManager= LinearLayoutManager(this)
        // Each row shows name, count, customer name with phone, time, points and the clerk, and
        // the delete button is registered as a child click.
        adapter=object : BaseQuickAdapter<GiftExchangeListBean, BaseViewHolder>(R.layout.new_points_exchange_record_rl_item,list) {
            override fun convert(helper: BaseViewHolder, item: GiftExchangeListBean?) {
                helper.setText(R.id.tv_good_name,item?.name)
                helper.setText(R.id.tv_num,"x"+item?.numbers)
                helper.setText(R.id.tv_item_name,"${item?.truename}(${item?.phone})")
                // inputtime is turned into a Long and formatted by TimeUtils, and any line breaks
                // in the result are replaced with spaces so the time fits on one line.
                val timeStrDate =
                    TimeUtils.getTimeStrDate(
                        item?.inputtime!!.toLong()
                    )
                helper.setText(R.id.tv_time, timeStrDate.replace("\n", " "))
                helper.setText(R.id.tv_integral,"${item?.point}分")
                helper.setText(R.id.tv_clerk, item?.manager_name)
                helper.addOnClickListener(R.id.tv_delete)
            }
        }
        adapter?.setOnItemChildClickListener(DeleteChildClickListener(this))
        recyclerview.adapter=adapter
        // Starts the first load through the refresh listener, which calls onRefresh and requests
        // page 1.
        refreshLayout.autoRefresh()

        // Used as the adapter's empty view, and tapping it reloads the list.
        val view: View=LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false)
        view.findViewById<View>(R.id.layout_empty).visibility=View.VISIBLE
        view.setOnClickListener(object :View.OnClickListener {
            override fun onClick(view: View?) {
                refreshLayout.autoRefresh()
            }

        })
        adapter.emptyView=view
        clear_serach.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Each keystroke in the search box starts a new refresh from page 1 with the current
            // keyword.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                refreshLayout.autoRefresh()
            }

        })
    }
    // Advances the page first and then checks it. With totalPages 3 and page 3, the page becomes
    // 4, which is more than 3, so it goes back to 3 and the footer shows that no more data is
    // left.
    private fun onLoadMore() {
        ++page
        if (page_info!=null){
            if (page > page_info!!.totalPages){
                --page
                refreshLayout.finishLoadMoreWithNoMoreData()
                return
            }
        }
        // Builds the same fields as onRefresh; only the page number differs. "rollpage" carries
        // the page size of 20.
        val map = HashMap<String,String>()
        map["act"] = "gift_exchange_list"
        map["keyword"] = clear_serach.text.toString()
        map["begin"] = tv_start_time.text.toString()
        map["end"] = tv_end_time.text.toString()
        map["p"] = page.toString()
        map["rollpage"] = pageSize.toString()
        mPresenter.onLoadMore(map)
    }

    // Resets paging to 1 so a later load-more asks for page 2 with the current filters.
    private fun onRefresh() {
        page=1
        val map = HashMap<String,String>()
        map["act"] = "gift_exchange_list"
        map["keyword"] = clear_serach.text.toString()
        map["begin"] = tv_start_time.text.toString()
        map["end"] = tv_end_time.text.toString()
        map["p"] = page.toString()
        map["rollpage"] = pageSize.toString()
        mPresenter.onRefresh(map)
    }

    // Appends the rows to the list. page_info is not updated here, so the page limit comes from
    // the last refresh.
    override fun onLoadMoreSuccess(json: String) {
        refreshLayout.finishLoadMore()
        val data = mutableListOf<GiftExchangeListBean>()
        // The parsed elements are generic objects, so each one is written back to JSON and read
        // again as a GiftExchangeListBean.
        val gsonList = GsonUtils<Any>().gson(json)
        for (i in gsonList.indices) {
            var bean = GiftExchangeListBean()
            bean = Gson().fromJson<GiftExchangeListBean>(
                Gson().toJson(gsonList[i]),
                GiftExchangeListBean::class.java
            )
            data.add(bean)
        }
        adapter?.addData(data)
    }

    override fun onRefreshSuccess(json: String) {
        // Copied from the presenter here only, so the load-more limit follows the latest refresh.
        page_info = mPresenter.page_info
        refreshLayout.finishRefresh()
        val data = mutableListOf<GiftExchangeListBean>()
        val gsonList = GsonUtils<Any>().gson(json)
        for (i in gsonList.indices) {
            var bean = GiftExchangeListBean()
            bean = Gson().fromJson<GiftExchangeListBean>(
                Gson().toJson(gsonList[i]),
                GiftExchangeListBean::class.java
            )
            data.add(bean)
        }
        // Clears the old rows before adding the new ones, so a refresh replaces the list.
        adapter?.data?.clear()
        adapter?.addData(data)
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

    // Depends on mPosition having been set by DeleteConfirmClickListener before the cancel
    // request.
    override fun onCancelExchangeSuccess(it: String) {
        UiUtils.alertShowCommon(this,it)
        adapter?.remove(mPosition)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // After a start date is picked, the list refreshes only if an end date is already set,
            // so a range is never half filled.
            R.id.tv_start_time -> TimeUtils.showNewTime(this, tv_start_time, "请选择时间", false,
                object : TimeUtils.showTimeListen {
                    override fun onshowTimeListen() {
                         if (!TextUtils.isEmpty(tv_end_time.text)){
                            refreshLayout.autoRefresh()
                        }
                    }
                })
            // Same as the start date: a refresh runs only when the start date is set as well.
            R.id.tv_end_time -> TimeUtils.showNewTime(this, tv_end_time, "请选择时间", false,
                object : TimeUtils.showTimeListen {
                    override fun onshowTimeListen() {
                         if (!TextUtils.isEmpty(tv_start_time.text)){
                            refreshLayout.autoRefresh()
                        }
                    }
                })
        }
    }

    // Asks for confirmation before cancelling the tapped exchange record
    private class DeleteChildClickListener(private val activity: NewPointsExchangeRecordActivity) :
        BaseQuickAdapter.OnItemChildClickListener {
        override fun onItemChildClick(
            adapter: BaseQuickAdapter<Any, BaseViewHolder>?,
            view: View,
            i: Int
        ) {
            when (view.id) {
                // The dialog is kept in dialogDelet. The confirm listener gets the tapped position
                // i.
                R.id.tv_delete -> activity.dialogDelet = DialogUtil.showNewCommonConfirm(
                    activity,
                    "撤销积分",
                    "确定撤销？",
                    DeleteConfirmClickListener(activity, i),
                    "确定",
                    "取消"
                )
            }
        }
    }

    // Runs when the user confirms. It records the position, sends the cancel request for that
    // row's id, and closes the dialog.
    private class DeleteConfirmClickListener(private val activity: NewPointsExchangeRecordActivity,private val position: Int) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            // Set before the request so the success callback removes the correct row.
            activity.mPosition=position
            val map = HashMap<String, String>()
            map["act"] = "cancel_exchange"
            map["id"] = activity.list[position].id.toString()
            activity.mPresenter.cancelExchange(map)
            if (activity.dialogDelet != null)activity.dialogDelet?.dismiss()
        }
    }
}
