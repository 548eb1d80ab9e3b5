/*
 * Distribution home screen: a paged order list, four menu entries, a keyword box, a button that
 * opens the filter drawer, and overlay layouts that hide or block features by plan and permission.
 * onResume re-evaluates those overlays on every resume. onViewStateRestored wires the toolbar,
 * filter button, menus and search box through init, then builds the list through initList. Order
 * pages, filters and keyword all go through the activity-scoped DistViewModel, which the filter
 * drawer fragment also writes to. goPay fetches payment data for an unpaid order, runs aliPay and,
 * on success, stores the order as paid in AppDatabase.
 */
package com.calmeno.clb.wechat.mall.dist

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.gyf.immersionbar.ImmersionBar
import com.calmeno.clb.R
import com.calmeno.clb.manage.NewPermission
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout
import com.calmeno.clb.mvp.ui.widget.NewClearEditText
import com.calmeno.clb.utils.AppUtils
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.wechat.mall.api.ApiKt
import com.calmeno.clb.wechat.mall.api.IShopBaseService
import com.calmeno.clb.wechat.mall.api.entity.DistOrderVo
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import com.calmeno.clb.wechat.mall.base.BaseFilterFragment
import com.calmeno.clb.wechat.mall.base.WMallToolbar
import com.calmeno.clb.wechat.mall.base.utils.aliPay
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.dist.goods.MyGoodsActivity
import com.calmeno.clb.wechat.mall.dist.log.LogActivity
import com.calmeno.clb.wechat.mall.dist.report.ReportActivity
import com.calmeno.clb.wechat.mall.dist.select.SelectActivity
import com.calmeno.clb.wechat.mall.order.LogisticsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class DistHomeFragment : BaseFilterFragment() {

    /**
     * Same activity-scoped instance the filter drawer obtains, so filter changes made there reach
     * orderData here.
     */
    private val mViewModel by activityViewModels<DistViewModel>()

    /**
     * Replaced on each initList call; the list view and the collectors set up in that call use the
     * new one.
     */
    private lateinit var mAdapter: CustomerAdapter


    override fun getContentLayout(): Int =
        R.layout.wmall_dist_home


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so permission changes made elsewhere show up when the user
        // returns.
        lifecycleScope.launchWhenCreated {
            try {
                // A null config leaves all overlays as they were, and any exception is dropped
                // with the same result.
                val config = IShopBaseService.getconfig()
                if (config != null) {
                    // Example: competence "3" with access 164 hides layout_access and returns,
                    // leaving layout_access1 alone; without 164, layout_access shows and
                    // layout_access1 hides only with 236. Any other competence shows
                    // layout_access1 with the upgrade text.
                    if (config.competence == "3") {
                        if (NewPermission.checkAccess2(requireContext(), "164")) {
                            requireView().findViewById<RelativeLayout>(R.id.layout_access).visibility =
                                View.GONE
                            return@launchWhenCreated
                        }
                        requireView().findViewById<RelativeLayout>(R.id.layout_access).visibility =
                            View.VISIBLE
                        if (NewPermission.checkAccess2(requireContext(), "236")) {
                            requireView().findViewById<RelativeLayout>(R.id.layout_access1).visibility =
                                View.GONE
                        } else {
                            requireView().findViewById<RelativeLayout>(R.id.layout_access1).visibility =
                                View.VISIBLE
                        }
                    } else {
                        requireView().findViewById<RelativeLayout>(R.id.layout_access1).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.layout_access_tis1).text =
                            "该功能需开通小程序企业版才可使用，请前往【个人中心-升级服务】了解更多."
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Views are wired here rather than in onViewCreated; each call builds a fresh adapter and new
     * collectors; the paging data collector ends with the view, the others live as long as the
     * fragment's lifecycleScope.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        ImmersionBar.with(this).titleBar(requireView().findViewById<WMallToolbar>(R.id.toolbar))
            .statusBarDarkFont(true)
            .init()

        requireView().findViewById<WMallToolbar>(R.id.toolbar).left().onClick {
            requireActivity().finish()
        }

        // Opens the filter drawer from the right edge, the same edge DistHomeFilterFragment closes
        // it on.
        requireView().findViewById<TextView>(R.id.tvFilter).setOnClickListener {
            requireView().findViewById<CustomDrawerLayout>(R.id.customDrawerLayout)
                .openDrawer(Gravity.RIGHT)
        }

        init()

        initList()
    }

    /**
     * Set by pull-to-refresh so that the next load-state emission is skipped once, leaving the
     * spinner the SwipeRefreshLayout started; later emissions still clear it.
     */
    var userRefresh = false
    private fun initList() {
        mAdapter = CustomerAdapter()
        mAdapter.setMOnItemChildViewClickListener(object : OnItemChildViewClickListener {
            override fun onItemChildViewClick(view: View, position: Int, t: DistOrderVo) {
                // The two checks are separate ifs, and a tap on any other child view does nothing.
                if (view.id == R.id.rootView) {
                    startActivity(OrderDetailsActivity.intentFor(view.context, t.id))
                }
                if (view.id == R.id.tvOrderOperate) {
                    // Types other than the three below do nothing.
                    when (t.type) {
                        "1" -> { //支付
                            goPay(t)
                        }
                        "3" -> { //查看物流
                            // A null order number is passed as an empty string.
                            startActivity(LogisticsActivity.intentFor(requireContext(), t.order_sn ?: ""))
                        }
                        "6" -> { //联系客服
                            DialogUtil.showNewCommonConfirmOrCancel(
                                requireContext(),
                                "提示",
                                "联系客服，请拨打021-00000000",
                                object : DialogUtil.ComfirmLinster {
                                    override fun onOK() {

                                    }

                                    override fun onCancel() {
                                    }
                                },
                                "我知道了",
                                ""
                            )
                        }
                    }
                }
            }
        })

        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        //加载数据
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            mViewModel.orderData.collectLatest {
                mAdapter.submitData(it)
            }
        }

        //下拉刷新
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            userRefresh = true
            mAdapter.refresh()
        }

        //刷新头部UI显示
        lifecycleScope.launchWhenCreated {
            mAdapter.loadStateFlow.collectLatest {
                if (userRefresh) {
                    userRefresh = false
                    return@collectLatest
                }
                // The spinner tracks only the refresh state; append loads never show it.
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                    it.refresh is LoadState.Loading
            }
        }

        //空页面
        lifecycleScope.launchWhenCreated {
            // dataRefreshFlow emits whether the list is empty, which toggles the empty-state text.
            mAdapter.dataRefreshFlow.collectLatest { isEmpty ->
                requireView().findViewById<View>(R.id.tvEmpty).visibility = if (isEmpty) View.VISIBLE else View.GONE
            }
        }
    }

    private fun init() {
        // Each menu item follows the same gate. On a tablet with an incomplete shop address, a
        // dialog shows where to set it and nothing opens. Otherwise the item's permission code
        // decides whether its screen starts.
        requireView().findViewById<TextView>(R.id.tvMenu1).clickWithTrigger {
            if (AppUtils.isPad(requireContext())) {
                //平板点击
                if (!isHasArea()) {
                    DialogUtil.showConfirmForWmall(
                        requireContext(),
                        "提示",
                        "为保证联营分销正常使用，请先设置店铺地址。设置路径：商城配置->通用->分销库存地址设置",
                        {
                        },
                        "确定",
                        ""
                    )
                    return@clickWithTrigger
                }
            }

            if (NewPermission.checkAccess(requireContext(), "160")) {
                startActivity(Intent(requireContext(), MyGoodsActivity::class.java))
            }
        }

        // Same gate as the first item, with permission code 161 for the log screen.
        requireView().findViewById<TextView>(R.id.tvMenu2).clickWithTrigger {
            if (AppUtils.isPad(requireContext())) {
                //平板点击
                if (!isHasArea()) {
                    DialogUtil.showConfirmForWmall(
                        requireContext(),
                        "提示",
                        "为保证联营分销正常使用，请先设置店铺地址。设置路径：商城配置->通用->分销库存地址设置",
                        {
                        },
                        "确定",
                        ""
                    )
                    return@clickWithTrigger
                }
            }

            if (NewPermission.checkAccess(requireContext(), "161")) {
                startActivity(Intent(requireContext(), LogActivity::class.java))
            }
        }

        // Same gate, with permission code 162 for the select screen.
        requireView().findViewById<TextView>(R.id.tvMenu3).clickWithTrigger {
            if (AppUtils.isPad(requireContext())) {
                //平板点击
                if (!isHasArea()) {
                    DialogUtil.showConfirmForWmall(
                        requireContext(),
                        "提示",
                        "为保证联营分销正常使用，请先设置店铺地址。设置路径：商城配置->通用->分销库存地址设置",
                        {
                        },
                        "确定",
                        ""
                    )
                    return@clickWithTrigger
                }
            }

            if (NewPermission.checkAccess(requireContext(), "162")) {
                startActivity(Intent(requireContext(), SelectActivity::class.java))
            }
        }

        // Same gate, with permission code 163 for the report screen.
        requireView().findViewById<TextView>(R.id.tvMenu4).clickWithTrigger {
            if (AppUtils.isPad(requireContext())) {
                //平板点击
                if (!isHasArea()) {
                    DialogUtil.showConfirmForWmall(
                        requireContext(),
                        "提示",
                        "为保证联营分销正常使用，请先设置店铺地址。设置路径：商城配置->通用->分销库存地址设置",
                        {
                        },
                        "确定",
                        ""
                    )
                    return@clickWithTrigger
                }
            }

            if (NewPermission.checkAccess(requireContext(), "163")) {
                startActivity(Intent(requireContext(), ReportActivity::class.java))
            }
        }

        requireView().findViewById<NewClearEditText>(R.id.etClearSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Fires on every change, including the setText from the observer below.
                mViewModel.keyword(s?.toString())
            }
        })

        // map and distinctUntilChanged pass on only keyword changes. The equality check stops a
        // keyword that came from typing from being set back into the box, which would fire the
        // watcher again.
        mViewModel.optionalVoLiveData.map { it.keyword }.distinctUntilChanged().observe(viewLifecycleOwner, {
            if(it == requireView().findViewById<NewClearEditText>(R.id.etClearSearch).text.toString()){
                return@observe
            }
            requireView().findViewById<NewClearEditText>(R.id.etClearSearch).setText(it)
        })

    }

    /**
     * Only unpaid orders ("0") that have a pay order number go on; all others are ignored without
     * feedback.
     */
    private fun goPay(vo: DistOrderVo) {
        if (vo.pay_status == "0") {
            if (vo.pay_order_sn != null) {
                lifecycleScope.launch {
                    showLoading()
                    // A failed request becomes null and shows the same failure message as a reply
                    // without a url.
                    val response = try {
                        ApiKt.app_Pay_distribution(vo.pay_order_sn ?: "")
                    } catch (e: Exception) {
                        null
                    }
                    val payInfo = response?.data?.url
                    closeLoading()
                    if (payInfo == null) {
                        DialogUtil.showFail("获取支付订单失败")
                        return@launch
                    }
                    // aliPay runs on the IO dispatcher and counts as failed when the fragment has
                    // no activity.
                    val succ = withContext(Dispatchers.IO) {
                        activity?.aliPay(payInfo) ?: false
                    }
                    if (succ) { //支付成功 更新状态
                        // Success writes a copy with pay_status "2" through the dist DAO; failure
                        // changes nothing.
                        val updateData = vo.copy(pay_status = "2")
                        AppDatabase.getInstance().distDao().orderUpdate(updateData)
                    }
                }

            }
        }
    }
}

/**
 * Returns true when no shop base info is stored, false when any of province, city or area is
 * empty, and true when all three are filled; a null field reached among them throws.
 */
fun isHasArea(): Boolean {
    val tb = AppDatabase.getInstance().shopDao().getBaseInfo()
    if (tb != null) {
        if (tb.province!!.isNotEmpty()) {
            if (tb.city!!.isNotEmpty()) {
                if (tb.area!!.isNotEmpty()) {
                    return true
                }
            }
        }
        return false
    }
    return true
}
