/*
 * Lists the shop's freight templates and refreshes them on pull-to-refresh, after an add or edit,
 * and after a delete. Each row opens FreightAddActivity for result or deletes its template through
 * IShopFreightService. The list comes from Repo.freightLiveData, observed once per view lifecycle
 * owner. An access overlay is shown or hidden on every resume.
 */
package com.calmeno.clb.wechat.mall.shop.freight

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
import com.calmeno.clb.wechat.mall.api.IShopFreightService
import com.calmeno.clb.wechat.mall.api.entity.FreightVo
import com.calmeno.clb.wechat.mall.api.entity.isSucceed
import com.calmeno.clb.wechat.mall.base.BaseFragment
import com.calmeno.clb.wechat.mall.base.showApiResult
import com.calmeno.clb.wechat.mall.base.utils.startForResult
import com.calmeno.clb.wechat.mall.base.utils.Utils
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils
import com.calmeno.clb.wechat.mall.shop.repo.Repo

/**
 * 运费设置: the freight templates of express delivery ("1") and home delivery ("2"). A template has
 * a name, free shipping above an amount, the default flag, the areas it covers
 * ([ViewFreightAreaLayout]) and its charging rules ([ViewFreightTemplateLayout], each edited in
 * [FreightAddPostSettingActivity]); it is edited in the form below the list.
 */
class FreightFragment : BaseFragment() {

    /**
     * Created in onViewStateRestored, so it is replaced each time the view is restored.
     */
    private lateinit var mAdapter: FreightAdapter
    /**
     * The view lifecycle owner that already observes the list. It prevents a second observer from
     * being added on every refresh.
     */
    private var observedOwner: LifecycleOwner? = null

    override fun getContentLayout(): Int = R.layout.wmall_shop_freight

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Setup runs in onViewStateRestored and ends with the first load.
        mAdapter = FreightAdapter().apply { setEmptyView(Utils.emptyView(requireContext())) }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val vo = mAdapter.getItem(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                // Tapping the row or its edit button both open the form for that template.
                R.id.tvEdit, R.id.layoutMain -> edit(vo.id)
                R.id.tvDelete -> delete(vo)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            adapter = mAdapter
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener { fetchData() }
        requireView().findViewById<TextView>(R.id.tvAdd).clickWithTrigger { edit(null) }
        fetchData()
    }

    private fun fetchData() {
        // With no view there is nothing to show, so the refresh is skipped. The observer is tied
        // to the view's lifecycle rather than the fragment's.
        val owner = view?.let { viewLifecycleOwner } ?: return
        // The callback stops the pull-to-refresh spinner. The view may already be gone when it
        // runs, so the lookup uses null checks.
        val liveData = Repo.freightLiveData {
            view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
        }
        // Observation is added only for a new view owner, so repeated refreshes reuse the existing
        // observer.
        if (observedOwner !== owner) {
            observedOwner = owner
            liveData.observe(owner) { mAdapter.setNewData(it) }
        }
    }

    private fun typeName(type: String?) = if (type == "2") "送货上门" else "快递配送"

    /** Opens the template form ([FreightAddActivity]) for a new template or the one of [id]. */
    private fun edit(id: String?) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            val result = requireActivity().startForResult(FreightAddActivity.intentFor(requireContext(), id))
            // Only RESULT_OK reloads the list, so a cancelled form leaves it as it was.
            if (result.resultCode == Activity.RESULT_OK) fetchData()
        }
    }

    private fun delete(vo: FreightVo) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Declining the confirmation ends the delete without a request.
            if (!WMallDialogUtils.showConfirm(requireContext(), "", "是否删除该运费模板？")) return@launchWhenCreated
            showLoading()
            val response = try {
                IShopFreightService.dels(vo.id)
            } catch (e: Exception) {
                null
            }
            closeLoading()
            showApiResult(response)
            // An exception becomes a null response, and the list reloads only on success.
            if (response.isSucceed()) fetchData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume so a changed permission shows immediately. The overlay is
        // visible while access for "166" is denied.
        requireView().findViewById<RelativeLayout>(R.id.layout_access).visibility =
            if (NewPermission.checkAccess2(context, "166")) View.GONE else View.VISIBLE
    }

    inner class FreightAdapter : BaseQuickAdapter<FreightVo, BaseViewHolder>(R.layout.wmall_shop_list_item) {
        override fun convert(helper: BaseViewHolder, item: FreightVo) {
            // Registering these children routes their taps to the item child click listener set up
            // above.
            helper.addOnClickListener(R.id.layoutMain, R.id.tvEdit, R.id.tvDelete)
            helper.getView<View>(R.id.ivPicture).visibility = View.GONE
            helper.getView<TextView>(R.id.tvName).text =
                item.name + if (item.is_default == "1") "（默认）" else ""
            // Example: type "1", is_mail "1" and mail_quota "99" give "快递配送  满99元包邮". Without free
            // shipping, only the type name shows.
            helper.getView<TextView>(R.id.tvDesc).text = listOfNotNull(
                typeName(item.type),
                if (item.is_mail == "1") "满${item.mail_quota ?: ""}元包邮" else null
            ).joinToString("  ")
        }
    }
}
