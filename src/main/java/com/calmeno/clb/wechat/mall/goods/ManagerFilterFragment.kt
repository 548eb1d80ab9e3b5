/*
 * Builds the goods manager's filter drawer. It lists a fixed "goods status" group followed by the
 * categories from CategoryManager, and each row is a collapsible tag flow where the user picks one
 * tag. Taps change only the temp fields. OK copies those picks into the committed fields and sends
 * them to the activity-scoped ManagerViewModel, and Reset clears the committed picks and the view
 * model filter. Each filterOpen emission rolls unconfirmed temp picks back to the committed ones.
 */
package com.calmeno.clb.wechat.mall.goods

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.Space
import android.widget.TextView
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
import com.calmeno.clb.wechat.mall.base.BaseFilterFragment
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.goods.repo.CategoryManager
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import timber.log.Timber

class ManagerFilterFragment : BaseFilterFragment() {

    private val viewModel by activityViewModels<ManagerViewModel>()

    /**
     * The pick being edited in the open drawer; checkedSubsetVo holds the last confirmed category
     * tag.
     */
    private var checkedSubsetVoTemp: SubsetVo? = null
    private var checkedSubsetVo: SubsetVo? = null

    /**
     * Tag position within the status row (0, 1 or 2), or null when nothing is selected; the Temp
     * copy is the unconfirmed value.
     */
    private var statusChecked: Int? = null
    private var statusCheckedTemp: Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("fule = ${view.parent}")
    }

    override fun getContentLayout(): Int {
        return R.layout.wmall_goods_manager_filter
    }

    /**
     * Setup looks views up through requireView, so it depends on the view already existing when
     * this callback runs.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        ImmersionBar.with(this).
            titleBar(requireView().findViewById<Space>(R.id.statusBarTransparentPadding))
            .statusBarDarkFont(true).init()
        init()
        initButton()
    }

    private fun init() {
        filterCategoryAdapter = FilterCategoryAdapter()
        // The status group (id "-1") is put first so it always sits at adapter position 0, which
        // tagLayout and onSelected use to tell status from categories; two categories from the
        // repo give three rows.
        CategoryManager.categoryGroup().observe(viewLifecycleOwner, Observer {
            val newData: MutableList<GoodsCategoryVo> = mutableListOf(
                GoodsCategoryVo(
                    id = "-1",
                    catname = "商品状态",
                    subset = listOf(
                        SubsetVo(
                            id = "0",
                            catname = "全部商品",
                        ),
                        SubsetVo(
                            id = "1",
                            catname = "已上架商品",
                        ),
                        SubsetVo(
                            id = "2",
                            catname = "已下架商品",
                        ),
                    )
                )
            )
            newData.addAll(it)
            filterCategoryAdapter.setNewData(newData)
        })

        val recyclerView: RecyclerView = requireView().findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = filterCategoryAdapter
        recyclerView.addItemDecoration(
            Divider.builder().height(1).color(Color.parseColor("#F4F4F4")).build())

        viewModel.filterOpen.observe(viewLifecycleOwner, Observer {
            // Discards unconfirmed edits when filterOpen emits: with temp status 2 but committed
            // null, temp returns to null and the rows rebind without a highlight.
            if (checkedSubsetVoTemp != checkedSubsetVo || statusCheckedTemp != statusChecked) {
                checkedSubsetVoTemp = checkedSubsetVo
                statusCheckedTemp = statusChecked

                filterCategoryAdapter.notifyDataSetChanged()
            }
        })
    }

    private fun initButton() {
        // Clears the committed picks and rebinds the rows before resetting the view model's
        // filter.
        requireView().findViewById<TextView>(R.id.tvReset).clickWithTrigger {
            checkedSubsetVo = null
            statusChecked = null
            filterCategoryAdapter.notifyDataSetChanged()

            viewModel.reset()

            tryCloseDrawer(view)
        }

        requireView().findViewById<TextView>(R.id.tvOk).clickWithTrigger {
            // Only changed values reach the view model, so pressing OK with no edits makes no view
            // model call.
            if (checkedSubsetVo != checkedSubsetVoTemp) {
                checkedSubsetVo = checkedSubsetVoTemp
                viewModel.subset(checkedSubsetVo)
            }

            if (statusChecked != statusCheckedTemp) {
                statusChecked = statusCheckedTemp
                // Maps the status tag position to a StatusType; no selection maps to null.
                viewModel.statusType(
                    when(statusChecked) {
                        0 -> ManagerViewModel.StatusType.ALL
                        1 -> ManagerViewModel.StatusType.SHANG_JIA
                        2 -> ManagerViewModel.StatusType.XIA_JIA
                        else -> null
                    }
                )
            }

            tryCloseDrawer(view)
        }
    }

    /**
     * Walks up the parent chain until it finds a CustomDrawerLayout. It stops silently at a null
     * parent, or at one that isn't a View.
     */
    private fun tryCloseDrawer(view: View?) {
        if (view == null) return
        if (view is CustomDrawerLayout) {
            view.closeDrawer(Gravity.RIGHT)
        } else {
            tryCloseDrawer(view.parent as? View)
        }
    }

    private lateinit var filterCategoryAdapter: FilterCategoryAdapter
    /**
     * Binds each category row as a title, a checkbox that shows or hides its tag flow, and a
     * single-choice tag flow.
     */
    inner class FilterCategoryAdapter : BaseQuickAdapter<GoodsCategoryVo, BaseViewHolder>(R.layout.wmall_filter_category_item) {

        override fun convert(helper: BaseViewHolder, item: GoodsCategoryVo) {
            val title = helper.getView<TextView>(R.id.tv_right_gys)

            val cbSelect = helper.getView<CheckBox>(R.id.cb_right_fenlei)
            val clayout = helper.getView<View>(R.id.rl_fenlei)

            title.text = item.catname

            // Tapping the row toggles the checkbox, whose listener then expands or collapses the
            // tags.
            clayout.setOnClickListener{
                cbSelect.isChecked = !cbSelect.isChecked
            }
            cbSelect.setOnCheckedChangeListener { buttonView, isChecked ->
                val tagLayout = helper.getView<FlowLayout>(R.id.tv_right_flowlayout_feilei)
                tagLayout.visibility = if (isChecked) View.VISIBLE else View.GONE
            }

            tagLayout(helper, item.subset)
        }

        private fun tagLayout(helper: BaseViewHolder, subClassDatas: List<SubsetVo>?) {
            val tagLayout = helper.getView<TagFlowLayout>(R.id.tv_right_flowlayout_feilei)

            val tagAdapter = object : TagAdapter<SubsetVo>(subClassDatas) {

                override fun getView(parent: FlowLayout, position: Int, vo: SubsetVo): View {
                    val textView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.wmall_filter_category_tag_item, null, false) as TextView
                    textView.text = vo.catname
                    return textView
                }
            }
            tagLayout.adapter = tagAdapter
            // With at most one tag selectable, firstOrNull in onSelected gives either the single
            // chosen position or null after a deselect.
            tagLayout.maxSelectCount = 1
            tagLayout.setOnSelectListener(object : TagFlowLayout.OnSelectListener {

                override fun onSelected(selectPosSet: Set<Int?>) {
                    // Row 0 is the goods status group, the other rows are categories
                    if (helper.absoluteAdapterPosition == 0) {
                        statusCheckedTemp = selectPosSet.firstOrNull()
                    } else {
                        val item = selectPosSet.firstOrNull()
                        // Stores the SubsetVo itself, not its position, so tagLayout can find the
                        // owning row later by parentid.
                        checkedSubsetVoTemp = if (item == null) null else tagAdapter.getItem(item)
                        // Rebinding every row removes the highlight from a previous pick in
                        // another category row, because only the row matching the new pick's
                        // parentid reselects a tag.
                        filterCategoryAdapter.notifyDataSetChanged()
                    }
                }
            })

            if (helper.absoluteAdapterPosition == 0) {
                // Restores the status highlight from the temp value when the row is rebound.
                if (statusCheckedTemp != null) {
                    statusCheckedTemp?.let {
                        tagAdapter.setSelectedList(it)
                    }
                }
            } else {
                checkedSubsetVoTemp?.let {
                    // Only the row whose category id equals the pick's parentid reselects it.
                    // indexOf matches by equals and yields -1 when the list is null or lacks the
                    // item, so no tag is set.
                    if (data[helper.absoluteAdapterPosition].id == it.parentid) {
                        val index = subClassDatas?.indexOf(it)?:-1
                        if (index >= 0) {
                            tagAdapter.setSelectedList(index)
                        }
                    }
                }
            }
        }
    }

}
