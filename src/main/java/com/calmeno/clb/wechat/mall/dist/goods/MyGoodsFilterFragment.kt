/*
 * Shows a drawer panel that filters goods by listing status, stock status and one subcategory, and
 * passes the choice to the activity-scoped GoodsViewModel. Selections live in two layers: the Temp
 * fields follow what the user taps, and the committed fields hold the last filter confirmed with
 * OK. Confirming copies Temp into committed before closing the drawer. Closing the drawer any
 * other way copies committed back into Temp and redraws. The list always puts two fixed status
 * groups first, then the categories observed from CategoryManager, and each row restores its tag
 * selection from the Temp fields when bound.
 */
package com.calmeno.clb.wechat.mall.dist.goods

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.Space
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.calmeno.clb.R
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout
import com.calmeno.clb.wechat.mall.Divider
import com.calmeno.clb.wechat.mall.api.entity.GoodsCategoryVo
import com.calmeno.clb.wechat.mall.api.entity.SubsetVo
import com.calmeno.clb.wechat.mall.base.BaseFragment
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.goods.repo.CategoryManager
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class MyGoodsFilterFragment : BaseFragment() {
    /**
     * Scoped to the host activity rather than this fragment, so filter and reset calls go to the
     * activity's instance.
     */
    private val viewModel: GoodsViewModel by activityViewModels()

    private lateinit var filterCategoryAdapter: FilterCategoryAdapter

    private var mDrawerLayout: CustomDrawerLayout? = null

    /**
     * Committed selections from the last OK. The two Ints are tag indices 0 to 2 in rows 0 and 1,
     * and null means no tag is selected.
     */
    private var statusChecked: Int? = null
    private var statusKucunChecked: Int? = null
    private var checkedSubsetVo: SubsetVo? = null

    /**
     * Pending selections written by tag taps and read back when rows are rebound. tryRollback
     * compares them with the committed fields.
     */
    var statusCheckedTemp: Int? = null
    var statusKucunCheckedTemp: Int? = null
    var checkedSubsetVoTemp: SubsetVo? = null

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        ImmersionBar.with(this)
            .titleBar(requireView().findViewById<Space>(R.id.statusBarTransparentPadding))
            .statusBarDarkFont(true)
            .init()
        // init assigns the lateinit adapter that the drawer listener and the button handlers use
        // later.
        init()
        initDrawerLayout()
        initButton()
    }

    private fun init() {
        filterCategoryAdapter = FilterCategoryAdapter()
        // Each emission rebuilds the whole list. The fixed groups stay at positions 0 and 1, which
        // tagLayout relies on.
        CategoryManager.categoryGroup()
            .observe(viewLifecycleOwner, Observer {
                // The two status groups always come first, followed by the loaded categories
                val list = mutableListOf(
                    GoodsCategoryVo(
                        id = "-2", catname = "商品状态", subset = listOf(
                            SubsetVo(id = "0", catname = "全部商品"),
                            SubsetVo(
                                id = "1",
                                catname = "已上架商品"
                            ),
                            SubsetVo(
                                id = "2",
                                catname = "已下架商品"
                            )
                        )
                    ),
                    GoodsCategoryVo(
                        id = "-1", catname = "库存状态", subset = listOf(
                            SubsetVo(
                                id = "0",
                                catname = "所有库存"
                            ),
                            SubsetVo(id = "1", catname = "有库存"),
                            SubsetVo(id = "2", catname = "无库存")
                        )
                    )
                )
                // Loaded categories therefore start at adapter position 2.
                list.addAll(it)
                filterCategoryAdapter.setNewData(list)
            })
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .apply {
                layoutManager = LinearLayoutManager(context)
                adapter = filterCategoryAdapter
                addItemDecoration(
                    Divider.builder()
                        .height(1)
                        .color(
                            Color.parseColor("#F4F4F4")
                        )
                        .build()
                )
            }
    }

    private fun initDrawerLayout() {
        // If no enclosing CustomDrawerLayout is found, no listener is added, and pending
        // selections are never rolled back.
        mDrawerLayout = tryFindDrawerLayout(view)
        mDrawerLayout?.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
            }

            // This also runs after OK or Reset close the drawer. After OK the Temp and committed
            // values already match, so nothing is redrawn.
            override fun onDrawerClosed(drawerView: View) {
                tryRollback()
            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })
    }

    /**
     * Example: the committed status is null, the user taps the third status tag (temp 2), then
     * swipes the drawer shut. Temp goes back to null, and the rebind clears that tag. SubsetVo
     * values are compared with equals.
     */
    private fun tryRollback() {
        if (statusCheckedTemp != statusChecked
            || statusKucunCheckedTemp != statusKucunChecked
            || checkedSubsetVoTemp != checkedSubsetVo
        ) {
            statusCheckedTemp = statusChecked
            statusKucunCheckedTemp = statusKucunChecked
            checkedSubsetVoTemp = checkedSubsetVo
            filterCategoryAdapter.notifyDataSetChanged()
        }
    }

    // Walks up the view hierarchy until the enclosing drawer is found
    private fun tryFindDrawerLayout(v: View?): CustomDrawerLayout? =
        if (v == null) null
        else if (v is CustomDrawerLayout) v
        else tryFindDrawerLayout(v.parent as? View)

    private fun initButton() {
        requireView().findViewById<TextView>(R.id.tvReset)
            .clickWithTrigger {
                // Only the committed values are cleared here. When the drawer closes, tryRollback
                // sees that the Temp fields differ and copies these nulls into them.
                statusChecked = null
                statusKucunChecked = null
                checkedSubsetVo = null
                filterCategoryAdapter.notifyDataSetChanged()
                viewModel.reset()
                tryCloseDrawer(view)
            }
        requireView().findViewById<TextView>(R.id.tvOk)
            .clickWithTrigger {
                // The status tag index maps directly to its string, and no selection gives null.
                val status = when (statusCheckedTemp) {
                    0 -> "0"
                    1 -> "1"
                    2 -> "2"
                    else -> null
                }
                // The first stock tag means no stock filter (null). The second maps to "1" and the
                // third to "-1".
                val stock = when (statusKucunCheckedTemp) {
                    0 -> null
                    1 -> "1"
                    2 -> "-1"
                    else -> null
                }
                // The parent id and id come from the chosen subcategory. Both are null when none
                // is selected.
                viewModel.filter(status, stock, checkedSubsetVoTemp?.parentid, checkedSubsetVoTemp?.id)
                // Committing before the close means tryRollback finds no difference and keeps this
                // selection.
                statusChecked = statusCheckedTemp
                statusKucunChecked = statusKucunCheckedTemp
                checkedSubsetVo = checkedSubsetVoTemp
                tryCloseDrawer(view)
            }
    }

    /**
     * Walks up the same way as tryFindDrawerLayout, then closes the right-side drawer of the first
     * CustomDrawerLayout it reaches.
     */
    private fun tryCloseDrawer(v: View?) {
        if (v == null) {
            return
        }
        if (v is CustomDrawerLayout) {
            v.closeDrawer(Gravity.RIGHT)
        } else {
            tryCloseDrawer(v.parent as? View)
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.wmall_goods_manager_filter
    }

    /**
     * Inner so that tag listeners can read and write the fragment's Temp fields.
     */
    inner class FilterCategoryAdapter :
        BaseQuickAdapter<GoodsCategoryVo, BaseViewHolder>(R.layout.wmall_filter_category_item) {
        override fun convert(helper: BaseViewHolder, item: GoodsCategoryVo) {
            val cbRight = helper.getView<CheckBox>(R.id.cb_right_fenlei)
            val tvRight = helper.getView<TextView>(R.id.tv_right_gys)
            tvRight.text = item.catname
            // Tapping anywhere on the row toggles the checkbox. The flow layout's visibility
            // changes only on a toggle, so its starting visibility comes from the item layout.
            helper.getView<View>(R.id.rl_fenlei).setOnClickListener { cbRight.isChecked = !cbRight.isChecked }
            cbRight.setOnCheckedChangeListener { _, b ->
                helper.getView<FlowLayout>(R.id.tv_right_flowlayout_feilei).visibility =
                    if (b) View.VISIBLE else View.GONE
            }
            // A new TagAdapter is built on every bind, so the selection must be restored below
            // each time.
            tagLayout(helper, item.subset)
        }

        private fun tagLayout(helper: BaseViewHolder, subClassDatas: List<SubsetVo>?) {
            val rightFlowLayout = helper.getView<TagFlowLayout>(R.id.tv_right_flowlayout_feilei)
            val tagAdapter = object : TagAdapter<SubsetVo>(subClassDatas) {
                override fun getView(
                    parent: FlowLayout,
                    position: Int,
                    vo: SubsetVo
                ): View =
                    (LayoutInflater.from(parent.context)
                        .inflate(R.layout.wmall_filter_category_tag_item, null, false) as TextView)
                        .apply {
                            text = vo.catname
                        }
            }
            rightFlowLayout.adapter = tagAdapter
            // Allows a single choice. The listener receives the set of selected indices, and
            // firstOrNull gives the index, or null when the tag is deselected.
            rightFlowLayout.setMaxSelectCount(1)

            rightFlowLayout.setOnSelectListener {
                // Row 0 writes the status, row 1 writes the stock, and every category row shares
                // the single subcategory field.
                when (helper.absoluteAdapterPosition) {
                    0 -> statusCheckedTemp = it.firstOrNull()
                    1 -> statusKucunCheckedTemp = it.firstOrNull()
                    else -> {
                        checkedSubsetVoTemp = it.firstOrNull()?.let { k -> tagAdapter.getItem(k) }
                        // Rebinds all rows so that a category row selected earlier loses its
                        // highlight. Only the row whose id matches the new parentid selects its
                        // tag again.
                        filterCategoryAdapter.notifyDataSetChanged()
                    }
                }
            }

            when (helper.absoluteAdapterPosition) {
                0 -> statusCheckedTemp?.let { k -> tagAdapter.setSelectedList(k) }
                1 -> statusKucunCheckedTemp?.let { k -> tagAdapter.setSelectedList(k) }
                else -> {
                    // Restores the selection only in the category row whose id equals the chosen
                    // subcategory's parentid. indexOf uses equals and gives -1 when the subset is
                    // null or lacks the item.
                    if (checkedSubsetVoTemp != null && data[helper.absoluteAdapterPosition].id == checkedSubsetVoTemp!!.parentid) {
                        val cIndex =
                            subClassDatas?.indexOf(checkedSubsetVoTemp!!) ?: -1
                        if (cIndex >= 0) {
                            tagAdapter.setSelectedList(cIndex)
                        }
                    }
                }
            }
        }
    }
}
