/*
 * Lets the shop manager choose what the mall home page shows, in three sections: the home modules,
 * the home ads and the recommended brands. fetchData loads all three lists and rebuilds each
 * section's rows through addRow. Every row action ends in runRequest. A show or hide switch goes
 * through request, a delete through confirmThen after a yes, and an ad add or edit through
 * editAdv. runRequest shows the loading state, reports the answer and, on success, reloads all
 * three sections. No list is kept in a field: the rows are the only copy, redrawn on each load.
 */
package com.calmeno.clb.wechat.mall.shop.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calmeno.clb.R
import com.calmeno.clb.manage.NewPermission
import com.calmeno.clb.mvp.model.api.ImageUrl
import com.calmeno.clb.wechat.mall.api.IShopHomeService
import com.calmeno.clb.wechat.mall.api.entity.BrandIndexVo
import com.calmeno.clb.wechat.mall.api.entity.ConfigVo
import com.calmeno.clb.wechat.mall.api.entity.IndexAdvVo
import com.calmeno.clb.wechat.mall.api.entity.ResponseVo
import com.calmeno.clb.wechat.mall.api.entity.isSucceed
import com.calmeno.clb.wechat.mall.base.BaseFragment
import com.calmeno.clb.wechat.mall.base.showApiResult
import com.calmeno.clb.wechat.mall.base.utils.PictureSelector
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils
import com.calmeno.clb.wechat.mall.shop.ad.selectAdLink

/**
 * 首页设置: what the mall home page shows. The home modules can be shown or hidden, the home ads
 * added (picture and link), changed or removed, the recommended brands shown or removed; the
 * notices are kept in [NoticeActivity].
 */
class HomeBaseFragment : BaseFragment() {

    override fun getContentLayout(): Int = R.layout.wmall_shop_home

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Wired here because the view exists by now. The first load runs at the end of this
        // method.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener { fetchData() }
        requireView().findViewById<TextView>(R.id.tvAdvAdd).clickWithTrigger { editAdv(null) }
        requireView().findViewById<TextView>(R.id.tvNotice).clickWithTrigger {
            startActivity(Intent(requireContext(), NoticeActivity::class.java))
        }
        fetchData()
    }

    private fun fetchData() {
        // Runs in the view's lifecycle scope, so the work ends with the view. The three requests
        // run one after another.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Each result is null only when its request throws. A response without data becomes an
            // empty list, so that section is cleared rather than kept.
            val modules = try {
                IShopHomeService.weixin_index().data?.config.orEmpty()
            } catch (e: Exception) {
                null
            }
            val ads = try {
                IShopHomeService.index_adv().data.orEmpty()
            } catch (e: Exception) {
                null
            }
            val brands = try {
                IShopHomeService.index_brand().data.orEmpty()
            } catch (e: Exception) {
                null
            }
            // The view can be gone by the time the requests finish. In that case nothing is drawn.
            val root = view ?: return@launchWhenCreated
            root.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
            // A section whose request failed keeps the rows it already had.
            if (modules != null) bindModules(root.findViewById(R.id.layoutModules), modules)
            if (ads != null) bindAds(root.findViewById(R.id.layoutAdv), ads)
            if (brands != null) bindBrands(root.findViewById(R.id.layoutBrand), brands)
            // One failure message is shown however many of the three requests failed, with the
            // same null answer that runRequest passes when a request throws.
            if (modules == null || ads == null || brands == null) showApiResult(null as ResponseVo<Any>?)
        }
    }

    /** One row of a section: picture, name, description, an optional switch and the edit / delete buttons. */
    private fun addRow(
        container: LinearLayout, image: String?, name: String?, desc: String?,
        operate: String? = null, onOperate: (() -> Unit)? = null,
        onEdit: (() -> Unit)? = null, onDelete: (() -> Unit)? = null
    ) {
        // Inflated without attaching, so the container's layout params apply. The row is added at
        // the end of the method.
        val row = LayoutInflater.from(requireContext()).inflate(R.layout.wmall_shop_list_item, container, false)
        val picture = row.findViewById<ImageView>(R.id.ivPicture)
        if (image.isNullOrEmpty()) picture.visibility = View.GONE
        else ImageUrl.setImageURL(requireContext(), picture, image, 6)
        row.findViewById<TextView>(R.id.tvName).text = name
        row.findViewById<TextView>(R.id.tvDesc).text = desc
        row.findViewById<TextView>(R.id.tvOperate).apply {
            // Without an operate text the switch is hidden, and its click handler does nothing
            // because onOperate is null too.
            visibility = if (operate == null) View.GONE else View.VISIBLE
            text = operate
            clickWithTrigger { onOperate?.invoke() }
        }
        row.findViewById<TextView>(R.id.tvEdit).apply {
            // Edit and delete show only when a callback is given. So module rows have neither, ad
            // rows have both, and brand rows have only delete.
            visibility = if (onEdit == null) View.GONE else View.VISIBLE
            clickWithTrigger { onEdit?.invoke() }
        }
        row.findViewById<TextView>(R.id.tvDelete).apply {
            visibility = if (onDelete == null) View.GONE else View.VISIBLE
            clickWithTrigger { onDelete?.invoke() }
        }
        container.addView(row)
    }

    private fun bindModules(container: LinearLayout, modules: List<ConfigVo>) {
        container.removeAllViews()
        // Sorted by sort read as a number. A missing or non-numeric value counts as 0, so sorts
        // "2", null, "1" come out as null, "1", "2". Ties keep the server order.
        modules.sortedBy { it.sort?.toIntOrNull() ?: 0 }.forEach { vo ->
            val shown = vo.is_show == "1"
            addRow(container, vo.image, vo.name, if (shown) "已显示" else "已隐藏",
                operate = if (shown) "隐藏" else "显示",
                onOperate = {
                    request {
                        // Sends the module's fields back unchanged except the show flag, which is
                        // flipped. Null fields go as empty strings.
                        IShopHomeService.edit_one_index(
                            vo.id, vo.image ?: "", vo.code ?: "", vo.sort ?: "",
                            if (shown) "0" else "1", vo.type ?: "", vo.catproid ?: ""
                        )
                    }
                })
        }
    }

    private fun bindAds(container: LinearLayout, ads: List<IndexAdvVo>) {
        container.removeAllViews()
        // Ads keep the order the server gives.
        ads.forEach { vo ->
            val link = listOfNotNull(vo.catparent_name, vo.cat_name, vo.pro_name).joinToString(" / ")
            addRow(container, vo.thumb, vo.ad_name ?: "首页广告", link,
                onEdit = { editAdv(vo) },
                onDelete = { confirmThen("是否删除该广告？") { IShopHomeService.deladv(vo.id) } })
        }
    }

    private fun bindBrands(container: LinearLayout, brands: List<BrandIndexVo>) {
        container.removeAllViews()
        // Brands are ordered by the same sort rule as the modules.
        brands.sortedBy { it.sort?.toIntOrNull() ?: 0 }.forEach { vo ->
            val shown = vo.is_index == "1"
            addRow(container, vo.image, vo.brand_name, if (shown) "首页显示" else "首页不显示",
                operate = if (shown) "隐藏" else "显示",
                onOperate = {
                    request {
                        // Sends the brand back with only is_index flipped. Null fields go as empty
                        // strings.
                        IShopHomeService.edit_brand(vo.id, vo.image ?: "", vo.brand_id ?: "", vo.sort ?: "", if (shown) "0" else "1")
                    }
                },
                onDelete = { confirmThen("是否删除该品牌？") { IShopHomeService.delete_brand(vo.id) } })
        }
    }

    /** Adds a home ad ([vo] null) or changes one: a new picture (or the old one) and where it leads. */
    private fun editAdv(vo: IndexAdvVo?) {
        // If the picture step returns null, an edit keeps the old thumb, while an add with no
        // picture stops here. Cancelling the link choice also stops before any request.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            val thumb = PictureSelector.takePicture(requireActivity()) ?: vo?.thumb ?: return@launchWhenCreated
            val link = selectAdLink(requireActivity()) ?: return@launchWhenCreated
            runRequest {
                // Without an ad this adds a new one; otherwise it changes that ad by its id. Both
                // send the two parts of the chosen link.
                if (vo == null) IShopHomeService.addAdv(thumb, link.first, link.second)
                else IShopHomeService.editAdv(vo.id, thumb, link.first, link.second)
            }
        }
    }

    /**
     * Suspends on the dialog and runs the request only when the answer is yes.
     */
    private fun confirmThen(question: String, block: suspend () -> ResponseVo<Any>) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            if (WMallDialogUtils.showConfirm(requireContext(), "", question)) runRequest(block)
        }
    }

    /**
     * Runs the request straight away, with no question asked.
     */
    private fun request(block: suspend () -> ResponseVo<Any>) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated { runRequest(block) }
    }

    /**
     * Any exception becomes a null response, so showApiResult reports a failure. Loading is closed
     * before the result is shown, and only a success reloads the sections.
     */
    private suspend fun runRequest(block: suspend () -> ResponseVo<Any>) {
        showLoading()
        val response = try {
            block()
        } catch (e: Exception) {
            null
        }
        closeLoading()
        showApiResult(response)
        if (response.isSucceed()) fetchData()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a change in access shows without a reload.
        requireView().findViewById<RelativeLayout>(R.id.layout_access).visibility =
            if (NewPermission.checkAccess2(context, "273")) View.GONE else View.VISIBLE
    }
}
