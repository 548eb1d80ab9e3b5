/*
 * Shows a paged, keyword-searchable list of gifts and lets the user trade points for one through a
 * dialog. A pull-to-refresh or any edit of the keyword reloads page 1 through the presenter.
 * Load-more steps the page forward until it passes totalPages from the page info taken on the last
 * refresh. The presenter returns JSON strings through the View callbacks, which parse them into
 * GiftListBean rows that either replace or extend the adapter data. After an exchange succeeds,
 * the item's stock and the user's points are lowered locally, using the quantity and unit cost
 * saved when confirm was pressed.
 */
package com.calmeno.clb.mvp.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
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
import com.calmeno.clb.di.component.DaggerChooseGiftComponent
import com.calmeno.clb.di.module.ChooseGiftModule
import com.calmeno.clb.mvp.contract.ChooseGiftContract
import com.calmeno.clb.mvp.model.api.ImageUrl
import com.calmeno.clb.mvp.model.api.ReceiveData
import com.calmeno.clb.mvp.model.entity.GiftListBean
import com.calmeno.clb.mvp.presenter.ChooseGiftPresenter
import com.calmeno.clb.utils.AppUtils
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.utils.GsonUtils
import com.calmeno.clb.utils.UiUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_choose_gift.*

class ChooseGiftActivity : BaseActivity<ChooseGiftPresenter>(), ChooseGiftContract.View {
    // Read from the intent extras and sent as "userid" in the exchange request through toString().
    private var userid: String? = null
    // The user's remaining points as a string. It is shown in the dialog and lowered after each
    // successful exchange, so after the first exchange it holds a Double's string form.
    private var integral: String? = null
    // Current page number. It is 0 until the first refresh sets it to 1.
    private var page = 0
    // Copied from the presenter on each refresh success. While it is null, onLoadMore sends
    // requests without checking a page limit.
    private var page_info: ReceiveData.PageInfo? = null
    private lateinit var adapter: BaseQuickAdapter<GiftListBean, BaseViewHolder>
    // Backing list given to the adapter. The click handler and onConfirmExchangeSuccess index into
    // it with mPosition.
    var list = arrayListOf<GiftListBean>()
    private val pageSize = 20
    // Position of the last tapped item, or -1 before any tap.
    private var mPosition = -1

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerChooseGiftComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .chooseGiftModule(ChooseGiftModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_choose_gift
    }

    // Reads the user id and point balance from the intent before building the views, because the
    // dialog and the requests depend on them.
    override fun initData(savedInstanceState: Bundle?) {
        Eyes.setStatusBarLightMode(this, resources.getColor(R.color.newnav_white))
        userid = intent.getStringExtra("userid")
        integral = intent.getStringExtra("integral")
        initView()
    }


    private fun initView() {
        nav_title.text = "选择礼品"
        nav_back.setOnClickListener { finish() }
        // Both callbacks hand off to the private methods that build the request maps.
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                onRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onLoadMore()
            }
        })

        recyclerview.layoutManager = LinearLayoutManager(this)
        // The name and quantity views are resolved through com.calmeno.tatavet.R, while the other
        // views use this module's R.
        adapter = object : BaseQuickAdapter<GiftListBean, BaseViewHolder>(R.layout.gift_rl_item, list) {
            override fun convert(helper: BaseViewHolder, item: GiftListBean?) {
                helper.setText(com.calmeno.tatavet.R.id.tv_name, item?.name)
                helper.setText(R.id.tv_specifications, item?.barcode)
                helper.setText(R.id.tv_stock, "￥${item?.sell_price}")
                helper.setText(R.id.tv_exchange, item?.integral)
                helper.setText(com.calmeno.tatavet.R.id.tv_num, item?.numbers)
                // Registers the main view as a child click target, which is what makes
                // setOnItemChildClickListener fire for it.
                helper.addOnClickListener(R.id.main)
                val iv = helper.getView<ImageView>(R.id.iv)
                ImageUrl.setImageURL(iv.context, iv, item?.thumb, 10)
            }
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when {
                view.id==R.id.main -> {
                    mPosition = position
                    // Passes the gift's id, unit cost and stock as they were at tap time. The
                    // dialog keeps these values for as long as it is open.
                    showDialog(list[position].id, list[position].integral, list[position].numbers)
                }
            }
        }
        recyclerview.adapter = adapter
        // Triggers the onRefresh callback, so the first page loads as soon as the screen opens.
        refreshLayout.autoRefresh()
        val mEmptyView = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false)
        val layoutEmpty = mEmptyView.findViewById<View>(R.id.layout_empty)
        layoutEmpty.visibility = View.VISIBLE
        // Tapping the empty view retries by loading page 1 again.
        mEmptyView.setOnClickListener {
            refreshLayout.autoRefresh()
        }

        adapter.emptyView = mEmptyView

        keywordSearchEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Each keystroke starts a new refresh with the current keyword, which resets paging to
            // page 1.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                refreshLayout.autoRefresh()
            }

        })
    }

    var mDialog: Dialog? = null
    // Quantity and unit cost saved on confirm, so the success callback can update the stock and
    // points after the request returns.
    var numbers = "0"
    var needIntegral = "0"
    // Builds a new Dialog on every call and stores it in mDialog. Every closure below captures
    // this call's gift values.
    private fun showDialog(giftid: String, giftintegral: String, giftnumbers: String) {
        mDialog = Dialog(this, R.style.CustomDialog)
        mDialog!!.setContentView(R.layout.layout_exchange_dialog)
        val tv_surplus_integral = mDialog!!.findViewById<TextView>(R.id.tv_surplus_integral)//剩余积分
        val et_num = mDialog!!.findViewById<EditText>(R.id.et_num)//兑换数量
        val iv_cancel = mDialog!!.findViewById<TextView>(R.id.iv_cancel)//关闭
        val tv_surplus_num = mDialog!!.findViewById<TextView>(R.id.tv_surplus_num)//剩余礼品
        val tv_need_integral = mDialog!!.findViewById<TextView>(R.id.tv_need_integral)//所需积分
        val tv_confirm = mDialog!!.findViewById<TextView>(R.id.tv_confirm)//确认
        val tv_cancel = mDialog!!.findViewById<TextView>(R.id.tv_cancel)//关闭
        tv_surplus_integral.text = "${integral}积分"
        tv_need_integral.text = "${giftintegral}积分"
        tv_surplus_num.text = "剩余${giftnumbers}"


        iv_cancel.setOnClickListener {
            mDialog?.dismiss()
        }
        // Moves the cursor to the end of any preset text.
        et_num.setSelection(et_num.text.toString().length)
        et_num.addTextChangedListener(object : TextWatcher {
            // Recomputes the total cost whenever the quantity changes. For example, a cost of "5"
            // and an input of "3" shows "15积分". A quantity above 100000 shows a failure message
            // and leaves the previous total on screen.
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s)) {
                    if (!TextUtils.isEmpty(giftintegral)) {
                        if (s.toString().toBigInteger() > 100000.toBigInteger()) {
                            DialogUtil.showFail("填写数量过大")
                            return
                        }
                        tv_need_integral.text = "${giftintegral.toInt() * et_num.text.toString().toInt()}积分"
                    } else {
                        tv_need_integral.text = "0积分"
                    }
                } else {
                    tv_need_integral.text = "0积分"
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        tv_cancel.setOnClickListener {
            mDialog?.dismiss()
        }
        // Dismisses the dialog first and then validates in this order: an empty stock, an empty
        // quantity, then a quantity above the stock. With a stock of "4", an input of "5" raises
        // the third alert. Only input that passes all three checks is stored and sent.
        tv_confirm.setOnClickListener {
            mDialog?.dismiss()
            val num = et_num.text.toString()

            if (giftnumbers.toInt() == 0) {
                UiUtils.alertShowCommon(this, "已兑换完了")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(num)) {
                UiUtils.alertShowCommon(this, "请输入兑换数量")
                return@setOnClickListener
            }
            if (num.toBigInteger() > giftnumbers.toBigInteger()) {
                UiUtils.alertShowCommon(this, "填写数量不能大于剩余数量")
                return@setOnClickListener
            }
            numbers = num
            needIntegral = giftintegral
            confirmExchange(giftid, numbers)
        }
        mDialog!!.show()
    }

    // Sends the exchange request. Its result arrives in onConfirmExchangeSuccess.
    private fun confirmExchange(giftid: String, numbers: String) {
        val map = HashMap<String, String>()
        map["act"] = "confirm_exchange"
        map["giftid"] = giftid
        map["userid"] = userid.toString()
        map["numbers"] = numbers
        mPresenter.confirmExchange(map)
    }

    // Increments the page before checking the limit. With totalPages 3 and page 3, page becomes 4,
    // which is above 3, so it is set back to 3 and the footer shows there is no more data.
    private fun onLoadMore() {
        page++
        if (page_info != null) {
            if (page > (page_info?.totalPages)!!) {
                page--
                refreshLayout.finishLoadMoreWithNoMoreData()
                return
            }
        }

        val map = HashMap<String, String>()
        map["act"] = "gift_list"
        map["keyword"] = keywordSearchEt.text.toString()
        map["p"] = page.toString()
        map["rollpage"] = pageSize.toString()
        mPresenter.onLoadMore(map)
    }

    private fun onRefresh() {
        page = 1
        val map = HashMap<String, String>()
        map["act"] = "gift_list"
        map["keyword"] = keywordSearchEt.text.toString()
        map["p"] = page.toString()
        map["rollpage"] = pageSize.toString()
        mPresenter.onRefresh(map)
    }

    // gsonUtils.gson returns the outer list. Each element is written back to JSON and read again
    // as a GiftListBean, then the rows are appended after the existing ones.
    override fun onLoadMoreSuccess(json: String) {
        refreshLayout.finishLoadMore()
        val dataList = arrayListOf<GiftListBean>()
        val gsonUtils = GsonUtils<Any>()
        val gson = Gson()
        //第一层（最外层）数据的解析
        val listParser = gsonUtils.gson(json)
        for (i in 0 until listParser.size) {
            var info = GiftListBean()
            info = gson.fromJson(gson.toJson(listParser[i]), GiftListBean::class.java)
            dataList.add(info)
        }
        adapter.addData(dataList)
    }

    override fun onRefreshSuccess(json: String) {
        // Captured before parsing, so the next load-more checks against the page count of this
        // latest search.
        page_info = mPresenter.page_info
        refreshLayout.finishRefresh()
        val dataList = arrayListOf<GiftListBean>()
        val gsonUtils = GsonUtils<Any>()
        val gson = Gson()
        //第一层（最外层）数据的解析
        val listParser = gsonUtils.gson(json)
        for (i in 0 until listParser.size) {
            var info = GiftListBean()
            info = gson.fromJson(gson.toJson(listParser[i]), GiftListBean::class.java)
            dataList.add(info)
        }
        // Clears the old rows so a new keyword or refresh replaces the list rather than adding to
        // it.
        adapter.data.clear()
        adapter.addData(dataList)
    }

    // Reduces the item's stock and the user's points using the values saved on confirm. For
    // example, a stock of "10" with 3 bought becomes "7", and points of "100" at a cost of 5
    // become "85.0". Only the changed row is redrawn. On a pad, the activity sets an OK result.
    override fun onConfirmExchangeSuccess(it: String?) {
        DialogUtil.showCompleted("兑换成功")
        val bean = list[mPosition]
        bean.numbers = "${bean.numbers.toInt() - numbers.toInt()}"
        integral = (integral!!.toDouble() - numbers.toInt() * needIntegral.toDouble()).toString()
        adapter.notifyItemChanged(mPosition)
        if (AppUtils.isPad(this)) {
            setResult(Activity.RESULT_OK)
        }
    }

    // Loading indicators are not shown on this screen.
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    // Presenter messages are shown as a snackbar.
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
