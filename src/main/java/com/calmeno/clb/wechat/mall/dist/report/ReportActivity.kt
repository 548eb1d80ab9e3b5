/*
 * Shows per-product sales report rows, paged, with search, date range, sales type and a
 * three-column sort. initFilter connects each control to a ReportViewModel setter; the view model
 * produces reportData, which is collected into the adapter. The sort is held both here, to decide
 * the direction toggle, and in the view model, which uses it for loading. The sort is saved on
 * onSaveInstanceState, and onCreate restores it into both places. Load states drive the refresh
 * spinner and the empty view, as on the goods screen.
 */
package com.calmeno.clb.wechat.mall.dist.report

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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
import com.calmeno.clb.mvp.model.api.ImageUrl
import com.calmeno.clb.mvp.ui.widget.NewClearEditText
import com.calmeno.clb.wechat.mall.api.entity.DistReportVo
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.base.WMallToolbar
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils
import kotlinx.coroutines.flow.collectLatest

/**
 * 分销报表: sales of the drop-shipped goods per product (order amount, quantity, profit), searched
 * by name, limited by date and sales type, sorted by any of the three columns (a second tap on a
 * column reverses it).
 */
class ReportActivity : BaseActivity() {

    private val viewModel: ReportViewModel by viewModels()
    private val mAdapter = ReportAdapter()
    /**
     * This local copy decides whether a header tap sorts ascending or descending. It must stay
     * equal to the view model's sort, and it starts at the same default as OptionalVo.
     */
    private var sortType = SortType.ORDER_AMOUNT_SORT_ASC

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (savedInstanceState?.getSerializable(KEY_SORT_TYPE) as? SortType)?.let {
            sortType = it
            viewModel.sortType(it)
        }
        setContentView(R.layout.wmall_dist_report)
        val toolbar = findViewById<WMallToolbar>(R.id.toolbar)
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .statusBarDarkFont(true)
            .init()
        toolbar.left().onClick { finish() }
        toolbar.title().text("分销报表")
        initFilter()
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener { mAdapter.refresh() }
        lifecycleScope.launchWhenCreated {
            viewModel.reportData.collectLatest { mAdapter.submitData(it) }
        }
        lifecycleScope.launchWhenCreated {
            mAdapter.loadStateFlow.collectLatest {
                val refreshing = it.refresh is LoadState.Loading
                findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = refreshing
                if (!refreshing) {
                    findViewById<View>(R.id.tvEmpty).visibility =
                        if (mAdapter.itemCount == 0) View.VISIBLE else View.GONE
                }
            }
        }
    }

    private fun initFilter() {
        // Every text change sends the current text as the keyword. A null Editable sends null.
        findViewById<NewClearEditText>(R.id.etClearSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.keyword(s?.toString())
            }
        })
        // The date dialog suspends until it returns. Its result is shown on the tapped view and
        // passed as the begin date in one step.
        findViewById<TextView>(R.id.dateBegin).clickWithTrigger { tv ->
            lifecycleScope.launchWhenCreated {
                viewModel.beginDate(WMallDialogUtils.dateSelector(this@ReportActivity, tv, "开始日期").also { tv.text = it })
            }
        }
        findViewById<TextView>(R.id.dateEnd).clickWithTrigger { tv ->
            lifecycleScope.launchWhenCreated {
                viewModel.endDate(WMallDialogUtils.dateSelector(this@ReportActivity, tv, "结束日期").also { tv.text = it })
            }
        }
        findViewById<TextView>(R.id.tv_type).clickWithTrigger { tv ->
            lifecycleScope.launchWhenCreated {
                // 全部 maps to null, meaning no sales-type filter; 自销 sends "0" and 分销 sends "1".
                val types = listOf("全部" to null, "自销" to "0", "分销" to "1")
                // getOrNull turns any index outside 0..2, such as a negative one, into null. That
                // leaves the label and the filter unchanged.
                val chosen = types.getOrNull(WMallDialogUtils.singleSelect(this@ReportActivity, types.map { it.first }))
                    ?: return@launchWhenCreated
                tv.text = chosen.first
                viewModel.saleType(chosen.second)
            }
        }
        // Each header passes its own ascending and descending pair to sort, which toggles between
        // them.
        findViewById<TextView>(R.id.tvSortAmount).clickWithTrigger {
            sort(SortType.ORDER_AMOUNT_SORT_ASC, SortType.ORDER_AMOUNT_SORT_DES)
        }
        findViewById<TextView>(R.id.tvSortNum).clickWithTrigger {
            sort(SortType.GOODS_NUM_SORT_ASC, SortType.GOODS_NUM_SORT_DES)
        }
        findViewById<TextView>(R.id.tvSortProfit).clickWithTrigger {
            sort(SortType.PROFIT_SORT_ASC, SortType.PROFIT_SORT_DES)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so a rebuilt screen keeps the same column and direction and keeps toggling from
        // there.
        outState.putSerializable(KEY_SORT_TYPE, sortType)
    }

    /**
     * Example: from ORDER_AMOUNT_SORT_ASC, an amount tap gives ORDER_AMOUNT_SORT_DES and a second
     * tap gives ASC again. A profit tap from any amount sort gives PROFIT_SORT_ASC, because only a
     * match with that column's ascending value flips to descending.
     */
    private fun sort(asc: SortType, des: SortType) {
        sortType = if (sortType == asc) des else asc
        viewModel.sortType(sortType)
    }

    inner class ReportAdapter : PagingDataAdapter<DistReportVo, ReportViewHolder>(COMPARATOR) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportViewHolder =
            ReportViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.wmall_dist_report_item, parent, false))

        override fun onBindViewHolder(holder: ReportViewHolder, position: Int) {
            holder.bind(getItem(position))
        }
    }

    inner class ReportViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val thumb: ImageView = view.findViewById(R.id.ivPicture)
        private val title: TextView = view.findViewById(R.id.tvGoodsName)
        private val amount: TextView = view.findViewById(R.id.tvAmount)
        private val num: TextView = view.findViewById(R.id.tvNum)
        private val profit: TextView = view.findViewById(R.id.tvProfit)

        /**
         * A null placeholder from paging clears every view, so a recycled holder shows no earlier
         * product.
         */
        fun bind(vo: DistReportVo?) {
            vo ?: run {
                thumb.setImageDrawable(null)
                title.text = ""
                amount.text = ""
                num.text = ""
                profit.text = ""
                return
            }
            ImageUrl.setImageURL(itemView.context, thumb, vo.thumb, 6)
            title.text = vo.goods_name
            // Missing amount, quantity or profit values are shown as "0" rather than left blank.
            amount.text = "订货金额：" + (vo.order_amount ?: "0")
            num.text = "货品数量：" + (vo.goods_num ?: "0")
            profit.text = "利润：" + (vo.profit ?: "0")
        }
    }

    companion object {
        private const val KEY_SORT_TYPE = "sort_type"

        private val COMPARATOR = object : DiffUtil.ItemCallback<DistReportVo>() {
            // One report row per product, so rows are matched by goods_id. Their contents are
            // unchanged when equals holds.
            override fun areItemsTheSame(oldItem: DistReportVo, newItem: DistReportVo): Boolean = oldItem.goods_id == newItem.goods_id

            override fun areContentsTheSame(oldItem: DistReportVo, newItem: DistReportVo): Boolean = oldItem == newItem
        }
    }
}
