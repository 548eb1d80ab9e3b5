/*
 * Shows a paged list of members with upcoming birthdays, with separate tablet and phone layouts,
 * and lets the user open a member's details or go to the batch-SMS and SMS-record screens. Pulling
 * to refresh, typing in the search box, picking a sort option and tapping the empty view all start
 * a refresh through the SmartRefreshLayout. Its listener calls onRefresh or onLoadMore, which
 * build a request map and hand it to the presenter. The presenter answers through onRefreshSuccess
 * or onLoadMoreSuccess, which parse the JSON into MemberBirthdayBean rows for the adapter. The
 * page counter and the page_info saved on refresh together decide when loading more stops.
 */
package com.calmeno.clb.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import com.calmeno.clb.R
import com.calmeno.clb.di.component.DaggerNewMemberBirthdayComponent
import com.calmeno.clb.di.module.NewMemberBirthdayModule
import com.calmeno.clb.mvp.contract.NewMemberBirthdayContract
import com.calmeno.clb.mvp.model.api.ReceiveData
import com.calmeno.clb.mvp.model.entity.DialogSelete
import com.calmeno.clb.mvp.model.entity.MemberBirthdayBean
import com.calmeno.clb.mvp.presenter.NewMemberBirthdayPresenter
import com.calmeno.clb.mvp.ui.activity.NewInactiveUsersDetailsActivity
import com.calmeno.clb.mvp.ui.activity.NewMemberBirthdayBatchSendSmsActivity
import com.calmeno.clb.mvp.ui.activity.NewMemberMarketSmsRecordActivity
import com.calmeno.clb.mvp.ui.widget.CustomPartShadowPopupView
import com.calmeno.clb.mvp.ui.widget.NewClearEditText
import com.calmeno.clb.utils.AppUtils
import com.calmeno.clb.utils.Constants
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.utils.GsonUtils
import com.calmeno.clb.utils.TimeUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import org.simple.eventbus.EventBus

import java.io.Serializable
import java.util.ArrayList

class NewMemberBirthdayFragment : BaseFragment<NewMemberBirthdayPresenter?>(), NewMemberBirthdayContract.View {
    /**
     * Current page number. It stays 0 until the first refresh sets it to 1, then load-more raises
     * it by one per request.
     */
    private var page = 0
    /**
     * Paging metadata copied from the presenter on each successful refresh. While it is null,
     * onLoadMore has no page limit to check against.
     */
    private var page_info: ReceiveData.PageInfo? = null
    /**
     * Sort popup for the phone layout. It is created once on first use and reused after that.
     */
    private var popupView: CustomPartShadowPopupView? = null
    /**
     * Given to the adapter as its data. The item click handler reads rows from this field by
     * position.
     */
    var list = ArrayList<MemberBirthdayBean>()
    private lateinit var adapter: BaseQuickAdapter<MemberBirthdayBean, BaseViewHolder>
    /**
     * Number of rows requested per page, sent as rollpage.
     */
    private val pageSize = 20
    /**
     * Sent as the days parameter. Clearing the search box resets it to "3".
     */
    private var days = "3"
    public override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerNewMemberBirthdayComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .newMemberBirthdayModule(NewMemberBirthdayModule(this))
                .build()
                .inject(this)
    }

    /**
     * Uses the tablet layout when AppUtils.isPad reports a pad, otherwise the phone layout. The
     * rest of the setup looks up view ids in whichever layout was inflated.
     */
    public override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View
        if (AppUtils.isPad(context)) {
            view = inflater.inflate(R.layout.fragment_new_member_birthday_pad, container, false)
        } else {
            view = inflater.inflate(R.layout.fragment_new_member_birthday, container, false)
        }
        return view
    }

    /**
     * The view is set up here rather than in initView(inflater, ...) because requireView throws
     * IllegalStateException until the fragment's view has been created.
     */
    public override fun initData(savedInstanceState: Bundle?) {
        initView()
    }

    private fun initView() {
        if (AppUtils.isPad(activity)) {
            requireView().findViewById<TextView>(R.id.sortWayTv).setOnClickListener {
                // Six sort choices keyed "0" to "5", shown only on tablets.
                val list = arrayListOf(DialogSelete("0", "会员资产升序"), DialogSelete("1", "会员资产降序"), DialogSelete("2", "会员生日升序"),
                        DialogSelete("3", "会员生日降序"), DialogSelete("4", "上次发送短信时间升序"), DialogSelete("5", "上次发送短信时间降序"))
                DialogUtil.showPadMultipleChoice(context, requireView().findViewById<TextView>(R.id.sortWayTv), true, 1, list, "",
                        0.1f, 10, object : DialogUtil.PadSeleteListener {
                    override fun onPadSelete(key: String, name: String) {
                        // The chosen name replaces the label text, and the list is refreshed from
                        // page 1.
                        requireView().findViewById<TextView>(R.id.sortWayTv).text = name
                        if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
                        }
                    }

                }, 200, 0)
            }
            requireView().findViewById<TextView>(R.id.tv_type).setOnClickListener {
                DialogUtil.showPadMultipleChoice(context, requireView().findViewById<TextView>(R.id.tv_type), true, 1, Constants.getMemberMarketType(), "",
                        0.1f, 10, object : DialogUtil.PadSeleteListener {
                    override fun onPadSelete(key: String, name: String) {
                        // Posts the chosen key on the default EventBus under the tag
                        // NEWMEMBERMARKETINGFRAGMENT, so subscribers to that tag receive it, and
                        // then refreshes this list.
                        EventBus.getDefault().post(key, "NEWMEMBERMARKETINGFRAGMENT")
                        if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
                        }
                    }

                }, 200, 0)
            }
        } else {
            // On phones the sort options open in a popup anchored to the search box instead of a
            // dialog.
            requireView().findViewById<TextView>(R.id.tv_sort).setOnClickListener { showPartShadow(requireView().findViewById<NewClearEditText>(R.id.clear_serach)) }
        }
        // Every refresh or load-more path in this fragment goes through this listener, including
        // autoRefresh calls made elsewhere.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                onRefresh()
            }
        })
        requireView().findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(activity)
        // The row layout has to match the ids that convert sets below. The tablet layout has a
        // detailTv button, and the phone layout uses a clickable main view.
        val layout = if (AppUtils.isPad(activity)) R.layout.fragment_new_inactive_users_pad_rl_item else R.layout.fragment_new_inactive_users_rl_item
        adapter = object : BaseQuickAdapter<MemberBirthdayBean, BaseViewHolder>(layout, list) {
            override fun convert(helper: BaseViewHolder, item: MemberBirthdayBean?) {
                // Tablet rows show raw values. Phone rows add a label before the birthday, points
                // and balance.
                if (AppUtils.isPad(activity)) {
                    helper.setText(com.calmeno.tatavet.R.id.tv_phone, item?.phone.toString())
                    helper.setText(R.id.tv_item_name, item?.name.toString())
                    // The birthday is stored as a numeric string and converted to Long before
                    // TimeUtils formats it. A value that is not numeric throws
                    // NumberFormatException while the row is bound.
                    helper.setText(com.calmeno.tatavet.R.id.tv_last_consume, TimeUtils.getTimeStrDate2(item!!.birthday.toLong()).toString())
                    helper.setText(com.calmeno.tatavet.R.id.tv_balance, item!!.balance.toString())
                    helper.setText(com.calmeno.tatavet.R.id.tv_integral, item?.integral.toString())
                    helper.addOnClickListener(R.id.detailTv)
                } else {
                    helper.setText(com.calmeno.tatavet.R.id.tv_phone, item?.phone.toString())
                    helper.setText(R.id.tv_item_name, item?.name.toString())
                    helper.setText(com.calmeno.tatavet.R.id.tv_last_consume, "会员生日：" + TimeUtils.getTimeStrDate2(item!!.birthday.toLong()).toString())
                    helper.setText(com.calmeno.tatavet.R.id.tv_integral, "积分：" + item?.integral.toString())
                    helper.setText(com.calmeno.tatavet.R.id.tv_balance, "资产：" + item?.balance?.toDouble())
                    helper.addOnClickListener(R.id.main)
                }
            }
        }
        // Both branches open the same details screen, each for its own layout's clickable view.
        // The extras carry the Flag "MemberBirthday", the whole bean as a Serializable, its id and
        // index "3".
        adapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when (view.id) {
                    R.id.main -> startActivity(Intent(getActivity(), NewInactiveUsersDetailsActivity::class.java)
                            .putExtra("Flag", "MemberBirthday")
                            .putExtra("data", list[position] as Serializable).putExtra("id", list[position]!!.id).putExtra("index", "3"))
                    R.id.detailTv -> startActivity(Intent(getActivity(), NewInactiveUsersDetailsActivity::class.java)
                            .putExtra("Flag", "MemberBirthday")
                            .putExtra("data", list[position] as Serializable).putExtra("id", list[position]!!.id).putExtra("index", "3"))
                }
            }
        })
        requireView().findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        // Starts the first load as soon as the list is wired up.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        // The empty-state view is inflated without a parent, and tapping it retries the load by
        // refreshing.
        val view = LayoutInflater.from(activity).inflate(R.layout.common_new_empty, null, false)
        val layoutEmpty = view.findViewById<View>(R.id.layout_empty)
        layoutEmpty.visibility = View.VISIBLE
        view.setOnClickListener { requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh() }
        adapter!!.setEmptyView(view)
        requireView().findViewById<TextView>(R.id.tv_bulk_delivery).setOnClickListener {
            startActivity(Intent(getActivity(), NewMemberBirthdayBatchSendSmsActivity::class.java))
        }
        requireView().findViewById<TextView>(R.id.tv_send_record).setOnClickListener {
            // Type "4" is passed to the SMS-record screen.
            startActivity(Intent(getActivity(), NewMemberMarketSmsRecordActivity::class.java).putExtra("type", "4"))
        }

        requireView().findViewById<NewClearEditText>(R.id.clear_serach).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty box falls back to the default of "3". Any other text, such as "7", is
                // sent as days=7, and each keystroke triggers a new refresh from page 1.
                if (requireView().findViewById<NewClearEditText>(R.id.clear_serach).text.toString().length == 0) {
                    days = "3"
                } else {
                    days = requireView().findViewById<NewClearEditText>(R.id.clear_serach).text.toString()
                }
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    //悬浮用于排序
    private fun showPartShadow(v: View) {
        // If the popup is already showing, it is only passed "name_type" again and no second show
        // is started.
        if (popupView != null) {
            if (popupView!!.isShow()) {
                popupView!!.setDuf("name_type")
                return
            }
        }
        if (popupView == null) {
            popupView = XPopup.Builder(activity)
                    .atView(v)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onCreated() {
                            super.onCreated()
                        }

                        override fun onShow() {}
                        override fun onDismiss() {}
                    })
                    .asCustom(activity?.let { CustomPartShadowPopupView(it, Constants.getBirthdayBatchSendSort(), "name_type") }) as CustomPartShadowPopupView
        }
        popupView!!.show()
        // A fresh selection listener is attached on every open. Choosing an option refreshes the
        // list.
        popupView!!.setCustomPartShadow(object : CustomPartShadowPopupView.CustomPartShadow {
            override fun onCustomSelete(key: String, name: String) {
                val tvNameStr = name as CharSequence
                val isUp = tvNameStr.contains("升序")
                val isDown = tvNameStr.contains("降序")

                if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
                }
            }
        })
        popupView!!.setDuf("name_type")
    }

    override fun setData(data: Any?) {}
    /**
     * Advances the page before checking the limit. For example, with totalPages 3 and page 3, the
     * counter becomes 4, which is more than 3, so it is set back to 3 and the footer shows that
     * there is no more data.
     */
    private fun onLoadMore() {
        page++
        if (page_info != null) {
            if (page > page_info!!.totalPages) {
                page--
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                return
            }
        }
        // Uses the same keys as onRefresh, with only the page number changing between requests.
        val map = java.util.HashMap<String, String>()
        map["act"] = "member_birthday_list"
        map["days"] = days
        map["p"] = page.toString()
        map["rollpage"] = pageSize.toString()
        mPresenter!!.onLoadMore(map)
    }

    /**
     * Always starts again from page 1 with the current days value.
     */
    private fun onRefresh() {
        page = 1
        val map = java.util.HashMap<String, String>()
        map["act"] = "member_birthday_list"
        map["days"] = days
        map["p"] = page.toString()
        map["rollpage"] = pageSize.toString()
        mPresenter!!.onRefresh(map)
    }

    /**
     * Ends the load-more animation first, so it stops even when the response holds no rows.
     */
    override fun onLoadMoreSuccess(json: String?) {
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        val list = ArrayList<MemberBirthdayBean>()
        // GsonUtils gives untyped elements. Each element is turned back into JSON and parsed again
        // so it becomes a MemberBirthdayBean.
        val data = GsonUtils<Any>().gson(json)
        val integer = data.size
        for (i in 0 until integer) {
            val member_bean = MemberBirthdayBean()
            val as_member_bean = Gson().fromJson(Gson().toJson(data.get(i)), MemberBirthdayBean::class.java)
            list.add(as_member_bean)
        }
        // Adds the new page after the rows already shown.
        adapter.addData(list)
    }

    override fun onRefreshSuccess(json: String?) {
        // The page limit is refreshed only here, so load-more always checks against the total from
        // the latest refresh.
        page_info = mPresenter!!.page_info
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        val list = ArrayList<MemberBirthdayBean>()
        val data = GsonUtils<Any>().gson(json)
        val integer = data.size
        for (i in 0 until integer) {
            val member_bean = MemberBirthdayBean()
            val as_member_bean = Gson().fromJson(Gson().toJson(data.get(i)), MemberBirthdayBean::class.java)
            list.add(as_member_bean)
        }
        // Clears the old rows before adding page 1, so a refresh replaces the list instead of
        // adding to it.
        adapter!!.data.clear()
        adapter!!.addData(list)
    }

    override fun showLoading() {}
    override fun hideLoading() {}
    override fun showMessage(message: String) {
        // Shows server or presenter messages in a snackbar through ArmsUtils.
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {}

    companion object {
        /**
         * Creates a fragment with no arguments, since all of its state is set up in initView.
         */
        fun newInstance(): NewMemberBirthdayFragment {
            val fragment = NewMemberBirthdayFragment()
            return fragment
        }
    }
}
