/*
 * Shows one status tab of the flash-sale list. Every tab in the activity observes the same
 * actSpikeData through an activity-scoped SpikeViewModel and keeps only the rows with its own
 * status code. ActManager.actSpikeDataFetch is called on pull-to-refresh and after the editor
 * returns RESULT_OK. Deleting asks for confirmation, then calls del_spike, and on result 0 removes
 * the row from the local act table.
 */
package com.calmeno.clb.wechat.mall.act.spike

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback
import com.calmeno.clb.R
import com.calmeno.clb.wechat.mall.act.ActOpMode
import com.calmeno.clb.wechat.mall.act.SpikeViewModel
import com.calmeno.clb.wechat.mall.act.repo.ActManager
import com.calmeno.clb.wechat.mall.api.IActSpikeService
import com.calmeno.clb.wechat.mall.api.entity.ActSpikeVo
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import com.calmeno.clb.wechat.mall.base.BaseFragment
import com.calmeno.clb.wechat.mall.base.showApiResult
import com.calmeno.clb.wechat.mall.base.utils.Utils
import com.calmeno.clb.wechat.mall.base.utils.startForResult
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils
import kotlinx.coroutines.CancellationException

/**
 * One status tab of the flash-sale activities: the shared list of [SpikeViewModel] filtered by
 * status, with details, edit and delete per row.
 */
class SpikeFragment : BaseFragment() {

    /**
     * Order matters: instanceFor stores the ordinal and status reads it back by index, and ALL at
     * index 0 is the default.
     */
    enum class Status {
        ALL,
        NOT_STARTED,
        ONGOING,
        OVER
    }

    /**
     * Scoped to the activity, so all tabs share one actSpikeData.
     */
    private val viewModel: SpikeViewModel by activityViewModels()

    private val status: Status by lazy {
        Status.values()[arguments?.getInt(KEY_STATUS) ?: 0]
    }

    private lateinit var spikeAdapter: SpikeAdapter

    override fun getContentLayout(): Int = R.layout.wmall_act_special_fragment

    /**
     * Setup waits until the view exists, since init uses requireView and viewLifecycleOwner.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        init()
    }

    private fun init() {
        spikeAdapter = SpikeAdapter().apply {
            setEmptyView(Utils.emptyView(requireContext()))
        }
        // Positions without an item are ignored. The child ids matched here must be the ones
        // registered in convert.
        spikeAdapter.setOnItemChildClickListener { _, view, position ->
            val vo = spikeAdapter.getItem(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.layoutMain -> openEditor(ActOpMode.Details, vo.id)
                R.id.tvEdit -> openEditor(ActOpMode.Edit, vo.id)
                R.id.tvDelete -> delete(vo)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = spikeAdapter
        }
        // Each tab filters again on every change; with rows of status 1, 2 and 2, ONGOING shows
        // two rows and ALL shows three.
        viewModel.actSpikeData.observe(viewLifecycleOwner, Observer { data ->
            val filtered = data.filter { vo ->
                when (status) {
                    Status.ALL -> true
                    Status.NOT_STARTED -> vo.status == "1"
                    Status.ONGOING -> vo.status == "2"
                    Status.OVER -> vo.status == "3"
                }
            }
            // Rows match by id and are rebound only when equals reports a change, so a refetch
            // with unchanged data redraws nothing.
            spikeAdapter.setNewDiffData(object : BaseQuickDiffCallback<ActSpikeVo>(filtered) {
                override fun areItemsTheSame(oldItem: ActSpikeVo, newItem: ActSpikeVo): Boolean =
                    oldItem.id == newItem.id

                override fun areContentsTheSame(oldItem: ActSpikeVo, newItem: ActSpikeVo): Boolean =
                    oldItem == newItem
            })
        })
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            ActManager.actSpikeDataFetch {
                // view? skips the reset when the view is gone by the time the fetch calls back.
                view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
            }
        }
    }

    private fun openEditor(mode: ActOpMode, id: String) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            val intent = SpikeEditActivity.intentFor(requireContext(), mode, id)
            // Only RESULT_OK triggers a refetch; leaving the editor with back changes nothing.
            if (startForResult(requireActivity(), intent).resultCode == Activity.RESULT_OK) {
                ActManager.actSpikeDataFetch { }
            }
        }
    }

    private fun delete(vo: ActSpikeVo) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Declining the confirm dialog ends here without a request.
            if (!WMallDialogUtils.showConfirm(requireContext(), "", "是否删除该活动？")) return@launchWhenCreated
            showLoading()
            val response = try {
                IActSpikeService.del_spike(vo.id)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            closeLoading()
            showApiResult(response)
            // Only result 0 removes the local row; a null response or any other code keeps it.
            if (response?.result == 0) {
                AppDatabase.getInstance().actDao().spikeDelete(vo)
            }
        }
    }

    /** Rows of the flash sales; status "1" not started, "2" ongoing, "3" over. */
    inner class SpikeAdapter : BaseQuickAdapter<ActSpikeVo, BaseViewHolder>(R.layout.wmall_act_group_fragment_item) {
        /**
         * Each bind registers the three clickable children that the item-child listener switches
         * on.
         */
        override fun convert(helper: BaseViewHolder, item: ActSpikeVo) {
            helper.addOnClickListener(R.id.layoutMain)
            helper.addOnClickListener(R.id.tvEdit)
            helper.addOnClickListener(R.id.tvDelete)
            helper.getView<TextView>(R.id.tvName).text = item.name
            helper.getView<TextView>(R.id.tvDate).text = String.format("%s 至 %s", item.starttime, item.endtime)
            helper.getView<TextView>(R.id.tvStatus).apply {
                when (item.status) {
                    "1" -> {
                        text = "未开始"
                        setBackgroundResource(R.drawable.wmall_shape_act_item_bg0)
                    }
                    "2" -> {
                        text = "进行中"
                        setBackgroundResource(R.drawable.wmall_shape_act_item_bg1)
                    }
                    "3" -> {
                        text = "已结束"
                        setBackgroundResource(R.drawable.wmall_shape_act_item_bg2)
                    }
                }
            }
        }
    }

    companion object {
        private const val KEY_STATUS = "status"

        /**
         * Each tab gets its status as an ordinal in arguments, which the fragment framework keeps
         * across recreation.
         */
        fun instanceFor(status: Status): SpikeFragment =
            SpikeFragment().apply {
                arguments = bundleOf(KEY_STATUS to status.ordinal)
            }
    }
}
