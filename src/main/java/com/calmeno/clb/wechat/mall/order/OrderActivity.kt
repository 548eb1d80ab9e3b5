/*
 * The activity hosts the side filter fragment, the paged order list and the search and date
 * controls, all feeding an OrderViewModel. The keyword box, the two date pickers and the clear
 * icon push changes into it, and its orderList flow is submitted to OrdersAdapter. Load states
 * drive the empty label and the pull-to-refresh spinner, with a flag so a user's pull is not
 * overridden. Each row binds one OrderVo.
 */
package com.calmeno.clb.wechat.mall.order

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.gyf.immersionbar.ImmersionBar
import com.calmeno.clb.R
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout
import com.calmeno.clb.mvp.ui.widget.NewClearEditText
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.base.WMallToolbar
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils
import com.calmeno.clb.wechat.mall.order.repo.OrderVo
import kotlinx.coroutines.flow.collectLatest

/**
 * 线上订单 (phone): the mall orders, paged, searched by keyword, limited by date and by the side
 * filter ([OrderFilterFragment]). Each row opens the details, and by its state the delivery
 * (待发货), the refund handling or the logistics.
 */
class OrderActivity : BaseActivity() {

    /**
     * Scoped to this activity, so the same instance survives configuration changes.
     */
    private val viewModel: OrderViewModel by viewModels()
    private val ordersAdapter = OrdersAdapter()
    /**
     * Set when the user pulls to refresh; the next load-state emission is then skipped for the
     * spinner.
     */
    private var userRefresh = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wmall_order_activity)
        val toolbar = findViewById<WMallToolbar>(R.id.toolbar)
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .statusBarDarkFont(true)
            .init()
        toolbar.left().onClick { finish() }
        toolbar.title().text("线上订单")
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // existing filter fragment, and replacing it again would make a new one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.layoutFilter, OrderFilterFragment())
                .commit()
        }
        findViewById<TextView>(R.id.tvFilter).clickWithTrigger {
            // A new timestamp on every tap, so the value changes each time the drawer is opened.
            viewModel.filterInit.value = System.currentTimeMillis()
            findViewById<CustomDrawerLayout>(R.id.customDrawerLayout).openDrawer(Gravity.RIGHT)
        }
        initOrders()
        initDate()
        findViewById<NewClearEditText>(R.id.etClearSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, so each keystroke reaches the view model.
                viewModel.keyword(s?.toString())
            }
        })
    }

    override fun onRestart() {
        super.onRestart()
        // back from the details, delivery or refund screens: states may have changed
        ordersAdapter.refresh()
    }

    private fun initOrders() {
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ordersAdapter
        }
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            userRefresh = true
            ordersAdapter.refresh()
        }
        // collectLatest cancels the running submitData when the view model emits new PagingData,
        // so only the newest list is loaded.
        lifecycleScope.launchWhenCreated {
            viewModel.orderList.collectLatest { ordersAdapter.submitData(it) }
        }
        lifecycleScope.launchWhenCreated {
            ordersAdapter.loadStateFlow.collectLatest {
                val refreshing = it.refresh is LoadState.Loading
                // The empty label is updated only once the refresh is no longer loading, so it
                // does not flash during a load. An itemCount of 0 then shows it.
                if (!refreshing) {
                    findViewById<View>(R.id.tvEmpty).visibility =
                        if (ordersAdapter.itemCount == 0) View.VISIBLE else View.GONE
                }
                // After a pull, the first emission is skipped, leaving the gesture's own spinner
                // up. A later NotLoading state then turns the spinner off.
                if (userRefresh) {
                    userRefresh = false
                    return@collectLatest
                }
                // Outside a user pull the spinner mirrors the refresh state, so refreshes started
                // elsewhere, such as from onRestart, show it too.
                findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = refreshing
            }
        }
    }

    private fun initDate() {
        val dateBegin = findViewById<TextView>(R.id.dateBegin)
        val dateEnd = findViewById<TextView>(R.id.dateEnd)
        dateBegin.clickWithTrigger {
            // dateSelector is called inside a coroutine. A null result leaves the begin date
            // unchanged; any other value goes to the view model.
            lifecycleScope.launchWhenCreated {
                WMallDialogUtils.dateSelector(this@OrderActivity, dateBegin, "开始日期")?.let { viewModel.begin(it) }
            }
        }
        dateEnd.clickWithTrigger {
            lifecycleScope.launchWhenCreated {
                WMallDialogUtils.dateSelector(this@OrderActivity, dateEnd, "结束日期")?.let { viewModel.end(it) }
            }
        }
        // Both labels and the clear icon follow optionalLiveData. The icon shows when either date
        // is set, so a set begin with an empty end still shows it.
        viewModel.optionalLiveData.observe(this) {
            dateBegin.text = it.begin
            dateEnd.text = it.end
            findViewById<View>(R.id.iv_qingchu).visibility =
                if (it.begin.isNullOrEmpty() && it.end.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        // resetTime goes through the view model; the labels change only when optionalLiveData
        // emits.
        findViewById<ImageView>(R.id.iv_qingchu).clickWithTrigger { viewModel.resetTime() }
    }

    /**
     * Inner so its holders can start activities from this activity; rows are matched by
     * COMPARATOR.
     */
    inner class OrdersAdapter : PagingDataAdapter<OrderVo, OrderViewHolder>(COMPARATOR) {
        override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
            // getItem can return null for a placeholder row, which bind handles.
            holder.bind(getItem(position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder =
            OrderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.wmall_order_activity_item, parent, false))
    }

    inner class OrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val orderSn: TextView = itemView.findViewById(R.id.order_sn)
        private val amount: TextView = itemView.findViewById(R.id.tvAmount)
        private val userName: TextView = itemView.findViewById(R.id.tvUserName)
        private val mobile: TextView = itemView.findViewById(R.id.tvMobile)
        private val status: TextView = itemView.findViewById(R.id.tvStatus)
        private val operate: TextView = itemView.findViewById(R.id.tvOrderOperate)
        private val refund: TextView = itemView.findViewById(R.id.tvOrderRefund)
        private val detail: TextView = itemView.findViewById(R.id.tvDetail)
        private val payType: TextView = itemView.findViewById(R.id.tvPaytype)
        private val orderTime: TextView = itemView.findViewById(R.id.tvOrderTime)

        fun bind(item: OrderVo?) {
            // A null item clears the texts and hides both buttons, so a recycled holder shows
            // nothing of its previous order.
            item ?: run {
                orderSn.text = ""
                amount.text = ""
                userName.text = ""
                mobile.text = ""
                status.text = ""
                payType.text = ""
                orderTime.text = ""
                operate.visibility = View.GONE
                refund.visibility = View.GONE
                return
            }
            orderSn.text = item.order_sn
            amount.text = item.order_amount
            userName.text = item.a_username
            mobile.text = item.a_phone
            status.text = item.statename
            detail.clickWithTrigger {
                startActivity(OrderDetailsActivity.intentFor(this@OrderActivity, item.order_id))
            }
            // Both buttons are hidden first because holders are reused: a row that was in state 6
            // must not keep its buttons when rebound to another state.
            operate.visibility = View.GONE
            refund.visibility = View.GONE
            // "3" and "6" can be delivered; "5" and "6" have a refund to handle; "1" and "4" have logistics
            if (item.stateid == "3" || item.stateid == "6") {
                operate.visibility = View.VISIBLE
                operate.clickWithTrigger {
                    startActivity(OrderDeliverActivity.intentFor(this@OrderActivity, item.order_id))
                }
            }
            if (item.stateid == "5" || item.stateid == "6") {
                refund.visibility = View.VISIBLE
                refund.text = "退款管理"
                refund.clickWithTrigger {
                    startActivity(OrderRefundActivity.intentFor(this@OrderActivity, item.order_id))
                }
            }
            // These states share the refund button with 5 and 6, but the two sets do not overlap,
            // so one label applies. State 6 is the only one that shows both buttons.
            if (item.stateid == "1" || item.stateid == "4") {
                refund.visibility = View.VISIBLE
                refund.text = "查看物流"
                refund.clickWithTrigger {
                    startActivity(LogisticsActivity.intentFor(this@OrderActivity, item.order_sn ?: ""))
                }
            }
            // Unknown or null payment codes show a slash.
            payType.text = when (item.payment_code) {
                "1" -> "微信支付"
                "2" -> "线下支付"
                "3" -> "会员卡支付"
                else -> "/"
            }
            orderTime.text = item.add_time
        }
    }

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<OrderVo>() {
            // Rows are the same order when order_id matches. Contents compare with equals, so any
            // changed field rebinds the row.
            override fun areItemsTheSame(oldItem: OrderVo, newItem: OrderVo): Boolean = oldItem.order_id == newItem.order_id

            override fun areContentsTheSame(oldItem: OrderVo, newItem: OrderVo): Boolean = oldItem == newItem
        }
    }
}
