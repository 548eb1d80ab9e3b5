/*
 * Shows a paged, pull-to-refresh list of pets with upcoming birthdays, with one layout for tablets
 * and another for phones. A refresh or a scroll to the bottom builds a request map (act
 * pet_birthday_list, days, p, rollpage) and hands it to the injected presenter. The presenter
 * answers through onRefreshSuccess or onLoadMoreSuccess with JSON, which is turned into
 * PetBirthdayBean rows and replaces or extends the adapter data. The days filter comes from the
 * search box and defaults to "3". Tapping a row opens the shared detail activity tagged
 * "PetBirthday", and two buttons open the batch SMS and send-record screens.
 */
package com.calmeno.clb.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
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
import com.calmeno.clb.di.component.DaggerNewPetBirthdayComponent
import com.calmeno.clb.di.module.NewPetBirthdayModule
import com.calmeno.clb.mvp.contract.NewPetBirthdayContract
import com.calmeno.clb.mvp.model.api.ReceiveData
import com.calmeno.clb.mvp.model.entity.DialogSelete
import com.calmeno.clb.mvp.model.entity.PetBirthdayBean
import com.calmeno.clb.mvp.presenter.NewPetBirthdayPresenter
import com.calmeno.clb.mvp.ui.activity.NewInactiveUsersDetailsActivity
import com.calmeno.clb.mvp.ui.activity.NewMemberMarketSmsRecordActivity
import com.calmeno.clb.mvp.ui.activity.NewPetBirthdayBatchSendSmsActivityActivity
import com.calmeno.clb.mvp.ui.widget.CustomPartShadowPopupView
import com.calmeno.clb.mvp.ui.widget.NewClearEditText
import com.calmeno.clb.utils.AppUtils
import com.calmeno.clb.utils.Constants
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.utils.GsonUtils
import com.calmeno.clb.utils.TimeUtils
import com.calmeno.tatavet.R as TatavetResources
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.simple.eventbus.EventBus
import java.io.Serializable

/**
 * Implements the contract's View so the presenter can push results back; mPresenter is only usable
 * after setupFragmentComponent has injected it.
 */
class NewPetBirthdayFragment : BaseFragment<NewPetBirthdayPresenter>(), NewPetBirthdayContract.View {


    companion object {
        /**
         * Takes no arguments and sets no Bundle, so every instance starts with days "3" and page
         * 0.
         */
        fun newInstance(): NewPetBirthdayFragment {
            val fragment = NewPetBirthdayFragment()
            return fragment
        }
    }

    /**
     * Assigned in initView before the first autoRefresh, so the refresh callbacks always find it
     * set. It is built over `list`, so the click listener's list[position] reads the rows the
     * adapter shows.
     */
    private lateinit var adapter: BaseQuickAdapter<PetBirthdayBean, BaseViewHolder>
    /**
     * Set to 1 by onRefresh and raised by onLoadMore; it stays 0 until the first refresh.
     */
    private var page = 0
    /**
     * Filled only in onRefreshSuccess from the presenter. While it is null, onLoadMore asks for
     * the next page without a page bound.
     */
    private var page_info: ReceiveData.PageInfo? = null
    /**
     * Sent as "rollpage", the number of rows asked for per page.
     */
    private val pageSize = 20
    /**
     * Created lazily on the first phone sort tap and reused afterwards.
     */
    private var popupView: CustomPartShadowPopupView? = null
    var list = java.util.ArrayList<PetBirthdayBean>()
    /**
     * Sent as the "days" parameter. The search box sets it to its raw text, and an empty box
     * resets it to "3".
     */
    private var days = "3"

    /**
     * Builds the Dagger graph, with the module holding this view, and injects the presenter into
     * this fragment.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerNewPetBirthdayComponent
            .builder()
            .appComponent(appComponent)
            .newPetBirthdayModule(NewPetBirthdayModule(this))
            .build()
            .inject(this)
    }

    /**
     * Both layouts must contain refreshLayout, recyclerview, clear_serach, tv_bulk_delivery and
     * tv_send_record. The tablet layout also needs sortWayTv and tv_type, and the phone layout
     * needs tv_sort.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return if (AppUtils.isPad(context)){
            inflater.inflate(R.layout.fragment_new_pet_birthday_pad, container, false)
        }else{
            inflater.inflate(R.layout.fragment_new_pet_birthday, container, false)
        }
    }

    /**
     * Hands off to the argument-less initView overload. That overload wires listeners on the view
     * the framework overload inflated.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initView()
    }

    private fun initView() {
        if (AppUtils.isPad(activity)) {
            // Tablet sort picker with ids "0" to "3". Only the chosen name is kept, as the label
            // text, before the list is reloaded.
            requireView().findViewById<TextView>(R.id.sortWayTv).setOnClickListener {  //排序方式
                val iconTitleData = java.util.ArrayList<DialogSelete>()
                iconTitleData.add(DialogSelete("0", "宠物生日升序"))
                iconTitleData.add(DialogSelete("1", "宠物生日降序"))
                iconTitleData.add(DialogSelete("2", "上次发送短信时间升序"))
                iconTitleData.add(DialogSelete("3", "上次发送短信时间降序"))

                DialogUtil.showPadMultipleChoice(
                    context,
                    requireView().findViewById<TextView>(R.id.sortWayTv),
                    true,
                    1,
                    iconTitleData,
                    "",
                    0.1f,
                    10,
                    object : DialogUtil.PadSeleteListener {
                        override fun onPadSelete(id: String?, name: String?) {
                            requireView().findViewById<TextView>(R.id.sortWayTv).text = name
                            // findViewById may return null for a layout without refreshLayout, so
                            // the refresh only runs when the view exists.
                            if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null) {
                                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
                            }
                        }
                    },
                    200,
                    0
                )
            }
            // Tablet subject picker: the chosen id goes out on EventBus under the tag
            // "NEWMEMBERMARKETINGFRAGMENT" for subscribers registered with that tag, and then this
            // list reloads.
            requireView().findViewById<TextView>(R.id.tv_type).setOnClickListener{   //短信主题
                DialogUtil.showPadMultipleChoice(
                    context,
                    requireView().findViewById<TextView>(R.id.tv_type),
                    true,
                    1,
                    Constants.getMemberMarketType(),//这部分数据统一调用Constant下的函数
                    "",
                    0.1f,
                    10,
                    object : DialogUtil.PadSeleteListener {
                        override fun onPadSelete(id: String?, name: String?) {
                            EventBus.getDefault().post(id, "NEWMEMBERMARKETINGFRAGMENT")
                            if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null) {
                                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
                            }
                        }
                    },
                    200,
                    0
                )
            }
        } else {
            // On phones, sorting uses a drop-down anchored under the search field instead of the
            // tablet dialog.
            requireView().findViewById<TextView>(R.id.tv_sort).setOnClickListener {  //排序方式弹窗
                showPartShadow(requireView().findViewById<NewClearEditText>(R.id.clear_serach))
            }
        }
        // Both gestures go to the private methods below, which build the request maps for the
        // presenter.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    this@NewPetBirthdayFragment.onRefresh()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    this@NewPetBirthdayFragment.onLoadMore()
                }
            })

        requireView().findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(activity)
        // Rows reuse the inactive-users item layouts. Some view ids come from the TatavetResources
        // R class, so those layouts must define them there.
        adapter = object : BaseQuickAdapter<PetBirthdayBean, BaseViewHolder>(if (AppUtils.isPad(activity)) R.layout.fragment_new_inactive_users_pad_rl_item else R.layout.fragment_new_inactive_users_rl_item, list) {
            override fun convert(helper: BaseViewHolder, item: PetBirthdayBean?) {
                if (AppUtils.isPad(activity)) {    //pad端布局
                    // Kotlin's toString on a null value gives the text "null", so a missing phone,
                    // name, pet name or breed shows as "null".
                    helper.setText(TatavetResources.id.tv_phone,item?.phone.toString())
                    helper.setText(R.id.tv_item_name,item?.name.toString())
                    // Debug log of the raw birthday value for every bound row.
                    Log.e("print", "convert: ---"+item?.birthday)
                    // birthday is parsed as a Long; a null or non-numeric birthday is shown
                    // blank.
                    helper.setText(TatavetResources.id.tv_last_consume, item?.birthday?.toString()?.toLongOrNull()?.let { TimeUtils.getTimeStrDate2(it).toString() } ?: "")
                    // On tablets, the balance column shows the pet name and the integral column
                    // shows the breed.
                    helper.setText(TatavetResources.id.tv_balance,item?.pet_name.toString())
                    helper.setText(TatavetResources.id.tv_integral,item?.breed.toString())    //品类（狗 猫）

                    // Only the detail button is clickable on tablets. On phones, the whole row
                    // (main) gets the click instead.
                    helper.addOnClickListener(R.id.detailTv)  //跳转详情
                }else{                                                      //手机端布局
                    helper.setText(TatavetResources.id.tv_phone,item?.phone.toString())
                    helper.setText(R.id.tv_item_name,item?.name.toString())
                    // Uses the same parse as the tablet branch, so a birthday of null or "abc"
                    // shows just the label with nothing after it.
                    helper.setText(TatavetResources.id.tv_last_consume,"宠物生日："+ (item?.birthday?.toString()?.toLongOrNull()?.let { TimeUtils.getTimeStrDate2(it) } ?: ""))
                    helper.setText(TatavetResources.id.tv_integral,"宠物名称："+item?.pet_name)
                    helper.setText(TatavetResources.id.tv_balance,item?.breed.toString())   //品类（狗 猫）

                    helper.addOnClickListener(R.id.main)  //跳转详情
                }

            }
        }
        adapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?,view: View?,position: Int) {
                // Both branches send the same intent. They differ only in which child view the
                // layout registers.
                when (view!!.id) {
                    R.id.detailTv ->{
                        // Flag tells the shared detail screen that the call came from pet
                        // birthdays. index "4" is passed along with the row object and its id.
                        startActivity(Intent(activity,NewInactiveUsersDetailsActivity::class.java)
                            .putExtra("Flag","PetBirthday")   //区分调用了哪个fragment
                            .putExtra("data",list[position]  as Serializable) //原数据
                            .putExtra("id",list[position].id)   //会员id   宠物id
                            .putExtra("index","4"))
                    }
                    R.id.main ->{ //手机端item
                        startActivity(Intent(activity,NewInactiveUsersDetailsActivity::class.java)
                            .putExtra("Flag","PetBirthday")   //区分调用了哪个fragment
                            .putExtra("data",list[position]  as Serializable) //原数据
                            .putExtra("id",list[position].id)   //会员id   宠物id
                            .putExtra("index","4"))
                    }
                }
            }
        })
        // The adapter is attached before autoRefresh, so the first onRefreshSuccess has somewhere
        // to put rows.
        requireView().findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        // Triggers the first load, which goes through onRefresh with days "3" and page 1.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()

        //缺省页
        val emptyView = LayoutInflater.from(activity).inflate(R.layout.common_new_empty, null, false)
        // Forced visible here because the adapter itself decides when the empty view is shown,
        // namely when it has no rows. Tapping it retries the refresh.
        val layoutEmpty = emptyView.findViewById<View>(com.calmeno.clb.R.id.layout_empty)
        layoutEmpty.visibility = View.VISIBLE
        emptyView.setOnClickListener {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        }
        adapter.emptyView = emptyView

        //批量发送
        requireView().findViewById<TextView>(R.id.tv_bulk_delivery).setOnClickListener {
            // Opened with no extras.
            startActivity(Intent(activity,NewPetBirthdayBatchSendSmsActivityActivity::class.java))
        }
        //发送记录
        requireView().findViewById<TextView>(R.id.tv_send_record).setOnClickListener {   //发送记录
            // type "5" selects pet-birthday records on the shared record screen.
            startActivity(Intent(activity,NewMemberMarketSmsRecordActivity::class.java)   //跳转发送记录页面
                .putExtra("type","5"))  //5为宠物生日
        }
        // Every keystroke reloads the list. For example, typing "7" sends days "7", and deleting
        // it sends "3" again. The text is not checked to be a number.
        requireView().findViewById<NewClearEditText>(R.id.clear_serach).addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (requireView().findViewById<NewClearEditText>(R.id.clear_serach).text.toString().isEmpty()){
                    days = "3"
                }
                else{
                    days = requireView().findViewById<NewClearEditText>(R.id.clear_serach).text.toString()
                }
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
            }
        })

    }

    /**
     * Opens the phone sort drop-down. If it is already showing, it only resets its selection with
     * setDuf and returns, so a second tap never closes it.
     */
    private fun showPartShadow(v: View) {
        if (popupView != null) {
            if (popupView!!.isShow) {  //展示中
                popupView!!.setDuf("name_type")
                return
            }
        }
        if (popupView == null) {
            popupView = XPopup.Builder(activity)
                .atView(v)
                .autoOpenSoftInput(true)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onShow() {}
                    override fun onDismiss() {}
                    override fun onCreated() {
                        super.onCreated()
                    }
                })
                .asCustom(
                    activity?.let {
                        // Built with the sort options from Constants and the key "name_type",
                        // which setDuf uses as well.
                        CustomPartShadowPopupView(
                            it,
                            Constants.getPetBirthdaySort(),
                            "name_type"
                        )
                    }
                ) as CustomPartShadowPopupView
        }
        // The selection listener is set again on every open, so only the newest callback is kept.
        popupView?.show()
        popupView?.setCustomPartShadow(object : CustomPartShadowPopupView.CustomPartShadow {
            override fun onCustomSelete(code: String?, name: String) {
                if (name.contains("升序")) {

                } else if (name.contains("降序")) {

                }
                // Any selection reloads from page 1. The request map has no sort field, so only
                // the days filter shapes the query.
                if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
                }
            }
        })
        // Applied after show so the drop-down reflects the "name_type" selection each time it
        // opens.
        popupView?.setDuf("name_type")
    }

    /**
     * Moves forward one page, but steps back when it passes the server's total. For example, with
     * totalPages 3 and page 3, page becomes 4, which is greater than 3, so it returns to 3 and the
     * footer reports no more data.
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
        // Same keys as onRefresh. Only "p" differs between the two requests.
        val map = HashMap<String,String>()
        map["act"] = "pet_birthday_list"
        map["days"] = days
        map["p"] = page.toString()
        map["rollpage"] = pageSize.toString()
        mPresenter.onLoadMore(map)
    }

    /**
     * Always restarts at page 1, whatever page loading had reached.
     */
    private fun onRefresh() {
        page = 1
        val map = HashMap<String,String>()
        map["act"] = "pet_birthday_list"
        map["days"] = days
        map["p"] = page.toString()
        map["rollpage"] = pageSize.toString()
        mPresenter.onRefresh(map)
    }

    /**
     * Closes the footer spinner before parsing, so a parse failure does not leave it spinning.
     */
    override fun onLoadMoreSuccess(json: String?) {
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        val list:ArrayList<PetBirthdayBean> = java.util.ArrayList()    //实体类数据
        val array = GsonUtils<PetBirthdayBean>().gson(json)
        for (i in 0 until array.size) {
            val bean = PetBirthdayBean()
            // Each element is serialized back to JSON and parsed again, so whatever type GsonUtils
            // yields becomes a real PetBirthdayBean.
            val beanData = Gson().fromJson(Gson().toJson(array[i]), PetBirthdayBean::class.java)
            list.add(beanData)
        }
        // Appends after the existing rows. The page counter was already raised in onLoadMore.
        adapter.addData(list)
    }

    override fun onRefreshSuccess(json: String?) {
        // Read before anything else, so the presenter must set its page_info before calling this
        // method. The next onLoadMore then checks against the new total.
        page_info = mPresenter.page_info
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()

        val list1 = java.util.ArrayList<PetBirthdayBean>()   //特殊处理的数据
        val list2 = GsonUtils<PetBirthdayBean>().gson(json)  //新数据
        for (i in 0 until list2.size) {
            val bean2 = PetBirthdayBean()
            val beanData = Gson().fromJson(Gson().toJson(list2[i]), PetBirthdayBean::class.java)
            list1.add(beanData)
        }
        // Clearing and then adding replaces all rows with the first page. Because the adapter's
        // data is `list`, the click listener sees the same rows.
        adapter.data.clear()
        adapter.addData(list1)
    }

    /**
     * Presenter errors and notices appear as a snackbar.
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * Left empty, because the refresh layout's header and footer serve as the loading indicators
     * that the success callbacks close.
     */
    override fun hideLoading() {
    }

    override fun killMyself() {
    }

    override fun setData(data: Any?) {
    }

    override fun showLoading() {
    }

}
