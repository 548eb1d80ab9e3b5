/*
 * Shows a paged list of SMS send records, filtered by the "type" extra, a date range, a send
 * status and a search keyword. Dagger injects the presenter, and initData reads the type and wires
 * up the views. Pull-to-refresh, typing in the search box and picking a filter in the popup all
 * call onRefresh. onRefresh resets to page 1 and asks the presenter, which calls back
 * onRefreshSuccess to replace the list and store the page info. Load-more bumps the page, checks
 * it against that stored page info, and appends rows through onLoadMoreSuccess. The filter values
 * sit in the begin, end and state fields and are read again each time a request map is built.
 */
package com.calmeno.clb.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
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
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import com.calmeno.clb.R
import com.calmeno.clb.di.component.DaggerNewMemberMarketSmsRecordComponent
import com.calmeno.clb.di.module.NewMemberMarketSmsRecordModule
import com.calmeno.clb.mvp.contract.NewMemberMarketSmsRecordContract
import com.calmeno.clb.mvp.model.api.ReceiveData
import com.calmeno.clb.mvp.model.entity.MemberMarketSmsRecordBean
import com.calmeno.clb.mvp.presenter.NewMemberMarketSmsRecordPresenter
import com.calmeno.clb.mvp.ui.BaseApp
import com.calmeno.clb.mvp.ui.widget.NewClearEditText
import com.calmeno.clb.mvp.ui.widget.TimeAndStatePopupView
import com.calmeno.clb.utils.GsonUtils
import com.calmeno.clb.utils.TimeUtils
import com.calmeno.clb.utils.UiUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class NewMemberMarketSmsRecordActivity : BaseActivity<NewMemberMarketSmsRecordPresenter>(),NewMemberMarketSmsRecordContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Passing this into the module gives the presenter this activity as its view, so its
        // results come back through onRefreshSuccess and onLoadMoreSuccess.
        DaggerNewMemberMarketSmsRecordComponent
            .builder()
            .appComponent(appComponent)
            .newMemberMarketSmsRecordModule(NewMemberMarketSmsRecordModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_new_member_market_sms_record
    }

    override fun initData(savedInstanceState: Bundle?) {
        Eyes.setStatusBarLightMode(this, resources.getColor(
            R.color.newnav_white
        ));


        // A missing extra becomes an empty string, and that value is sent as the "type" parameter
        // on every request.
        type = intent.getStringExtra("type") ?: ""

        initView()
    }

    private fun initView() {
        //nav
        findViewById<TextView>(R.id.nav_title).text = "发送记录"
        findViewById<ImageView>(R.id.nav_back).setOnClickListener { finish() }

        //refreshLayout
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Calling onRefresh() with no argument resolves to the activity's private method,
                // not to this one-parameter listener method, so there is no recursion.
                onRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onLoadMore()
            }

        })

        //editText
        findViewById<NewClearEditText>(R.id.clear_serach).addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // Every edit, including clearing the box, reloads page 1 with the current keyword,
                // so each keystroke sends a request.
                onRefresh()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        //recyclerview
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(this)
        // The adapter is built over the list field, and each row is bound from one
        // MemberMarketSmsRecordBean.
        adapter = object : BaseQuickAdapter<MemberMarketSmsRecordBean, BaseViewHolder>(R.layout.activity_new_member_market_sms_record_rl_item,list as MutableList<MemberMarketSmsRecordBean>){
            override fun convert(helper: BaseViewHolder?, item: MemberMarketSmsRecordBean?) {
                // Status "0" gets the failure background, colour and text, and "1" gets the
                // success ones. Any other value, or a null item, only sets empty text and leaves
                // the background and colour untouched.
                val status= when(item?.status){
                                    "0"->{
                                        helper?.setBackgroundRes(R.id.tv_status,R.drawable.wmall_shape_act_item_bg2)
                                        helper?.setTextColor(R.id.tv_status,UiUtils.getResources(BaseApp.getContext()).getColor(R.color.bodytextcolor2))
                                        "失败"
                                    }
                                    "1"->{
                                        helper?.setBackgroundRes(R.id.tv_status,R.drawable.wmall_shape_act_item_bg1)
                                        helper?.setTextColor(R.id.tv_status,UiUtils.getResources(BaseApp.getContext()).getColor(R.color.tagbordertextcolor))
                                        "成功"

                                    }
                                    else->""
                                }
                helper?.setText(R.id.tv_status, status )//状态
                helper?.setText(R.id.tv_item_name, item?.sendman.toString() )//名字
                // sendtime must be non-null and convertible with toLong, because a null value
                // throws at the !! before formatting.
                helper?.setText(R.id.tv_sendtime, TimeUtils.getTimeStrDate3(item?.sendtime!!.toLong()).toString() )//时间
                helper?.setText(R.id.tv_count, "计费条数："+ item?.count )//条数
                helper?.setText(R.id.tv_sendphone, item?.sendphone.toString() )//手机号
            }

        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
            }
        }
        findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter

        //autoLoading
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()   //第一次进入触发自动刷新

        // The empty view is shown whenever the adapter has no rows, and tapping it runs the same
        // auto refresh.
        val view= LayoutInflater.from(this).inflate(R.layout.common_new_empty,null,false)
        view.findViewById<View>(R.id.layout_empty).visibility= View.VISIBLE
        view.setOnClickListener { findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh() }

        adapter.setEmptyView(view)

        // The sort label opens the filter popup, anchored at the search box.
        findViewById<TextView>(R.id.tv_sort).setOnClickListener {
            showPartShadow(findViewById<NewClearEditText>(R.id.clear_serach))
        }
    }

    /**
     * The popup is created lazily on first use and then reused for later taps.
     */
    var popupView: TimeAndStatePopupView? =null
    private fun showPartShadow(v:View) {
        // A tap while the popup is already showing is ignored, so it is not shown twice.
        if(popupView ?.isShow ?: false){
            return;
        }
        if(popupView==null){
            popupView =  XPopup.Builder(this@NewMemberMarketSmsRecordActivity)
                .atView(v)
                .autoOpenSoftInput(true)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onCreated() {
                        super.onCreated()
                    }

                    override fun onShow() {
                    }

                    override fun onDismiss() {
                    }
                })

                .asCustom(TimeAndStatePopupView(this as Context)) as TimeAndStatePopupView
        }
        popupView!!.show()
        // The callback is set again on every open and replaces the previous one on the reused
        // popup.
        popupView!!.setCustomPartShadow(object : TimeAndStatePopupView.CustomPartShadow {

            override fun onCustomTvStartTime(tv_start_time: TextView, tv_end_time: TextView) {
                // When a non-empty start date is picked, begin is stored and the list reloads. The
                // popup stays open so the end date can be picked next.
                TimeUtils.showNewTime(this@NewMemberMarketSmsRecordActivity, tv_start_time, "请选择日期",false, object:
                    TimeUtils.showTimeListen {
                    override fun onshowTimeListen() {
                        if (!TextUtils.isEmpty(tv_start_time?.text)) {
                            Log.e("print","onCustomTvStartTime: "+tv_start_time?.text.toString())
                            begin= tv_start_time?.text?.toString() ?: ""
                            findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
                        }
                    }

                })
            }

            override fun onCustomTvEndTime(tv_end_time: TextView, tv_start_time: TextView) {
                TimeUtils.showNewTime(this@NewMemberMarketSmsRecordActivity, tv_end_time, "请选择日期",false, object:
                    TimeUtils.showTimeListen {
                    override fun onshowTimeListen() {
                        if (!TextUtils.isEmpty(tv_end_time?.text)) {
                            Log.e("print","onCustomTvEndTime: "+tv_end_time.text.toString())
                            // Picking the end date stores end, reloads and closes the popup,
                            // unlike the start date.
                            end= tv_end_time?.text?.toString() ?: ""
                            findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
                            popupView?.dismiss()
                        }
                    }

                })

            }

            override fun onCustomSeleteState(state: Int) {
                // The selected state number is kept as a string because the request map holds only
                // strings.
                this@NewMemberMarketSmsRecordActivity.state = state.toString()
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
                popupView?.dismiss()
            }

        })
    }

    /**
     * This list is handed to the adapter when the adapter is built in initView.
     */
    var list:ArrayList<MemberMarketSmsRecordBean> = ArrayList<MemberMarketSmsRecordBean>( )

    /**
     * The page is bumped first and rolled back if it passes the last known total. With totalPages
     * 3 and page 3, page becomes 4, which is greater than 3, so it returns to 3 and the footer
     * shows no more data. If no refresh has succeeded yet, page_info is null and the request is
     * sent unchecked.
     */
    private fun onLoadMore() {
        page++
        page_info?.let {
            if (page > it.totalPages) {
                page--
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                return
            }
        }

        // The keys match onRefresh, so each page uses the same filters and only "p" differs.
        var map= HashMap<String,String>()
        map["act"]="sms_record"
        map["type"]=type
        map["begin"]=begin
        map["end"]=end
        map["state"]=state
        findViewById<NewClearEditText>(R.id.clear_serach).let {
            map["keyword"]=it.text.toString()
        }
        map["p"]=page.toString()
        map["rollpage"]=pageSize.toString()
        mPresenter.onLoadMore(map)
    }

    private fun onRefresh() {
        // Resetting the page here means a later load-more asks for page 2. page_info stays as it
        // was until onRefreshSuccess replaces it.
        page = 1
        var map= HashMap<String,String>()
        map["act"]="sms_record"
        map["type"]=type
        map["begin"]=begin
        map["end"]=end
        map["state"]=state
        findViewById<NewClearEditText>(R.id.clear_serach).let {
            map["keyword"]=it.text.toString()
        }
        map["p"]=page.toString()
        map["rollpage"]=pageSize.toString()
        mPresenter.onRefresh(map)
    }
    /**
     * Set only in onRefreshSuccess from the presenter, so page totals come from the latest page-1
     * response.
     */
    private var page_info: ReceiveData.PageInfo? = null
    /**
     * The page starts at 0, but onRefresh sets it to 1 before any request is built.
     */
    private var page:Int=0
    private val pageSize = 20
    private var type:String=""
    /**
     * begin, end and state stay empty until the popup sets them, and they are sent as they are.
     */
    var begin=""
    var end=""
    var state=""
    override fun onLoadMoreSuccess(json: String) {
        // Ends the load-more animation before parsing, so the footer is reset even if the response
        // has no rows.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()

        var data = ArrayList<MemberMarketSmsRecordBean>()
        var list = GsonUtils<MemberMarketSmsRecordBean>().gson(json)
        for (item in 0 until list.size) {
            // Each parsed element is turned back into JSON and parsed again as
            // MemberMarketSmsRecordBean, so every row handed to the adapter has that exact type.
            val bean = Gson().fromJson<MemberMarketSmsRecordBean>(Gson().toJson(list[item]), MemberMarketSmsRecordBean::class.java)
            data.add(bean)
        }
        adapter.addData(data)
    }

    override fun onRefreshSuccess(json: String) {
        // The page info is copied before the rows are replaced, so the next onLoadMore checks
        // against this response's totals.
        page_info = mPresenter.page_info
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()

        var data = ArrayList<MemberMarketSmsRecordBean>()
        var list = GsonUtils<MemberMarketSmsRecordBean>().gson(json)
        for (item in 0 until list.size) {
            val bean = Gson().fromJson<MemberMarketSmsRecordBean>(Gson().toJson(list[item]), MemberMarketSmsRecordBean::class.java)
            data.add(bean)
        }
        // Clearing and then adding replaces the rows instead of appending them, which is what a
        // filter or keyword change needs.
        adapter.data.clear()
        adapter.addData(data)

    }

    /**
     * Assigned in initView, which runs from initData, so any use before initData would throw.
     */
    private lateinit var adapter:BaseQuickAdapter<MemberMarketSmsRecordBean,BaseViewHolder>
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        // Messages from the presenter are shown as a snackbar.
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
}
