/*
 * Builds a right-side drawer of order filters in three categories (status, payment method and
 * order type), each shown as a collapsible row of single-choice tags. Tag taps go into a pending
 * map keyed by row position. The confirm button copies that map into a committed one and, only if
 * it changed, turns the committed tag positions into OrderViewModel enums for filter. Reset clears
 * both maps and calls the view model's reset. Rows are drawn from the committed map, and both
 * buttons close the nearest enclosing CustomDrawerLayout.
 */
package com.calmeno.clb.wechat.mall.order

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.calmeno.clb.R
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout
import com.calmeno.clb.wechat.mall.Divider
import com.calmeno.clb.wechat.mall.base.BaseFilterFragment
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class OrderFilterFragment : BaseFilterFragment() {
    private val viewModel: OrderViewModel by activityViewModels()
    /**
     * Pending choices map each row position to the chosen tag's position in that row's list, or to
     * null after a tag is deselected. A key holding null is unequal, in map comparison, to an
     * absent key.
     */
    private val checkedMapTmp = mutableMapOf<Int, Int?>()
    /**
     * Committed choices, changed only by confirm and reset. filterConfirm and the tag rows read
     * them.
     */
    private val checkedMap = mutableMapOf<Int, Int?>()
    /**
     * 订单状态 0：所有状态 1：待支付 2：待发货 3：待收货 4：待退款 5：已驳回 6：已退款 7：拼团中 8：已取消
     */
    private val datas = listOf(
        CategoryVo(
            0, "订单状态", listOf(
                SubClassVo(0, 0, "所有状态"),
                SubClassVo(1, 0, "待付款"),
                SubClassVo(2, 0, "待发货"),
                SubClassVo(3, 0, "待收货"),
                SubClassVo(4, 0, "待退款"),
                SubClassVo(5, 0, "已驳回"),
                SubClassVo(6, 0, "已退款"),
                SubClassVo(7, 0, "待成团"),
                SubClassVo(8, 0, "已取消")
            )
        ),
        CategoryVo(
            1, "支付方式", listOf(
                SubClassVo(0, 1, "所有支付"),
                SubClassVo(1, 1, "微信支付"),
                SubClassVo(3, 1, "会员卡支付"),
                SubClassVo(2, 1, "其他支付"),
            )
        ),

        CategoryVo(
            2, "订单类型", listOf(
                SubClassVo(3, 2, "所有订单"),
                SubClassVo(1, 2, "自销订单"),
                SubClassVo(2, 2, "分销订单"),
                SubClassVo(0, 2, "混合订单"),
            )
        )
    )

    private lateinit var filterCategoryAdapter: FilterCategoryAdapter


    /**
     * Runs init each time the view state is restored, after the view exists, so the list, observer
     * and button handlers are rebuilt against the current view.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        init()
    }

    private fun init() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        filterCategoryAdapter = FilterCategoryAdapter().apply {
            setNewData(datas)
        }
        val rv = view!!.findViewById<RecyclerView>(R.id.recyclerView)
        rv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = filterCategoryAdapter
            addItemDecoration(
                Divider.builder()
                    .height(1)
                    .color(Color.parseColor("#F4F4F4"))
                    .build()
            )
        }

        // Restores pending choices and redraws rows from checkedMap only when pending and committed
        // choices differ, dropping unconfirmed selections.
        viewModel.filterInit.observe(viewLifecycleOwner) {
            if (checkedMap != checkedMapTmp) {
                checkedMapTmp.clear()
                checkedMapTmp.putAll(checkedMap)
                filterCategoryAdapter.notifyDataSetChanged()
            }
        }

        // Clears pending and committed choices together, so redrawn rows show no tag selected,
        // then leaves the rest to the view model's reset. filterConfirm is not called here.
        view!!.findViewById<TextView>(R.id.tvReset).clickWithTrigger {
            checkedMapTmp.clear()
            checkedMap.clear()
            filterCategoryAdapter.notifyDataSetChanged()
            viewModel.reset()
            tryCloseDrawer(view)
        }


        view!!.findViewById<TextView>(R.id.tvOk).clickWithTrigger {
            // Commits and filters only when the maps differ. For example, picking tag 2 in row 0
            // gives {0=2}, which differs from an empty committed map, so filter runs with status
            // DAI_FA_HUO. The drawer closes either way.
            if (checkedMap != checkedMapTmp) {
                checkedMap.clear()
                checkedMap.putAll(checkedMapTmp)
                filterConfirm()
            }
            tryCloseDrawer(view)
        }
    }

    /**
     * Called by each row's select listener with the row position and the selected tag position, or
     * with null when the tag is cleared. It only records a pending choice and starts no filtering.
     */
    fun filterCheckedChange(position: Int, tagPosition: Int?) {
        checkedMapTmp[position] = tagPosition
    }

    private fun filterConfirm() {
        // Maps committed tag positions, not SubClassVo.index, to enums. A missing or null entry
        // gives null for that argument; for payment, position 2 is the 会员卡支付 tag and maps to
        // HUI_YUAN_KA.
        viewModel.filter(
            status = when (checkedMap[0]) {
                0 -> OrderViewModel.Status.ALL
                1 -> OrderViewModel.Status.DAI_ZHI_FU
                2 -> OrderViewModel.Status.DAI_FA_HUO
                3 -> OrderViewModel.Status.DAI_SHOU_HUO
                4 -> OrderViewModel.Status.DAI_TUI_KUAN
                5 -> OrderViewModel.Status.YI_BO_HUI
                6 -> OrderViewModel.Status.YI_TUI_KUAN
                7 -> OrderViewModel.Status.PIN_TUAN_ZHONG
                8 -> OrderViewModel.Status.YI_QU_XIAO
                else -> null
            },
            payType = when (checkedMap[1]) {
                0 -> OrderViewModel.PayType.ALL
                1 -> OrderViewModel.PayType.WEI_XIN
                2 -> OrderViewModel.PayType.HUI_YUAN_KA
                3 -> OrderViewModel.PayType.XIAN_XIA
                else -> null
            },
            orderType = when (checkedMap[2]) {
                // Position 0, the first tag in the order type row, has no branch here, so it
                // passes null just like making no choice.
                1 -> OrderViewModel.OrderType.ZI_XIAO
                2 -> OrderViewModel.OrderType.FEN_XIAO
                3 -> OrderViewModel.OrderType.HUN_HE
                else -> null
            }
        )
    }

    /**
     * Walks up the parent chain until it finds a CustomDrawerLayout and closes its right-side
     * drawer. A null view ends the walk without closing anything.
     */
    private fun tryCloseDrawer(view: View?) {
        if (view == null) return
        if (view is CustomDrawerLayout) {
            view.closeDrawer(Gravity.RIGHT)
        } else {
            tryCloseDrawer(view.parent as View)
        }
    }

    /**
     * Declared inner so rows can read checkedMap and call filterCheckedChange on the fragment.
     * Each item is one CategoryVo row.
     */
    inner class FilterCategoryAdapter :
        BaseQuickAdapter<CategoryVo, BaseViewHolder>(R.layout.wmall_filter_category_item) {
        override fun convert(helper: BaseViewHolder, item: CategoryVo) {
            val cb = helper.getView<CheckBox>(R.id.cb_right_fenlei)
            helper.getView<TextView>(R.id.tv_right_gys).text = item.categoryName
            // Tapping the row header toggles the checkbox, and the checkbox listener shows or
            // hides the tag layout, so the row expands and collapses.
            helper.getView<View>(R.id.rl_fenlei).setOnClickListener {
                cb.isChecked = !cb.isChecked
            }

            cb.setOnCheckedChangeListener { buttonView, isChecked ->
                helper.getView<FlowLayout>(R.id.tv_right_flowlayout_feilei)
                    .visibility =
                    if (isChecked) View.VISIBLE else View.GONE
            }
            tagLayout(helper, item.subClassDatas)
        }


        private fun tagLayout(
            helper: BaseViewHolder,
            subClassDatas: List<SubClassVo>
        ) {
            val flowlayout = helper.getView<TagFlowLayout>(R.id.tv_right_flowlayout_feilei)

            flowlayout.adapter = object : TagAdapter<SubClassVo>(subClassDatas) {
                // Each tag is a fresh TextView from the tag layout showing the SubClassVo name.
                // Selection reports positions in subClassDatas, not the tag's index field.
                override fun getView(parent: FlowLayout, position: Int, t: SubClassVo): View {
                    return (LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.wmall_filter_category_tag_item,
                            null,
                            false
                        ) as TextView).apply {
                        text = t.clazzName
                    }
                }
            }
            // Shows the committed selection rather than the pending one, so rebinding throws away
            // unconfirmed taps on screen. checkedMapTmp keeps them until the next reset or re-init.
            checkedMap[helper.absoluteAdapterPosition]?.let { flowlayout.adapter.setSelectedList(it) }

            // With one tag at most per row, the selected set holds zero or one element, so
            // firstOrNull gives the chosen tag or null when it is deselected.
            flowlayout.maxSelectCount = 1
            flowlayout.setOnSelectListener {
                // The row's adapter position is the map key, and it matches CategoryVo.index
                // because datas lists the categories in index order.
                filterCheckedChange(helper.absoluteAdapterPosition, it.firstOrNull())
            }
        }
    }

    /**
     * 筛选的分类
     */
    data class CategoryVo(
        val index: Int,//分类的下标，从0开始，唯一
        val categoryName: String,//分类名称：例如：订单状态、支付方式等
        val subClassDatas: List<SubClassVo>
    )

    /**
     * 分类中的标签
     */
    data class SubClassVo(
        val index: Int,//分类下标中的标签下标,从0开始，唯一
        val categoryIndex: Int,//标签所属的分类的下标
        val clazzName: String,//标签名称
        var checked: Boolean = false
    )

    /**
     * Layout used by BaseFilterFragment. init looks up recyclerView, tvReset and tvOk in it
     * through view!!, so those ids must be present.
     */
    override fun getContentLayout(): Int {
        return R.layout.wmall_order_filter
    }
}
