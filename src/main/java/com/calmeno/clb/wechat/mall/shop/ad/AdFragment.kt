/*
 * Lists the mall's ads from Repo's ad LiveData and drives adding, editing and deleting them.
 * fetchData asks Repo again on each call, passing a callback that stops the swipe spinner. It
 * attaches an observer only when the view lifecycle owner differs from the last one, so one view
 * never gets a second observer. edit chains suspending prompts and gives up as soon as any prompt
 * returns null or empty; only then does it call add or edit, and it refetches on success. The two
 * top-level helpers turn callback dialogs into suspending calls that return null when closed.
 */
package com.calmeno.clb.wechat.mall.shop.ad

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmeno.clb.R
import com.calmeno.clb.manage.NewPermission
import com.calmeno.clb.mvp.model.api.ImageUrl
import com.calmeno.clb.mvp.ui.widget.NewClearEditText
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.wechat.mall.api.IShopAdService
import com.calmeno.clb.wechat.mall.api.entity.AdVo
import com.calmeno.clb.wechat.mall.api.entity.isSucceed
import com.calmeno.clb.wechat.mall.base.BaseFragment
import com.calmeno.clb.wechat.mall.base.showApiResult
import com.calmeno.clb.wechat.mall.base.utils.PictureSelector
import com.calmeno.clb.wechat.mall.base.utils.Utils
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils
import com.calmeno.clb.wechat.mall.shop.repo.Repo
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * 广告设置 (personal version): the mall's ads, each with a name, a position, a picture and an
 * optional link to a category or goods; added, edited or deleted here.
 */
class AdFragment : BaseFragment() {

    /**
     * Created in onViewStateRestored; fetchData and the click handlers assume it is already set.
     */
    private lateinit var mAdapter: AdAdapter
    /**
     * Compared by identity, so a recreated view, which has a new owner, gets its own observer.
     */
    private var observedOwner: LifecycleOwner? = null

    override fun getContentLayout(): Int = R.layout.wmall_shop_ad

    /**
     * Runs each time the view is created, after state restore, so every new view gets a new
     * adapter and new listeners.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        mAdapter = AdAdapter().apply { setEmptyView(Utils.emptyView(requireContext())) }
        // Only the two child views registered in convert reach this listener, and a stale position
        // yields null and is ignored.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val vo = mAdapter.getItem(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.tvEdit -> edit(vo)
                R.id.tvDelete -> delete(vo)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener { fetchData() }
        requireView().findViewById<TextView>(R.id.tvAdd).clickWithTrigger { edit(null) }
        fetchData()
    }

    fun fetchData() {
        // Returns early while there is no view, because viewLifecycleOwner cannot be read then.
        val owner = view?.let { viewLifecycleOwner } ?: return
        val liveData = Repo.adLiveData {
            // The null checks skip stopping the spinner if the view is gone by the time Repo calls
            // back.
            view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
        }
        if (observedOwner !== owner) {
            observedOwner = owner
            liveData.observe(owner) { mAdapter.setNewData(it) }
        }
    }

    /** Adds an ad ([vo] null) or edits it: name, position, picture and link, asked one after another. */
    private fun edit(vo: AdVo?) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // An edit starts with the current name filled in. An empty or cancelled answer ends
            // the flow before any request is made.
            val name = inputText(requireContext(), "广告名称", "请输入广告名称", vo?.ad_name ?: "")
            if (name.isNullOrEmpty()) return@launchWhenCreated
            // A null response and null data both give an empty list, which is reported as a
            // failure.
            val positions = IShopAdService.positionLists()?.data.orEmpty()
            if (positions.isEmpty()) {
                DialogUtil.showFail("获取广告位置失败")
                return@launchWhenCreated
            }
            // Options read like "name（750×300）". An index outside the list, as from a cancelled
            // picker, ends the flow.
            val position = positions.getOrNull(
                WMallDialogUtils.singleSelect(requireContext(), positions.map { it.ps_name + "（" + it.width + "×" + it.height + "）" })
            ) ?: return@launchWhenCreated
            // If no new picture is taken, an edit keeps vo.thumb; adding without a picture ends
            // the flow.
            val thumb = PictureSelector.takePicture(requireActivity()) ?: vo?.thumb ?: return@launchWhenCreated
            // The first value is the link type and the second is the category or goods id.
            val link = selectAdLink(requireActivity()) ?: return@launchWhenCreated
            showLoading()
            val response = try {
                if (vo == null) {
                    IShopAdService.add(name, thumb, position.ps_id, link.first, link.second)
                } else {
                    IShopAdService.edit(vo.id, name, thumb, position.ps_id, link.first, link.second)
                }
            } catch (e: Exception) {
                null
            }
            closeLoading()
            showApiResult(response)
            // Only a successful answer triggers a reload.
            if (response.isSucceed()) fetchData()
        }
    }

    private fun delete(vo: AdVo) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            if (!WMallDialogUtils.showConfirm(requireContext(), "", "是否删除该广告？")) return@launchWhenCreated
            showLoading()
            // Repo.adDelete makes the request and returns the response that is shown below.
            val response = Repo.adDelete(vo)
            closeLoading()
            showApiResult(response)
        }
    }

    override fun onResume() {
        super.onResume()
        // The overlay is visible when the access check with code "167" fails, and it is rechecked
        // each time the fragment resumes.
        requireView().findViewById<RelativeLayout>(R.id.layout_access).visibility =
            if (NewPermission.checkAccess2(context, "167")) View.GONE else View.VISIBLE
    }

    class AdAdapter : BaseQuickAdapter<AdVo, BaseViewHolder>(R.layout.wmall_shop_list_item) {
        override fun convert(helper: BaseViewHolder, item: AdVo) {
            // Registers the edit and delete views so their clicks reach the child click listener.
            helper.addOnClickListener(R.id.tvEdit, R.id.tvDelete)
            ImageUrl.setImageURL(mContext, helper.getView<ImageView>(R.id.ivPicture), item.thumb, 6)
            helper.getView<TextView>(R.id.tvName).text = item.ad_name
            helper.getView<TextView>(R.id.tvDesc).text = item.ps_name
        }
    }
}

/**
 * Asks for one line of text in the common edit dialog; null when the dialog is closed without
 * confirming.
 */
internal suspend fun inputText(context: Context, title: String, hint: String, content: String): String? =
    suspendCancellableCoroutine { cc ->
        var resumed = false
        // The click handler receives the confirm view, cast to NewClearEditText. The resumed flag
        // makes sure the continuation is resumed only once if both the click and the dismiss
        // listener fire.
        val dialog = DialogUtil.showNewCommonEditDialog(context, title, hint, content, View.OnClickListener { view ->
            if (!resumed) {
                resumed = true
                cc.resume((view as NewClearEditText).text?.toString()?.trim())
            }
        }, "确定", "取消", "2")
        // Dismissing without confirming resumes with null, so callers treat closing the dialog the
        // same as cancelling.
        dialog?.setOnDismissListener {
            if (!resumed) {
                resumed = true
                cc.resume(null)
            }
        }
    }

/**
 * Where an ad leads: type "0" nowhere, "1" a goods category, "2" a goods, with the id of the
 * category or goods. Null when a picker is closed.
 */
internal suspend fun selectAdLink(activity: FragmentActivity): Pair<String, String>? {
    // Indexes 0 to 2 match the three options. Any other index, as from a closed picker, returns
    // null.
    return when (WMallDialogUtils.singleSelect(activity, listOf("不跳转", "跳转商品分类", "跳转商品"))) {
        0 -> "0" to ""
        1 -> {
            val list = try {
                IShopAdService.category_list("").data
            } catch (e: Exception) {
                null
            }.orEmpty()
            // Each label is str_pad followed by catname, with null parts treated as empty. A
            // failed list or a cancelled pick gives null.
            val vo = list.getOrNull(WMallDialogUtils.singleSelect(activity, list.map { (it.str_pad ?: "") + (it.catname ?: "") }))
            vo?.let { "1" to it.id }
        }
        2 -> {
            val list = try {
                IShopAdService.getInfoPro("").data
            } catch (e: Exception) {
                null
            }.orEmpty()
            // Goods are listed by name. A failed list or a cancelled pick gives null.
            val vo = list.getOrNull(WMallDialogUtils.singleSelect(activity, list.map { it.name }))
            vo?.let { "2" to it.id }
        }
        else -> null
    }
}
