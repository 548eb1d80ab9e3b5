/*
 * Shows push records in a paged list with pull-to-refresh and a delete action on each row.
 * PushAdapter gets its pages from the activity-scoped WechatViewModel's pushData flow through
 * submitData. The adapter's load states in turn drive the swipe indicator. Deleting asks for
 * confirmation and calls IWechatService; only on success is the record removed through the Room
 * dao. Setup runs from onViewStateRestored, and initView must create mPushAdapter before anything
 * touches it.
 */
package com.calmeno.clb.wechat.mall.wechat.pad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calmeno.clb.R
import com.calmeno.clb.wechat.mall.api.IWechatService
import com.calmeno.clb.wechat.mall.api.entity.WechatPushVo
import com.calmeno.clb.wechat.mall.api.entity.isSucceed
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import com.calmeno.clb.wechat.mall.base.BaseFragment
import com.calmeno.clb.wechat.mall.base.showApiResult
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils
import com.calmeno.clb.wechat.mall.wechat.WechatViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class WechatPush : BaseFragment() {

    private lateinit var mPushAdapter: PushAdapter

    /**
     * One-shot flag: the swipe listener sets it, and the next load-state emission clears it
     * without changing isRefreshing.
     */
    private var userRefresh = false
    private val viewModel: WechatViewModel by activityViewModels()

    /**
     * All setup happens here, so each restore builds a fresh adapter and starts new collectors on
     * the view lifecycle.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        mPushAdapter = PushAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {

            this.layoutManager = LinearLayoutManager(context)

            this.adapter = mPushAdapter
        }

        initFetchData()
    }

    private fun initListener() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).apply {

            this.setOnRefreshListener {
                userRefresh = true
                mPushAdapter.refresh()
            }
        }
    }

    private fun initFetchData() {

        view?.apply {

            // Tied to viewLifecycleOwner, so collection stops when the view is destroyed.
            this@WechatPush.viewLifecycleOwner.lifecycleScope.launch {
                mPushAdapter.loadStateFlow.collectLatest { loadStates ->

                    // A pull-to-refresh already shows its own indicator
                    if (userRefresh) {
                        userRefresh = false
                        return@collectLatest
                    }

                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).apply {

                        // For example, a refresh in LoadState.Loading shows the spinner, and
                        // NotLoading or Error hides it.
                        this.isRefreshing = loadStates.refresh is LoadState.Loading
                    }
                }
            }

            // collectLatest cancels a pending submitData when newer PagingData arrives, so the
            // adapter ends on the latest emission.
            this@WechatPush.viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                viewModel.pushData.collectLatest {

                    mPushAdapter.submitData(it)
                }
            }
        }
    }

    inner class PushAdapter :
        PagingDataAdapter<WechatPushVo, CustomerViewHolder>(COMPARATOR) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerViewHolder {
            val holder = CustomerViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.wmall_wechat_push_item, parent, false)
            )

            // layoutPosition is read at click time, not bind time, so the row's current position
            // is used; a placeholder yields null, which remove ignores.
            holder.delete.clickWithTrigger { remove(getItem(holder.layoutPosition)) }

            return holder
        }

        override fun onBindViewHolder(holder: CustomerViewHolder, position: Int) {
            holder.bind(getItem(position))
        }
    }

    /**
     * A null vo does nothing; otherwise confirmation, the server call and the local delete run in
     * order in one coroutine.
     */
    private fun remove(vo: WechatPushVo?) {

        vo?.apply {

            this@WechatPush.viewLifecycleOwner.lifecycleScope.launchWhenCreated {

                // Suspends until the dialog answers; a false result ends the deletion before
                // anything is changed.
                val res = WMallDialogUtils.showConfirm(requireContext(), "", "是否删除该推送记录？")

                if (!res) {
                    return@launchWhenCreated
                }

                showLoading()
                // Any exception becomes a null response, so closeLoading still runs and
                // showApiResult reports the outcome.
                val resp = try {
                    IWechatService.weixin_log_del(this@apply.id)
                } catch (e: Exception) {
                    null
                }

                closeLoading()
                showApiResult(resp)

                if (resp.isSucceed()) {

                    // Removes the local row only after the server confirms, so a failed call
                    // leaves the list unchanged.
                    AppDatabase.getInstance().wechatDao().pushDelete(this@apply)
                }
            }
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.wmall_wechat_push
    }

    class CustomerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Public, unlike the other views, because PushAdapter attaches the delete click to it.
         */
        val delete: TextView = itemView.findViewById(com.calmeno.tatavet.R.id.tvDelete)

        private val remark: TextView = itemView.findViewById(com.calmeno.tatavet.R.id.tvName)
        private val tvUserType: TextView = itemView.findViewById(R.id.tvUserType)
        private val tvUserName: TextView = itemView.findViewById(R.id.tvUserName)
        private val tvDate: TextView = itemView.findViewById(R.id.tvDate)
        private val tvFailReason: TextView = itemView.findViewById(R.id.tvFailReason)
        private val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)


        fun bind(vo: WechatPushVo?) {

            // A null vo is a paging placeholder; its views are cleared.
            if (vo == null) {
                remark.text = ""
                tvUserType.text = ""
                tvUserName.text = ""
                tvDate.text = ""
                tvFailReason.text = ""
                tvStatus.text = ""
            } else {

                remark.text = vo.remark
                tvUserType.text = vo.typename
                tvUserName.text = vo.truename
                tvDate.text = vo.datetime
                // errcode "0" counts as success and hides the fail reason with INVISIBLE, which
                // keeps the row height stable; any other value shows the state text.
                tvFailReason.visibility = if (vo.errcode == "0") View.INVISIBLE
                else View.VISIBLE
                tvFailReason.text = vo.state

                // For example, errcode "0" gives a selected tvStatus reading "成功", and any other
                // value gives an unselected one reading "失败".
                when (vo.errcode) {
                    "0" -> {
                        tvStatus.isSelected = true
                        tvStatus.text = "成功"
                    }

                    else -> {
                        tvStatus.isSelected = false
                        tvStatus.text = "失败"
                    }
                }
            }
        }
    }

    interface OnItemClickListener {

        fun onItemClick(position: Int, vo: WechatPushVo)
    }

    companion object {

        /**
         * Rows match by id, and full equality decides whether a matched row is rebound.
         */
        private val COMPARATOR: DiffUtil.ItemCallback<WechatPushVo> =
            object : DiffUtil.ItemCallback<WechatPushVo>() {

                override fun areItemsTheSame(oldItem: WechatPushVo,
                        newItem: WechatPushVo): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: WechatPushVo,
                        newItem: WechatPushVo): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
