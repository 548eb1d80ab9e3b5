/*
 * Shows one status tab of the group-buy list held in the activity-scoped GroupViewModel. Each
 * instance reads its Status from the ordinal in its arguments. It filters the shared actGroupData
 * by the server's status code and diffs the result into GroupAdapter by id. Row taps open the
 * formed groups in GroupDetailsDialog, open the editor in Edit mode, or delete after a confirm. An
 * edit and a swipe refresh both reload through ActManager.actGroupDataFetch; a delete removes the
 * row from the local actDao table.
 */
package com.calmeno.clb.wechat.mall.act.group

import android.app.Activity
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback
import com.calmeno.clb.R
import com.calmeno.clb.wechat.mall.act.ActOpMode
import com.calmeno.clb.wechat.mall.act.repo.ActManager
import com.calmeno.clb.wechat.mall.api.IActGroupService
import com.calmeno.clb.wechat.mall.api.entity.ActGroupVo
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import com.calmeno.clb.wechat.mall.base.BaseFragment
import com.calmeno.clb.wechat.mall.base.showApiResult
import com.calmeno.clb.wechat.mall.base.tryShowApiFailure
import com.calmeno.clb.wechat.mall.base.utils.Utils
import com.calmeno.clb.wechat.mall.base.utils.startForResult
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils
import kotlinx.coroutines.CancellationException

/**
 * One status tab of the group-buy activities: the shared list of [GroupViewModel] filtered by
 * status, with details (the groups formed), edit and delete per row.
 */
class GroupFragment : BaseFragment() {

    /**
     * Stored in the arguments by ordinal, so the order must not change; ALL is ordinal 0, the
     * default when the arguments are missing.
     */
    enum class Status {
        ALL,
        NOT_STARTED,
        ONGOING,
        OVER
    }

    /**
     * Scoped to the activity, so every status tab observes the same list and a single fetch
     * updates all of them.
     */
    private val viewModel: GroupViewModel by activityViewModels()

    private val status: Status by lazy {
        Status.values()[arguments?.getInt(KEY_STATUS) ?: 0]
    }

    private lateinit var groupAdapter: GroupAdapter

    override fun getContentLayout(): Int = R.layout.wmall_act_special_fragment

    /**
     * init runs each time the view state is restored. The adapter, click handlers and observer are
     * therefore rebuilt for each new view, and the observer is bound to viewLifecycleOwner.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        init()
    }

    private fun init() {
        groupAdapter = GroupAdapter().apply {
            setEmptyView(Utils.emptyView(requireContext()))
        }
        groupAdapter.setOnItemChildClickListener { _, view, position ->
            val vo = groupAdapter.getItem(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.layoutMain -> details(vo)
                // The list is reloaded only when the editor answers RESULT_OK; the reload callback
                // does nothing.
                R.id.tvEdit -> viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                    val intent = EditActivity.intentFor(requireContext(), ActOpMode.Edit, vo.id)
                    if (startForResult(requireActivity(), intent).resultCode == Activity.RESULT_OK) {
                        ActManager.actGroupDataFetch { }
                    }
                }
                R.id.tvDelete -> delete(vo)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = groupAdapter
        }
        // Status codes "1", "2" and "3" map to not started, ongoing and over; any other code
        // appears only under ALL.
        viewModel.actGroupData.observe(viewLifecycleOwner, Observer { data ->
            val filtered = data.filter { vo ->
                when (status) {
                    Status.ALL -> true
                    Status.NOT_STARTED -> vo.status == "1"
                    Status.ONGOING -> vo.status == "2"
                    Status.OVER -> vo.status == "3"
                }
            }
            // Rows with the same id are treated as the same row, and a row is rebound only when
            // its fields differ.
            groupAdapter.setNewDiffData(object : BaseQuickDiffCallback<ActGroupVo>(filtered) {
                override fun areItemsTheSame(oldItem: ActGroupVo, newItem: ActGroupVo): Boolean =
                    oldItem.id == newItem.id

                override fun areContentsTheSame(oldItem: ActGroupVo, newItem: ActGroupVo): Boolean =
                    oldItem == newItem
            })
        })
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            ActManager.actGroupDataFetch {
                // Uses view? because the reload can finish after this fragment's view is gone.
                view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
            }
        }
    }

    /** Shows the groups formed in this activity with their members. */
    private fun details(vo: ActGroupVo) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            showLoading()
            val response = try {
                IActGroupService.group_detail(vo.id)
            } catch (e: Exception) {
                null
            }
            closeLoading()
            // A null response from a caught exception also fails this check and goes to
            // tryShowApiFailure. On success, the members of every group are flattened into one
            // list for the dialog.
            if (response?.result != 0) {
                tryShowApiFailure(response)
                return@launchWhenCreated
            }
            GroupDetailsDialog.show(requireActivity(), response.data.orEmpty().flatMap { it.list.orEmpty() })
        }
    }

    private fun delete(vo: ActGroupVo) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // If the confirm dialog is declined, no request is sent.
            if (!WMallDialogUtils.showConfirm(requireContext(), "", "是否删除该活动？")) return@launchWhenCreated
            showLoading()
            val response = try {
                IActGroupService.del_group(vo.id)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            closeLoading()
            showApiResult(response)
            // The local row is removed only when the server reports result 0.
            if (response?.result == 0) {
                AppDatabase.getInstance().actDao().groupDelete(vo)
            }
        }
    }

    companion object {
        private const val KEY_STATUS = "status"

        fun instanceFor(status: Status): GroupFragment =
            GroupFragment().apply {
                // The status is stored by ordinal, matching how the status property reads it.
                arguments = bundleOf(KEY_STATUS to status.ordinal)
            }
    }
}
