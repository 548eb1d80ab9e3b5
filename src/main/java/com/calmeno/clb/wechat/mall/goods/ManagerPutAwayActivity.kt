/*
 * Shows shop goods in pages from ManagerViewModel, with a check box per row whose state is the
 * checked flag on each ShopGoodsVo. The select-all box sets that flag on every loaded item. Each
 * action collects the checked goods from the adapter snapshot through checkedGoods and sends them
 * to GoodsManager.onOffline or GoodsManager.delete. A result of 0 refreshes the list from the
 * paging source.
 */
package com.calmeno.clb.wechat.mall.goods

import android.os.Bundle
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.gyf.immersionbar.ImmersionBar
import com.calmeno.clb.R
import com.calmeno.clb.mvp.model.api.ImageUrl
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.wechat.mall.api.entity.ShopGoodsVo
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.base.WMallToolbar
import com.calmeno.clb.wechat.mall.base.showApiResult
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils
import com.calmeno.clb.wechat.mall.goods.repo.GoodsManager
import kotlinx.coroutines.flow.collectLatest

/**
 * 批量上下架: the mall goods with check boxes; the checked ones are put on or taken off the shelf,
 * or deleted, in one request.
 */
class ManagerPutAwayActivity : BaseActivity() {

    private val viewModel: ManagerViewModel by viewModels()
    private val mAdapter = CheckAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wmall_goods_put_away)
        val toolbar = findViewById<WMallToolbar>(R.id.toolbar)
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .statusBarDarkFont(true)
            .init()
        toolbar.left().onClick { finish() }
        toolbar.title().text("批量管理")
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener { mAdapter.refresh() }
        lifecycleScope.launchWhenCreated {
            // collectLatest drops an unfinished submitData when a newer PagingData arrives.
            viewModel.goods.collectLatest { mAdapter.submitData(it) }
        }
        lifecycleScope.launchWhenCreated {
            mAdapter.loadStateFlow.collectLatest {
                // The spinner follows only the refresh load state, not appends.
                findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = it.refresh is LoadState.Loading
            }
        }
        // Only goods already loaded into the snapshot are set; pages loaded later keep their own
        // flags. notifyDataSetChanged rebinds every row so the boxes match.
        findViewById<AppCompatCheckBox>(R.id.cbAll).setOnClickListener { view ->
            val checked = (view as AppCompatCheckBox).isChecked
            mAdapter.snapshot().items.forEach { it.checked = checked }
            mAdapter.notifyDataSetChanged()
        }
        findViewById<TextView>(R.id.tvOnline).clickWithTrigger { onOffline(true) }
        findViewById<TextView>(R.id.tvOffline).clickWithTrigger { onOffline(false) }
        findViewById<TextView>(R.id.tvDelete).clickWithTrigger { delete() }
    }

    /**
     * Returns null after showing a message when nothing is checked, so each caller just returns.
     */
    private fun checkedGoods(): List<ShopGoodsVo>? {
        val list = mAdapter.snapshot().items.filter { it.checked }
        if (list.isEmpty()) {
            DialogUtil.showFail("请选择商品")
            return null
        }
        return list
    }

    /**
     * true puts the goods on the shelf, and false takes them off.
     */
    private fun onOffline(online: Boolean) {
        val list = checkedGoods() ?: return
        lifecycleScope.launchWhenCreated {
            showLoading()
            val response = GoodsManager.onOffline(list, online)
            closeLoading()
            showApiResult(response)
            // A null response or any other result leaves the list and its checks as they were.
            if (response?.result == 0) mAdapter.refresh()
        }
    }

    private fun delete() {
        val list = checkedGoods() ?: return
        lifecycleScope.launchWhenCreated {
            // Declining the confirmation ends before any loading or request.
            if (!WMallDialogUtils.showConfirm(this@ManagerPutAwayActivity, "", "是否删除选中的商品？")) return@launchWhenCreated
            showLoading()
            val response = GoodsManager.delete(list)
            closeLoading()
            showApiResult(response)
            if (response?.result == 0) mAdapter.refresh()
        }
    }

    /**
     * Uses GoodsFragment's comparator, so diffing matches that list.
     */
    class CheckAdapter : PagingDataAdapter<ShopGoodsVo, CheckViewHolder>(GoodsFragment.COMPARATOR) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckViewHolder =
            CheckViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.wmall_goods_put_away_item, parent, false)
            )

        override fun onBindViewHolder(holder: CheckViewHolder, position: Int) {
            holder.bind(getItem(position))
        }
    }

    class CheckViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val checkBox: AppCompatCheckBox = view.findViewById(R.id.cbChecked)
        private val thumb: ImageView = view.findViewById(R.id.ivPicture)
        private val title: TextView = view.findViewById(R.id.tvGoodsName)
        private val category: TextView = view.findViewById(R.id.tvCategory)
        private val status: TextView = view.findViewById(R.id.tvStatus)

        fun bind(item: ShopGoodsVo?) {
            // A null placeholder blanks the row and unchecks the box, so a recycled row shows
            // nothing stale.
            item ?: run {
                thumb.setImageDrawable(null)
                title.text = ""
                category.text = ""
                status.text = ""
                checkBox.isChecked = false
                return
            }
            ImageUrl.setImageURL(itemView.context, thumb, item.thumb, 6)
            title.text = item.title
            category.text = item.catname
            status.text = if (item.isOnline) "已上架" else "已下架"
            checkBox.isChecked = item.checked
            // The flag is flipped on the item and the box is set directly, so no adapter
            // notification is needed.
            itemView.setOnClickListener {
                item.checked = !item.checked
                checkBox.isChecked = item.checked
            }
        }
    }
}
