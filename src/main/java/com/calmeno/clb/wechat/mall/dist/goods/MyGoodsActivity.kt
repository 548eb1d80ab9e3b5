/*
 * Lists the shop's resold goods, paged, with a filter panel in a right-side drawer. onCreate sets
 * up the toolbar, adds the filter fragment and attaches the adapter. It starts two collectors: one
 * feeds GoodsViewModel.goods into the adapter, the other maps load states to the refresh spinner
 * and the empty view. Each row's shelf and delete buttons call putAway and delete on this
 * activity. Each sends one request under a loading dialog and shows the answer through
 * showApiResult.
 */
package com.calmeno.clb.wechat.mall.dist.goods

import android.content.Intent
import android.os.Bundle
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
import com.calmeno.clb.mvp.model.api.ImageUrl
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout
import com.calmeno.clb.wechat.mall.api.IDistService
import com.calmeno.clb.wechat.mall.api.entity.DistMyGoodsVo
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.base.WMallToolbar
import com.calmeno.clb.wechat.mall.base.showApiResult
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils
import kotlinx.coroutines.flow.collectLatest

/**
 * 我的代发商品: the supplier goods this shop resells, paged and filtered by the side filter
 * ([MyGoodsFilterFragment]); each can be put on or taken off the shelf, or removed. The toolbar
 * opens the automatic change records.
 */
class MyGoodsActivity : BaseActivity() {

    /**
     * The view model is scoped to the activity, so the current filter and its paging outlive a
     * rotation.
     */
    private val viewModel: GoodsViewModel by viewModels()
    /**
     * The adapter is an inner class because its holders call this activity's putAway and delete.
     */
    private val mAdapter = MyGoodsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wmall_dist_my_goods)
        val toolbar = findViewById<WMallToolbar>(R.id.toolbar)
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .statusBarDarkFont(true)
            .init()
        toolbar.left().onClick { finish() }
        toolbar.title().text("我的商品")
        toolbar.right().view().text = "变动记录"
        toolbar.right().onClick { startActivity(Intent(this, RecordActivity::class.java)) }
        // Only on first creation; after recreation the fragment manager restores the filter
        // fragment itself, and replacing it again would discard the restored one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.layoutFilter, MyGoodsFilterFragment())
                .commit()
        }
        findViewById<TextView>(R.id.tvFilter).clickWithTrigger {
            // The filter panel sits in the right-hand drawer, so the drawer is opened from that
            // edge.
            findViewById<CustomDrawerLayout>(R.id.customDrawerLayout).openDrawer(Gravity.RIGHT)
        }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // refresh reloads the current paging generation with whatever filter is active.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener { mAdapter.refresh() }
        lifecycleScope.launchWhenCreated {
            // submitData suspends for as long as a paging generation is live. collectLatest
            // cancels it when a new filter yields a new PagingData.
            viewModel.goods.collectLatest { mAdapter.submitData(it) }
        }
        lifecycleScope.launchWhenCreated {
            mAdapter.loadStateFlow.collectLatest {
                // Example: while refresh is Loading, the spinner shows and tvEmpty keeps its
                // state. Once refresh is no longer loading and zero rows are loaded, tvEmpty
                // becomes visible. The empty view is judged only after loading, so it does not
                // flash during a reload.
                val refreshing = it.refresh is LoadState.Loading
                findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = refreshing
                if (!refreshing) {
                    findViewById<View>(R.id.tvEmpty).visibility =
                        if (mAdapter.itemCount == 0) View.VISIBLE else View.GONE
                }
            }
        }
    }

    private fun putAway(vo: DistMyGoodsVo) {
        lifecycleScope.launchWhenCreated {
            showLoading()
            // The whole row object is sent. The loading dialog covers only the request, and
            // showApiResult then reports the outcome.
            val response = IDistService.pro_isonline(vo)
            closeLoading()
            showApiResult(response)
        }
    }

    private fun delete(vo: DistMyGoodsVo) {
        lifecycleScope.launchWhenCreated {
            // The confirm dialog suspends until answered. Declining returns before any loading
            // dialog or request.
            if (!WMallDialogUtils.showConfirm(this@MyGoodsActivity, "", "是否删除该商品？")) return@launchWhenCreated
            showLoading()
            val response = IDistService.pro_arrDel(vo)
            closeLoading()
            showApiResult(response)
        }
    }

    inner class MyGoodsAdapter : PagingDataAdapter<DistMyGoodsVo, MyGoodsViewHolder>(COMPARATOR) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyGoodsViewHolder =
            MyGoodsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.wmall_dist_my_goods_item, parent, false))

        override fun onBindViewHolder(holder: MyGoodsViewHolder, position: Int) {
            holder.bind(getItem(position))
        }
    }

    inner class MyGoodsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val thumb: ImageView = view.findViewById(R.id.ivPicture)
        private val title: TextView = view.findViewById(R.id.tvGoodsName)
        private val spec: TextView = view.findViewById(R.id.tvSpec)
        private val price: TextView = view.findViewById(R.id.tvPrice)
        private val inventory: TextView = view.findViewById(R.id.tvInventory)
        private val putAway: TextView = view.findViewById(R.id.tvPutAway)
        private val delete: TextView = view.findViewById(R.id.tvDelete)

        /**
         * Paging can hand over a null placeholder. The texts and image are cleared so a recycled
         * holder does not show an earlier row's goods.
         */
        fun bind(vo: DistMyGoodsVo?) {
            vo ?: run {
                thumb.setImageDrawable(null)
                title.text = ""
                spec.text = ""
                price.text = ""
                inventory.text = ""
                putAway.text = ""
                return
            }
            ImageUrl.setImageURL(itemView.context, thumb, vo.thumb, 6)
            title.text = vo.title
            spec.text = listOfNotNull(vo.spec_name, vo.spec_name_s).joinToString(" ")
            price.text = "售价：" + (vo.spec_price ?: "") + "  成本：" + (vo.cz_price ?: "")
            inventory.text = "库存：" + (vo.stock ?: "0")
            // The label names the action, not the state: an online goods item shows 下架, an offline
            // one shows 上架.
            putAway.text = if (vo.isOnline()) "下架" else "上架"
            putAway.clickWithTrigger { putAway(vo) }
            delete.clickWithTrigger { delete(vo) }
        }
    }

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<DistMyGoodsVo>() {
            // Rows are the same item when their ids match. Their contents are unchanged when
            // equals holds, and only then is a rebind skipped.
            override fun areItemsTheSame(oldItem: DistMyGoodsVo, newItem: DistMyGoodsVo): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: DistMyGoodsVo, newItem: DistMyGoodsVo): Boolean = oldItem == newItem
        }
    }
}
