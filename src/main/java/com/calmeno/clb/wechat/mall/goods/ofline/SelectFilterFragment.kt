/*
 * Shows a side-drawer filter panel for offline goods: a list of categories whose rows expand into
 * single-select subcategory tags, plus price and inventory range fields. The adapter's adapterPos
 * and tagPos hold the live selection, while the fragment's m-prefixed fields hold the applied one.
 * OK copies the live selection and the four text fields into those fields, passes category and
 * subcategory ids and the ranges to the activity-scoped SelectViewModel, then closes the drawer.
 * Reset clears the applied fields and calls viewModel.reset. Whenever the drawer closes, reInit
 * puts the applied values back into the widgets, so changes made without pressing OK are dropped.
 */
package com.calmeno.clb.wechat.mall.goods.ofline

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Space
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.calmeno.clb.R
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout
import com.calmeno.clb.wechat.mall.Divider
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.api.ApiKt
import com.calmeno.clb.wechat.mall.api.entity.OfflineCategoryVo
import com.calmeno.clb.wechat.mall.api.entity.OfflineSubsetVo
import com.calmeno.clb.wechat.mall.base.BaseFragment
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class SelectFilterFragment : BaseFragment() {

    /**
     * activityViewModels scopes this ViewModel to the hosting activity, so other fragments of that
     * activity share the same instance.
     */
    private val viewModel: SelectViewModel by activityViewModels()
    /**
     * Stays null when no CustomDrawerLayout encloses the view, and closing the drawer then does
     * nothing.
     */
    private var mDrawerLayout: CustomDrawerLayout? = null
    /**
     * The applied filter, written only by OK and Reset and read back by reInit and ids.
     */
    private var mPriceLow: String? = null
    private var mPriceHigh: String? = null
    /**
     * Row index into the adapter data and tag index within that row's subset; if either is null,
     * no category filter is sent.
     */
    private var mAdapterPos: Int? = null
    private var mTagPos: Int? = null
    private var mInventoryLow: String? = null
    private var mInventoryHigh: String? = null
    lateinit var mFilterCategoryAdapter: FilterCategoryAdapter

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        ImmersionBar.with(this)
            .titleBar(requireView().findViewById<Space>(R.id.statusBarTransparentPadding))
            .statusBarDarkFont(true)
            .init()

        // Runs after the view exists; a second call builds a fresh adapter and adds another drawer
        // listener.
        init()
        initDrawerLayout()
    }

    private fun init() {
        mFilterCategoryAdapter = FilterCategoryAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = mFilterCategoryAdapter
            addItemDecoration(
                Divider
                    .builder()
                    .height(1)
                    .color(Color.parseColor("#F4F4F4"))
                    .build()
            )
        }
        // A null data field leaves the list empty, and any exception is swallowed, so a failed
        // request just shows no categories.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            try {
                mFilterCategoryAdapter.setNewData(ApiKt.base_category_list().data ?: return@launchWhenCreated)
            } catch (e: Exception) {
            }
        }
        requireView().findViewById<TextView>(R.id.tvOk).clickWithTrigger {
            // Takes a snapshot here so that later unconfirmed taps don't change the applied
            // filter.
            mAdapterPos = mFilterCategoryAdapter.adapterPos
            mTagPos = mFilterCategoryAdapter.tagPos
            mPriceLow = requireView().findViewById<EditText>(R.id.tvLowPrice).text?.toString()
            mPriceHigh = requireView().findViewById<EditText>(R.id.tvHighPrice).text?.toString()
            mInventoryLow = requireView().findViewById<EditText>(R.id.tvLowInventory).text?.toString()
            mInventoryHigh = requireView().findViewById<EditText>(R.id.tvHighInventory).text?.toString()
            val ids = ids()
            viewModel.otherFilter(ids.first, ids.second, mPriceLow, mPriceHigh, mInventoryLow, mInventoryHigh)
            tryCloseDrawer()
        }
        requireView().findViewById<TextView>(R.id.tvReset).clickWithTrigger {
            mPriceLow = null
            mPriceHigh = null
            mInventoryLow = null
            mInventoryHigh = null
            mAdapterPos = null
            mTagPos = null
            viewModel.reset()
            tryCloseDrawer()
        }
    }

    /**
     * Example: adapterPos 2, tagPos 0 gives (data[2].id, data[2].subset[0].id); a null subset
     * gives (data[2].id, null); if either position is null the result is (null, null).
     */
    private fun ids(): Pair<String?, String?> {
        val adapterPos = mAdapterPos
        val tagPos = mTagPos
        return if (adapterPos == null || tagPos == null) {
            null to null
        } else {
            // Positions index the current adapter data, so they only line up while that list is
            // unchanged since the selection was made.
            val vo = mFilterCategoryAdapter.data[adapterPos]
            val id = vo.id
            id to vo.subset?.let {
                it[tagPos]?.id
            }

        }
    }

    private fun initDrawerLayout() {
        // Starts at the fragment's root view and climbs through its parents.
        mDrawerLayout = tryFindDrawerLayout(view)
        mDrawerLayout?.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            override fun onDrawerOpened(drawerView: View) {

            }

            // Closing by any route, whether OK, Reset or a swipe, restores the widgets to the
            // applied values.
            override fun onDrawerClosed(drawerView: View) {
                reInit()
            }

            override fun onDrawerStateChanged(newState: Int) {

            }
        })
    }

    // Walks up the view hierarchy until the enclosing drawer is found.
    private fun tryFindDrawerLayout(view: View?): CustomDrawerLayout? {
        // A parent that is not a View ends the search with null through the as? cast.
        return when {
            view == null -> null
            view is CustomDrawerLayout -> view
            else -> tryFindDrawerLayout(view.parent as? View)
        }
    }

    private fun tryCloseDrawer() {
        // Closes only the drawer on the right edge.
        mDrawerLayout?.closeDrawer(Gravity.RIGHT)
    }

    private fun reInit() {
        // Rebinds the list only when the live selection differs from the applied one; after Reset
        // both applied positions are null, so this clears the tag selection.
        if (mFilterCategoryAdapter.adapterPos != mAdapterPos || mFilterCategoryAdapter.tagPos != mTagPos) {
            mFilterCategoryAdapter.adapterPos = mAdapterPos
            mFilterCategoryAdapter.tagPos = mTagPos
            mFilterCategoryAdapter.notifyDataSetChanged()
        }
        requireView().findViewById<EditText>(R.id.tvLowPrice).setText(mPriceLow)
        requireView().findViewById<EditText>(R.id.tvHighPrice).setText(mPriceHigh)
        requireView().findViewById<EditText>(R.id.tvLowInventory).setText(mInventoryLow)
        requireView().findViewById<EditText>(R.id.tvHighInventory).setText(mInventoryHigh)
    }

    override fun getContentLayout(): Int {
        return R.layout.wmall_goods_select_filter
    }

    /**
     * One shared selection for all rows: choosing a tag in any row overwrites both positions.
     */
    inner class FilterCategoryAdapter :
        BaseQuickAdapter<OfflineCategoryVo, BaseViewHolder>(R.layout.wmall_filter_category_item) {
        var adapterPos: Int? = null
        var tagPos: Int? = null

        override fun convert(helper: BaseViewHolder, item: OfflineCategoryVo) {
            val cb = helper.getView<CheckBox>(R.id.cb_right_fenlei)
            helper.getView<TextView>(R.id.tv_right_gys).text = item.name
            // Tapping the row toggles the checkbox, and its listener shows or hides the tag
            // layout.
            helper.getView<View>(R.id.rl_fenlei).setOnClickListener {
                cb.isChecked = !cb.isChecked
            }
            cb.setOnCheckedChangeListener { _, isChecked ->
                helper.getView<FlowLayout>(R.id.tv_right_flowlayout_feilei).visibility =
                    if (isChecked) View.VISIBLE else View.GONE
            }

            tagLayout(helper, item.subset)
        }

        private fun tagLayout(helper: BaseViewHolder, subClassDatas: List<OfflineSubsetVo>?) {
            val flowLayout = helper.getView<TagFlowLayout>(R.id.tv_right_flowlayout_feilei)
            val tagAdapter = object : TagAdapter<OfflineSubsetVo>(subClassDatas) {
                override fun getView(
                    parent: FlowLayout,
                    position: Int,
                    t: OfflineSubsetVo
                ): View {
                    return (LayoutInflater.from(parent.context)
                        .inflate(R.layout.wmall_filter_category_tag_item, null, false) as TextView).apply {
                        text = t.name
                    }
                }

            }

            flowLayout.adapter = tagAdapter
            // Only the row that owns the selection restores its checked tag; every other row gets
            // a fresh tag adapter with nothing selected.
            if (this.adapterPos == helper.absoluteAdapterPosition && tagPos != null) {
                tagAdapter.setSelectedList(tagPos!!)
            }
            flowLayout.setMaxSelectCount(1)
            // With a maximum of one, the selected set holds zero or one tag; deselecting leaves
            // tagPos null while adapterPos stays set, which ids() treats as no filter.
            flowLayout.setOnSelectListener {
                tagPos = it.firstOrNull()
                adapterPos = helper.absoluteAdapterPosition
                // Rebinding every row clears the tag highlight in the row that was previously
                // selected.
                mFilterCategoryAdapter.notifyDataSetChanged()
            }
        }
    }
}
