/*
 * Shows a filterable list of group-buy activities, with entry points to add, configure, refresh
 * and delete them. The activity-scoped GroupViewModel supplies actGroupData, and statusLiveData
 * picks a Status. A switchMap filters that list by status code before it reaches GroupAdapter as a
 * diff update. Pull-to-refresh fetches through ActManager and then re-posts the current status so
 * the filtered chain emits again. Deletion asks for confirmation, calls the group service in a
 * coroutine, and only when the result is 0 removes the row from the Room database.
 */
package com.calmeno.clb.wechat.mall.act.market

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmeno.clb.R
import com.calmeno.clb.manage.NewPermission
import com.calmeno.clb.utils.AppUtils
import com.calmeno.clb.utils.MyDividerItemDecoration
import com.calmeno.clb.wechat.mall.act.ActType
import com.calmeno.clb.wechat.mall.act.ConfigurationActivity
import com.calmeno.clb.wechat.mall.act.group.GroupViewModel
import com.calmeno.clb.wechat.mall.act.repo.ActManager
import com.calmeno.clb.wechat.mall.api.IActGroupService
import com.calmeno.clb.wechat.mall.api.entity.ActGroupVo
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import com.calmeno.clb.wechat.mall.base.BaseFragment
import com.calmeno.clb.wechat.mall.base.showApiResult
import com.calmeno.clb.wechat.mall.base.utils.Utils
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils
import kotlinx.coroutines.CancellationException

class TabGroupFragment : BaseFragment() {

    /**
     * Scoped to the host activity, so every fragment in that activity shares the same
     * actGroupData.
     */
    private val viewModel: GroupViewModel by activityViewModels()

    /**
     * Starts at ALL, so the first emission shows the whole list.
     */
    val statusLiveData = MutableLiveData(Status.ALL)

    /**
     * init runs every time the view state is restored. Each new view therefore gets a fresh
     * adapter and fresh observers bound to its viewLifecycleOwner.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        init()
    }

    private fun init() {
        requireView().findViewById<TextView>(R.id.tv_add).also {
            it.text = "新增拼团"
        }.setOnClickListener(AddClickListener(this))
        requireView().findViewById<TextView>(R.id.tv_setting).also {
            it.text = "拼单团购配置"

        }.clickWithTrigger {
            startActivity(ConfigurationActivity.intentForResult(requireContext(), ActType.Group))
        }
        requireView().findViewById<TextView>(R.id.tv_user).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_discounts).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_state_type)
            .clickWithTrigger(action = StateTypeClickAction(this))

        // Assigned here before the RecyclerView and the observer below use it; reading it before
        // init runs would throw.
        groupAdapter = GroupAdapter()
        groupAdapter.setEmptyView(Utils.emptyView(requireContext()))
        groupAdapter.setOnItemChildClickListener(GroupChildClickListener(this))
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                MyDividerItemDecoration(context, 1, AppUtils.dip2px(context, 1f), R.color.new_rv_line_color)
            )
            adapter = groupAdapter
        }

        // Filters the activity list by the selected status
        val liveData = statusLiveData.switchMap { status ->
            viewModel.actGroupData.map { list ->
                return@map list.filter {
                    // Status codes are compared as strings; for example, ONGOING keeps only items
                    // whose status is "2". ALL falls through to else and keeps every item.
                    when (status) {
                        Status.NOT_STARTED -> it.status == "1"
                        Status.ONGOING -> it.status == "2"
                        Status.OVER -> it.status == "3"
                        else -> true
                    }
                }
            }
        }

        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed, even
        // though the fragment itself lives on.
        liveData.observe(viewLifecycleOwner, Observer {
            groupAdapter.setNewDiffData(GroupDiffCallback(it, it))
        })

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .setOnRefreshListener {
                refresh()
            }
    }

    lateinit var groupAdapter: GroupAdapter

    inner class GroupAdapter : BaseQuickAdapter<ActGroupVo, BaseViewHolder>(R.layout.wmall_tab_special_fragment_item) {
        private val colors =
            arrayListOf(Color.parseColor("#FFFFFF"), Color.parseColor("#272727"), Color.parseColor("#8C8C8C"))

        /**
         * Runs for each bound row. The three child ids registered here are routed to the listener
         * set in init.
         */
        override fun convert(helper: BaseViewHolder, item: ActGroupVo) {
            helper.addOnClickListener(R.id.tv_detail)
            helper.addOnClickListener(R.id.tv_edit)
            helper.addOnClickListener(R.id.tv_del)

            val tvState = helper.getView<TextView>(R.id.tv_state)


            // These ids come from com.calmeno.tatavet.R, not the local R; the item layout must contain
            // views with those ids, or the lookup fails.
            helper.getView<TextView>(com.calmeno.tatavet.R.id.tv_user).visibility = View.GONE


            helper.getView<TextView>(R.id.tv_lowest).visibility = View.GONE

            helper.getView<TextView>(com.calmeno.tatavet.R.id.tv_name).text = item.name
            val tvTime = helper.getView<TextView>(com.calmeno.tatavet.R.id.tv_time)
            // Prints start and end joined by "至"; for example, starttime "A" and endtime "B" give
            // "A 至 B".
            tvTime.text = "%s 至 %s".format(item.starttime, item.endtime)

            // A null status, or a code other than "1", "2" or "3", leaves tvState's text
            // unchanged.
            item.status?.let {
                when (it) {
                    "1" -> tvState.text = "未开始"
                    "2" -> tvState.text = "进行中"
                    "3" -> tvState.text = "已结束"
                }
            }
        }
    }

    fun refresh() {
        ActManager.actGroupDataFetch {
            // The view may already be gone when the fetch callback runs, hence the nullable
            // lookup.
            view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.let {
                it.isRefreshing = false
            }

            // Posting the unchanged status still triggers switchMap, which re-subscribes to
            // actGroupData and emits the filtered list again.
            statusLiveData.postValue(statusLiveData.value)
        }
    }

    fun delete(vo: ActGroupVo) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // The confirm dialog suspends until the user answers; declining ends the coroutine
            // before any loading indicator is shown.
            if (!WMallDialogUtils.showConfirm(requireContext(), "", "是否删除该活动？")) return@launchWhenCreated
            showLoading()
            val result = try {
                IActGroupService.del_group(vo.id)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }

            closeLoading()
            showApiResult(result)
            // A null result fails this check, so a failed call never touches the local database.
            if (result?.result == 0) {
                AppDatabase.getInstance().actDao().groupDelete(vo)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Shows or hides the layout_access view on every resume, so the check is repeated after
        // returning from other screens.
        if (!NewPermission.checkAccess2(context, "158")) {
            requireView().findViewById<RelativeLayout>(R.id.layout_access).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.layout_access).visibility = View.GONE
        }
    }

    enum class Status {
        ALL, NOT_STARTED, ONGOING, OVER,
    }

    override fun getContentLayout(): Int {
        return R.layout.wmall_tab_special
    }


}
