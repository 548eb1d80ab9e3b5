/*
 * Shows a paged list of push records with pull-to-refresh, per-row deletion and an access banner.
 * Once the view state is restored, the fragment builds its adapter, feeds it paging data from the
 * activity-scoped view model, and mirrors the adapter's refresh load state onto the swipe
 * indicator. Deleting a row asks for confirmation, calls the service, and removes the record from
 * the local database only when the call succeeds. Each row is styled as success or failure
 * depending on whether its errcode equals "0".
 */
package com.calmeno.clb.wechat.mall.wechat

import android.graphics.Color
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
import com.calmeno.clb.R
import com.calmeno.clb.manage.NewPermission
import com.calmeno.clb.mvp.ui.BaseApp
import com.calmeno.clb.utils.UiUtils
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.api.IWechatService
import com.calmeno.clb.wechat.mall.api.entity.WechatPushVo
import com.calmeno.clb.wechat.mall.api.entity.isSucceed
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import com.calmeno.clb.wechat.mall.base.BaseFragment
import com.calmeno.clb.wechat.mall.base.showApiResult
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils
import kotlinx.android.synthetic.main.wmall_wechat_push.*
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class WechatPush : BaseFragment() {

    private lateinit var mPushAdapter: PushAdapter
    /**
     * Set when the user pulls to refresh. The next load-state emission is then skipped once, so
     * the swipe layout's own spinner is left alone, and the flag is cleared.
     */
    private var userRefresh = false
    val viewModel by activityViewModels<WechatViewModel>()

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // init must run before initRefresh, because the refresh listener uses mPushAdapter, which
        // stays unassigned until init creates it.
        init()
        initRefresh()
    }

    private fun init() {
        mPushAdapter = PushAdapter()
        recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mPushAdapter
        }
        initFetchData()
    }

    private fun initRefresh() {
        swipeRefreshLayout.setOnRefreshListener {
            userRefresh = true
            mPushAdapter.refresh()
        }
    }

    private fun initFetchData() {
        // The view-lifecycle scope below needs a view; viewLifecycleOwner throws when there is
        // none.
        if (view == null) return
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops the handling of an older emission when a newer one arrives. For
            // refreshes the user did not start, the spinner shows only while refresh is Loading.
            mPushAdapter.loadStateFlow.collectLatest { loadStates ->
                if (userRefresh) {
                    userRefresh = false
                    return@collectLatest
                }
                swipeRefreshLayout.run {
                    isRefreshing = loadStates.refresh is LoadState.Loading
                }
            }
        }

        // Collection is suspended while the lifecycle is below CREATED. Because submitData
        // suspends until replaced, collectLatest cancels it so the newest PagingData always takes
        // over.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.pushData.collectLatest {
                mPushAdapter.submitData(it)
            }
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.wmall_wechat_push
    }

    /**
     * A null record, such as a placeholder row, leads to no dialog and no request.
     */
    fun remove(vo: WechatPushVo?) {
        if (null != vo) {
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                if (WMallDialogUtils.showConfirm(requireContext(), "", "是否删除该推送记录？")) {
                    showLoading()
                    // Any exception from the service is turned into a null response, which is then
                    // handed to showApiResult and isSucceed.
                    val response = try {
                        IWechatService.weixin_log_del(vo.id)
                    } catch (e: Exception) {
                        null
                    }
                    closeLoading()
                    showApiResult(response)
                    if (response.isSucceed()) {
                        // The local row is deleted only after the server reports success, so a
                        // failed request leaves the cached record in place.
                        val db = AppDatabase.getInstance()
                        db.wechatDao().pushDelete(vo)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume, so the banner updates after the user returns from elsewhere.
        // layout_access is hidden when access code "173" is granted and shown otherwise.
        if (NewPermission.checkAccess2(requireContext(), "173")) {
            layout_access.visibility = View.GONE
        } else {
            layout_access.visibility = View.VISIBLE
        }
    }

    inner class PushAdapter : PagingDataAdapter<WechatPushVo, CustomerViewHolder>(COMPARATOR) {

        override fun onBindViewHolder(holder: CustomerViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): CustomerViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val itemView = layoutInflater.inflate(R.layout.wmall_wechat_push_item, parent, false)
            val holder = CustomerViewHolder(itemView)
            holder.delete.clickWithTrigger {
                // The position is read at click time rather than at bind time, so the row's
                // current position is used. A null item from a placeholder is ignored by remove.
                remove(getItem(holder.layoutPosition))
            }
            return holder
        }

    }


    fun interface OnItemClickListener {
        fun onItemClick(position: Int, vo: WechatPushVo)
    }

    class CustomerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Index 0 is used for success and index 1 for failure. Each branch calls setTextColor
         * again with a resource color, and that later call decides the displayed color.
         */
        private val colors =
            arrayListOf(Color.parseColor("#272727"), Color.parseColor("#8C8C8C"))//成功 失败
        val delete: TextView = itemView.findViewById(com.calmeno.tatavet.R.id.tvDelete)
        private val remark: TextView = itemView.findViewById(com.calmeno.tatavet.R.id.tvName)
        private val tvUserType: TextView = itemView.findViewById(R.id.tvUserType)
        private val tvUserName: TextView = itemView.findViewById(R.id.tvUserName)
        private val tvDate: TextView = itemView.findViewById(R.id.tvDate)
        private val tvFailReason: TextView = itemView.findViewById(R.id.tvFailReason)
        private val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        /**
         * A null item is a paging placeholder. The views are cleared.
         */
        fun bind(vo: WechatPushVo?) {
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
                // Any errcode other than the string "0", including null, shows the failure reason
                // and takes the failure branch below.
                tvFailReason.visibility =
                    if ("0" == vo.errcode) View.GONE else View.VISIBLE
                tvFailReason.text = vo.state
                when (vo.errcode) {
                    "0" -> {
                        tvStatus.setTextColor(colors[0])
                        tvStatus.text = "成功"
                        tvStatus.setBackgroundResource(R.drawable.wmall_shape_act_item_bg1)
                        tvStatus.setTextColor(
                            UiUtils.getResources(BaseApp.getContext())
                                .getColor(R.color.tagbordertextcolor)
                        )
                    }
                    else -> {
                        tvStatus.setTextColor(colors[1])
                        tvStatus.text = "失败"
                        tvStatus.setBackgroundResource(R.drawable.wmall_shape_act_item_bg2)
                        tvStatus.setTextColor(
                            UiUtils.getResources(BaseApp.getContext())
                                .getColor(R.color.bodytextcolor2)
                        )
                    }
                }
            }
        }

    }

    companion object {
        /**
         * Rows count as the same item when their ids match. Their contents count as unchanged when
         * the two records are equal, and only changed contents trigger a rebind.
         */
        private val COMPARATOR = object : DiffUtil.ItemCallback<WechatPushVo>() {
            override fun areItemsTheSame(
                oldItem: WechatPushVo,
                newItem: WechatPushVo
            ): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: WechatPushVo,
                newItem: WechatPushVo
            ): Boolean =
                oldItem == newItem
        }
    }

}
