/*
 * The fragment reads its tab index and order number from its arguments and sets up the trace list.
 * It loads the list on view restore and on every pull-to-refresh. fetchData picks the endpoint by
 * tab, writes the header labels, turns each response entry into a TraceRow and replaces the
 * adapter's data. Any exception becomes a toast and an empty list.
 */
package com.calmeno.clb.wechat.mall.order

import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmeno.clb.R
import com.calmeno.clb.wechat.mall.api.ApiKt
import com.calmeno.clb.wechat.mall.base.BaseFragment
import com.calmeno.clb.wechat.mall.base.utils.Utils

/**
 * One tab of the order logistics: position 0 tracks the shop's own goods (company, number and the
 * trace of the express), position 1 the drop-shipped goods (the supplier's JD logistics trace).
 */
class LogisticsFragment : BaseFragment() {

    /** One line of a trace: what happened and when. */
    data class TraceRow(val content: String?, val time: String?)

    /**
     * Read lazily from the arguments set by instanceFor; missing arguments fall back to tab 0.
     */
    private val position: Int by lazy { arguments?.getInt(KEY_POSITION) ?: 0 }
    private val orderSn: String by lazy { arguments?.getString(KEY_ORDER_SN) ?: "" }
    private val mAdapter = TraceAdapter()

    override fun getContentLayout(): Int = R.layout.wmall_order_logistics_fragment

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The empty view is set on the adapter, so an empty result, including the one after a
        // failure, shows it instead of a blank list.
        mAdapter.setEmptyView(Utils.emptyView(requireContext()))
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener { fetchData() }
        fetchData()
    }

    private fun fetchData() {
        // Launched in the view lifecycle's scope, so a fetch still running when the view is
        // destroyed is cancelled rather than touching it.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            val rows = try {
                if (position == 0) {
                    val vo = ApiKt.Order.base_logistics(orderSn).data
                    // For tab 0 the header is written only after base_logistics returns, so a
                    // failed call leaves the previous labels in place.
                    requireView().findViewById<TextView>(R.id.tvCompany).text = "物流公司：" + (vo?.logistics_name ?: "")
                    requireView().findViewById<TextView>(R.id.tvCode).text = "物流单号：" + (vo?.LogisticCode ?: "")
                    // The trace is reversed before display: entries a, b, c from the response show
                    // as c, b, a. The drop-ship trace below keeps its order.
                    vo?.Traces.orEmpty().map { TraceRow(it.AcceptStation, it.AcceptTime) }.reversed()
                } else {
                    // Tab 1 fills the header before the request, so these labels appear even when
                    // the call fails.
                    requireView().findViewById<TextView>(R.id.tvCompany).text = "京东物流"
                    requireView().findViewById<TextView>(R.id.tvCode).text = "订单编号：$orderSn"
                    ApiKt.Order.jd_logistics(orderSn).data.orEmpty().map { TraceRow(it.content, it.msgTime) }
                }
            } catch (e: Exception) {
                context?.let { Toast.makeText(it, e.message ?: "物流信息加载失败", Toast.LENGTH_SHORT).show() }
                emptyList()
            }
            // This runs after the try on both the success and the failure path, so the
            // pull-to-refresh spinner stops either way.
            view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
            mAdapter.setNewData(rows)
        }
    }

    class TraceAdapter : BaseQuickAdapter<TraceRow, BaseViewHolder>(R.layout.wmall_order_logistics_item) {
        override fun convert(helper: BaseViewHolder, item: TraceRow) {
            helper.getView<TextView>(R.id.tvContent).text = item.content
            helper.getView<TextView>(R.id.tvTime).text = item.time
        }
    }

    companion object {
        private const val KEY_POSITION = "position"
        private const val KEY_ORDER_SN = "order_sn"

        /**
         * Arguments go in a Bundle so the fragment system can restore them when it recreates the
         * fragment.
         */
        fun instanceFor(position: Int, orderSn: String): LogisticsFragment =
            LogisticsFragment().apply {
                arguments = bundleOf(KEY_POSITION to position, KEY_ORDER_SN to orderSn)
            }
    }
}
