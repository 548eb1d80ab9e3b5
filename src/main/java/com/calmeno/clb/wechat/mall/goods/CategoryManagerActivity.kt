/*
 * Loads the category tree with CategoryManager.categoryList and flattens it into Row items, where
 * a non-null parentId marks a sub-category. Tapping a row opens a single-choice dialog. Its first
 * two choices call categoryOperation with "1" or "2", and the third rebuilds the sibling order for
 * categorySort. Only a result of 0 triggers a full reload. The tree from the last load stays in
 * categories so moveUp can find a row's siblings.
 */
package com.calmeno.clb.wechat.mall.goods

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.calmeno.clb.R
import com.calmeno.clb.wechat.mall.api.ApiKt
import com.calmeno.clb.wechat.mall.api.entity.GoodsCategoryVo
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.base.WMallToolbar
import com.calmeno.clb.wechat.mall.base.showApiResult
import com.calmeno.clb.wechat.mall.base.utils.Utils
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils
import com.calmeno.clb.wechat.mall.goods.repo.CategoryManager

/**
 * 分类管理: the mall categories with their sub-categories. A category can be shown on or hidden
 * from the mini-program home (operation "1"), enabled or disabled (operation "2"), and moved up
 * among its siblings.
 */
class CategoryManagerActivity : BaseActivity() {

    /** One row: a category or, indented, one of its sub-categories. */
    data class Row(val id: String, val name: String?, val parentId: String?, val xcxIndex: String?, val status: String?)

    private val mAdapter = RowAdapter()
    /**
     * Must match the rows on screen, since moveUp takes the sibling order from here rather than
     * from the adapter.
     */
    private var categories: List<GoodsCategoryVo> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wmall_goods_category_manager)
        val toolbar = findViewById<WMallToolbar>(R.id.toolbar)
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .statusBarDarkFont(true)
            .init()
        toolbar.left().onClick { finish() }
        toolbar.title().text("分类管理")
        mAdapter.setEmptyView(Utils.emptyView(this))
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position)?.let { operate(it) }
        }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener { fetchData() }
        fetchData()
    }

    private fun fetchData() {
        lifecycleScope.launchWhenCreated {
            categories = CategoryManager.categoryList()
            findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
            // Each category's own row comes first, followed by its sub-categories; for example, A
            // with subs B and C gives rows A, B (parent A), C (parent A).
            mAdapter.setNewData(categories.flatMap { vo ->
                listOf(Row(vo.id, vo.catname, null, vo.xcx_index, vo.status)) +
                        vo.subset.orEmpty().map { Row(it.id, it.catname, vo.id, it.xcx_index, it.status) }
            })
        }
    }

    private fun operate(row: Row) {
        lifecycleScope.launchWhenCreated {
            // The first two labels show the opposite of the current state: xcxIndex "1" offers
            // removing it from the home page, and status "0" offers enabling it. The chosen index
            // then selects the call.
            val actions = listOf(
                if (row.xcxIndex == "1") "取消首页显示" else "首页显示",
                if (row.status == "0") "启用" else "停用",
                "上移"
            )
            // Any other index, such as a dismissed dialog, ends without a call. A null response
            // from moveUp on a first row or from a failed request also ends silently, because
            // request has already reported the failure.
            val response = when (WMallDialogUtils.singleSelect(this@CategoryManagerActivity, actions)) {
                0 -> request { ApiKt.categoryOperation(row.id, "1") }
                1 -> request { ApiKt.categoryOperation(row.id, "2") }
                2 -> moveUp(row)
                else -> return@launchWhenCreated
            } ?: return@launchWhenCreated
            showApiResult(response)
            // Any other result only shows its message, and the list is left as it was.
            if (response.result == 0) fetchData()
        }
    }

    /** Sends the sibling order with the row one place earlier; null when it is already first. */
    private suspend fun moveUp(row: Row) = run {
        // A top-level row's siblings are all categories; a sub-category's siblings are its
        // parent's subset. An unknown parent gives an empty list, so index is -1 and nothing is
        // sent.
        val siblings = if (row.parentId == null) {
            categories.map { it.id }
        } else {
            categories.firstOrNull { it.id == row.parentId }?.subset.orEmpty().map { it.id }
        }.toMutableList()
        val index = siblings.indexOf(row.id)
        // For example, with siblings [a, b, c], moving c (index 2) gives [a, c, b], which is sent
        // as "a,c,b" with the parent id, or "0" at top level.
        if (index <= 0) return@run null
        siblings.removeAt(index)
        siblings.add(index - 1, row.id)
        request { CategoryManager.categorySort(siblings.joinToString(","), row.parentId ?: "0") }
    }

    /**
     * An exception is reported here and turned into null. finally closes the loading dialog on
     * both paths.
     */
    private suspend fun request(block: suspend () -> com.calmeno.clb.wechat.mall.api.entity.ResponseVo<*>?) = try {
        showLoading()
        block()
    } catch (e: Exception) {
        showApiResult(null)
        null
    } finally {
        closeLoading()
    }

    class RowAdapter : BaseQuickAdapter<Row, BaseViewHolder>(R.layout.wmall_goods_category_manager_item) {
        override fun convert(helper: BaseViewHolder, item: Row) {
            // Sub-category names are indented with two full-width spaces.
            helper.getView<TextView>(R.id.tvName).text = if (item.parentId == null) item.name else "　　" + item.name
            // For example, xcxIndex "1" with status "1" shows "首页显示 / 已启用". Only status "0" shows
            // 已停用, and any other status, including null, shows 已启用.
            helper.getView<TextView>(R.id.tvStatus).text = listOfNotNull(
                if (item.xcxIndex == "1") "首页显示" else null,
                if (item.status == "0") "已停用" else "已启用"
            ).joinToString(" / ")
        }
    }
}
