/*
 * Binds each CategoryVo to a row whose checkbox shows or hides a tag flow listing its sub-classes.
 * Which categories are expanded is kept in the adapter's own set, not in the views, so a recycled
 * row gets the right state on rebind. For that to work, convert must detach the old checkbox
 * listener before setting the checked state.
 */
package com.calmeno.clb.wechat.mall.filter

import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmeno.clb.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class FilterCategoryAdapter :
    BaseQuickAdapter<CategoryVo, BaseViewHolder>(R.layout.wmall_filter_category_item) {

    /**
     * Uses data-class equality, so equal categories share one expanded state. Entries are added or
     * removed only by the checkbox listener.
     */
    private val expandedItems = HashSet<CategoryVo>()

    override fun convert(helper: BaseViewHolder, item: CategoryVo) {
        val checkBox = helper.getView<CheckBox>(R.id.cb_right_fenlei)
        val categoryName = helper.getView<TextView>(R.id.tv_right_gys)
        categoryName.text = item.categoryName

        // Tapping anywhere on the row toggles the checkbox, which fires the listener attached
        // below.
        helper.getView<View>(R.id.rl_fenlei).setOnClickListener {
            checkBox.isChecked = !checkBox.isChecked
        }
        // Detached first because the view may be recycled. Otherwise setting isChecked would fire
        // the previous item's listener and add or remove the wrong category.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = item in expandedItems
        helper.getView<FlowLayout>(R.id.tv_right_flowlayout_feilei).visibility =
            if (checkBox.isChecked) View.VISIBLE else View.GONE
        // Each toggle records this item's state and shows or hides the tag flow to match.
        checkBox.setOnCheckedChangeListener { _, b ->
            if (b) expandedItems.add(item) else expandedItems.remove(item)
            helper.getView<FlowLayout>(R.id.tv_right_flowlayout_feilei).visibility =
                if (b) View.VISIBLE else View.GONE
        }

        tagLayout(helper, item.subClassDatas)
    }

    private fun tagLayout(helper: BaseViewHolder, subClassDatas: List<SubClassVo>) {
        val tagFlowLayout = helper.getView<TagFlowLayout>(R.id.tv_right_flowlayout_feilei)
        // A new TagAdapter is set on every bind, one tag per sub-class.
        tagFlowLayout.adapter = object : TagAdapter<SubClassVo>(subClassDatas) {

            override fun getView(parent: FlowLayout, position: Int, vo: SubClassVo): View {
                // Inflated with a null root, so the tag layout's root layout attributes are
                // ignored.
                val textView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.wmall_filter_category_tag_item, null, false) as TextView
                textView.text = vo.clazzName
                return textView
            }

        }
        tagFlowLayout.setOnSelectListener {
            for(t in it) {

            }
        }
    }
}
