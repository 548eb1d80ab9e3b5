/*
 * Shows a searchable, paged list of members that the user can tick, and returns the ticked
 * members' phone numbers to the caller. Pull-to-refresh, typing in the search box and tapping the
 * empty view all go through onRefresh, which asks the presenter for page 1. Load-more asks for the
 * next page. The presenter replies through onRefreshSuccess, which replaces the rows, or
 * onLoadMoreSuccess, which appends them. Selection is stored on each MemberOfIntegral in `list`,
 * the submit label counts it, and the submit button turns it into a result Intent.
 */
package com.calmeno.clb.mvp.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.jess.arms.base.BaseActivity
import com.jess.arms.base.statusbar.Eyes
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.calmeno.clb.R
import com.calmeno.clb.di.component.DaggerNewSelectMembersComponent
import com.calmeno.clb.di.module.NewSelectMembersModule
import com.calmeno.clb.mvp.contract.NewSelectMembersContract
import com.calmeno.clb.mvp.model.api.ReceiveData
import com.calmeno.clb.mvp.model.entity.MemberOfIntegral
import com.calmeno.clb.mvp.presenter.NewSelectMembersPresenter
import com.calmeno.clb.utils.GsonUtils
import com.calmeno.clb.utils.TimeUtils
import com.calmeno.clb.utils.UiUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_new_select_members.*

class NewSelectMembersActivity  : BaseActivity<NewSelectMembersPresenter>(), NewSelectMembersContract.View {
    private lateinit var adapter: BaseQuickAdapter<MemberOfIntegral, BaseViewHolder>
    // Last page requested; onRefresh sets it to 1, and onLoadMore moves it forward or rolls it
    // back.
    private var page = 0;
    // Paging info copied from the presenter on each successful refresh; while it is null,
    // load-more has no upper bound.
    private var page_info: ReceiveData.PageInfo? = null
    // Backing list handed to the adapter; the click handler and submit read selection from it by
    // position, so they assume the adapter shows this same list.
    var list = ArrayList<MemberOfIntegral>()
    // Sent as the "rollpage" request value for both refresh and load-more.
    private val pageSize = 20
    private var mPosition = -1
    private var dialogDelet: Dialog? = null
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerNewSelectMembersComponent
                .builder()
                .appComponent(appComponent)
                .newSelectMembersModule(NewSelectMembersModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_new_select_members
    }

    override fun initData(savedInstanceState: Bundle?) {
        Eyes.setStatusBarLightMode(this, resources.getColor(R.color.white))
        nav_back.setOnClickListener {
            finish()
        }
        nav_title.text = "选择对象"
        initView()
    }

    private fun initView() {

        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                onRefresh()
            }

        })

        // Every edit to the search text restarts from page 1 with the new keyword, so results are
        // never mixed across keywords.
        clear_serach.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                onRefresh()

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        recyclerview.layoutManager = LinearLayoutManager(this@NewSelectMembersActivity)
        adapter = object : BaseQuickAdapter<MemberOfIntegral, BaseViewHolder>(
                R.layout.activity_new_select_members_rl_item, list
        ) {
            override fun convert(helper: BaseViewHolder, item: MemberOfIntegral?) {
                // A null item throws here, as does a null inputtime below.
                helper.getView<View>(R.id.es).isSelected = item?.isSelected ?: throw NullPointerException()
                helper.setText(R.id.tv_item_name, item?.name.toString())
                helper.setText(com.calmeno.tatavet.R.id.tv_phone, item?.phone.toString())
                // The formatted date has its line breaks turned into spaces so it fits after the
                // label on one line.
                helper.setText(R.id.tv_inputtime, "加入时间：" + TimeUtils.getTimeStrDate(item?.inputtime?.toLong() ?: throw NullPointerException()).replace("\n", " "))

                // Both `main` and `tv_delete` report child clicks, but the listener below only
                // acts on `main`.
                helper.addOnClickListener(
                        R.id.main
                )
                helper.addOnClickListener(
                        R.id.tv_delete
                )
            }
        }

        adapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Tapping a row flips its selection, redraws only that row and refreshes the count
                // on the submit button.
                if (view.getId() == R.id.main){
                    list.get(position).isSelected = !list.get(position).isSelected
                    adapter.notifyItemChanged(position)
                    updateText()
                }
            }

        })
        recyclerview.adapter = adapter

        // Starts the first load through the refresh listener, which sets page to 1 before any
        // load-more can run.
        refreshLayout.autoRefresh()
        var empty= LayoutInflater.from(this@NewSelectMembersActivity).inflate(R.layout.common_new_empty,null,false)
        empty.findViewById<View>(R.id.layout_empty).visibility = View.VISIBLE
        empty.setOnClickListener {
            refreshLayout.autoRefresh()
        }
        adapter.emptyView = empty

        findViewById<TextView>(R.id.tv_save).setOnClickListener {
            // The selection count is read back from the label that updateText writes, so a label
            // ending in "（0）" means nothing is ticked.
            if (findViewById<TextView>(R.id.tv_save).text.contains("（0）")) {
                UiUtils.alertShowCommon(this@NewSelectMembersActivity, "至少选择一项")
            }else{
                var count = 0
                // Builds an unquoted bracketed list. For example, phones 111 and 222 give
                // "[111,222,]", and the replace below trims it to "[111,222]".
                var mum = "["
                list.filter {
                    it.isSelected
                }.forEach {
                    count ++
                    mum += it.phone + ","
                }
                mum += "]"
                mum =mum.replace(",]","]")
                // The caller receives the number of selected members under "count" and the
                // bracketed phone string under "phone".
                setResult(Activity.RESULT_OK, Intent().putExtra("count", count).putExtra("phone", mum))
                finish()
            }
        }
    }

    private fun updateText() {
        // The label is rebuilt from the current selection, for example "确认提交（3）" when three rows
        // are ticked.
        findViewById<TextView>(R.id.tv_save).setText("确认提交（" + list.count{it.isSelected} + "）")
    }

    private fun onLoadMore() {
        // Moves the page forward first and rolls it back if it passes the known total. With
        // totalPages 3 and page 3, page becomes 4, which is more than 3, so it returns to 3 and
        // the footer shows there is no more data.
        page++
        if (page_info !=null && page > page_info!!.totalPages){
            page--
            refreshLayout.finishLoadMoreWithNoMoreData()
            return
        }
        val map = HashMap<String, String>()
        map["act"] = "member_list"
        map["type"] = "1"
        map["sort_type"] = "0"
        map["p"] = page.toString()
        map["keyword"] = clear_serach.text.toString()
        map["rollpage"] = pageSize.toString()
        mPresenter.onLoadMore(map)
    }

    private fun onRefresh() {
        // A refresh always restarts paging, so a later load-more asks for page 2.
        page = 1
        val map = HashMap<String, String>()
        map["act"] = "member_list"
        map["type"] = "1"
        map["sort_type"] = "0"
        map["keyword"] = clear_serach.text.toString()
        map["p"] = page.toString()
        map["rollpage"] = pageSize.toString()
        mPresenter.onRefresh(map)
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

    override fun onLoadMoreSuccess(json: String) {
        refreshLayout.finishLoadMore()
        // This local list shadows the field, so parsed rows reach the screen only through
        // adapter.addData.
        var list = ArrayList<MemberOfIntegral>()
        // Gson parses each element into a generic structure, and each one is written back to JSON
        // and read again as a MemberOfIntegral.
        val integralList = GsonUtils<ArrayList<*>>().gson(json)
        for (i in 0 until integralList.size) {
            MemberOfIntegral()
            list.add(
                    Gson().fromJson(
                            Gson().toJson(integralList[i]),
                            MemberOfIntegral::class.java
                    )
            )
        }
        adapter.addData(list)
    }

    override fun onRefreshSuccess(json: String) {
        // The presenter is expected to have stored the page info before it calls back here.
        page_info = mPresenter.page_info
        refreshLayout.finishRefresh()
        var list = ArrayList<MemberOfIntegral>()
        val integralList = GsonUtils<ArrayList<*>>().gson(json)
        for (i in 0 until integralList.size) {
            MemberOfIntegral()
            list.add(
                    Gson().fromJson(
                            Gson().toJson(integralList[i]),
                            MemberOfIntegral::class.java
                    )
            )
        }
        // Old rows and their selections are dropped, and updateText then sets the count to match
        // the new rows.
        adapter.data.clear()
        adapter.addData(list)
        updateText()

    }

}
