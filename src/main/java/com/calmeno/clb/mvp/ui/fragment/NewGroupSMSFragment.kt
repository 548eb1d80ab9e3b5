/*
 * Shows a paged list of group SMS send records with pull-to-refresh, load-more, a details screen
 * and confirmed deletion. initData calls the private initView, which wires the refresh listener,
 * builds the adapter over `list` and starts an automatic refresh. Refresh and load-more send a
 * request map (act, p, rollpage) to the presenter. The presenter answers through onRefreshSuccess
 * or onLoadMoreSuccess with a JSON string, which is parsed into RecordListBean rows that either
 * replace or extend the adapter data. `page`, `page_info` and `mPosition` carry state between a
 * request and its callback.
 */
package com.calmeno.clb.mvp.ui.fragment

import android.app.Activity
import android.app.Dialog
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
import com.calmeno.clb.di.component.DaggerNewGroupSMSComponent
import com.calmeno.clb.di.module.NewGroupSMSModule
import com.calmeno.clb.mvp.contract.NewGroupSMSContract
import com.calmeno.clb.mvp.model.api.ReceiveData
import com.calmeno.clb.mvp.model.entity.RecordListBean
import com.calmeno.clb.mvp.presenter.NewGroupSMSPresenter
import com.calmeno.clb.mvp.ui.activity.NewGroupPostActivity
import com.calmeno.clb.mvp.ui.activity.NewGroupSMSDetailsActivity
import com.calmeno.clb.manage.NewPermission
import com.calmeno.clb.utils.AppUtils
import com.calmeno.clb.utils.Constants
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.utils.GsonUtils
import com.calmeno.clb.utils.TimeUtils
import com.calmeno.clb.utils.UiUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import java.io.Serializable

import kotlinx.android.synthetic.main.fragment_new_group_s_m.*

import org.simple.eventbus.EventBus

class NewGroupSMSFragment : BaseFragment<NewGroupSMSPresenter>(), NewGroupSMSContract.View {
    override fun hideLoading() {
    }

    /**
     * Dagger builds the component with a module that holds this view; this is how mPresenter gets
     * injected before it is used.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerNewGroupSMSComponent
            .builder()
            .appComponent(appComponent)
            .newGroupSMSModule(NewGroupSMSModule(this))
            .build()
            .inject(this)    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
    }

    override fun showLoading() {
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Pads get their own layout. It has to contain the same view ids the synthetic properties
        // below rely on (refreshLayout, recyclerview, addTv).
        val view =  if(AppUtils.isPad(context)) inflater.inflate(R.layout.fragment_new_group_s_m_pad, container, false)  else inflater.inflate(R.layout.fragment_new_group_s_m, container, false)

       return view
    }

    override fun setData(data: Any?) {

    }

    override fun initData(savedInstanceState: Bundle?) {
      // Calls the private no-argument initView, not the inflating override above, so the inflated
      // views already exist.
      initView()
    }
    /**
     * Copied from the presenter on every refresh. While it is still null, onLoadMore has no page
     * limit to check against.
     */
    private var page_info: ReceiveData.PageInfo? = null
    private lateinit var adapter: BaseQuickAdapter<RecordListBean, BaseViewHolder>
    /**
     * Passed to the adapter as its backing list, so `list[i]` in the click handler reads the same
     * row the adapter shows.
     */
    var list :  ArrayList<RecordListBean> = ArrayList()
    private val pageSize = 20
    /**
     * Stays -1 until a delete is confirmed. It then holds the row that onDeleteRecordSuccess
     * removes.
     */
    internal var mPosition = -1
    private fun initView() {
        // Pad only: the chosen type string is posted on the EventBus under the
        // "NEWMEMBERMARKETINGFRAGMENT" tag, then the list reloads.
        if(AppUtils.isPad(activity)){
            tv_type.setOnClickListener {
                DialogUtil.showPadMultipleChoice(context,tv_type,true,1,Constants.getMemberMarketType(),
                    "",0.1f,10,
                    object : DialogUtil.PadSeleteListener {
                        override fun onPadSelete(selete: String?, key: String?) {
                            EventBus.getDefault().post(selete,"NEWMEMBERMARKETINGFRAGMENT")
                            refreshLayout?.run {
                                refreshLayout.autoRefresh()
                            }
                        }
                    },200,0)
            }
        }
        // Both callbacks hand off to the private methods below. Their parameter is unused.
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                onRefresh()
            }
        })
        recyclerview.layoutManager = LinearLayoutManager(activity)
        // The row layout follows the same pad/phone choice as the page layout.
        val layout = if(AppUtils.isPad(activity)) R.layout.fragment_new_group_s_m_pad_rl_item  else R.layout.fragment_new_group_s_m_s_rl_item
         adapter = object : BaseQuickAdapter<RecordListBean, BaseViewHolder>(layout, list) {
            override fun convert(helper: BaseViewHolder, item: RecordListBean?) {
                // send_time must be non-null and parse as a Long, otherwise this row throws.
                // Newlines in the formatted date become spaces so it fits on one line.
                helper.setText(R.id.tv_time, TimeUtils.getTimeStrDate(item!!.send_time!!.toLong()).replace("\n", " "))
                helper.addOnClickListener(R.id.tv_delete)
                // The pad row shows bare values in columns and opens details through detailTv. The
                // phone row adds text labels and makes the whole row (main) clickable.
                if(AppUtils.isPad(activity)){
                    helper.addOnClickListener(R.id.detailTv)
                    helper.setText(R.id.tv_item_name, item.manager_name.toString())
                    helper.setText(R.id.tv_numbers, item.numbers.toString())
                    helper.setText(R.id.tv_fee, item.fee.toString())
                }else{
                    helper.addOnClickListener(R.id.main)
                    helper.setText(R.id.tv_item_name, "操作人：" + item.manager_name)
                    helper.setText(R.id.tv_numbers, "发送条数：" + item.numbers)
                    helper.setText(R.id.tv_fee, "计费条数：" + item.fee)
                }
            }
        }
        // `i` is the adapter position and indexes straight into `list`.
        adapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
                when (view.id) {
                    R.id.main -> {
                        startActivity(Intent(activity, NewGroupSMSDetailsActivity::class.java).putExtra("data", list[i] as Serializable))
                  }
                    R.id.detailTv -> {
                        startActivity(Intent(activity, NewGroupSMSDetailsActivity::class.java).putExtra("data", list[i] as Serializable))
                    }
                    R.id.tv_delete -> {
                        // Deletion goes ahead only if NewPermission.checkAccess allows access code
                        // "129"; otherwise the tap is ignored.
                        if (!NewPermission.checkAccess(activity, "129"))
                            return
                        dialogDelet = DialogUtil.showNewCommonConfirm(activity, "", "确定删除？", View.OnClickListener {
                            // The position is saved before the request so the success callback
                            // knows which row to drop.
                            mPosition = i
                            if (dialogDelet != null)
                                dialogDelet!!.dismiss()
                            deleteRecord(list[i].id)
                        }, "确定", "取消")
                    }
                }
            }
        })
        recyclerview.adapter = adapter
        // Fires the refresh listener, which loads page 1.
        refreshLayout.autoRefresh()
        // Shown whenever the adapter has no rows; tapping it retries the refresh.
        var emptyView =   LayoutInflater.from(activity)
            .inflate(R.layout.common_new_empty, null, false)
        val  layout_empty = emptyView.findViewById<View>(R.id.layout_empty)
        layout_empty.visibility = View.VISIBLE
        emptyView.setOnClickListener {
            refreshLayout.autoRefresh()
        }
        adapter.setEmptyView(emptyView)
        addTv.setOnClickListener {
            // The request code lets onActivityResult recognise when the post screen returns.
            startActivityForResult(Intent(activity, NewGroupPostActivity::class.java), SMS_REQUESTCODE)
        }
    }   private var page = 0

    private val SMS_REQUESTCODE = 1000
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The list reloads only when the post screen finishes with RESULT_OK; a cancel leaves it
        // as is.
        if (requestCode == SMS_REQUESTCODE && resultCode == Activity.RESULT_OK) {
            refreshLayout?.run {
                refreshLayout.autoRefresh()
            }
        }
    }

     internal var dialogDelet: Dialog? = null
     /**
      * Sends the delete request with the row id. A null id is sent as the text "null".
      */
     internal fun deleteRecord(id: String?) {
        val map = HashMap<String, String>()
        map["act"] = "delete_record"
        map["id"] = id.toString()
        mPresenter!!.deleteRecord(map)
    }

    private fun onLoadMore() {
        // Increments first and rolls back if past the end. Example: totalPages = 3 and page = 3
        // gives page 4 > 3, so page goes back to 3 and the footer shows no more data.
        page++
        if (page_info != null && page > page_info!!.totalPages) {
            page--
            refreshLayout.finishLoadMoreWithNoMoreData()
        }else{
            val map = HashMap<String, String>()
            map["act"] = "record_list"
            map["p"] = page.toString()
            map["rollpage"] = pageSize.toString()
            mPresenter!!.onLoadMore(map)
        }

    }

    private fun onRefresh() {
        // Resets paging so the next load-more asks for page 2.
        page = 1
        val map = HashMap<String, String>()
        map["act"] = "record_list"
        map["p"] = page.toString()
        map["rollpage"] = pageSize.toString()
        mPresenter!!.onRefresh(map)
    }

    override fun onLoadMoreSuccess(gonna: String?) {
        // The footer spinner stops before parsing, so it also stops if the response is empty.
        refreshLayout.finishLoadMore()
        val list_data = ArrayList<RecordListBean>()
        // Each parsed element is turned back into JSON and read into a typed RecordListBean,
        // converting generic Gson values into beans.
        val array = GsonUtils<Any>().gson(gonna)
        for(i in 0 until array.size){
             val data = RecordListBean()
            val g: Gson = Gson()
            val order_data = g.toJson(array[i])
            val ob = g.fromJson<RecordListBean>(order_data, data::class.java)
            list_data.add(ob)
        }
        // Appends the rows after the existing ones and notifies the adapter.
        adapter.addData(list_data)

    }

    override fun onRefreshSuccess(gonna: String?) {
        // The only place page_info is updated, so the load-more limit comes from the latest
        // refresh.
        page_info = mPresenter!!.page_info
        refreshLayout.finishRefresh()
        val list_data = ArrayList<RecordListBean>()
        val array = GsonUtils<Any>().gson(gonna)
        for(i in 0 until array.size){
            val data = RecordListBean()
            val g: Gson = Gson()
            val order_data = g.toJson(array[i])
            val ob = g.fromJson<RecordListBean>(order_data, data::class.java)
            list_data.add(ob)
        }
        // Clearing and refilling the same list instance keeps `list` and the adapter data in step.
        adapter.data.clear()
        adapter.data.addAll(list_data)
        adapter.notifyDataSetChanged()
    }

    override fun onDeleteRecordSuccess(it: String?) {
        UiUtils.alertShowCommon(activity, it)
        // Removes the row saved in mPosition and notifies the adapter. The message text comes
        // straight from the presenter.
        adapter.remove(mPosition)
    }

    companion object {
        /**
         * Plain factory with no arguments; the fragment takes no bundle state.
         */
        fun newInstance(): NewGroupSMSFragment {
            return NewGroupSMSFragment()
        }
    }
}
