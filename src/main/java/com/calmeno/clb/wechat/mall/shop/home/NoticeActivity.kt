/*
 * Keeps the list of home notices, shown in sort order. A row can be edited through a text dialog
 * that calls verifyEditSave, moved up one place with the whole new order sent to changeSort, or
 * deleted after a yes. The adapter's data is the only copy of the order. It is replaced by the
 * returned or refetched list after a save, by the locally reordered list after a move, and by a
 * refetch after a delete. Every server call turns an exception into a null answer, which
 * showApiResult reports.
 */
package com.calmeno.clb.wechat.mall.shop.home

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.calmeno.clb.R
import com.calmeno.clb.mvp.ui.widget.NewClearEditText
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.wechat.mall.api.IShopHomeService
import com.calmeno.clb.wechat.mall.api.entity.NoticeVo
import com.calmeno.clb.wechat.mall.api.entity.isSucceed
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.base.WMallToolbar
import com.calmeno.clb.wechat.mall.base.showApiResult
import com.calmeno.clb.wechat.mall.base.utils.Utils
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils

/**
 * 店铺公告: the notices scrolling on the mall home page; added ([NoticeActivityAddNoticeClick]), edited,
 * moved up or deleted.
 */
class NoticeActivity : BaseActivity() {

    /**
     * Holds the order on screen, which moveUp reorders and sends to the server.
     */
    private val mAdapter = NoticeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wmall_shop_notice)
        val toolbar = findViewById<WMallToolbar>(R.id.toolbar)
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .statusBarDarkFont(true)
            .init()
        toolbar.left().onClick { finish() }
        toolbar.title().text("店铺公告")
        mAdapter.setEmptyView(Utils.emptyView(this))
        // The ids checked here are the ones the adapter registers in convert.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val vo = mAdapter.getItem(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.tvEdit -> edit(vo)
                R.id.tvOperate -> moveUp(position)
                R.id.tvDelete -> delete(vo)
            }
        }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener { fetchData() }
        // The add button's click object is given this activity. verifyEditSave is public, unlike
        // the other actions.
        findViewById<TextView>(R.id.tvAdd).clickWithTrigger(action = NoticeActivityAddNoticeClick(this))
        fetchData()
    }

    private fun fetchData() {
        lifecycleScope.launchWhenCreated {
            // On failure the list becomes empty and the empty view shows; no error message
            // appears.
            val list = try {
                IShopHomeService.index_notice().data
            } catch (e: Exception) {
                null
            }
            findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
            // Sorted by sort read as a number, with missing or non-numeric values counting as 0.
            mAdapter.setNewData(list.orEmpty().sortedBy { it.sort?.toIntOrNull() ?: 0 })
        }
    }

    /** Saves a notice: [id] "0" adds a new one, any other id replaces that notice's text. */
    fun verifyEditSave(content: String, id: String) {
        // Checked before any request is made, and the text is not trimmed here. length counts
        // UTF-16 chars, so 30 Chinese characters pass and 31 are refused.
        if (content.isEmpty()) {
            DialogUtil.showFail("请输入公告内容")
            return
        }
        if (content.length > 30) {
            DialogUtil.showFail("公告内容不能超过30字")
            return
        }
        lifecycleScope.launchWhenCreated {
            showLoading()
            val response = try {
                // An id of "0" adds a new notice; any other id replaces that notice's text.
                IShopHomeService.notice_edit(mapOf("id" to id, "notice" to content))
            } catch (e: Exception) {
                null
            }
            closeLoading()
            showApiResult(response)
            if (response.isSucceed()) {
                // A returned list is shown as it comes, without re-sorting. Without one, the list
                // is fetched again.
                response?.data?.let { mAdapter.setNewData(it) } ?: fetchData()
            }
        }
    }

    private fun edit(vo: NoticeVo) {
        // The listener is given the dialog's input view and casts it to NewClearEditText to read
        // the text.
        DialogUtil.showNewCommonEditDialog(this, "公告内容", "请输入30字以内", vo.notice ?: "", View.OnClickListener { view ->
            verifyEditSave((view as NewClearEditText).text.toString(), vo.id)
        }, "确定", "取消", "2")
    }

    private fun moveUp(position: Int) {
        // The first row cannot move up, so position 0 does nothing.
        if (position <= 0) return
        val list = mAdapter.data.toMutableList()
        // Swaps the row with the one above it. For example, [a, b, c] at position 2 becomes [a, c,
        // b].
        list.add(position - 1, list.removeAt(position))
        lifecycleScope.launchWhenCreated {
            showLoading()
            val response = try {
                // Sends the whole new order as one comma-joined string, with "notice" as the kind.
                IShopHomeService.changeSort(list.joinToString(",", transform = SortedIdSelector), "notice")
            } catch (e: Exception) {
                null
            }
            closeLoading()
            showApiResult(response)
            // The local order is shown only after the server accepts it; a failure leaves the list
            // unchanged.
            if (response.isSucceed()) mAdapter.setNewData(list)
        }
    }

    private fun delete(vo: NoticeVo) {
        lifecycleScope.launchWhenCreated {
            // A "no" ends the action before any loading is shown.
            if (!WMallDialogUtils.showConfirm(this@NoticeActivity, "", "是否删除该公告？")) return@launchWhenCreated
            showLoading()
            val response = try {
                IShopHomeService.notice_del(vo.id)
            } catch (e: Exception) {
                null
            }
            closeLoading()
            showApiResult(response)
            if (response.isSucceed()) fetchData()
        }
    }

    class NoticeAdapter : BaseQuickAdapter<NoticeVo, BaseViewHolder>(R.layout.wmall_shop_list_item) {
        override fun convert(helper: BaseViewHolder, item: NoticeVo) {
            // Registers the three buttons so the activity's child click listener receives them.
            helper.addOnClickListener(R.id.tvEdit, R.id.tvOperate, R.id.tvDelete)
            helper.getView<View>(R.id.ivPicture).visibility = View.GONE
            helper.getView<TextView>(R.id.tvName).text = item.notice
            helper.getView<TextView>(R.id.tvOperate).apply {
                // The move-up button shows on every row, including the first, where moveUp does
                // nothing.
                visibility = View.VISIBLE
                text = "上移"
            }
        }
    }
}
