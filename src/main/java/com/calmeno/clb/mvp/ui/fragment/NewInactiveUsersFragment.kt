/*
 * Shows a paged list of lapsed members fetched through the presenter, using separate tablet and
 * phone layouts chosen at inflation. Once the access check in initData passes, initView wires the
 * pull-to-refresh control, the adapter, the sort and type pickers, and a text field whose content
 * becomes the month request parameter. A refresh resets the page counter to 1 and asks the
 * presenter for the first page. A load-more advances the counter and stops at the total page count
 * saved from the last successful refresh. The presenter answers through onRefreshSuccess and
 * onLoadMoreSuccess, which parse the JSON rows into MemberLossBean objects and then replace or
 * append the adapter data.
 */
package com.calmeno.clb.mvp.ui.fragment

import android.app.Dialog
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
import com.calmeno.clb.di.component.DaggerNewInactiveUsersComponent
import com.calmeno.clb.di.module.NewInactiveUsersModule
import com.calmeno.clb.manage.NewPermission
import com.calmeno.clb.mvp.contract.NewInactiveUsersContract
import com.calmeno.clb.mvp.model.api.ReceiveData
import com.calmeno.clb.mvp.model.entity.DialogSelete
import com.calmeno.clb.mvp.model.entity.MemberLossBean
import com.calmeno.clb.mvp.presenter.NewInactiveUsersPresenter
import com.calmeno.clb.mvp.ui.activity.NewInactiveUsersDetailsActivity
import com.calmeno.clb.mvp.ui.activity.NewMemberMarketBatchSendSmsActivity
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
import java.io.Serializable
import kotlinx.android.synthetic.main.fragment_new_inactive_users.*
import kotlinx.android.synthetic.main.fragment_new_inactive_users_pad.layout_access
import kotlinx.android.synthetic.main.fragment_new_inactive_users_pad.sortWayTv
import kotlinx.android.synthetic.main.fragment_new_inactive_users_pad.tv_type
import org.simple.eventbus.EventBus

/**
 * 流失会员 fragment
 */
class NewInactiveUsersFragment : BaseFragment<NewInactiveUsersPresenter>(), NewInactiveUsersContract.View {

    private var dialogDelet: Dialog? = null
    private var popupView: CustomPartShadowPopupView? = null
    /**
     * Current page number sent as "p". It is 0 until the first refresh sets it to 1, and it moves
     * up by one for each load-more request.
     */
    private var page: Int = 0
    /**
     * Paging info copied from the presenter on each successful refresh. It stays null until then,
     * so load-more has no upper bound before the first refresh succeeds.
     */
    private var page_info: ReceiveData.PageInfo? = null
    /**
     * This list is handed to the adapter as its data. The child-click handler indexes it by
     * adapter position, so it must stay the same object the adapter holds.
     */
    var list = arrayListOf<MemberLossBean>()
    private lateinit var adapter: BaseQuickAdapter<MemberLossBean, BaseViewHolder>
    private val pageSize = 20
    private var mPosition = -1
    /**
     * Sent as the "month" request parameter. It falls back to "2" whenever the search field is
     * empty.
     */
    private var month = "2"

    companion object {
        fun newInstance() = NewInactiveUsersFragment()
    }

    /**
     * Builds the component with this fragment as the module's view and injects mPresenter.
     * onRefresh and onLoadMore call the presenter directly, so injection must happen first.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerNewInactiveUsersComponent
                .builder()
                .appComponent(appComponent)
                .newInactiveUsersModule(NewInactiveUsersModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Synthetic view references resolve against whichever layout is inflated here. That is why
        // the tablet-only views (layout_access, sortWayTv, tv_type) are touched only behind isPad
        // checks.
        return if (AppUtils.isPad(activity)) inflater.inflate(R.layout.fragment_new_inactive_users_pad, container, false) else inflater.inflate(R.layout.fragment_new_inactive_users, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        //权限
        if (NewPermission.checkAccess2(activity, "131")) {
            initView()
            if (AppUtils.isPad(activity)) {
                layout_access.visibility = View.GONE
            }
        } else {
            // Without access, a tablet gets only the type picker and a visible layout_access.
            // Phones get nothing wired.
            if (AppUtils.isPad(activity)) {
                tv_type.setOnClickListener { DialogUtil.showPadMultipleChoice(context, tv_type, true, 1, Constants.getMemberMarketType(), "", 0.1f, 10, object : DialogUtil.PadSeleteListener {
                    override fun onPadSelete(content: String?, showText: String?) {
                        // The picked type is broadcast under this EventBus tag for other
                        // subscribers. This fragment's own request parameters are not changed.
                        EventBus.getDefault().post(content, "NEWMEMBERMARKETINGFRAGMENT")
                        refreshLayout?.autoRefresh()
                    }
                }, 200, 0) }
                layout_access.visibility = View.VISIBLE
            }

        }
    }

    private fun initView() {
        //排序
        if (AppUtils.isPad(activity)) {
            sortWayTv.setOnClickListener {
                // The six sort choices shown on tablets. Picking one updates the label and
                // triggers a refresh.
                val sortList = arrayListOf<DialogSelete>(
                        DialogSelete("0", "会员资产升序"),
                        DialogSelete("1", "会员资产降序"),
                        DialogSelete("2", "最后消费时间升序"),
                        DialogSelete("3", "最后消费时间降序"),
                        DialogSelete("4", "上次发送短信时间升序"),
                        DialogSelete("5", "上次发送短信时间降序")
                )
                DialogUtil.showPadMultipleChoice(context, sortWayTv, true, 1, sortList, "", 0.1f, 10, object : DialogUtil.PadSeleteListener {
                    override fun onPadSelete(content: String?, showText: String?) {
                        sortWayTv.text = showText
                        refreshLayout?.autoRefresh()
                    }
                }, 200, 0)
            }

            tv_type.setOnClickListener {
                DialogUtil.showPadMultipleChoice(context, tv_type, true, 1, Constants.getMemberMarketType(), "", 0.1f, 10, object : DialogUtil.PadSeleteListener {
                    override fun onPadSelete(content: String?, showText: String?) {
                        EventBus.getDefault().post(content, "NEWMEMBERMARKETINGFRAGMENT")
                        refreshLayout?.autoRefresh()
                    }
                }, 200, 0)
            }
        } else {
            tv_sort.setOnClickListener { showPartShadow(clear_serach) }
        }
        // Routes the pull gestures of the refresh layout to the private onLoadMore/onRefresh
        // methods, which build the request maps.
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                onRefresh()
            }
        })

        val itemLayout = if (AppUtils.isPad(activity)) R.layout.fragment_new_inactive_users_pad_rl_item else R.layout.fragment_new_inactive_users_rl_item
        recyclerview.layoutManager = LinearLayoutManager(activity)
        adapter = object : BaseQuickAdapter<MemberLossBean, BaseViewHolder>(itemLayout, list) {
            override fun convert(helper: BaseViewHolder, item: MemberLossBean?) {
                // String templates render a null field as the literal text "null" rather than an
                // empty string.
                helper.setText(R.id.tv_phone, "${item?.phone}")
                helper.setText(R.id.tv_item_name, "${item?.name}")
                if (AppUtils.isPad(activity)) {
                    // last_consume is parsed as a number; a row missing it or holding non-digit
                    // text shows an empty value.
                    helper.setText(R.id.tv_last_consume, item?.last_consume?.toLongOrNull()?.let { TimeUtils.getTimeStrDate3(it).toString() } ?: "")

                    helper.setText(R.id.tv_integral, "${item?.integral}")
                    helper.setText(R.id.tv_balance, "${item?.balance?.toDouble()}")
                    // Tablet rows open details from the detailTv button; phone rows use the whole
                    // row (R.id.main). Each click id needs its own branch in the child-click
                    // listener below.
                    helper.addOnClickListener(R.id.detailTv)

                } else {
                    helper.setText(R.id.tv_last_consume, "最后消费时间：" + (item?.last_consume?.toLongOrNull()?.let { TimeUtils.getTimeStrDate3(it).toString() } ?: ""))

                    helper.setText(R.id.tv_integral, "积分：" + item?.integral)
                    helper.setText(R.id.tv_balance, "资产：" + item?.balance?.toDouble())
                    helper.addOnClickListener(R.id.main)
                }

            }
        }
        adapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            // i is the adapter position. It indexes the field list directly, which works because
            // that list is the adapter's data.
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
                when (view.id) {
                    R.id.detailTv ->
                        //跳转详情
                        startActivity(Intent(this@NewInactiveUsersFragment.activity, NewInactiveUsersDetailsActivity::class.java)
                                .putExtra("data", list!![i] as Serializable)
                                .putExtra("id", list!![i].id)
                                .putExtra("index", "0"))
                    R.id.main ->
                        //跳转详情
                        startActivity(Intent(this@NewInactiveUsersFragment.activity, NewInactiveUsersDetailsActivity::class.java)
                                .putExtra("data", list!![i] as Serializable)
                                .putExtra("id", list!![i].id)
                                .putExtra("index", "0"))
                }
            }
        })
        recyclerview.adapter = adapter
        // Starts the first load. The refresh listener set above turns it into an onRefresh call
        // with page 1.
        refreshLayout.autoRefresh()
        val empty = LayoutInflater.from(activity).inflate(R.layout.common_new_empty, null, false)
        empty.findViewById<View>(R.id.layout_empty).visibility = View.VISIBLE
        // Tapping the empty view retries the load through the same refresh path.
        empty.setOnClickListener { refreshLayout.autoRefresh() }
        adapter.setEmptyView(empty)


        tv_bulk_delivery.setOnClickListener {
            startActivity(Intent(activity, NewMemberMarketBatchSendSmsActivity::class.java))
        }
        tv_send_record.setOnClickListener {
            startActivity(Intent(activity, NewMemberMarketSmsRecordActivity::class.java).putExtra("type", "1"))
        }

        //搜索内容作为month参数重新加载
        clear_serach.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Reloads on every keystroke by calling onRefresh directly, bypassing the refresh
            // animation. Example: typing "6" sends month "6"; clearing the field sends "2".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                month = if (clear_serach.text.toString().isEmpty()) "2" else clear_serach.text.toString()
                onRefresh()
            }

        })
    }

    /**
     * Builds the sort popup once, anchored at v, and reuses it afterwards. If it is already
     * showing, only its default selection is reset and nothing is reopened.
     */
    private fun showPartShadow(v: View?) {
        if (popupView != null) {
            if (popupView!!.isShow) {
                popupView!!.setDuf("name_type")
                return
            }
        }

        if (popupView == null) {
            popupView = XPopup.Builder(activity)
                    .atView(v)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onShow() {

                        }

                        override fun onDismiss() {

                        }

                        override fun onCreated() {
                            super.onCreated()
                        }

                    })
                    .asCustom(activity?.let { CustomPartShadowPopupView(it, Constants.getInactiveUserSort(), "name_type") }) as CustomPartShadowPopupView
        }
        popupView!!.show()
        // The listener is set again on every open, replacing the previous one. Any selection ends
        // in a refresh of the list.
        popupView!!.setCustomPartShadow(object : CustomPartShadowPopupView.CustomPartShadow {
            override fun onCustomSelete(content: String, showText: String) {
                when {
                    showText.contains("升序") -> {

                    }
                    showText.contains("降序") -> {

                    }
                }
                refreshLayout?.autoRefresh()
            }
        })
        popupView!!.setDuf("name_type")

    }

    /**
     * Increments page before checking the bound, and rolls it back when the bound is exceeded.
     * Example: with totalPages 3 and page 3, page becomes 4, which is greater than 3, so it
     * returns to 3 and the footer shows no more data without a request.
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
        val map = HashMap<String, String>()
        map.put("act", "member_loss")
        map.put("month", month)
        map.put("p", page.toString())
        // rollpage is the page size (20). Together with p, it defines which slice of rows the
        // server returns.
        map.put("rollpage", pageSize.toString())
        mPresenter.onLoadMore(map)
    }

    /**
     * Always restarts at page 1. The page total used by load-more is refreshed only when this
     * request succeeds.
     */
    private fun onRefresh() {
        page = 1
        val map = HashMap<String, String>()
        map.put("act", "member_loss")
        map.put("month", month)
        map.put("p", page.toString())
        map.put("rollpage", pageSize.toString())
        mPresenter.onRefresh(map)

    }

    override fun onLoadMoreSuccess(json: String?) {
        refreshLayout.finishLoadMore()
        // This local list shadows the field of the same name. The parsed rows reach the field only
        // through adapter.addData.
        val list = arrayListOf<MemberLossBean>()
        val jsonArray = GsonUtils<Any>().gson(json)
        val count = jsonArray.size
        for (i in 0 until count) {
            var mine = MemberLossBean()
            // Each element is re-serialized to JSON and parsed as MemberLossBean, turning the
            // generic parsed element into a typed bean. The empty bean created above is discarded.
            mine = Gson().fromJson(Gson().toJson(jsonArray[i]), MemberLossBean::class.java)
            list.add(mine)
        }
        adapter?.addData(list)
    }

    override fun onRefreshSuccess(json: String?) {
        // Saved before parsing, so the next load-more checks against the total page count from
        // this response.
        page_info = mPresenter.page_info
        refreshLayout.finishRefresh()
        val list = arrayListOf<MemberLossBean>()
        val jsonArray = GsonUtils<Any>().gson(json)
        val count = jsonArray.size
        for (i in 0 until count) {
            var mine = MemberLossBean()
            mine = Gson().fromJson(Gson().toJson(jsonArray[i]), MemberLossBean::class.java)
            list.add(mine)
        }
        // Clears the adapter's data, which is the field list, so old rows are dropped before the
        // first page is added and positions restart at 0.
        adapter.data.clear()
        adapter.addData(list)
    }


    override fun showMessage(message: String) {
        // Presenter messages are shown as a snackbar.
        ArmsUtils.snackbarText(message)
    }

    override fun setData(data: Any?) {

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun launchActivity(intent: Intent) {
        // Activities requested by the presenter are started through ArmsUtils rather than this
        // fragment's context.
        ArmsUtils.startActivity(intent)
    }


    override fun killMyself() {

    }
}
