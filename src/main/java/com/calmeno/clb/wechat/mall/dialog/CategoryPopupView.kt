package com.calmeno.clb.wechat.mall.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.calmeno.clb.R
import com.calmeno.clb.wechat.mall.api.entity.GoodsCategoryVo
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Bottom sheet listing top-level categories, each with a single-choice tag row of its
 * subcategories; it reports the chosen pair, or an empty result on dismissal, through callback.
 */
class CategoryPopupView(context: Context) : BottomPopupView(context) {
    private var data: List<GoodsCategoryVo>? = null
    private var bigid: String? = null
    private var smallid: String? = null
    /**
     * Row of the preselected top-level category, or -1 when bigid is null or unmatched; set in
     * convertData and read while binding rows.
     */
    var bigIndex: Int = -1
    /**
     * Tag position to preselect inside the bigIndex row, or -1 when there is none.
     */
    var smallIndex: Int = -1
    /**
     * Set only by show; cleared after a selection so the later detach reports nothing more.
     */
    private var callback: ((CategoryVo) -> Unit)? = null

    companion object {
        /**
         * Suspends until the user taps a subcategory or closes the popup. A dismissal returns a
         * CategoryVo whose fields are all null.
         */
        suspend fun show(
            context: Context,
            data: List<GoodsCategoryVo>,
            bigid: String?,
            smallid: String?
        ): CategoryVo {
            return suspendCancellableCoroutine { continuation ->
                // The popup may report both a selection and its dismissal; only the first result counts.
                var isResume = false
                CategoryPopupView(context).apply {
                    this.data = data
                    this.bigid = bigid
                    this.smallid = smallid
                    this.callback = { categoryVo ->
                        if (!isResume) {
                            isResume = true
                            continuation.resume(categoryVo)
                        }
                    }
                }.let {
                    XPopup.Builder(context).asCustom(it).show()
                }
            }
        }
    }

    private lateinit var mAdapter: CustomerAdapter

    /**
     * The adapter must exist before convertData, because convertData hands it the rows; data and
     * ids are already set by show.
     */
    override fun onCreate() {
        super.onCreate()
        mAdapter = CustomerAdapter()
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        convertData()
    }

    override fun onDetachedFromWindow() {
        // Closing without a selection yields an empty result.
        callback?.invoke(CategoryVo())
        super.onDetachedFromWindow()
    }

    /**
     * position is the adapter row and tagPos an index into that row's subList; e.g. row 1, tag 0
     * gives row 1's id and name plus its first subcategory's id and name.
     */
    fun tryCallback(position: Int, tagPos: Int) {
        val wrapCategoryVo1 = mAdapter.getItem(position)
        val wrapCategoryVo2 = wrapCategoryVo1?.subList?.get(tagPos)
        callback?.invoke(
            CategoryVo(
                wrapCategoryVo1?.id,
                wrapCategoryVo2?.id,
                wrapCategoryVo1?.name,
                wrapCategoryVo2?.name
            )
        )
        // Clearing before dismiss keeps onDetachedFromWindow from following the selection with an
        // empty result.
        callback = null
        dismiss()
    }

    /**
     * Flattens the API entities into two levels of WrapCategoryVo, then works out which row and
     * tag to preselect.
     */
    private fun convertData() {
        val newData = data?.map { v ->
            WrapCategoryVo(
                id = v.id,
                name = v.catname,
                subList = v.subset?.map {
                    WrapCategoryVo(
                        pid = v.id,
                        id = it.id,
                        name = it.catname
                    )
                } ?: listOf()
            )
        }

        if (bigid != null) {
            // Null data or no matching id leaves -1.
            bigIndex = newData?.indexOfFirst { v -> v.id == bigid } ?: -1
        }

        // The subcategory id is only looked up inside the matched top-level category, so a small
        // id without a matching big id selects nothing.
        if (smallid != null && bigIndex != -1) {
            val subList = newData?.get(bigIndex)?.subList
            smallIndex = subList?.indexOfFirst { v -> v.id == smallid } ?: -1
        }

        mAdapter.setNewData(newData)
    }

    inner class CustomerAdapter :
        BaseQuickAdapter<WrapCategoryVo, BaseViewHolder>(R.layout.wmall_dialog_category_item) {

        override fun convert(helper: BaseViewHolder, item: WrapCategoryVo) {
            helper.getView<TextView>(R.id.tvBig).text = item.name
            tagLayout(helper, item.subList)
        }

        /**
         * A new TagAdapter is built on every bind, so selection state does not carry between
         * recycled rows.
         */
        private fun tagLayout(helper: BaseViewHolder, subList: List<WrapCategoryVo>) {
            val adapter = object : TagAdapter<WrapCategoryVo>(subList) {
                override fun getView(
                    parent: FlowLayout,
                    position: Int,
                    t: WrapCategoryVo
                ): View {
                    val textView =
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.wmall_dialog_category_tag_item,
                            null,
                            false
                        ) as TextView
                    textView.text = t.name
                    return textView
                }
            }
            helper.getView<TagFlowLayout>(R.id.smallTagFlowLayout).apply {
                this.adapter = adapter
                setMaxSelectCount(1)
                // The set holds selected tag positions; an empty set, as after deselecting, is
                // ignored.
                setOnSelectListener { set ->
                    set.firstOrNull()?.let {
                        tryCallback(helper.absoluteAdapterPosition, it)
                    }
                }
            }
            // Only the row matching bigIndex shows the preselected tag.
            if (bigIndex == helper.absoluteAdapterPosition && smallIndex != -1) {
                adapter.setSelectedList(smallIndex)
            }
        }
    }

    /**
     * Result handed back by show; on dismissal every field stays null.
     */
    data class CategoryVo(
        val bigid: String? = null,
        val smallid: String? = null,
        val bigname: String? = null,
        val smallname: String? = null
    )

    /**
     * Shared shape for both levels: pid is filled only on subcategories, and subList is empty for
     * them and for top-level categories with no subset.
     */
    data class WrapCategoryVo(
        val pid: String? = null,
        val id: String,
        val name: String? = null,
        val subList: List<WrapCategoryVo> = listOf()
    )

    /**
     * This layout must contain R.id.recyclerView, which onCreate looks up.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.wmall_dialog_category
    }
}
