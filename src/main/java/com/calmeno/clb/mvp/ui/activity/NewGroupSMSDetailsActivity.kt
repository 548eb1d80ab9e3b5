package com.calmeno.clb.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.base.BaseActivity
import com.jess.arms.base.statusbar.Eyes
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import com.calmeno.clb.R
import com.calmeno.clb.di.component.DaggerNewGroupSMSDetailsComponent
import com.calmeno.clb.di.module.NewGroupSMSDetailsModule
import com.calmeno.clb.mvp.contract.NewGroupSMSDetailsContract
import com.calmeno.clb.mvp.model.api.ReceiveData
import com.calmeno.clb.mvp.model.entity.RecordListBean
import com.calmeno.clb.mvp.presenter.NewGroupSMSDetailsPresenter
import com.calmeno.clb.mvp.ui.BaseApp
import com.calmeno.clb.mvp.ui.widget.NewClearEditText
import com.calmeno.clb.mvp.ui.widget.TimeAndStatePopupView
import com.calmeno.clb.utils.TimeUtils
import com.calmeno.clb.utils.UiUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 群发短信详情
 */
class NewGroupSMSDetailsActivity : BaseActivity<NewGroupSMSDetailsPresenter>(), NewGroupSMSDetailsContract.View {
    private var adapter: BaseQuickAdapter<RecordListBean.LogBean.DetailBean, BaseViewHolder>? = null
    private var page_info: ReceiveData.PageInfo? = null
    /**
     * page, page_info and pageSize are not read anywhere in this screen; paging is not used.
     */
    private var page: Int = 0
    private var recordListBean: RecordListBean? = null
    private var popupView: TimeAndStatePopupView? = null


    private val pageSize = 20
    var list: ArrayList<RecordListBean.LogBean.DetailBean> = ArrayList()
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerNewGroupSMSDetailsComponent
                .builder()
                .appComponent(appComponent)
                .newGroupSMSDetailsModule(NewGroupSMSDetailsModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_new_group_s_m_s_details
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The screen requires a RecordListBean under "data"; without it the cast throws and the
        // activity fails to open.
        recordListBean=intent.getSerializableExtra("data") as RecordListBean
        val mCareAndPrecautionsEt = findViewById<TextView>(R.id.mCareAndPrecautionsEt)
        mCareAndPrecautionsEt.text=recordListBean?.content
        Eyes.setStatusBarLightMode(this, resources.getColor(R.color.white))
        findViewById<ImageView>(R.id.nav_back).setOnClickListener {
            finish()
        }
        val tvTitle = findViewById<TextView>(R.id.nav_title)
        tvTitle.text = "群发详情"
        initView()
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

    private fun initView() {
        val smartRefreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Every row arrives with the intent, so there is never a further page and
                // load-more ends at once.
                refreshLayout.finishLoadMoreWithNoMoreData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshLayout.finishRefresh(500)
                // Refresh reloads only the detail rows passed in through the intent; nothing is
                // fetched, and the filter choices from the popup do not narrow these rows.
                recordListBean?.log?.detail?.let {

                    // Clearing first keeps repeated refreshes from adding the same rows again. If
                    // log or detail is null, the list keeps its earlier rows.
                    list.clear()
                    list.addAll(
                            it
                    )
                    adapter?.notifyDataSetChanged()
                }
            }
        })
        val recyclerview = findViewById<RecyclerView>(R.id.recyclerview)
        recyclerview.layoutManager = LinearLayoutManager(this)
        adapter =
                object : BaseQuickAdapter<RecordListBean.LogBean.DetailBean, BaseViewHolder>(R.layout.activity_new_group_s_m_s_details_rl_item, list) {
                    override fun convert(helper: BaseViewHolder, item: RecordListBean.LogBean.DetailBean?) {
                        helper.setText(com.calmeno.tatavet.R.id.tv_name, item?.mobile.toString())
                        val errmsg = item?.errmsg
                        var isSuccess=errmsg?.contains("OK", false)
                        // If errmsg is null, isSuccess is null and this throws; each row needs an
                        // errmsg. A row counts as a success only when errmsg contains "OK",
                        // matched case-sensitively.
                        if (isSuccess!!) {
                            helper.setBackgroundRes(
                                    R.id.tv_ordstatus,
                                    R.drawable.wmall_shape_act_item_bg1
                            )
                            helper.setTextColor(
                                    R.id.tv_ordstatus,
                                    UiUtils.getResources(BaseApp.getContext())
                                            .getColor(R.color.tagbordertextcolor)
                            )
                        } else {
                            helper.setBackgroundRes(
                                    R.id.tv_ordstatus,
                                    R.drawable.wmall_shape_act_item_bg2
                            )
                            helper.setTextColor(
                                    R.id.tv_ordstatus,
                                    UiUtils.getResources(BaseApp.getContext()).getColor(R.color.bodytextcolor2)
                            )
                        }
                        helper.setText(
                                R.id.tv_ordstatus,
                                if (isSuccess) "成功" else "失败"
                        )
                        // fee must be non-null or binding the row throws.
                        helper.setText(R.id.tv_fee, "计费条数：${item?.fee!!}")
                        // Every row shows the record's inputtime, not a time of its own. inputtime
                        // must be present and numeric, or this throws.
                        val timeStrDate =
                                TimeUtils.getTimeStrDate(recordListBean?.inputtime!!.toLong())
                        // The formatted time may hold a line break; it is joined into one line
                        // here.
                        helper.setText(com.calmeno.tatavet.R.id.tv_time, timeStrDate.replace("\n", " "))
                        helper.addOnClickListener(R.id.main)
                        helper.addOnClickListener(R.id.tv_delete)

                    }
                }
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
        }
        recyclerview.adapter = adapter
        //智能刷新
        smartRefreshLayout.autoRefresh()
        val view =
                LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false)
        view.findViewById<View>(R.id.layout_empty).visibility = View.VISIBLE
        view.setOnClickListener {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        }
        // The empty view stays on screen until a refresh brings rows; tapping it starts another
        // refresh.
        adapter!!.setEmptyView(view)

        val filterView = findViewById<TextView>(R.id.tv_sort)

        filterView.setOnClickListener {

            var tv_start_time =
                    findViewById<NewClearEditText>(R.id.clear_serach)
            showPartShadow(tv_start_time)

        }
    }

    private fun showPartShadow(v: View) {
        // Stops a second show while the popup is already open. The popup is built once and then
        // reused.
        if (popupView != null && popupView!!.isShow) return
        if (popupView == null) {
            popupView = XPopup.Builder(this)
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
                    .asCustom(TimeAndStatePopupView(this)) as TimeAndStatePopupView
        }
        popupView!!.show()
        // The callback is set again each time the popup is shown, replacing the previous one.
        popupView!!.setCustomPartShadow(object :
                TimeAndStatePopupView.CustomPartShadow {
            // The chosen state is not used; choosing any state just refreshes and closes the
            // popup.
            override fun onCustomSeleteState(state: Int) {
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
                popupView?.dismiss()
            }

            override fun onCustomTvStartTime(tv_start_time: TextView?, tv_end_time: TextView?) {
                TimeUtils.showNewTime(
                        this@NewGroupSMSDetailsActivity, tv_start_time, "请选择日期",
                        false,
                        object : TimeUtils.showTimeListen {
                            override fun onshowTimeListen() {
                                // A refresh runs only after both dates are chosen: picking a start
                                // date refreshes only when an end date is already set. The popup
                                // stays open here, unlike after an end-date pick.
                                if (!TextUtils.isEmpty(tv_end_time?.text)) {
                                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()

                                }
                            }
                        })
            }

            override fun onCustomTvEndTime(tv_end_time: TextView?, tv_start_time: TextView?) {
                TimeUtils.showNewTime(
                        this@NewGroupSMSDetailsActivity,
                        tv_end_time, "请选择日期", false,
                        object : TimeUtils.showTimeListen {
                            override fun onshowTimeListen() {
                                // Picking an end date refreshes and closes the popup only when a
                                // start date is already set.
                                if (!TextUtils.isEmpty(tv_start_time?.text)) {
                                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
                                    popupView?.dismiss()
                                }
                            }
                        }
                )
            }
        });

    }
}
