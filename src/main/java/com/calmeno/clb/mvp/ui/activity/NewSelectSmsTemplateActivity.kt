/*
 * Lets the user pick an SMS template from a paged list that can be searched by keyword.
 * Pull-to-refresh and every change to the search text reset to page 1 and ask the presenter for a
 * refresh, while scrolling up asks for the next page. The presenter answers through
 * onRefreshSuccess or onLoadMoreSuccess with JSON that becomes SmsTemplateBean rows. Tapping a row
 * opens the details screen for a result. When that screen returns a template with RESULT_OK, the
 * template is handed on to this screen's caller and this screen closes.
 */
package com.calmeno.clb.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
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
import com.calmeno.clb.di.component.DaggerNewSelectSmsTemplateComponent
import com.calmeno.clb.di.module.NewSelectSmsTemplateModule
import com.calmeno.clb.mvp.contract.NewSelectSmsTemplateContract
import com.calmeno.clb.mvp.model.api.ReceiveData
import com.calmeno.clb.mvp.model.entity.SmsTemplateBean
import com.calmeno.clb.mvp.presenter.NewSelectSmsTemplatePresenter
import com.calmeno.clb.mvp.ui.widget.NewClearEditText
import com.calmeno.clb.utils.GsonUtils
import com.calmeno.clb.utils.LogUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import java.io.Serializable
import java.util.HashMap

/**
 * 选择短信模板
 */
class NewSelectSmsTemplateActivity : BaseActivity<NewSelectSmsTemplatePresenter>() , NewSelectSmsTemplateContract.View {
    /**
     * Builds the Dagger component with this activity as the module's view and injects mPresenter,
     * which onRefresh and onLoadMore call.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerNewSelectSmsTemplateComponent.builder().appComponent(appComponent).newSelectSmsTemplateModule(NewSelectSmsTemplateModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_new_select_sms_template

    /**
     * Matches the details screen's reply in onActivityResult.
     */
    private val SELECTSMSTEMPLATE_REQUESTCODE = 111

    private lateinit var adapter: BaseQuickAdapter<SmsTemplateBean, BaseViewHolder>
    /**
     * Passed to the adapter as its data; the row click handler reads list[i] by the clicked
     * position.
     */
    var list: ArrayList<SmsTemplateBean> = ArrayList()
    override fun initData(savedInstanceState: Bundle?) {
        Eyes.setStatusBarLightMode(this, resources.getColor(R.color.white))
        this.findViewById<ImageView>(R.id.nav_back).setOnClickListener { finish() }
        this.findViewById<TextView>(R.id.nav_title).text = "选择模板"
        initView()
    }

    private fun initView() {
        // Both pull gestures go to the private onRefresh and onLoadMore below; the layout's
        // refresh or load-more state is finished later, in the success callbacks.
        this.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                onRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onLoadMore()
            }

        })
        this.findViewById<NewClearEditText>(R.id.clear_serach).addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each edit restarts from page 1 with the new keyword, so every keystroke sends a new
            // refresh request.
            override fun afterTextChanged(s: Editable?) {
                onRefresh()
            }

        })
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(this)
        // Each row shows the title and the character count of the template text, and registers the
        // whole row view (R.id.main) as a child click target.
        adapter = object : BaseQuickAdapter<SmsTemplateBean, BaseViewHolder>(R.layout.activity_new_select_sms_template_rl_item, list) {
            override fun convert(helper: BaseViewHolder, item: SmsTemplateBean?) {
                helper.setText(R.id.tv_item_name, item?.title.toString())
                helper.setText(com.calmeno.tatavet.R.id.tv_num, "字数：${item?.model?.length}")
                helper.addOnClickListener(R.id.main)
            }
        }
        // Passes the template at position i as a Serializable under "data"; the reply arrives in
        // onActivityResult.
        adapter.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.main -> {
                    startActivityForResult(Intent(this, NewSmsTemplateDetailsActivity::class.java).putExtra("data", list[i] as Serializable), SELECTSMSTEMPLATE_REQUESTCODE)
                }
            }
        }
        this.findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        // Starts the first load as if the user had pulled down, which ends in onRefresh.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        // Shown by the adapter when it has no rows; tapping it retries with another auto-refresh.
        var emptyView = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false)
        emptyView.findViewById<View>(R.id.layout_empty).visibility = View.VISIBLE
        emptyView.setOnClickListener {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh();

        }
        adapter.emptyView = emptyView
    }
    /**
     * Acts only on a RESULT_OK reply that carries data. The chosen template is forwarded unchanged
     * to the caller under the same "data" key. Leaving the details screen without saving keeps
     * this screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SELECTSMSTEMPLATE_REQUESTCODE && resultCode == Activity.RESULT_OK && data != null) {
            var smsTemplateBean = data.getSerializableExtra("data") as SmsTemplateBean
            setResult(Activity.RESULT_OK, Intent().putExtra("data", smsTemplateBean as Serializable))
            finish()
        }
    }

    /**
     * Advances the page, but if the new page is past the totalPages from the last refresh, it
     * steps back and signals there is no more data instead of sending a request. Example: with
     * totalPages 3 and page 3, page becomes 4; since 4 > 3 it returns to 3. When page_info is
     * null, the request is sent unchecked.
     */
    private fun onLoadMore() {
        page++
        if (page_info != null) {
            if (page > page_info!!.totalPages) {
                page--
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                return
            }

        }
        // Same parameters as onRefresh except p, which carries the advanced page.
        var map = HashMap<String, String>()
        map.put("act", "lists")
        map.put("p", page.toString())
        map.put("keyword", findViewById<NewClearEditText>(R.id.clear_serach).text.toString())
        map.put("rollpage", pageSize.toString())
        mPresenter.onLoadMore(map)
    }

    /**
     * pageSize is sent as rollpage; page_info holds the paging totals read from the presenter
     * after each refresh.
     */
    private var page: Int = 0
    private val pageSize: Int = 20
    private var page_info: ReceiveData.PageInfo? = null
    private fun onRefresh() {
        page = 1
        var map = HashMap<String, String>()
        map.put("act", "lists")
        map.put("p", page.toString())
        map.put("keyword", findViewById<NewClearEditText>(R.id.clear_serach).text.toString())
        map.put("rollpage", pageSize.toString())
        mPresenter.onRefresh(map)
    }
    /**
     * Each parsed element is re-serialized and parsed again as SmsTemplateBean to get typed beans;
     * the page is appended to the existing rows.
     */
    override fun onLoadMoreSuccess(json: String?) {
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        var list = ArrayList<SmsTemplateBean>()
        var li: ArrayList<*> = GsonUtils<Any>().gson(json)
        var stringJson: String?
        for (i in 0 until li.size) {
            var smsTemplateBean = SmsTemplateBean()
            stringJson = Gson().toJson(li[i])
            smsTemplateBean = Gson().fromJson(stringJson, SmsTemplateBean::class.java)
            list.add(smsTemplateBean)
        }
        LogUtils.i("print", "showMobileSalesStatement:模板：$json")
        adapter.addData(list)
    }

    /**
     * page_info is refreshed first so the next onLoadMore compares against the new totalPages; the
     * existing rows are then cleared, so a refresh replaces the list rather than adding to it.
     */
    override fun onRefreshSuccess(json: String?) {
        this.page_info = mPresenter.getPage_info()
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        var list = ArrayList<SmsTemplateBean>()
        var li: ArrayList<*> = GsonUtils<Any>().gson(json)
        var stringJson: String?
        for (i in 0 until li.size) {
            var smsTemplateBean = SmsTemplateBean()
            stringJson = Gson().toJson(li[i])
            smsTemplateBean = Gson().fromJson(stringJson, SmsTemplateBean::class.java)
            list.add(smsTemplateBean)
        }
        LogUtils.i("print", "showMobileSalesStatement:模板：$json")
        adapter.data.clear()
        adapter.addData(list)
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
}
