/*
 * Shows the special discount activities in a list filtered by one status tab, with edit and delete
 * actions on each row. Every tab observes the same `actSpecialData` LiveData from an
 * activity-scoped view model and keeps only the rows whose status code matches its tab before
 * diffing them into the adapter. Editing opens `SpecialEditActivity` for a result and then calls
 * `ActManager.actSpecialDataFetch`, which pull-to-refresh also calls. Deleting asks for
 * confirmation, calls the service and, only on result 0, removes the row through the Room dao.
 */
package com.calmeno.clb.wechat.mall.act.special

import android.app.Activity
import android.graphics.Color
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
import com.calmeno.clb.utils.AppUtils
import com.calmeno.clb.wechat.mall.act.ActOpMode
import com.calmeno.clb.wechat.mall.act.repo.ActManager
import com.calmeno.clb.wechat.mall.api.IActSpecialService
import com.calmeno.clb.wechat.mall.api.entity.ActSpecialVo
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import com.calmeno.clb.wechat.mall.base.BaseFragment
import com.calmeno.clb.wechat.mall.base.showApiResult
import com.calmeno.clb.wechat.mall.base.utils.Utils
import com.calmeno.clb.wechat.mall.base.utils.startForResult
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils
import kotlinx.coroutines.CancellationException

class SpecialFragment : BaseFragment() {

    /**
     * The ordinal is what goes into the arguments, so the order of these constants decides which
     * tab a stored argument restores to.
     */
    enum class Status {
        ALL,
        NOT_STARTED,
        ONGOING,
        OVER
    }

    /**
     * `activityViewModels` scopes the view model to the host activity, so sibling tabs filter one
     * shared list rather than loading their own.
     */
    private val viewModel: SpecialViewModel by activityViewModels()

    override fun getContentLayout(): Int {
        return R.layout.wmall_act_special_fragment
    }

    companion object {
        private const val KEY_STATUS = "status"

        fun instanceFor(status: Status): SpecialFragment =
            SpecialFragment().apply {
                // For example, `instanceFor(Status.ONGOING)` stores 2 under `"status"`.
                arguments = bundleOf(KEY_STATUS to status.ordinal)
            }
    }

    /**
     * Read once on first use. Missing arguments or a missing key both give index 0, which is
     * `ALL`.
     */
    private val status: Status by lazy {
        val statusIndex = arguments?.getInt(KEY_STATUS) ?: 0
        Status.values().get(statusIndex)
    }

    private lateinit var specialAdapter: SpecialAdapter

    /**
     * `init` runs here because it calls `requireView`, which needs the fragment's view to exist
     * already.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        init()
    }

    private fun init() {
        specialAdapter = SpecialAdapter().apply {
            setEmptyView(Utils.emptyView(requireContext()))
        }
        specialAdapter.setOnItemChildClickListener { _, view, position ->
            val vo = specialAdapter.getItem(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                // The coroutine waits for the edit screen's result before deciding whether to
                // fetch, and it runs only while the view lifecycle is at least created.
                R.id.tvEdit -> viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                    val activity = requireActivity()
                    val intent = SpecialEditActivity.intentFor(
                        requireContext(),
                        ActOpMode.Edit,
                        vo.id
                    )
                    startForResult(activity, intent).also {
                        // Reload the list after a successful edit
                        if (it.resultCode == Activity.RESULT_OK) {
                            // The completion callback is empty, so nothing here reacts when the
                            // fetch ends.
                            ActManager.actSpecialDataFetch {
                            }
                        }
                    }
                }
                com.calmeno.tatavet.R.id.tvDelete -> delete(vo)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = specialAdapter
        }
        // Status codes map as `NOT_STARTED` to `"1"`, `ONGOING` to `"2"` and `OVER` to `"3"`. For
        // example, the `ONGOING` tab keeps only rows with status `"2"`, while `ALL` keeps every
        // row, including any with other codes.
        viewModel.actSpecialData.observe(viewLifecycleOwner, Observer { data ->
            val filteredData = data.filter { vo ->
                when (status) {
                    Status.ALL -> true
                    Status.NOT_STARTED -> vo.status == "1"
                    Status.ONGOING -> vo.status == "2"
                    Status.OVER -> vo.status == "3"
                }
            }
            // Rows with the same id are treated as the same item, and a row is rebound only when
            // `equals` reports a change.
            specialAdapter.setNewDiffData(object : BaseQuickDiffCallback<ActSpecialVo>(filteredData) {
                override fun areItemsTheSame(oldItem: ActSpecialVo, newItem: ActSpecialVo): Boolean =
                    oldItem.id == newItem.id

                override fun areContentsTheSame(oldItem: ActSpecialVo, newItem: ActSpecialVo): Boolean =
                    oldItem == newItem
            })
        })
        val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // The fetch callback stops the spinner. It looks the layout up again through the nullable
        // `view`, so it does nothing if the view is gone by then.
        swipeRefreshLayout.setOnRefreshListener {
            ActManager.actSpecialDataFetch {
                view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
            }
        }
    }

    inner class SpecialAdapter : BaseQuickAdapter<ActSpecialVo, BaseViewHolder>(
        R.layout.wmall_act_special_fragment_item
    ) {

        /**
         * Indices 0, 1 and 2 line up with status codes `"1"`, `"2"` and `"3"`.
         */
        private val colors: java.util.ArrayList<Int> = arrayListOf(
            Color.parseColor("#FFFFFF"),
            Color.parseColor("#272727"),
            Color.parseColor("#8C8C8C")
        )

        override fun convert(helper: BaseViewHolder, item: ActSpecialVo) {
            helper.addOnClickListener(R.id.layoutMain)
            helper.addOnClickListener(R.id.tvEdit)
            helper.addOnClickListener(com.calmeno.tatavet.R.id.tvDelete)
            val tvStstus = helper.getView<TextView>(R.id.tvStatus)
            when (item.status) {
                "1" -> {
                    tvStstus.setTextColor(colors[0])
                    tvStstus.text = "未开始"
                    tvStstus.setBackgroundResource(R.drawable.wmall_shape_act_item_bg0)
                }
                "2" -> {
                    tvStstus.setTextColor(colors[1])
                    tvStstus.text = "进行中"
                    tvStstus.setBackgroundResource(R.drawable.wmall_shape_act_item_bg1)
                    // This second call is the colour that stays, replacing `colors[1]` set a few
                    // lines above. The same happens for `"3"` below.
                    tvStstus.setTextColor(resources.getColor(R.color.tagbordertextcolor))
                }
                "3" -> {
                    tvStstus.setTextColor(colors[2])
                    tvStstus.text = "已结束"
                    tvStstus.setBackgroundResource(R.drawable.wmall_shape_act_item_bg2)
                    tvStstus.setTextColor(resources.getColor(R.color.bodytextcolor2))
                }
            }
            val tvName = helper.getView<TextView>(com.calmeno.tatavet.R.id.tvName)
            tvName.text = item.actname
            val tvDesc = helper.getView<TextView>(R.id.tvDesc)
            // Type `"1"` builds the text from `fullprice` and `lessprice`; any other type uses
            // `fullprice` and `discount`. For example, `fullprice` 100 with `lessprice` 20 gives
            // the first form with those two numbers.
            tvDesc.text = if (item.type == "1") {
                String.format("满" + item.fullprice + "减" + item.lessprice)
            } else {
                String.format("满" + item.fullprice + "打" + item.discount + "折")
            }
            val tvDate = helper.getView<TextView>(R.id.tvDate)
            tvDate.text = String.format("%s 至 %s", item.starttime, item.endtime)
            //适配平板
            if (AppUtils.isPad(requireContext())) {
                // The exception is swallowed, so a layout without `tv_user` simply leaves that
                // label unset.
                try {
                    helper.getView<TextView>(com.calmeno.tatavet.R.id.tv_user).text = "参与用户（这里不知道怎么改）"
                } catch (e: Exception) {
                }
            }
        }

    }

    fun delete(vo: ActSpecialVo) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // `showConfirm` returns whether the user agreed, and nothing further happens on a
            // refusal.
            val pd = WMallDialogUtils.showConfirm(requireContext(), "", "是否删除该活动？")
            if (pd) {
                showLoading()

                // A thrown call other than cancellation becomes a null response, so the loading
                // dialog still closes and the result is still reported.
                val resp = try {
                    IActSpecialService.del_fullless(vo.id)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }

                closeLoading()

                // A null response from a failed call still goes to `showApiResult`.
                showApiResult(resp)

                // A null response makes this comparison false, so the local row is removed only
                // when the server reports result 0.
                if (resp?.result == 0) {
                    AppDatabase.getInstance().actDao().specialDelete(vo)
                }
            }
        }
    }

}
