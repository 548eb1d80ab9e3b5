/*
 * Manages the projects members can book. fetchData asks Repo for LiveData on the project table and
 * passes a callback that stops the spinner, and the adapter's rows come only from that LiveData.
 * Add, edit and details open PreAddActivity for a result and fetch again on RESULT_OK. Switching
 * the top flag fetches again after success, while a delete removes the row from the local database
 * through shopDao. onResume shows an access overlay when the permission check fails.
 */
package com.calmeno.clb.wechat.mall.shop.pre

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmeno.clb.R
import com.calmeno.clb.manage.NewPermission
import com.calmeno.clb.wechat.mall.api.IShopPreService
import com.calmeno.clb.wechat.mall.api.entity.PreProjectVo
import com.calmeno.clb.wechat.mall.api.entity.isSucceed
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import com.calmeno.clb.wechat.mall.base.BaseFragment
import com.calmeno.clb.wechat.mall.base.showApiResult
import com.calmeno.clb.wechat.mall.base.utils.Utils
import com.calmeno.clb.wechat.mall.base.utils.startForResult
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils
import com.calmeno.clb.wechat.mall.goods.OpMode
import com.calmeno.clb.wechat.mall.shop.repo.Repo

/**
 * 预约设置: the services and boarding that members can book in the mall, each pinned to the top or
 * not, edited in [PreAddActivity] or deleted.
 */
class PreFragment : BaseFragment() {

    private lateinit var mAdapter: PreAdapter

    override fun getContentLayout(): Int = R.layout.wmall_shop_pre

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A new adapter is made each time the view state is restored, so a recreated view starts
        // with a fresh list.
        mAdapter = PreAdapter().apply { setEmptyView(Utils.emptyView(requireContext())) }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val vo = mAdapter.getItem(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.tvEdit -> edit(OpMode.Edit, vo.id)
                // A tap on the row body opens the project in Details mode.
                R.id.layoutMain -> edit(OpMode.Details, vo.id)
                R.id.tvOperate -> switchTop(vo)
                R.id.tvDelete -> delete(vo)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener { fetchData() }
        requireView().findViewById<TextView>(R.id.tvAdd).clickWithTrigger { edit(OpMode.Add, null) }
        fetchData()
    }

    /**
     * The view lifecycle owner that already observes the list. It keeps fetchData to one observer
     * per view.
     */
    private var observedOwner: LifecycleOwner? = null

    /** Reloads the bookable projects from the server; the list follows the local table. */
    fun fetchData() {
        // Without a view there is nothing to update. viewLifecycleOwner is only read once the view
        // exists, because reading it earlier throws.
        val owner = view?.let { viewLifecycleOwner } ?: return
        // Called on every fetch. The callback reaches the spinner through view?, since the view
        // may be gone when it runs.
        val liveData = Repo.preLiveData {
            view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
        }
        // A new observer is added only for a new view owner, for example after the view is
        // recreated. Repeated pulls on the same view add none.
        if (observedOwner !== owner) {
            observedOwner = owner
            liveData.observe(owner) { mAdapter.setNewData(it) }
        }
    }

    private fun edit(mode: OpMode, id: String?) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Suspends until PreAddActivity returns. Only RESULT_OK reloads the list.
            val result = requireActivity().startForResult(PreAddActivity.intentFor(requireContext(), mode, id))
            if (result.resultCode == Activity.RESULT_OK) fetchData()
        }
    }

    private fun switchTop(vo: PreProjectVo) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            showLoading()
            val response = try {
                // Sends the project id and the value switchIsTop returns.
                IShopPreService.service_top(vo.id, vo.switchIsTop())
            } catch (e: Exception) {
                null
            }
            closeLoading()
            showApiResult(response)
            if (response.isSucceed()) fetchData()
        }
    }

    private fun delete(vo: PreProjectVo) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            if (!WMallDialogUtils.showConfirm(requireContext(), "", "是否删除该项目？")) return@launchWhenCreated
            showLoading()
            val response = try {
                IShopPreService.arrDel(vo.id)
            } catch (e: Exception) {
                null
            }
            closeLoading()
            showApiResult(response)
            // After a successful delete only the local row is removed; no fetch follows.
            if (response.isSucceed()) AppDatabase.getInstance().shopDao().preDelete(vo)
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a change in access shows without a reload.
        requireView().findViewById<RelativeLayout>(R.id.layout_access).visibility =
            if (NewPermission.checkAccess2(context, "168")) View.GONE else View.VISIBLE
    }

    class PreAdapter : BaseQuickAdapter<PreProjectVo, BaseViewHolder>(R.layout.wmall_shop_list_item) {
        override fun convert(helper: BaseViewHolder, item: PreProjectVo) {
            helper.addOnClickListener(R.id.layoutMain, R.id.tvEdit, R.id.tvOperate, R.id.tvDelete)
            helper.getView<View>(R.id.ivPicture).visibility = View.GONE
            helper.getView<TextView>(R.id.tvName).text = item.title
            // Joins the parts that are present with two spaces. For example, type "Bath", deposit
            // "50" and count 3 give "Bath  定金 50  项目 3". The deposit part appears only when
            // is_deposit is "1".
            helper.getView<TextView>(R.id.tvDesc).text = listOfNotNull(
                item.type_name,
                if (item.is_deposit == "1") "定金 " + (item.deposit ?: "") else null,
                item.project_count?.let { "项目 $it" }
            ).joinToString("  ")
            helper.getView<TextView>(R.id.tvOperate).apply {
                visibility = View.VISIBLE
                // The label follows isTop, matching the flag switchTop will send.
                text = if (item.isTop()) "取消置顶" else "置顶"
            }
        }
    }
}
