/*
 * Implements a right-hand filter drawer for the select list. It loads brands and goods categories
 * in parallel and shows them as rows: the brand row comes first, then one row per category, and
 * each row expands into single-choice tags. The adapter holds the selection the user is still
 * making. The fragment keeps the last confirmed selection and the four text inputs: they are set
 * by OK, cleared by reset, and written back into the adapter and fields each time the drawer
 * closes. On confirm, ids() turns the confirmed positions into ids, which go to the shared view
 * model along with the price and inventory text.
 */
package com.calmeno.clb.wechat.mall.act.select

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
import com.calmeno.clb.wechat.mall.api.ApiKt
import com.calmeno.clb.wechat.mall.base.BaseFragment
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 选品Select列表的侧滑过滤/筛选Fragment
 *
 * 包含有二级目录,使用到了TagFlowLayout实现单选项.
 */
class SelectFilterFragment : BaseFragment() {

    /**
     * Scoped to the activity, so the filter values reach the view model that the list screen uses.
     */
    private val viewModel: SelectViewModel by activityViewModels()

    override fun getContentLayout() = R.layout.wmall_goods_select_filter

    //侧滑菜单的Drawerlayout控件,参考[tryFindDrawerLayout]
    private var mDrawerLayout: CustomDrawerLayout? = null

    /**
     * Assigned in init(); ids() and reInit() read it, so init() must run before the OK button or
     * the drawer listener can fire.
     */
    private lateinit var mFilterCategoryAdapter: FilterCategoryAdapter //二级目录的 RecyclerView的 Adapter

    // | 当用户确定选中侧滑项时,记录当前选中项对应的下标, 以便于侧滑菜单关闭后,恢复之前的选中状态. 另外也会将数据提供给VM.

    private var mPriceLow: String? = null
    private var mPriceHigh: String? = null
    private var mInventoryLow: String? = null
    private var mInventoryHigh: String? = null

    private var mBrandPos: Int? = null //选中的二级目录: 品牌(网络查询)
    private var mAdapterPos: Int? = null //选中的一级目录
    private var mTagPos: Int? = null //选中的二级目录

    /**
     * All setup runs whenever view state is restored. init() comes first so the adapter exists
     * before the drawer listener can call reInit().
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        //以编程方式为占位View适配状态栏
        ImmersionBar.with(this).titleBar(requireView().findViewById<Space>(R.id.statusBarTransparentPadding))
            .statusBarDarkFont(true).init()

        //初始化侧边栏的Category列表
        init()

        //在收起 Drawerlayout 时,恢复上一次确定的选中状态(若无,则保持全不选).
        initDrawerLayout()
    }

    private fun init() {
        mFilterCategoryAdapter = FilterCategoryAdapter() //使用自定义的Adapter构造
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            isNestedScrollingEnabled = false //禁用嵌套滑动
            layoutManager = LinearLayoutManager(context)
            adapter = mFilterCategoryAdapter
            addItemDecoration(Divider.builder().height(1).color(Color.parseColor("#F4F4F4")).build())
        }

        // Tied to the view lifecycle. coroutineScope runs both requests concurrently. If either
        // throws, the other is cancelled and the empty catch swallows the error, so the list
        // simply stays empty.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            try {
                val (brands, categories) = coroutineScope {
                    val brandsDefer = async { ApiKt.brand_list(null).data }
                    val categoryDefer = async { ApiKt.getGoodsCategoryList().data }

                    brandsDefer.await() to categoryDefer.await()
                }

                // The brand row is always at position 0 with id "0", and categories follow it.
                // With two categories there are three rows, and the first category sits at
                // position 1.
                val dataSource = ArrayList<Category>()
                dataSource.add(Category("0", "品牌", brands?.map { SubCategory(it.id, it.name) }))
                dataSource.addAll(categories?.map { Category(it.id, it.catname, it.subset?.map { SubCategory(it.id, it.catname) }) }
                        ?: emptyList())
                mFilterCategoryAdapter.setNewData(dataSource)
            } catch (e: Exception) {
            }
        }

        // Copies the pending adapter positions into the confirmed fields. The inputs are read as
        // typed, so an untouched field gives an empty string, not null.
        requireView().findViewById<TextView>(R.id.tvOk).clickWithTrigger {
            mBrandPos = mFilterCategoryAdapter.brandPos
            mAdapterPos = mFilterCategoryAdapter.bigPos
            mTagPos = mFilterCategoryAdapter.smallPos

            mPriceLow = requireView().findViewById<EditText>(R.id.tvLowPrice).text?.toString()
            mPriceHigh = requireView().findViewById<EditText>(R.id.tvHighPrice).text?.toString()
            mInventoryLow = requireView().findViewById<EditText>(R.id.tvLowInventory).text?.toString()
            mInventoryHigh = requireView().findViewById<EditText>(R.id.tvHighInventory).text?.toString()

            // The triple is ordered (category id, subcategory id, brand id), which matches the
            // first three arguments of otherFilter.
            val x = ids()
            viewModel.otherFilter(x.first, x.second, x.third, mPriceLow,
                    mPriceHigh, mInventoryLow, mInventoryHigh)
            tryCloseDrawer()
        }

        // Only the confirmed state is cleared here. The adapter keeps its pending positions until
        // the drawer closes and reInit() copies these nulls back into it.
        requireView().findViewById<TextView>(R.id.tvReset).clickWithTrigger {
            mPriceLow = null
            mPriceHigh = null
            mInventoryLow = null
            mInventoryHigh = null
            mBrandPos = null
            mAdapterPos = null
            mTagPos = null
            viewModel.reset()
            tryCloseDrawer()
        }
    }

    /**
     * Turns confirmed positions into ids. A category pair is resolved only when both positions are
     * set. For example, mAdapterPos 2 and mTagPos 1 give data[2].id and the id of its second
     * subcategory. Positions are indexes into the adapter's current data.
     */
    private fun ids(): Triple<String?, String?, String?> {
        var cateId: String? = null
        var bigId: String? = null
        var smallId: String? = null

        mBrandPos?.let {
            cateId = mFilterCategoryAdapter.data[0].subCategoryData?.get(it)?.id
        }

        if (mAdapterPos != null && mTagPos != null) {
            bigId = mFilterCategoryAdapter.data[mAdapterPos!!].id
            smallId = mFilterCategoryAdapter.data[mAdapterPos!!].subCategoryData?.get(mTagPos!!)?.id
        }
        return Triple(bigId, smallId, cateId)
    }

    /**
     * The listener acts only on close. If no CustomDrawerLayout is found among the ancestors, no
     * listener is added and nothing is restored.
     */
    private fun initDrawerLayout() {
        mDrawerLayout = tryFindDrawerLayout(view).also {
            it?.addDrawerListener(object : DrawerLayout.DrawerListener {
                override fun onDrawerStateChanged(newState: Int) {
                }

                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                }

                override fun onDrawerClosed(drawerView: View) {
                    reInit()
                }

                override fun onDrawerOpened(drawerView: View) {
                }
            })
        }
    }

    /**
     * Recurses from the given view up through its parents. It returns null once a parent is not a
     * View, for example at the window root.
     */
    private fun tryFindDrawerLayout(view: View?): CustomDrawerLayout? {
        if (view == null) {
            return null
        }

        if (view is CustomDrawerLayout) {
            return view
        }

        // Walks up the parent chain until it reaches a CustomDrawerLayout.
        return tryFindDrawerLayout(view.parent as? View)
    }

    /**
     * 关闭 Drawerlayout 侧滑菜单
     */
    private fun tryCloseDrawer() {
        // The drawer is expected to open from the right edge.
        mDrawerLayout?.closeDrawer(Gravity.RIGHT)
    }

    /**
     * 恢复上一次确定的选中状态及输入内容
     */
    private fun reInit() {
        // The list is rebound only when the pending selection differs from the confirmed one;
        // right after OK they are equal, so it is not redrawn. The text fields are always
        // rewritten, which throws away any unconfirmed typing.
        if (
                mFilterCategoryAdapter.brandPos != mBrandPos ||
                mFilterCategoryAdapter.bigPos != mAdapterPos ||
                mFilterCategoryAdapter.smallPos != mTagPos
        ) {
            mFilterCategoryAdapter.bigPos = mAdapterPos
            mFilterCategoryAdapter.smallPos = mTagPos
            mFilterCategoryAdapter.brandPos = mBrandPos
            mFilterCategoryAdapter.notifyDataSetChanged()
        }
        requireView().findViewById<EditText>(R.id.tvLowPrice).setText(mPriceLow)
        requireView().findViewById<EditText>(R.id.tvHighPrice).setText(mPriceHigh)
        requireView().findViewById<EditText>(R.id.tvLowInventory).setText(mInventoryLow)
        requireView().findViewById<EditText>(R.id.tvHighInventory).setText(mInventoryHigh)
    }

    /**
     * Inner, so its select listener can reach the fragment's mFilterCategoryAdapter field.
     */
    inner class FilterCategoryAdapter : BaseQuickAdapter<Category, BaseViewHolder>(R.layout.wmall_filter_category_item) {

        // | 当前选中(尚未确定)的下标
        var brandPos: Int? = null
        /**
         * bigPos and smallPos go together. Choosing a tag in any category row overwrites bigPos,
         * so at most one category row holds a pending tag.
         */
        var bigPos: Int? = null //一级目录
        var smallPos: Int? = null //二级目录

        /**
         * The whole row toggles the checkbox, and the checkbox shows or hides that row's tag
         * layout.
         */
        override fun convert(helper: BaseViewHolder, item: Category) {
            val checkBox = helper.getView<CheckBox>(R.id.cb_right_fenlei)
            helper.getView<TextView>(R.id.tv_right_gys).text = item.name

            helper.getView<View>(R.id.rl_fenlei).setOnClickListener {
                checkBox.isChecked = !checkBox.isChecked
            }

            checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                helper.getView<FlowLayout>(R.id.tv_right_flowlayout_feilei).visibility = when (isChecked) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
            }

            // A new TagAdapter is built on every bind, so the selection has to be reapplied from
            // brandPos or smallPos below.
            tagLayout(helper, item.subCategoryData)
        }

        /**
         * 子ITEM的设置
         */
        private fun tagLayout(helper: BaseViewHolder, subClassDatas: List<SubCategory>?) {
            val tagFlowLayout = helper.getView<TagFlowLayout>(R.id.tv_right_flowlayout_feilei)
            tagFlowLayout.adapter = object : TagAdapter<SubCategory>(subClassDatas) {
                override fun getView(parent: FlowLayout, position: Int, vo: SubCategory): View {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.wmall_filter_category_tag_item, null, false)
                    (view as TextView).apply {
                        text = vo.name
                    }
                    return view
                }
            }

            // The brand row restores from brandPos. A category row restores smallPos only if it is
            // the row recorded in bigPos, so every other category row shows no selection.
            if (helper.absoluteAdapterPosition == 0) {
                //品牌
                brandPos?.let {
                    tagFlowLayout.adapter.setSelectedList(it)
                }
            } else {
                //其他
                if (bigPos != null && bigPos == helper.absoluteAdapterPosition) {
                    smallPos?.let {
                        tagFlowLayout.adapter.setSelectedList(it)
                    }
                }
            }

            // With a maximum of one, tapping the selected tag again leaves an empty set, so
            // selected becomes null.
            tagFlowLayout.setMaxSelectCount(1)
            tagFlowLayout.setOnSelectListener { selectedList: MutableSet<Int> ->
                val selected = selectedList.firstOrNull()
                // Clearing a tag in a category row sets smallPos to null but keeps bigPos. ids()
                // then returns no category ids, because it needs both positions.
                if (helper.absoluteAdapterPosition == 0) {
                    //单选目录的品牌选中逻辑
                    brandPos = selected
                } else {
                    bigPos = helper.absoluteAdapterPosition
                    smallPos = selected
                }
                // Rebinds every row, so the row that held the previous highlight drops it now that
                // bigPos points elsewhere.
                mFilterCategoryAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * id is the value sent to the view model. The brand row uses the fixed id "0", and its
     * subcategories carry brand ids.
     */
    data class Category(val id: String, val name: String? = null, val subCategoryData: List<SubCategory>? = null)
    data class SubCategory(val id: String, val name: String? = null)
}
