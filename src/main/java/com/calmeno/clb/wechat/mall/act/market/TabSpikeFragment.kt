/*
 * Shows a list of spike activities from an activity-scoped view model and filters it by the status
 * held in statusLiveData. init wires the buttons and the adapter, then combines status and data
 * with switchMap so that a change to either one re-renders the list. refresh reloads through
 * ActManager and then re-posts the current status so the filter runs again. delete asks for
 * confirmation, calls the service, and drops the row from the local database only when the call
 * succeeds. onResume shows or hides an access overlay based on a permission check.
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
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.act.ActType
import com.calmeno.clb.wechat.mall.act.ConfigurationActivity
import com.calmeno.clb.wechat.mall.act.SpikeViewModel
import com.calmeno.clb.wechat.mall.act.repo.ActManager
import com.calmeno.clb.wechat.mall.api.IActSpikeService
import com.calmeno.clb.wechat.mall.api.entity.ActSpikeVo
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import com.calmeno.clb.wechat.mall.base.BaseFragment
import com.calmeno.clb.wechat.mall.base.showApiResult
import com.calmeno.clb.wechat.mall.base.utils.Utils
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils
import kotlinx.coroutines.CancellationException

class TabSpikeFragment : BaseFragment() {

    /**
     * The instance is scoped to the host activity, so other fragments of that activity see the
     * same actSpikeData.
     */
    private val viewModel by activityViewModels<SpikeViewModel>()
    private lateinit var spikeAdapter: SpikeAdapter
    /**
     * Starts at ALL, so the first emission is the full list. Each new value makes switchMap
     * rebuild its filtered source from actSpikeData.
     */
    val statusLiveData = MutableLiveData<Status>(Status.ALL)
    /**
     * Setup runs here rather than in onCreate because requireView() must already return the
     * inflated layout; it runs again whenever the view is recreated.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        init()
    }

    private fun init() {
        with(requireView()) {
            findViewById<TextView>(R.id.tv_add).text = "新增秒杀"
            findViewById<TextView>(R.id.tv_setting).text = "限时秒杀配置"
            findViewById<TextView>(R.id.tv_user).visibility = View.GONE
            findViewById<TextView>(R.id.tv_discounts).visibility = View.GONE
            findViewById<TextView>(R.id.tv_state_type).clickWithTrigger {
                stateTypeClick(this@TabSpikeFragment)
            }
            findViewById<TextView>(R.id.tv_add).setOnClickListener(addClickListener(this@TabSpikeFragment))
            findViewById<TextView>(R.id.tv_setting).clickWithTrigger {
                startActivity(
                    ConfigurationActivity.intentForResult(
                        requireContext(),
                        ActType.Spike
                    )
                )
            }
            spikeAdapter = SpikeAdapter().apply {
                setEmptyView(Utils.emptyView(requireContext()))
            }
            spikeAdapter.setOnItemChildClickListener(itemChildClick(this@TabSpikeFragment))
            findViewById<RecyclerView>(R.id.recyclerView).apply {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(MyDividerItemDecoration(context, 1, AppUtils.dip2px(context, 1f), R.color.new_rv_line_color))
                adapter = spikeAdapter
            }
            // The selected status picks the predicate. For example, ONGOING keeps only items whose
            // status is "2", while ALL (the else branch) keeps every item.
            statusLiveData.switchMap { type ->
                viewModel.actSpikeData.map {
                    it.filter {
                        when (type) {
                            Status.NOT_STARTED -> {
                                it.status == "1"
                            }
                            Status.ONGOING -> {
                                it.status == "2"
                            }
                            Status.OVER -> {
                                it.status == "3"
                            }
                            else -> true
                        }
                    }
                }
            }.observe(viewLifecycleOwner, Observer { list ->
                spikeAdapter.setNewDiffData(diffCallback(list, list))
            })
            // A pull-to-refresh reloads the data, and the spinner is stopped inside refresh's
            // completion callback.
            findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
                refresh()
            }
        }

    }

    /**
     * The callback uses view?. because the view may be destroyed before the fetch finishes.
     * Re-posting the same status makes switchMap build a new mapped LiveData, so the list is
     * filtered again. postValue allows the callback to run off the main thread.
     */
    fun refresh() {
        ActManager.actSpikeDataFetch {
            view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
            statusLiveData.postValue(statusLiveData.value)
        }
    }

    fun delete(vo: ActSpikeVo){
        // The coroutine is bound to the view lifecycle, so it is cancelled if the view is
        // destroyed while the dialog or the request is pending.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            val confirm = WMallDialogUtils.showConfirm(requireContext(), "", "是否删除该活动？")
            if (confirm) {
                showLoading()
                // Any exception from the delete call other than cancellation is swallowed here so
                // loading is closed and the result is still shown.
                val response = try {
                    IActSpikeService.del_spike(vo.id)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }
                closeLoading()
                showApiResult(response)
                // A null response from a failed call also fails this check, so the local row is
                // kept.
                if (response?.result == 0) {
                    AppDatabase.getInstance().actDao().spikeDelete(vo)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // When the check fails, the overlay is made visible; otherwise it is hidden. This runs on
        // every resume, so a permission change is reflected when the user returns.
        if (!NewPermission.checkAccess2(context, "159")) {
            requireView().findViewById<RelativeLayout>(R.id.layout_access).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.layout_access).visibility = View.GONE
        }
    }

    override fun getContentLayout(): Int = R.layout.wmall_tab_special

    inner class SpikeAdapter :
        BaseQuickAdapter<ActSpikeVo, BaseViewHolder>(R.layout.wmall_tab_special_fragment_item) {

        private val colors = arrayListOf(
            Color.parseColor("#FFFFFF"),
            Color.parseColor("#272727"),
            Color.parseColor("#8C8C8C")
        )

        /**
         * Registering the three child ids lets the item child click listener set in init receive
         * taps on detail, edit and delete.
         */
        override fun convert(helper: BaseViewHolder, item: ActSpikeVo) {
            helper.addOnClickListener(R.id.tv_detail)
            helper.addOnClickListener(R.id.tv_edit)
            helper.addOnClickListener(R.id.tv_del)
            val tvState = helper.getView<TextView>(R.id.tv_state)
            helper.getView<TextView>(com.calmeno.tatavet.R.id.tv_user).visibility = View.GONE
            helper.getView<TextView>(R.id.tv_lowest).visibility = View.GONE
            helper.getView<TextView>(com.calmeno.tatavet.R.id.tv_name).text = item.name
            helper.getView<TextView>(com.calmeno.tatavet.R.id.tv_time).text = "${item.starttime} 至 ${item.endtime}"
            // Status strings "1" to "3" map to not started, ongoing and ended, the same codes the
            // filter in init uses.
            when (item.status) {
                "1" -> tvState.text = "未开始"
                "2" -> tvState.text = "进行中"
                "3" -> tvState.text = "已结束"
            }
        }
    }
    /**
     * Each value except ALL matches one item status string in the filter: NOT_STARTED is "1",
     * ONGOING is "2" and OVER is "3".
     */
    enum class Status{
        ALL, NOT_STARTED, ONGOING, OVER
    }
}
