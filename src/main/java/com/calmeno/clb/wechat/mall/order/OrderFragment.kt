/*
 * Shows a paged list of mall orders with a filter drawer, a begin/end date range, a keyword search
 * box and a permission notice. It shares an activity-scoped OrderViewModel with the filter UI.
 * Setup is deferred until both onActivityCreated and setUserVisibleHint have run, and happens once
 * per view. Date pickers, the clear icon and the search box push changes into the view model. Its
 * orderList flow is fed into OrdersAdapter, whose load-state and page-update flows drive the
 * refresh spinner and the empty label.
 */
package com.calmeno.clb.wechat.mall.order

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.calmeno.clb.R
import com.calmeno.clb.manage.NewPermission
import com.calmeno.clb.mvp.ui.fragment.MainWechatFragment
import com.calmeno.clb.wechat.mall.base.BaseFilterFragment
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils
import com.calmeno.clb.wechat.mall.order.repo.OrderVo
import kotlinx.android.synthetic.main.wmall_order_fragment.*
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.map

class OrderFragment : BaseFilterFragment() {

    private lateinit var ordersAdapter: OrdersAdapter

    val viewModel by activityViewModels<OrderViewModel>()

    companion object {
        // DiffUtil callback for the pager: two rows are the same order when order_id matches, and
        // their content is unchanged when the objects are equal.
        val COMPARATOR = object : DiffUtil.ItemCallback<OrderVo>() {
            override fun areItemsTheSame(
                oldItem: OrderVo,
                newItem: OrderVo
            ): Boolean =
                oldItem.order_id == newItem.order_id

            override fun areContentsTheSame(
                oldItem: OrderVo,
                newItem: OrderVo
            ): Boolean =
                oldItem == newItem
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.wmall_order_fragment
    }

    private var isPrepared = false//标志位，标志已经初始化完成
    private var isVisibleToUser = false//是否对用户可见

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
    }

    /**
     * Both flags are reset so that the next view created for this fragment is prepared and
     * initialised again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        isPrepared = false
        isFirstEnter = true
    }

    /**
     * The view exists by now, so isPrepared can be set before initData checks whether the page is
     * also visible.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isPrepared = true
        ImmersionBar.with(this).titleBar(toolbar).statusBarDarkFont(true).init()
        initData()
    }

    /**
     * Can be called before the view exists, so initData re-checks isPrepared rather than touching
     * views directly.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        initData()
    }

    private var isFirstEnter = true

    // Lazy setup: runs once per view, when the view is ready and the page is visible
    private fun initData() {
        if (parentFragment != null) {
            // Any other parent fragment type gives null here and takes the else branch below; a
            // null parent skips setup entirely.
            val fragment = parentFragment as? MainWechatFragment
            if (fragment != null) {
                // Setup runs once per view: isFirstEnter is cleared before the init calls, so later
                // visibility changes or activity re-creation callbacks never attach listeners or
                // collectors a second time to the same view.
                if (isPrepared && isVisibleToUser && isFirstEnter && fragment.isResume) {
                    isFirstEnter = false
                    init()
                    initOrders()
                    initDate()
                    initSearch()
                }
            } else {
                // With a non-MainWechatFragment parent there is no isResume gate; only readiness,
                // visibility and first entry are required.
                if (isPrepared && isVisibleToUser && isFirstEnter) {
                    isFirstEnter = false
                    init()
                    initOrders()
                    initDate()
                    initSearch()
                }
            }
        }
    }

    private fun init() {

        // Stamping filterInit with the current time gives the observers a new value on every tap,
        // even when the filters have not changed.
        tvFilter.clickWithTrigger {
            viewModel.filterInit.value = System.currentTimeMillis()
            customDrawerLayout.openDrawer(Gravity.RIGHT)
        }

    }


    /**
     * Set by a pull-to-refresh so the next load-state emission is skipped, leaving the spinner
     * under the control of SwipeRefreshLayout.
     */
    var userRefresh = false

    private fun initOrders() {

        ordersAdapter = OrdersAdapter()
        recyclerView.apply {
            this.layoutManager = LinearLayoutManager(context)
            this.adapter = ordersAdapter
        }


        swipeRefreshLayout.setOnRefreshListener {
            userRefresh = true
            ordersAdapter.refresh()
        }

        // collectLatest cancels the pending submitData when the view model emits a new PagingData,
        // such as after a filter change, so only the newest query reaches the adapter.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.orderList.collectLatest {
                ordersAdapter.submitData(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Example: a pull sets userRefresh and calls refresh(). The first emission clears the
            // flag and returns. A later emission with refresh no longer Loading sets isRefreshing
            // to false and hides the spinner.
            ordersAdapter.loadStateFlow.collectLatest {
                if (userRefresh) {
                    userRefresh = false
                    return@collectLatest
                }

                val isRefreshing = it.refresh is LoadState.Loading
                swipeRefreshLayout.isRefreshing = isRefreshing
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {

            // Re-checked after every page update, so the empty label also follows refreshes and
            // filter changes, not just the first load.
            ordersAdapter.onPagesUpdatedFlow.map { ordersAdapter.itemCount == 0 }.collectLatest {
                if (it) {
                    tvEmpty.visibility = View.VISIBLE
                } else {
                    tvEmpty.visibility = View.GONE
                }
            }
        }
    }

    private fun initDate() {
        dateBegin.clickWithTrigger {
            // dateSelector is suspending and may return null. In that case the view model is left
            // unchanged; otherwise the chosen value becomes the range start.
            lifecycleScope.launch {
                val dateSelector = WMallDialogUtils.dateSelector(
                    requireContext(),
                    dateBegin, ""
                )
                dateSelector?.let { viewModel.begin(it) }
            }
        }

        dateEnd.clickWithTrigger {
            lifecycleScope.launch {
                val dateSelector = WMallDialogUtils.dateSelector(
                    requireContext(),
                    dateEnd, ""
                )
                dateSelector?.let { viewModel.end(it) }
            }
        }

        // The view model is the source of the date texts, so dates restored or reset there
        // reappear on the labels here.
        viewModel.optionalLiveData.observe(viewLifecycleOwner) {
            dateBegin.text = it.begin
            dateEnd.text = it.end
            // The clear icon is shown when either date is set and hidden when both are empty.
            if (dateBegin.text.toString().isNotEmpty() || dateEnd.text.toString().isNotEmpty()) {
                iv_qingchu.visibility = View.VISIBLE
            } else {
                iv_qingchu.visibility = View.GONE
            }
        }
        // Clears the labels and hides the icon at once, then asks the view model to drop both
        // bounds through resetTime.
        iv_qingchu.clickWithTrigger {
            dateBegin.text = ""
            dateEnd.text = ""
            iv_qingchu.visibility = View.GONE
            viewModel.resetTime()
        }
    }

    private fun initSearch() {

        // Only keyword changes are pushed into the box. When the key already equals the text,
        // setText is skipped, so typing does not loop back through afterTextChanged. Example: the
        // user types "ab", keyword("ab") updates the key to "ab", the key matches the box, and the
        // observer returns.
        viewModel.optionalLiveData.map { it.key }.distinctUntilChanged()
            .observe(viewLifecycleOwner) {
                if (it == etClearSearch.text.toString()) {
                    return@observe
                }
                etClearSearch.setText(it)
            }

        etClearSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit is sent to the view model; a null Editable is passed on as a null
                // keyword.
                viewModel.keyword(s?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

    }


    /**
     * Permission is checked again on each resume, so the access notice follows changes made while
     * the page was in the background.
     */
    override fun onResume() {
        super.onResume()
        if (NewPermission.checkAccess2(context, "152")) {
            layout_access.visibility = View.GONE
        } else {
            layout_access.visibility = View.VISIBLE
        }
    }


    /**
     * Inner class so that its view holders can call the fragment's startActivity and
     * requireContext.
     */
    inner class OrdersAdapter :
        PagingDataAdapter<OrderVo, OrderViewHolder>(COMPARATOR) {

        override fun onBindViewHolder(
            holder: OrderViewHolder,
            position: Int
        ) {
            holder.bind(this.getItem(position))
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): OrderViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)

            val view: View = layoutInflater
                .inflate(R.layout.wmall_order_activity_item, parent, false)

            return OrderViewHolder(view)

        }
    }


    /**
     * Caches the row's TextViews once per holder; bind reuses them for every order shown in that
     * row.
     */
    inner class OrderViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val order_sn: TextView = itemView.findViewById(com.calmeno.tatavet.R.id.order_sn)

        private val order_amount: TextView = itemView.findViewById(R.id.tvAmount)

        private val a_username: TextView = itemView.findViewById(R.id.tvUserName)

        private val a_phone: TextView = itemView.findViewById(R.id.tvMobile)

        private val statename: TextView = itemView.findViewById(R.id.tvStatus)

        private val tvOrderOperate: TextView = itemView.findViewById(R.id.tvOrderOperate)

        private val tvOrderRefund: TextView = itemView.findViewById(R.id.tvOrderRefund)

        private val tvDetail: TextView = itemView.findViewById(R.id.tvDetail)

        private val tvPaytype: TextView = itemView.findViewById(R.id.tvPaytype)

        private val tvOrderTime: TextView = itemView.findViewById(R.id.tvOrderTime)

        fun bind(item: OrderVo?) {
            // A null item, which PagingDataAdapter returns for placeholders, skips binding and
            // leaves the row's previous content in place.
            if (item != null) {
                order_sn.text = item.order_sn
                order_amount.text = item.order_amount
                a_username.text = item.a_username
                a_phone.text = item.a_phone
                statename.text = item.statename
                tvDetail.clickWithTrigger {
                    startActivity(OrderDetailsActivity.intentFor(it.context, item.order_id))
                }

                // Holders are recycled, so both action buttons are hidden first and then shown
                // again only for matching states.
                tvOrderOperate.visibility = View.GONE
                tvOrderRefund.visibility = View.GONE

                // stateid "6" satisfies this check and the next one, so such a row shows both the
                // deliver and refund buttons.
                if (item.stateid == "3" || item.stateid == "6") {
                    tvOrderOperate.visibility = View.VISIBLE

                    tvOrderOperate.clickWithTrigger {
                        startActivity(
                            OrderDeliverActivity.intentFor(
                                requireContext(),
                                item.order_id
                            )
                        )
                    }
                }
                // tvOrderRefund is shared by two state groups. "5"/"6" make it open refunds, and
                // "1"/"4" make it open logistics. The groups do not overlap, so only one of the
                // two setups applies to a row.
                if (item.stateid == "5" || item.stateid == "6") {
                    tvOrderRefund.visibility = View.VISIBLE
                    tvOrderRefund.text = "退款管理"
                    tvOrderRefund.clickWithTrigger {
                        startActivity(
                            OrderRefundActivity.intentFor(
                                requireContext(),
                                item.order_id
                            )
                        )
                    }
                }
                if (item.stateid == "1" || item.stateid == "4") {
                    tvOrderRefund.visibility = View.VISIBLE
                    tvOrderRefund.text = "查看物流"
                    tvOrderRefund.clickWithTrigger {
                        startActivity(
                            LogisticsActivity.intentFor(
                                requireContext(),
                                item.order_sn ?: ""
                            )
                        )
                    }
                }
                // Maps payment_code "1", "2" and "3" to their payment labels; any other value,
                // including null, shows "/".
                if (item.payment_code=="1"){
                    tvPaytype.text = "微信支付"
                }else if(item.payment_code=="2"){
                    tvPaytype.text = "线下支付"
                }else if(item.payment_code=="3"){
                    tvPaytype.text = "会员卡支付"
                }else{
                    tvPaytype.text = "/"
                }
                tvOrderTime.text = item.add_time
            }
        }
    }
}
