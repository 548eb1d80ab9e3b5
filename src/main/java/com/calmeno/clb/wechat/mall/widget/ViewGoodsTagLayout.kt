/*
 * Shows a horizontal list of text tags that the user can delete one by one or add to through an
 * edit dialog. The adapter holds the tag list, and each change through delete, add or bind is
 * followed by updateAdd. updateAdd hides the add button once three tags exist or editing is off.
 */
package com.calmeno.clb.wechat.mall.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmeno.clb.R
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.wechat.mall.clickWithTrigger
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.wmall_widget_goods_tag_layout.view.*

class ViewGoodsTagLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    LayoutContainer {
    override val containerView: View?
        get() = this

    // Assigned in init(), which the init block calls right after inflation.
    private lateinit var tagAdapter: TagAdapter

    init {
        LayoutInflater.from(context).inflate(R.layout.wmall_widget_goods_tag_layout, this, true)
        init()
    }

    // Kotlin runs initializers and init blocks in source order, so this runs after init(); that
    // works because init() only sets up listeners that read it later.
    private var editable = true

    private fun init() {
        tagAdapter = TagAdapter()
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            isNestedScrollingEnabled = false
            // The list is reversed, so position 0 is drawn at the far end of the row.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
            adapter = tagAdapter
        }
        tagAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ivDelete) {
                // Removing a tag can bring the count below three, so updateAdd runs to show the
                // add button again.
                tagAdapter.remove(position)
                updateAdd()
            }
        }
        tvTagAdd.clickWithTrigger {
            DialogUtil.showNewCommonEditDialog(context, "新增标签", "", "", View.OnClickListener { v ->
                val text = (v as TextView).text?.toString()
                // Null or blank input adds nothing.
                if (text.isNullOrBlank()) {
                   return@OnClickListener
                }
                // Duplicates are skipped by exact, case-sensitive string match.
                if (tagAdapter.data.contains(text)) {
                    // tag already present, nothing to add
                } else {
                    tagAdapter.addData(text)
                    updateAdd()
                }
            }, "确定", "取消", "2")
        }

    }

    fun disableEdit() {
        editable = false
        tvTagAdd.isVisible = editable
    }

    // Replaces all tags. For example, binding three tags hides the add button, and more than three
    // are still shown.
    fun bind(datas: MutableList<String>) {
        tagAdapter.setNewData(datas)
        updateAdd()
    }

    internal fun updateAdd() {
        if (!editable) {
            tvTagAdd.isVisible = false
            return
        }
        // With two tags the button shows; adding a third hides it.
        if (tagAdapter.data.count() >= 3) {
            tvTagAdd.isVisible = false
        } else {
            tvTagAdd.isVisible = true
        }
    }

    fun labelList(): List<String> {
        return tagAdapter.data
    }

    inner class TagAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.wmall_widget_goods_tag_item) {
        override fun convert(helper: BaseViewHolder, item: String) {
            helper.getView<TextView>(R.id.tvTag).text = item
            // Routes ivDelete taps to the child click listener set in init().
            helper.addOnClickListener(R.id.ivDelete)
            if (!editable) {
                helper.getView<View>(R.id.ivDelete).isVisible = false
            } else {
                helper.getView<View>(R.id.ivDelete).isVisible = true
            }
        }
    }
}
