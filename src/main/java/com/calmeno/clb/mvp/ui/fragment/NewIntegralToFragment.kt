/*
 * Shows a paged, pull-to-refresh list of members with their balance and points, and lets the user
 * clear a member's points or go on to gift exchange and related settings screens. The view is set
 * up only once, after both initData and a visible hint have arrived. Refresh and load-more build
 * the same "member_list" query and hand it to the presenter. The presenter answers through
 * onRefreshSuccess and onLoadMoreSuccess, which turn the JSON into MemberOfIntegral rows for the
 * adapter. A successful clear or a gift-exchange result updates or reloads the list.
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
import com.calmeno.clb.di.component.DaggerNewIntegralToComponent
import com.calmeno.clb.di.module.NewIntegralToModule
import com.calmeno.clb.manage.NewPermission
import com.calmeno.clb.mvp.contract.NewIntegralToContract
import com.calmeno.clb.mvp.model.api.ReceiveData
import com.calmeno.clb.mvp.model.entity.DialogSelete
import com.calmeno.clb.mvp.model.entity.MemberOfIntegral
import com.calmeno.clb.mvp.presenter.NewIntegralToPresenter
import com.calmeno.clb.mvp.ui.activity.ChooseGiftActivity
import com.calmeno.clb.mvp.ui.activity.NewGiftSetUpActivity
import com.calmeno.clb.mvp.ui.activity.NewIntegralSetUpActivity
import com.calmeno.clb.mvp.ui.activity.NewPointsExchangeRecordActivity
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.utils.GsonUtils
import com.calmeno.clb.utils.UiUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_new_integral.*

class NewIntegralToFragment : BaseFragment<NewIntegralToPresenter>(), NewIntegralToContract.View{
    // isPrepared and isVisibleToUser must both be true before initView does any work; they arrive
    // in either order from initData and setUserVisibleHint.
    private var isPrepared = false
    private var isVisibleToUser = false
    lateinit var adapter: BaseQuickAdapter<MemberOfIntegral, BaseViewHolder>
    var dialogDelet: Dialog? = null
    // Current server page, 1-based; onRefresh resets it to 1 and onLoadMore advances it.
    private var page = 0
    // Paging totals copied from the presenter on each refresh; while it is null, load-more has no
    // upper bound to check.
    private var page_info: ReceiveData.PageInfo? = null
    val INTEGRALTOFRAGMENT_REQUESTCODE = 111
    // Row whose points are being cleared; -1 means no row is chosen, so onClearIntegralSuccess
    // leaves the list untouched.
    var mPosition = -1
    // Handed to the adapter as its data, so indexes from item clicks are looked up here.
    var list :ArrayList<MemberOfIntegral> = ArrayList()
    private val pageSize = 20
    // Guards against setting up listeners, adapter and the first auto refresh more than once when
    // visibility toggles.
    private var isFirstEnter = true
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerNewIntegralToComponent.builder()
            .appComponent(appComponent)
            .newIntegralToModule(NewIntegralToModule(this))
            .build()
            .inject(this)
    }

    companion object {
        fun newInstance(): NewIntegralToFragment {
            return NewIntegralToFragment()
        }
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_new_integral, container, false)
    }

    // Each change of visibility retries the one-time setup, so a fragment in a pager loads when
    // first shown rather than when created.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        initView()
    }
    override fun initData(savedInstanceState: Bundle?) {
        isPrepared = true
        initView()
    }
    private fun initView() {
        // Returns unless the fragment is prepared, visible and not yet set up; after the first
        // full pass, isFirstEnter keeps later calls out.
        if (!isPrepared || !isVisibleToUser||!isFirstEnter) {
            return
        }
        isFirstEnter=false
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onLoadMore()
            }
            override fun onRefresh(refreshLayout: RefreshLayout) {
                onRefresh()
            }
        })
        recyclerview.layoutManager = LinearLayoutManager(activity)
        // Each row shows name and phone, the balance with a currency sign, and points with a
        // suffix, for example integral "30" gives "30分".
        adapter = object : BaseQuickAdapter<MemberOfIntegral, BaseViewHolder>(R.layout.fragment_new_integral_rv_item, list) {
            override fun convert(helper: BaseViewHolder, item: MemberOfIntegral?) {
                helper.setText(R.id.tv_item_name, item?.name)
                helper.setText(R.id.tv_phone, item?.phone)
                helper.setText(R.id.tv_assets,"￥"+ item?.balance)
                helper.setText(R.id.tv_surplus_integral,""+item?.integral+"分")
                // Registers both buttons so their clicks reach the child-click listener below
                // rather than the row click.
                helper.addOnClickListener(R.id.exchange_gift)
                helper.addOnClickListener(R.id.tv_empty)
            }
        }
        adapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, i: Int) {
                when (view.id) {
                    R.id.tv_empty -> {
                      // Each action is gated by NewPermission.checkAccess with its own code; when
                      // that returns false nothing happens here.
                      if (NewPermission.checkAccess(activity,"125")){
                          dialogDelet = DialogUtil.showNewCommonConfirm(activity, "清空积分", "确定清空积分？",
                              View.OnClickListener {
                                  // The clear request sends only the member id; mPosition is saved
                                  // so the success callback knows which row to zero.
                                  clearIntegral(list[i].id)
                                  mPosition = i
                                  dialogDelet?.dismiss()
                              },  "确定",  "取消")
                      }
                    }
                    R.id.exchange_gift -> {
                     if (NewPermission.checkAccess(activity,"124")){
                         // Passes the member id and current points to the gift chooser; the result
                         // is handled in onActivityResult using the same request code.
                         startActivityForResult(Intent(activity, ChooseGiftActivity::class.java).putExtra("userid", list[i].id)
                             .putExtra("integral",list[i].integral),
                             INTEGRALTOFRAGMENT_REQUESTCODE
                         )
                     }
                    }
                }
            }

        })
       recyclerview.adapter = this.adapter
        // Triggers onRefresh through the listener above, so the first page loads as soon as setup
        // ends.
        refreshLayout.autoRefresh()
        //空页面显示
        val view = LayoutInflater.from(activity).inflate(R.layout.common_new_empty, null, false)
        val layoutEmpty = view.findViewById<View>(R.id.layout_empty)
        layoutEmpty.visibility = View.VISIBLE
        view.setOnClickListener {
            refreshLayout.autoRefresh()
        }
        // Shown by the adapter when the list is empty; tapping it reloads from page 1.
        adapter.emptyView = view
        moreTv.setOnClickListener {
            var listdata = ArrayList<DialogSelete>()
            listdata.add(DialogSelete("0","兑换记录"))
            listdata.add(DialogSelete("1","礼品设置"))
            listdata.add(DialogSelete("2","积分设置"))
            // Popup menu of three entries whose ids "0", "1" and "2" pick the screen to open, each
            // behind its own permission check.
            DialogUtil.showPadMultipleChoice(activity, moreTv,true,1, listdata, "", 0.1f, 10, object : DialogUtil.PadSeleteListener {
                override fun onPadSelete(id: String?, name: String?) {
                     when(id) {
                         "0"->{
                             if (NewPermission.checkAccess(activity,"130")){
                                 startActivity(Intent(activity, NewPointsExchangeRecordActivity::class.java))
                             }
                         }
                         "1"->{
                             if (NewPermission.checkAccess(activity,"254")){
                                 startActivity(Intent(activity, NewGiftSetUpActivity::class.java))
                             }
                         }
                         "2"->{
                             if (NewPermission.checkAccess(activity,"126")){
                                 startActivity(Intent(activity, NewIntegralSetUpActivity::class.java))
                             }
                         }
                     }
                }

            },200,0)
        }
        // Reloads from page 1 so the current text in keyTv is applied as the search keyword.
        lookTv.setOnClickListener {
            refreshLayout.autoRefresh()
        }
    }
    override fun setData(data: Any?) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the gift chooser reloads the list; a cancelled chooser leaves it
        // as it was.
        if (requestCode == INTEGRALTOFRAGMENT_REQUESTCODE && resultCode == Activity.RESULT_OK) {
            refreshLayout.autoRefresh()
        }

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
    }
    // Builds the "clear_integral" request for one member id and leaves the network call to the
    // presenter.
    fun clearIntegral(userid_str: String) {
        val map = HashMap<String, String>()
        map["act"] = "clear_integral"
        map["userid_str"] = userid_str
        mPresenter.clearIntegral(map)
    }
    // Pre-increments the page, then rolls it back if it passes the total, for example page 3 with
    // totalPages 3 gives 4, so page returns to 3 and the footer shows no more data.
    private fun onLoadMore() {
        val p1 = ++page
        if (page_info != null) {
            if (p1 > page_info?.totalPages!!) {
                page--
                refreshLayout.finishLoadMoreWithNoMoreData()
                return
            }
        }
        val map = HashMap<String, String>()
        map["act"] = "member_list"
        // Keyword, type, sort and page size match onRefresh, so appended pages continue the same
        // query.
        map["keyword"] = keyTv.text.toString()
        map["type"] = "5"
        map["sort_type"] = "0"
        map["p"] = page.toString()
        map["rollpage"] = "" + pageSize
        mPresenter.onLoadMore(map)
    }
    private fun onRefresh() {
        // Refresh always restarts at page 1, so a later load-more asks for page 2.
        page = 1
        val map = HashMap<String, String>()
        map["act"] = "member_list"
        map["keyword"] = keyTv.text.toString()
        map["type"] = "5"
        map["sort_type"] = "0"
        map["p"] = page.toString()
        map["rollpage"] = "" + pageSize
        mPresenter.onRefresh(map)
    }

    // Parses the JSON array element by element, re-serialising each entry through Gson into
    // MemberOfIntegral, and appends the batch after the rows already shown.
    override fun onLoadMoreSuccess(json: String?) {
        refreshLayout.finishLoadMore()
        val list1 = ArrayList<MemberOfIntegral>()
        val listObject = GsonUtils<Any>().gson(json)
        for (index in listObject.indices) {
            val auctionBean: MemberOfIntegral? = MemberOfIntegral()
            val memberOfIntegral = Gson()
                .fromJson(Gson().toJson(listObject[index]), MemberOfIntegral::class.java)
            list1.add(memberOfIntegral)
        }
        adapter.addData(list1)
    }

    override fun onRefreshSuccess(json: String?) {
        // Paging totals are taken here, after the presenter has parsed the first page, so
        // onLoadMore can stop at the last page.
        page_info = mPresenter.page_info
        refreshLayout.finishRefresh()
                val list1 = ArrayList<MemberOfIntegral>()
            val listObject = GsonUtils<Any>().gson(json)
            for (index in listObject.indices) {
                val auctionBean: MemberOfIntegral? = MemberOfIntegral()
                val memberOfIntegral = Gson()
                    .fromJson(Gson().toJson(listObject[index]), MemberOfIntegral::class.java)
                list1.add(memberOfIntegral)
            }
        // Old rows are cleared before the new page is added, so a refresh replaces the list
        // instead of growing it.
        adapter.data.clear()
        adapter.addData(list1)
    }

    // Shows the server message, then sets only the chosen row's points to "0.00" and redraws that
    // row instead of reloading the whole list.
    override fun onClearIntegralSuccess(msg: String?) {
        UiUtils.alertShowCommon(activity, msg)
        if (mPosition!=-1){
            list[mPosition].integral = "0.00"
            adapter.notifyItemChanged(mPosition)
        }
    }
}
