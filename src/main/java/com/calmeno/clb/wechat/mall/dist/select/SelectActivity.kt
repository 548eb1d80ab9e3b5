/*
 * Shows supplier goods in pages from SelectViewModel.goods, through a PagingDataAdapter. Each edit
 * of the search box is passed to viewModel.keyword, and the filter drawer holds FilterFragment.
 * Selection is the selected flag on each DistGoodsVo item: tapping a row flips it, and
 * updateSelected recounts it from the adapter snapshot. The row's add button sends that goods
 * alone through add_goods. The confirm button turns the checked goods into BatchVo and sends them
 * as JSON in one addArr_goods call. Both calls go through request, which shows loading and reports
 * the result with the same success text.
 */
package com.calmeno.clb.wechat.mall.dist.select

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
import androidx.appcompat.widget.AppCompatCheckBox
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
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout
import com.calmeno.clb.mvp.ui.widget.NewClearEditText
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.wechat.mall.api.IDistService
import com.calmeno.clb.wechat.mall.api.entity.BatchVo
import com.calmeno.clb.wechat.mall.api.entity.DistGoodsVo
import com.calmeno.clb.wechat.mall.api.entity.ResponseVo
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.base.WMallToolbar
import com.calmeno.clb.wechat.mall.base.json.Json
import com.calmeno.clb.wechat.mall.base.showApiResult
import com.calmeno.clb.wechat.mall.clickWithTrigger
import kotlinx.coroutines.flow.collectLatest

/**
 * 选品中心: the supplier goods that can be drop-shipped, paged, searched and filtered (side filter
 * [FilterFragment]). One goods is added to the shop's goods with 代发, or the checked ones in one
 * request with 批量代发; the shop's selling price starts as the mall price.
 */
class SelectActivity : BaseActivity() {

    private val viewModel: SelectViewModel by viewModels()
    /**
     * Created with the activity so its inner view holders can call back into updateSelected and
     * addOne.
     */
    private val mAdapter = GoodsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wmall_dist_goods_select)
        val toolbar = findViewById<WMallToolbar>(R.id.toolbar)
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .statusBarDarkFont(true)
            .init()
        toolbar.left().onClick { finish() }
        toolbar.title().text("选品中心")
        // The filter fragment is added only on first creation, because the fragment manager
        // restores it after recreation and replacing it again would discard the restored instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.layoutFilter, FilterFragment())
                .commit()
        }
        findViewById<NewClearEditText>(R.id.etClearSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Every change, including clearing the box to an empty string, goes to keyword; a null
            // Editable becomes null.
            override fun afterTextChanged(s: Editable?) {
                viewModel.keyword(s?.toString())
            }
        })
        findViewById<TextView>(R.id.tvFilter).clickWithTrigger {
            findViewById<CustomDrawerLayout>(R.id.customDrawerLayout).openDrawer(Gravity.RIGHT)
        }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // The spinner is switched off by the load state collector below, not here, once the
        // refresh is no longer loading.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener { mAdapter.refresh() }
        lifecycleScope.launchWhenCreated {
            // collectLatest drops an unfinished submitData when a newer PagingData arrives, for
            // example after a new keyword, so only the latest query fills the list.
            viewModel.goods.collectLatest { mAdapter.submitData(it) }
        }
        lifecycleScope.launchWhenCreated {
            mAdapter.loadStateFlow.collectLatest {
                val refreshing = it.refresh is LoadState.Loading
                findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = refreshing
                // The empty label and the selected count are updated only after a refresh stops
                // loading, so they reflect the reloaded items rather than the list being replaced.
                if (!refreshing) {
                    findViewById<View>(R.id.tvEmpty).visibility =
                        if (mAdapter.itemCount == 0) View.VISIBLE else View.GONE
                    updateSelected()
                }
            }
        }
        findViewById<TextView>(R.id.tvOk).clickWithTrigger { addChecked() }
    }

    private fun updateSelected() {
        // snapshot() covers only the pages loaded so far, and its items leave out placeholders, so
        // the count covers loaded goods only.
        val count = mAdapter.snapshot().items.count { it.selected }
        findViewById<TextView>(R.id.tvSelected).text = String.format("已选(%d)", count)
    }

    /**
     * Builds one entry of the batch payload; the image falls back to thumb when img is null.
     */
    private fun toBatchVo(vo: DistGoodsVo) = BatchVo(
        cz_spec_id = vo.id,
        title = vo.name,
        img = vo.img ?: vo.thumb,
        property_price = vo.property_price,
        cz_price = vo.cz_price,
        category = vo.category
    )

    /**
     * Missing prices are sent as empty strings, so the map always carries all three keys.
     */
    private fun addOne(vo: DistGoodsVo) {
        request {
            IDistService.add_goods(
                mapOf("cz_spec_id" to vo.id, "spec_price" to (vo.property_price ?: ""), "cz_price" to (vo.cz_price ?: ""))
            )
        }
    }

    private fun addChecked() {
        // Only loaded goods can have been checked, so filtering the snapshot yields the whole
        // selection; an empty selection shows a message and sends nothing.
        val checked = mAdapter.snapshot().items.filter { it.selected }
        if (checked.isEmpty()) {
            DialogUtil.showFail("请选择商品")
            return
        }
        request { IDistService.addArr_goods(mapOf("good_data" to Json.get().toJson(checked.map { toBatchVo(it) }))) }
    }

    /**
     * Any exception from the call becomes a null response, which showApiResult reports. Loading is
     * closed before reporting on both paths.
     */
    private fun request(block: suspend () -> ResponseVo<Any>) {
        lifecycleScope.launchWhenCreated {
            showLoading()
            val response = try {
                block()
            } catch (e: Exception) {
                null
            }
            closeLoading()
            showApiResult(response, succeed = "已加入我的商品")
        }
    }

    /**
     * Inner, so that it can create the inner GoodsViewHolder, which reaches the activity.
     */
    inner class GoodsAdapter : PagingDataAdapter<DistGoodsVo, GoodsViewHolder>(COMPARATOR) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder =
            GoodsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.wmall_dist_goods_select_item, parent, false))

        override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
            // getItem returns null for a placeholder; bind then blanks the row.
            holder.bind(getItem(position))
        }
    }

    inner class GoodsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val checkBox: AppCompatCheckBox = view.findViewById(R.id.cbChecked)
        private val thumb: ImageView = view.findViewById(R.id.ivPicture)
        private val title: TextView = view.findViewById(R.id.tvGoodsName)
        private val spec: TextView = view.findViewById(R.id.tvSpec)
        private val price: TextView = view.findViewById(R.id.tvPrice)
        private val inventory: TextView = view.findViewById(R.id.tvInventory)
        private val add: TextView = view.findViewById(R.id.tvAdd)

        fun bind(vo: DistGoodsVo?) {
            // A null item blanks every field and unchecks the box, so a recycled row does not show
            // the goods it held before.
            vo ?: run {
                thumb.setImageDrawable(null)
                title.text = ""
                spec.text = ""
                price.text = ""
                inventory.text = ""
                checkBox.isChecked = false
                return
            }
            ImageUrl.setImageURL(itemView.context, thumb, vo.thumb, 6)
            title.text = vo.name
            // Null parts are dropped before joining; for example, brand "A" with no spec gives
            // "A", and both present give "A B".
            spec.text = listOfNotNull(vo.brand, vo.spec).joinToString(" ")
            price.text = "商城价：" + (vo.property_price ?: "") + "  会员价：" + (vo.cz_price ?: "")
            // A null stock shows as 0.
            inventory.text = "库存：" + (vo.stock ?: "0")
            checkBox.isChecked = vo.selected
            // The flag is flipped on the data object itself, so it survives recycling and the next
            // bind reads it back into the check box.
            itemView.setOnClickListener {
                vo.selected = !vo.selected
                checkBox.isChecked = vo.selected
                updateSelected()
            }
            add.clickWithTrigger { addOne(vo) }
        }
    }

    companion object {
        /**
         * Items count as the same goods by id; whether a row is redrawn depends on equals of the
         * two objects.
         */
        private val COMPARATOR = object : DiffUtil.ItemCallback<DistGoodsVo>() {
            override fun areItemsTheSame(oldItem: DistGoodsVo, newItem: DistGoodsVo): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: DistGoodsVo, newItem: DistGoodsVo): Boolean = oldItem == newItem
        }
    }
}
