/*
 * Displays the ActSpecialVo records held in an activity-scoped SpecialViewModel as a list that can
 * be filtered by status, refreshed by a swipe, and opened, edited or deleted row by row. init
 * wires the views once the view state is restored. It combines the Status in statusLiveData with
 * viewModel.actSpecialData through switchMap and diffs each filtered list into SpecialAdapter. Row
 * buttons open the detail or edit screens or run delete, which calls the remote service and then
 * removes the record from the local Room database. onResume shows or hides an access overlay
 * depending on a permission check.
 */
package com.calmeno.clb.wechat.mall.act.market

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback
import com.calmeno.clb.R
import com.calmeno.clb.manage.NewPermission
import com.calmeno.clb.utils.AppUtils
import com.calmeno.clb.utils.MyDividerItemDecoration
import com.calmeno.clb.wechat.mall.act.ActType
import com.calmeno.clb.wechat.mall.act.ConfigurationActivity
import com.calmeno.clb.wechat.mall.act.repo.ActManager
import com.calmeno.clb.wechat.mall.act.special.SpecialViewModel
import com.calmeno.clb.wechat.mall.api.IActSpecialService
import com.calmeno.clb.wechat.mall.api.entity.ActSpecialVo
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import com.calmeno.clb.wechat.mall.base.BaseFragment
import com.calmeno.clb.wechat.mall.base.showApiResult
import com.calmeno.clb.wechat.mall.base.utils.Utils
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils
import kotlinx.coroutines.CancellationException

class TabSpecialFragment : BaseFragment() {

    private val viewModel: SpecialViewModel by activityViewModels()

    /**
     * Starts at ALL, so the first filtered list shows every record and the `!!` read in the status
     * picker finds a value.
     */
    val statusLiveData = MutableLiveData(Status.ALL)
    private lateinit var specialAdapter: SpecialAdapter

    override fun getContentLayout(): Int {
        return R.layout.wmall_tab_special
    }

    /**
     * init runs here, after the view exists, so each findViewById through requireView succeeds. It
     * runs again for every new view, and observers bound to viewLifecycleOwner are removed when
     * the old view is destroyed.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        init()
    }

    private fun init() {
        requireView().findViewById<TextView>(R.id.tv_state_type).clickWithTrigger {
            // LinkedHashMap keeps insertion order, so the dialog's label list and
            // map.keys.toList() share indexes: picking the third entry (index 2) sets ONGOING.
            val map = LinkedHashMap<Status, String>().also {
                it[Status.ALL] = "全部活动"
                it[Status.NOT_STARTED] = "未开始"
                it[Status.ONGOING] = "进行中"
                it[Status.OVER] = "已结束"
            }
            // Supplies the dialog header for the current filter; ALL maps to an empty title, and
            // the elvis fallback also gives empty text for a missing key.
            val titleMap = HashMap<Status, String>().also {
                it[Status.ALL] = ""
                it[Status.NOT_STARTED] = "活动未开始"
                it[Status.ONGOING] = "活动进行中"
                it[Status.OVER] = "活动已结束"
            }
            val title = titleMap[statusLiveData.value!!] ?: ""
            WMallDialogUtils.showWMallListDialog(requireActivity(), title, map.values.toList()) {
                statusLiveData.value = map.keys.toList()[it]
            }
        }
        requireView().findViewById<TextView>(R.id.tv_add).setOnClickListener {
            AddSpecialActivity.startForResult(requireContext(), null)
        }
        requireView().findViewById<TextView>(R.id.tv_setting).clickWithTrigger {
            startActivity(ConfigurationActivity.intentForResult(requireContext(), ActType.Special))
        }
        specialAdapter = SpecialAdapter()
        specialAdapter.setEmptyView(Utils.emptyView(requireContext()))
        // Fires only for the child ids registered in convert through addOnClickListener; position
        // indexes the adapter's current, already filtered data.
        specialAdapter.setOnItemChildClickListener { _, view, position ->
            val item = specialAdapter.data[position]
            when (view.id) {
                R.id.tv_detail -> SpecialPartakeActivity.startForResult(requireContext(), item.id)
                R.id.tv_edit -> AddSpecialActivity.startForResult(requireContext(), item)
                R.id.tv_del -> delete(item)
            }
        }
        with(requireView().findViewById<RecyclerView>(R.id.recyclerView)) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                MyDividerItemDecoration(
                    context,
                    LinearLayoutManager.VERTICAL, AppUtils.dip2px(context, 1f), R.color.new_rv_line_color
                )
            )
            adapter = specialAdapter
        }
        // Show only the activities matching the selected status filter
        statusLiveData.switchMap { status ->
            viewModel.actSpecialData.map { list ->
                list.filter {
                    // Status codes are compared as strings: "1" is not started, "2" ongoing and
                    // "3" over, matching the labels set in convert. A record with any other code
                    // appears only under ALL.
                    when (status) {
                        Status.ALL -> true
                        Status.NOT_STARTED -> {
                            it.status == "1"
                        }
                        Status.ONGOING -> {
                            it.status == "2"
                        }
                        Status.OVER -> {
                            it.status == "3"
                        }
                    }
                }
            }
        }.observe(with(viewLifecycleOwner) {this}) {
            // Rows are matched by id, and a matched row is rebound only when equals reports a
            // change. A refresh that returns identical records therefore triggers no row updates.
            specialAdapter.setNewDiffData(object : BaseQuickDiffCallback<ActSpecialVo>(it) {
                override fun areItemsTheSame(
                    oldItem: ActSpecialVo,
                    newItem: ActSpecialVo
                ): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: ActSpecialVo,
                    newItem: ActSpecialVo
                ): Boolean {
                    return oldItem == newItem
                }

            })
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            refresh()
        }
    }

    /**
     * The completion callback reaches the view through safe calls because the fragment may have
     * lost its view by the time the fetch finishes. postValue is used because it may be called
     * from any thread.
     */
    private fun refresh() {
        ActManager.actSpecialDataFetch {
            view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
            // Re-emit the current status so the filtered list is rebuilt
            statusLiveData.postValue(statusLiveData.value)
        }
    }

    private fun delete(vo: ActSpecialVo) {
        // Tied to the view lifecycle, so the coroutine is cancelled when the view is destroyed.
        // showConfirm suspends until the user answers, and a negative answer returns before the
        // loading indicator appears.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            if (!WMallDialogUtils.showConfirm(
                    requireContext(),
                    "", "是否删除该活动？"
                )
            ) return@launchWhenCreated
            showLoading()
            val response = try {
                IActSpecialService.del_fullless(vo.id)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            closeLoading()
            showApiResult(response)
            // A result of 0 is the only case that removes the local copy, so a failed or thrown
            // request leaves the database unchanged.
            if (response?.result == 0) {
                AppDatabase.getInstance().actDao().specialDelete(vo)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the access overlay follows permission changes made while the
        // fragment was in the background.
        if (!NewPermission.checkAccess2(context, "157")) {
            requireView().findViewById<RelativeLayout>(R.id.layout_access).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.layout_access).visibility = View.GONE
        }
    }

    public inner class SpecialAdapter : BaseQuickAdapter<ActSpecialVo, BaseViewHolder>(R.layout.wmall_tab_special_fragment_item) {
        private val colors = arrayListOf(
            Color.parseColor("#FFFFFF"),
            Color.parseColor("#272727"),
            Color.parseColor("#8C8C8C")
        )

        override fun convert(helper: BaseViewHolder, item: ActSpecialVo) {
            helper.addOnClickListener(R.id.tv_detail, R.id.tv_edit, R.id.tv_del)
            val tvState = helper.getView<TextView>(R.id.tv_state)
            helper.getView<TextView>(R.id.tv_name).text = item.actname
            helper.getView<TextView>(R.id.tv_user).text = item.partake_name
            helper.getView<TextView>(R.id.tv_time).text =
                String.format("%s 至 %s", item.starttime, item.endtime)
            // Type "1" shows a price threshold with an amount taken off; every other type shows
            // the threshold with a discount.
            helper.getView<TextView>(R.id.tv_lowest).text = (when (item.type) {
                "1" -> String.format("满" + item.fullprice + "减" + item.lessprice)
                else -> String.format("满" + item.fullprice + "打" + item.discount + "折")
            })
            // Only the codes "1" to "3" set the state label.
            when (item.status) {
                "1" -> tvState.text = "未开始"
                "2" -> tvState.text = "进行中"
                "3" -> tvState.text = "已结束"
            }
        }
    }

    /**
     * ALL turns filtering off; each other value selects one status code in the switchMap filter.
     */
    enum class Status {
        ALL, NOT_STARTED, ONGOING, OVER
    }
}
