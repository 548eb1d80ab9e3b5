/*
 * Lists the official account's menu entries as pages in a PagingDataAdapter. collect starts two
 * coroutines: observeMenuData feeds the adapter from the activity's view model, and
 * observeLoadStates drives the spinner. A pull sets userRefresh before refreshing. A tap on an
 * entry opens WechatMenuAddActivity in Edit mode and refreshes on RESULT_OK. Delete asks first,
 * then removes the entry on the server and, on success, from the local table through wechatDao.
 * addListener and collect are open so a subclass can replace the add action and the data feed.
 */
package com.calmeno.clb.wechat.mall.wechat

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calmeno.clb.R
import com.calmeno.clb.wechat.mall.api.IWechatService
import com.calmeno.clb.wechat.mall.api.entity.WechatMenuVo
import com.calmeno.clb.wechat.mall.api.entity.isSucceed
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import com.calmeno.clb.wechat.mall.base.BaseFragment
import com.calmeno.clb.wechat.mall.base.showApiResult
import com.calmeno.clb.wechat.mall.base.utils.startForResult
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils
import kotlinx.coroutines.launch

/**
 * 微信公众号 自定义菜单: the menu entries of the official account, paged from the local database
 * (filled from the server by MenuRemoteMediator), with pull to refresh, add (the add button), edit (a
 * tap on the entry) and delete.
 */
open class WechatMenu : BaseFragment() {

    /**
     * Created in onViewStateRestored before collect runs, so each new view gets a new adapter.
     */
    lateinit var mMenuAdapter: MenuAdapter

    /** Set by a pull to refresh; the next load state is then left to the swipe spinner. */
    var userRefresh = false

    /**
     * Scoped to the activity, so it outlives this fragment's view and is shared with the
     * activity's other fragments.
     */
    val viewModel by activityViewModels<WechatViewModel>()

    override fun getContentLayout(): Int = R.layout.wmall_wechat_menu

    /** The add button's listener; the pad's list has its own. */
    protected open fun addListener(): View.OnClickListener = WechatMenuAddClickListener(this)

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        mMenuAdapter = MenuAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mMenuAdapter
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            // Set before the refresh so the load-state handling can tell a pull from other loads.
            userRefresh = true
            mMenuAdapter.refresh()
        }
        requireView().findViewById<View>(R.id.tvAdd).setOnClickListener(addListener())
        collect()
    }

    /** Feeds the adapter from the view model and drives the spinner from the load states. */
    protected open fun collect() {
        // The load states are collected with launch, the menu data with launchWhenCreated; both
        // end with the view.
        viewLifecycleOwner.lifecycleScope.launch { observeLoadStates() }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated { observeMenuData() }
    }

    /** Asks, deletes the entry on the server, and on success from the local list. */
    fun remove(vo: WechatMenuVo?) {
        // A null item, as getItem can give, is ignored.
        if (vo == null) return
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            if (!WMallDialogUtils.showConfirm(requireContext(), "", "是否删除该菜单？")) return@launchWhenCreated
            showLoading()
            val response = try {
                IWechatService.del(vo.id)
            } catch (e: Exception) {
                null
            }
            closeLoading()
            showApiResult(response)
            if (response.isSucceed()) {
                // Only the local row is removed here; the adapter is not refreshed by this method.
                AppDatabase.getInstance().wechatDao().menuDelete(vo)
            }
        }
    }

    /** Opens the entry to edit; a saved edit reloads the list. */
    fun edit(vo: WechatMenuVo?) {
        if (vo == null) return
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            val intent = WechatMenuAddActivity.intentFor(requireContext(), OperateType.Edit, vo.id)
            // Suspends until the edit screen returns. Only RESULT_OK refreshes the pages.
            if (startForResult(requireActivity(), intent).resultCode == Activity.RESULT_OK) mMenuAdapter.refresh()
        }
    }

    /**
     * Inner, so the holder's click handlers can call the fragment's remove and edit.
     */
    inner class MenuAdapter : PagingDataAdapter<WechatMenuVo, MenuViewHolder>(COMPARATOR) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
            val holder = MenuViewHolder(parent)
            // The listeners are set once per holder and read the item at click time from
            // layoutPosition. That way a recycled holder acts on the item it currently shows.
            holder.delete.clickWithTrigger { remove(getItem(holder.layoutPosition)) }
            holder.itemView.clickWithTrigger { edit(getItem(holder.layoutPosition)) }
            return holder
        }

        override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
            // getItem can return null here, which bind shows as an empty row.
            holder.bind(getItem(position))
        }
    }

    /** One menu entry: name over "上级 / 类型 / 链接", and a delete button. */
    class MenuViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LinearLayout(parent.context)) {
        private val name = TextView(parent.context)
        private val info = TextView(parent.context)
        val delete = TextView(parent.context)

        init {
            // 12dp turned into pixels, for example 36px at density 3.
            val density = parent.resources.displayMetrics.density
            val padding = (12 * density).toInt()
            (itemView as LinearLayout).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(padding, padding, padding, padding)
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val texts = LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    addView(name)
                    addView(info)
                }
                // Width 0 with weight 1 lets the texts take the free space, which keeps the delete
                // button at the end.
                addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                addView(delete)
            }
            name.setTextColor(Color.parseColor("#272727"))
            name.textSize = 15f
            info.setTextColor(Color.parseColor("#8C8C8C"))
            info.textSize = 12f
            delete.text = "删除"
            delete.setTextColor(Color.parseColor("#FF5E5E"))
            delete.setPadding(padding, 0, 0, 0)
        }

        fun bind(vo: WechatMenuVo?) {
            // Both texts are cleared because the holder is reused and would otherwise show the
            // last entry.
            if (vo == null) {
                name.text = ""
                info.text = ""
                return
            }
            name.text = vo.name
            // Null and empty parts are dropped before joining. For example, "Home", "" and "View"
            // give "Home / View".
            info.text = listOfNotNull(vo.parentname, vo.typename, vo.url).filter { it.isNotEmpty() }.joinToString(" / ")
        }
    }

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<WechatMenuVo>() {
            // Entries are the same item when their ids match. Their contents are compared with
            // equals.
            override fun areItemsTheSame(oldItem: WechatMenuVo, newItem: WechatMenuVo): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: WechatMenuVo, newItem: WechatMenuVo): Boolean = oldItem == newItem
        }
    }
}
