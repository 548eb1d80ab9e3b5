/*
 * Provides a right-hand drawer panel for filtering distribution goods by a price range and a
 * two-level category. When the enclosing drawer opens, the category list is loaded once, grouped
 * into top-level entries that carry their children, and shown as rows that each hold a
 * single-choice tag cloud of subcategories. The adapter holds the selection being edited, while
 * the fragment's fields hold the last applied one. OK sends any change to the shared
 * SelectViewModel, Reset clears both, and closing the drawer puts the inputs back to the applied
 * filter.
 */
package com.calmeno.clb.wechat.mall.dist.select

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback
import com.gyf.immersionbar.ImmersionBar
import com.calmeno.clb.R
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout
import com.calmeno.clb.wechat.mall.Divider
import com.calmeno.clb.wechat.mall.api.IDistService
import com.calmeno.clb.wechat.mall.api.entity.DistCategoryVo
import com.calmeno.clb.wechat.mall.base.BaseFragment
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import kotlinx.android.synthetic.main.wmall_dist_goods_select_filter.view.*
import kotlinx.coroutines.Job

class FilterFragment : BaseFragment() {
    /**
     * Scoped to the activity, so filter and reset calls reach whatever else observes the same
     * SelectViewModel.
     */
    private val mViewModel: SelectViewModel by activityViewModels()

    private lateinit var mAdapter: FilterCategoryAdapter

    /**
     * These four fields hold the last applied filter; OK compares them with the current inputs,
     * and tryRollback copies them back.
     */
    private var mSearchMin: String? = null
    private var mSearchMax: String? = null
    private var mCategoryIndex: Int = 0
    /**
     * Null means no subcategory is applied, and then no category is sent at all, whatever
     * mCategoryIndex holds.
     */
    private var mSubCategoryIndex: Int? = null

    private var mDrawerLayout: CustomDrawerLayout? = null

    /**
     * Stays null after a failed request, so the next drawer open tries the request again.
     */
    private var mDistCategoryList: List<DistCategoryVo>? = null
    private var mLoading = false
    private var mJob: Job? = null

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        ImmersionBar.with(this)
            .titleBar(requireView().statusBarTransparentPadding)
            .statusBarDarkFont(true)
            .init()
        // init must run first because the drawer listener and the buttons both use mAdapter.
        init()
        initDrawerLayout()
        initButton()
    }

    private fun init() {
        mAdapter = FilterCategoryAdapter()
        requireView().recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            addItemDecoration(
                Divider.builder().height(1).color(Color.parseColor("#F4F4F4"))
                    .build()
            )
        }
    }

    private fun initDrawerLayout() {
        // If no CustomDrawerLayout encloses this view, no listener is added and the categories are
        // never fetched.
        mDrawerLayout = tryFindDrawerLayout(view)
        mDrawerLayout?.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) {
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
                // Runs on every open; fetchData's guards turn repeat opens into no-ops once a list
                // is loaded or a request is running.
                fetchData()
            }

            override fun onDrawerClosed(drawerView: View) {
                tryRollback()
            }
        })
    }

    // Walks up the view hierarchy until the enclosing drawer is found.
    private tailrec fun tryFindDrawerLayout(view: View?): CustomDrawerLayout? =
        when (view) {
            null -> null
            is CustomDrawerLayout -> view
            else -> tryFindDrawerLayout(view.parent as? View)
        }

    private fun fetchData() {
        // Skips the request once a list is loaded or while one is in flight.
        if (mDistCategoryList != null) return
        if (mLoading) return

        mLoading = true
        mJob?.cancel()
        // The block waits until the lifecycle is at least CREATED and is cancelled with the
        // fragment's lifecycle.
        mJob = lifecycleScope.launchWhenCreated {
            val list = try {
                IDistService.cat_list().data
            } catch (e: Exception) {
                // a failed request leaves the category list empty
                null
            }
            mDistCategoryList = list
            mLoading = false

            // top level categories have parent id "0"; their children are grouped under their own id
            val map = list?.groupBy { it.parentid }
            // Only two levels are built. For example, (id 1, parent "0") and (id 2, parent 1)
            // become one row 1 whose subList holds 2, and an entry whose parent is 2 is dropped.
            val dataList = map?.get("0")?.map {
                WrapCategoryVo(
                    it.id, it.name, map[it.id]?.map { t ->
                        WrapCategoryVo(t.id, t.name)
                    } ?: emptyList()
                )
            }
            // Rows match by id and are redrawn only when name or subList differ, using data class
            // equality.
            mAdapter.setNewDiffData(object : BaseQuickDiffCallback<WrapCategoryVo>(dataList) {
                override fun areItemsTheSame(oldItem: WrapCategoryVo, newItem: WrapCategoryVo): Boolean =
                    oldItem.id == newItem.id

                override fun areContentsTheSame(oldItem: WrapCategoryVo, newItem: WrapCategoryVo): Boolean =
                    oldItem == newItem
            })
        }
    }

    private fun initButton() {
        requireView().tvReset.clickWithTrigger {
            // The cast picks the CharSequence overload of setText over the resource-id one.
            requireView().tvSearchMin.setText(null as CharSequence?)
            requireView().tvSearchMax.setText(null as CharSequence?)
            mSearchMin = null
            mSearchMax = null
            mCategoryIndex = 0
            mSubCategoryIndex = null
            // The adapter is cleared as well, so a later rollback finds it matching the fields and
            // leaves the rows alone.
            mAdapter.checkedIndex = 0
            mAdapter.subCheckedIndex = null
            mAdapter.notifyDataSetChanged()
            mViewModel.reset()
            tryCloseDrawer(view)
        }

        requireView().tvOk.clickWithTrigger {
            // filter is called only when a price text or the selection differs from the applied
            // values. Tapping OK with nothing changed just closes the drawer.
            if (!(mSearchMin == requireView().tvSearchMin.text?.toString()
                        && mSearchMax == requireView().tvSearchMax.text?.toString()
                        && mCategoryIndex == mAdapter.checkedIndex
                        && mSubCategoryIndex == mAdapter.subCheckedIndex)
            ) {
                mSearchMin = requireView().tvSearchMin.text?.toString()
                mSearchMax = requireView().tvSearchMax.text?.toString()
                mCategoryIndex = mAdapter.checkedIndex
                mSubCategoryIndex = mAdapter.subCheckedIndex
                // A category filter needs a chosen tag. The parent id comes from the checked row
                // and the child id from that row's subList.
                mSubCategoryIndex?.let {
                    val parent = mAdapter.data[mCategoryIndex]
                    val item = parent.subList[it]
                    mViewModel.filter(mSearchMin, mSearchMax, parent.id, item.id)
                } ?: mViewModel.filter(mSearchMin, mSearchMax, null, null)
            }
            tryCloseDrawer(view)
        }
    }

    /**
     * Closing the drawer fires onDrawerClosed, so tryRollback also runs after OK and Reset, when
     * the fields already match.
     */
    private tailrec fun tryCloseDrawer(view: View?) {
        when (view) {
            null -> return
            is CustomDrawerLayout -> view.closeDrawer(Gravity.RIGHT)
            else -> tryCloseDrawer(view.parent as? View)
        }
    }

    // Restores the inputs and selection to the last applied filter when the drawer closes.
    private fun tryRollback() {
        // Prices are checked against the view model's current option, or a default OptionalVo if
        // it has none, while the category selection is checked against the fragment's own fields.
        val option = mViewModel.optionalLiveData.value ?: OptionalVo()
        if (mSearchMin != option.minprice) {
            mSearchMin = option.minprice
            requireView().tvSearchMin.setText(mSearchMin)
        }
        if (mSearchMax != option.maxprice) {
            mSearchMax = option.maxprice
            requireView().tvSearchMax.setText(mSearchMax)
        }
        if (mCategoryIndex != mAdapter.checkedIndex
            || mSubCategoryIndex != mAdapter.subCheckedIndex
        ) {
            val temp = mAdapter.checkedIndex
            mAdapter.checkedIndex = mCategoryIndex
            mAdapter.subCheckedIndex = mSubCategoryIndex
            // Redraws the row that held the discarded selection, then redraws the restored row so
            // its tag is reselected at bind time.
            if (temp != mCategoryIndex) {
                mAdapter.notifyItemChanged(temp)
            }
            mAdapter.notifyItemChanged(mCategoryIndex)
        }
    }

    override fun getContentLayout() = R.layout.wmall_dist_goods_select_filter

    inner class FilterCategoryAdapter : BaseQuickAdapter<WrapCategoryVo, BaseViewHolder>(R.layout.wmall_filter_category_item) {
        /**
         * checkedIndex is the row that owns subCheckedIndex, the position of the selected tag
         * within that row's subList.
         */
        var checkedIndex: Int = 0
        var subCheckedIndex: Int? = null

        override fun convert(helper: BaseViewHolder, item: WrapCategoryVo) {
            val cbRightFenlei = helper.getView<CheckBox>(R.id.cb_right_fenlei)
            helper.getView<TextView>(R.id.tv_right_gys).text = item.name
            // Tapping the row toggles its checkbox, and the checkbox listener then shows or hides
            // the tag cloud.
            helper.getView<View>(R.id.rl_fenlei).setOnClickListener {
                cbRightFenlei.isChecked = !cbRightFenlei.isChecked
            }
            cbRightFenlei.setOnCheckedChangeListener { _, isChecked ->
                helper.getView<View>(R.id.tv_right_flowlayout_feilei).visibility =
                    if (isChecked) View.VISIBLE else View.GONE
            }
            tagLayout(helper, item.subList)
        }

        /**
         * Each bind builds a new TagAdapter, which starts with no tag selected unless the code at
         * the end of this method reselects one.
         */
        private fun tagLayout(helper: BaseViewHolder, subList: List<WrapCategoryVo>) {
            helper.getView<TagFlowLayout>(R.id.tv_right_flowlayout_feilei).apply {
                val mTagAdapter = object : TagAdapter<WrapCategoryVo>(subList) {
                    override fun getView(parent: FlowLayout, position: Int, t: WrapCategoryVo): View =
                        TextView(parent.context).apply { text = t.name }
                }
                adapter = mTagAdapter
                // At most one tag can be selected in a row.
                setMaxSelectCount(1)
                setOnSelectListener { selectPosSet ->
                    val position = helper.absoluteAdapterPosition
                    if (selectPosSet.isNullOrEmpty()) {
                        // Deselecting a tag clears the choice only in the row that owns it.
                        if (this@FilterCategoryAdapter.checkedIndex == position) {
                            this@FilterCategoryAdapter.subCheckedIndex = null
                        }
                    } else {
                        val oldIndex = this@FilterCategoryAdapter.checkedIndex
                        this@FilterCategoryAdapter.checkedIndex = position
                        this@FilterCategoryAdapter.subCheckedIndex = selectPosSet.first()
                        // Rebinding the old row gives it a new TagAdapter without its selection,
                        // because that row no longer matches checkedIndex.
                        if (oldIndex != position) {
                            this@FilterCategoryAdapter.notifyItemChanged(oldIndex)
                        }
                    }
                }
                // Puts the saved tag selection back when the checked row is rebound.
                if (checkedIndex == helper.absoluteAdapterPosition) {
                    subCheckedIndex?.let {
                        mTagAdapter.setSelectedList(it)
                    }
                }
            }
        }
    }

    /**
     * Data class equality is what areContentsTheSame compares, including the nested subList.
     */
    data class WrapCategoryVo(
        val id: String,
        val name: String? = null,
        val subList: List<WrapCategoryVo> = emptyList()
    )
}
