/*
 * Lists card templates from Repo's card LiveData and drives editing and deleting them. fetchData
 * asks Repo again on each call and attaches an observer only when the view lifecycle owner
 * changes. Editing opens EditActivity through startForResult and refetches only when it answers
 * RESULT_OK. Deleting asks for confirmation, calls card_del and refetches on success. onResume
 * toggles an access overlay based on a permission check.
 */
package com.calmeno.clb.wechat.mall.shop.card

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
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
import com.calmeno.clb.mvp.model.api.ImageUrl
import com.calmeno.clb.wechat.mall.api.IShopCardService
import com.calmeno.clb.wechat.mall.api.entity.CardVo
import com.calmeno.clb.wechat.mall.api.entity.isSucceed
import com.calmeno.clb.wechat.mall.base.BaseFragment
import com.calmeno.clb.wechat.mall.base.showApiResult
import com.calmeno.clb.wechat.mall.base.utils.Utils
import com.calmeno.clb.wechat.mall.base.utils.startForResult
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils
import com.calmeno.clb.wechat.mall.shop.repo.Repo

/**
 * 开卡设置: the member cards and times cards members can buy in the mall; added and edited in
 * [EditActivity], or removed.
 */
class CardFragment : BaseFragment() {

    /**
     * Created in onViewStateRestored; fetchData and the click handlers assume it is already set.
     */
    private lateinit var mAdapter: CardAdapter
    /**
     * Last owner an observer was attached for, compared by identity.
     */
    private var observedOwner: LifecycleOwner? = null

    override fun getContentLayout(): Int = R.layout.wmall_shop_card

    /**
     * Runs for each new view, after state restore, so each view gets its own adapter and
     * listeners.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        mAdapter = CardAdapter().apply { setEmptyView(Utils.emptyView(requireContext())) }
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
        // The add action is a CardFragmentAddCardClick built with this fragment.
        requireView().findViewById<TextView>(R.id.tvAdd).clickWithTrigger(action = CardFragmentAddCardClick(this))
        fetchData()
    }

    fun fetchData() {
        // Returns early while there is no view, because viewLifecycleOwner cannot be read then.
        val owner = view?.let { viewLifecycleOwner } ?: return
        val liveData = Repo.cardLiveData {
            view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
        }
        // A recreated view has a new owner and so gets a new observer; repeat refreshes on the
        // same view add none.
        if (observedOwner !== owner) {
            observedOwner = owner
            liveData.observe(owner) { mAdapter.setNewData(it) }
        }
    }

    private fun edit(vo: CardVo) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Suspends until EditActivity returns. Any result other than RESULT_OK leaves the list
            // as it is.
            val result = requireActivity().startForResult(EditActivity.intentFor(requireContext(), vo))
            if (result.resultCode == Activity.RESULT_OK) fetchData()
        }
    }

    private fun delete(vo: CardVo) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            if (!WMallDialogUtils.showConfirm(requireContext(), "", "是否删除该卡？")) return@launchWhenCreated
            showLoading()
            // Any exception becomes a null response, which is shown through showApiResult and
            // skips the reload.
            val response = try {
                IShopCardService.card_del(vo.id)
            } catch (e: Exception) {
                null
            }
            closeLoading()
            showApiResult(response)
            if (response.isSucceed()) fetchData()
        }
    }

    override fun onResume() {
        super.onResume()
        // The overlay is visible when the access check with code "169" fails, and it is rechecked
        // on each resume.
        requireView().findViewById<RelativeLayout>(R.id.layout_access).visibility =
            if (NewPermission.checkAccess2(context, "169")) View.GONE else View.VISIBLE
    }

    class CardAdapter : BaseQuickAdapter<CardVo, BaseViewHolder>(R.layout.wmall_shop_list_item) {
        override fun convert(helper: BaseViewHolder, item: CardVo) {
            helper.addOnClickListener(R.id.tvEdit, R.id.tvDelete)
            ImageUrl.setImageURL(mContext, helper.getView<ImageView>(R.id.ivPicture), item.thumb, 6)
            helper.getView<TextView>(R.id.tvName).text = item.name
            // For example, type "2", price "30" and note null give "次卡  ￥30". Any other type, null
            // included, shows "会员卡".
            helper.getView<TextView>(R.id.tvDesc).text = listOfNotNull(
                if (item.type == "2") "次卡" else "会员卡",
                item.price?.let { "￥$it" },
                item.note
            ).joinToString("  ")
        }
    }
}
