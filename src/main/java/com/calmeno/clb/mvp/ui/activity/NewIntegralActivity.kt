/*
 * Shows a searchable, paged list of members with their points, and lets the user exchange a gift
 * for a member, clear a member's points, or open the exchange-record, gift-setup and points-setup
 * screens, each behind a permission check. Pull-to-refresh and load-more on refreshLayout call
 * onRefresh and onLoadMore, which build a "member_list" query map and hand it to the presenter.
 * The presenter answers through onRefreshSuccess and onLoadMoreSuccess with JSON that is parsed
 * into MemberOfIntegral rows for the adapter. page, page_info and list are the state shared by
 * these paths. Clearing runs from a confirm dialog through clearIntegral to
 * onClearIntegralSuccess, which patches one row in place.
 */
package com.calmeno.clb.mvp.ui.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.jess.arms.base.BaseActivity
import com.jess.arms.base.statusbar.Eyes
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.calmeno.clb.R
import com.calmeno.clb.di.component.DaggerNewIntegralComponent
import com.calmeno.clb.di.module.NewIntegralModule
import com.calmeno.clb.mvp.contract.NewIntegralContract
import com.calmeno.clb.mvp.model.api.ReceiveData
import com.calmeno.clb.mvp.model.entity.MemberOfIntegral
import com.calmeno.clb.mvp.presenter.NewIntegralPresenter
import com.calmeno.clb.utils.GsonUtils
import com.calmeno.clb.utils.UiUtils
import com.calmeno.clb.manage.NewPermission
import com.calmeno.clb.mvp.model.entity.DialogSelete
import com.calmeno.clb.utils.DialogUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_new_integral.*

class NewIntegralActivity : BaseActivity<NewIntegralPresenter>(), NewIntegralContract.View {

    // Confirm dialog for clearing points, kept so its own confirm button can dismiss it.
    var dialogDelet: Dialog? = null
    // Row position recorded when a clear is confirmed; -1 means no clear has been confirmed yet,
    // and onClearIntegralSuccess then changes nothing.
    var mPosition = -1
    // Id of the member whose points were last sent for clearing, used to find that member's row
    // again when the success callback arrives.
    private var mClearId: String? = null
    // Current page number: 0 before the first request, reset to 1 by each refresh and raised by
    // one for each load-more.
    private var page: Int = 0
    // Paging info copied from the presenter on each successful refresh; while it is null,
    // load-more has no upper page limit.
    private var page_info: ReceiveData.PageInfo? = null
    // Rows requested per page, sent as "rollpage".
    private val pageSize: Int = 20
    private lateinit var adapter: BaseQuickAdapter<MemberOfIntegral, BaseViewHolder>
    // Handed to the adapter as its data in initView, so onClearIntegralSuccess searches this list
    // by member id.
    var list = ArrayList<MemberOfIntegral>()

    // Builds the Dagger component with this activity as the view and injects mPresenter, which
    // every request below depends on.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerNewIntegralComponent
            .builder()
            .appComponent(appComponent)
            .newIntegralModule(NewIntegralModule(this))
            .build()
            .inject(this)
    }

    // Supplies the layout id only; the no-argument initView below does the view setup.
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_new_integral
    }

    // Sets a light status bar, then wires up the views.
    override fun initData(savedInstanceState: Bundle?) {
        Eyes.setStatusBarLightMode(this, resources.getColor(R.color.newnav_white))
        initView()
    }

    private fun initView() {
        nav_title.text = "选择会员"

        nav_right_text2.visibility = View.VISIBLE
        nav_right_text2.text = "其他功能"
        nav_back.setOnClickListener { finish() }
        // Both gestures go to the activity's own onLoadMore/onRefresh, which build the query from
        // the current search text.
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                onRefresh()
            }
        })
        recyclerview.layoutManager = LinearLayoutManager(this)
        // Row binding: name, phone and the remaining-points label, plus child click registration
        // for the points label, the exchange button and the delete button.
        adapter = object :
            BaseQuickAdapter<MemberOfIntegral, BaseViewHolder>(R.layout.integral_rl_item, list) {
            override fun convert(helper: BaseViewHolder, item: MemberOfIntegral?) {
                helper.setText(R.id.tv_item_name, item?.name)
                helper.setText(com.calmeno.tatavet.R.id.tv_phone, item?.phone)
                helper.setText(R.id.tv_surplus_integral, "剩余积分：" + item?.integral + "积分")
                //增加部分item子控件点击事件的监听
                helper.addOnClickListener(R.id.tv_surplus_integral)
                helper.addOnClickListener(R.id.exchange_gift)
                helper.addOnClickListener(R.id.tv_delete)
            }
        }
        // Dispatches clicks on the registered child views; the points label has no branch and
        // falls into the empty else.
        adapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>?,
                view: View,
                position: Int
            ) {
                when (view.id) {
                    R.id.exchange_gift -> {
                        //兑换礼品
                        if (NewPermission.checkAccess(this@NewIntegralActivity, "124")) {
                            // Opens gift selection with the member's id and current points, using
                            // request code 0.
                            startActivityForResult(
                                Intent(this@NewIntegralActivity, ChooseGiftActivity::class.java)
                                    .putExtra("userid", list.get(position).id)
                                    .putExtra("integral", list.get(position).integral),
                                0
                            )
                        }
                    }
                    R.id.tv_delete -> {
                        //清空积分
                        if (NewPermission.checkAccess(this@NewIntegralActivity, "125")) {
                            // Nothing is sent until the user confirms in the dialog, and only if
                            // the permission check passed.
                            dialogDelet = DialogUtil.showNewCommonConfirm(
                                this@NewIntegralActivity,
                                "清空积分",
                                "确定清空积分？",
                                View.OnClickListener {
                                    mClearId = list.get(position).id
                                    clearIntegral(list.get(position).id)
                                    // The position and member id are recorded here, and
                                    // onClearIntegralSuccess finds the row by id later, since a
                                    // refresh between the two can move or drop that member.
                                    mPosition = position
                                    dialogDelet?.dismiss()
                                },
                                "确定",
                                "取消"
                            )
                        }

                    }
                    else -> {
                    }
                }
            }
        })
        recyclerview.adapter = adapter
        // Starts the first load; this triggers onRefresh, so page becomes 1 before any load-more
        // can run.
        refreshLayout.autoRefresh()

        // Empty-state view; tapping it retries by triggering a refresh.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false)
        emptyView.findViewById<View>(R.id.layout_empty).visibility = View.VISIBLE
        emptyView.setOnClickListener { refreshLayout.autoRefresh() }
        adapter.setEmptyView(emptyView)

        // Every text change restarts the list from page 1 with the new keyword, because onRefresh
        // reads keywordSearchEt each time it is called.
        keywordSearchEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Fires on every keystroke, so typing one character at a time sends one refresh per
            // character.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                refreshLayout.autoRefresh()
            }

        })
        // "Other functions" menu: the key of the picked entry selects which screen to open, and
        // each screen has its own permission check.
        nav_right_text2.setOnClickListener {
            var typeList = ArrayList<DialogSelete>()
            typeList.add(DialogSelete("0", "兑换记录"))
            typeList.add(DialogSelete("1", "礼品设置"))
            typeList.add(DialogSelete("2", "积分设置"))
            DialogUtil.showPadMultipleChoice(
                this@NewIntegralActivity, this@NewIntegralActivity.nav_right_text2, true, 1, typeList,
                "", 0.1f, 10,
                object : DialogUtil.PadSeleteListener {
                    override fun onPadSelete(key: String?, value: String?) {
                        when (key) {
                            "0" -> {
                                if (NewPermission.checkAccess(
                                        this@NewIntegralActivity,
                                        "130"
                                    )
                                ) {
                                    this@NewIntegralActivity.startActivity(
                                        Intent(
                                            this@NewIntegralActivity,
                                            NewPointsExchangeRecordActivity::class.java
                                        )
                                    )
                                }

                            }
                            "1" -> {
                                //礼品设置
                                if (NewPermission.checkAccess(
                                        this@NewIntegralActivity,
                                        "254"
                                    )
                                ) {
                                    this@NewIntegralActivity.startActivity(
                                        Intent(
                                            this@NewIntegralActivity,
                                            NewGiftSetUpActivity::class.java
                                        )
                                    )
                                }

                            }
                            "2" -> {
                                //积分设置
                                if (NewPermission.checkAccess(
                                        this@NewIntegralActivity,
                                        "126"
                                    )
                                ) {
                                    this@NewIntegralActivity.startActivity(
                                        Intent(
                                            this@NewIntegralActivity,
                                            NewIntegralSetUpActivity::class.java
                                        )
                                    )
                                }

                            }
                        }

                    }

                },
                150,
                150
            )
        }
    }

    // Sends a "clear_integral" request for the given id string; the reply arrives in
    // onClearIntegralSuccess.
    fun clearIntegral(userids: String) {
        val map = HashMap<String, String>()
        map.put("act", "clear_integral")
        map.put("userid_str", userids)
        mPresenter.clearIntegral(map)
    }

    // Example: with totalPages 3 and page 3, the increment gives 4, which is above 3, so page goes
    // back to 3 and the layout is marked as having no more data.
    private fun onLoadMore() {
        page++
        if (page_info != null && page > page_info!!.totalPages) {
            page--
            refreshLayout.finishLoadMoreWithNoMoreData()
            return
        }
        // Same query as onRefresh except for the page number, so the keyword and sort match the
        // rows already shown.
        val map = HashMap<String, String>()
        map.put("act", "member_list")
        map.put("keyword", keywordSearchEt.text.toString())
        map.put("type", "5")
        map.put("sort_type", "0")
        map.put("p", page.toString())
        map.put("rollpage", pageSize.toString())
        mPresenter.onLoadMore(map)
    }

    // Always restarts at page 1; onRefreshSuccess then replaces the shown rows.
    private fun onRefresh() {
        page = 1
        val map = HashMap<String, String>()
        map.put("act", "member_list")
        map.put("keyword", keywordSearchEt.text.toString())
        map.put("type", "5")
        map.put("sort_type", "0")
        map.put("p", page.toString())
        map.put("rollpage", pageSize.toString())
        mPresenter.onRefresh(map)
    }

    override fun onDetailToWorkTimeSuccess(json: String) {
    }

    // Appends the parsed rows after the existing ones; page_info is not updated here, only on
    // refresh.
    override fun onLoadMoreSuccess(json: String?) {
        refreshLayout.finishLoadMore()
        // This local list shadows the field list and holds only this page's rows.
        var list = ArrayList<MemberOfIntegral>()
        val gsonUtils = GsonUtils<MemberOfIntegral>()
        var typeList = gsonUtils.gson(json)
        for (i in 0 until typeList.size) {
            var item = MemberOfIntegral()
            // Each element is written back to JSON and parsed again as MemberOfIntegral, so the
            // rows added to the adapter have that class whatever element type gsonUtils.gson
            // returns.
            item = Gson().fromJson<MemberOfIntegral>(
                Gson().toJson(typeList.get(i)),
                MemberOfIntegral::class.java
            )
            list.add(item!!)
        }
        adapter.addData(list!!)
    }

    override fun onRefreshSuccess(json: String?) {
        // Must be read before the rows are handled so that the next load-more checks against the
        // latest page count.
        page_info=mPresenter.page_info
        refreshLayout.finishRefresh()
        var list = ArrayList<MemberOfIntegral>()
        val gsonUtils = GsonUtils<MemberOfIntegral>()
        var typeList = gsonUtils.gson(json)
        for (i in 0 until typeList.size) {
            var item = MemberOfIntegral()
            item = Gson().fromJson<MemberOfIntegral>(
                Gson().toJson(typeList.get(i)),
                MemberOfIntegral::class.java
            )
            list.add(item!!)
        }
        // Clears the rows already shown before adding the fresh ones, so a refresh replaces the
        // list instead of appending to it.
        adapter.data.clear()
        adapter.addData(list!!)
    }

    // Shows the server message, then sets that member's points to "0.00" in place and redraws only
    // that row, without reloading the page.
    override fun onClearIntegralSuccess(msg: String?) {
        UiUtils.alertShowCommon(this, msg)
        val index = list.indexOfFirst { it.id == mClearId }
        // Both a confirmed clear and a row with the recorded id are needed; if a refresh dropped
        // the member, the index is -1 and no row changes.
        if (mPosition != -1 && index != -1) {
            list[index].integral = "0.00"
            adapter.notifyItemChanged(index)
        }
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    // Presenter messages are shown as a snackbar; showLoading and hideLoading do nothing, so the
    // refresh layout's own spinner is the only progress shown.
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
