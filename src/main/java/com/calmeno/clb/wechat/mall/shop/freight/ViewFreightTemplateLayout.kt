/*
 * Shows a list of freight templates, one row per FreightPointVo, with an add button that appends a
 * blank template. Tapping a row opens FreightAddPostSettingActivity for that row's position and
 * waits for its result, then replaces or removes the row at the returned position. The adapter's
 * data list is the shared state: bind fills it, the editor result and the add button change it,
 * and freightTemplate reads it back. After disableEdit, taps open details only and the add button
 * is hidden.
 */
package com.calmeno.clb.wechat.mall.shop.freight

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback
import com.calmeno.clb.R
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.api.entity.FreightPointVo
import com.calmeno.clb.wechat.mall.base.utils.startForResult
import kotlinx.android.extensions.LayoutContainer

class ViewFreightTemplateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LayoutContainer {
    override val containerView: View
        get() = this


    inner class CustomerAdapter : BaseQuickAdapter<FreightPointVo, BaseViewHolder>(R.layout.wmall_freight_widget_wrap_item) {
        /**
         * Rows are labelled by 1-based position rather than by item content, so the third row
         * reads "模板3" and labels shift when a row is removed.
         */
        override fun convert(helper: BaseViewHolder, item: FreightPointVo) {
            helper.getView<TextView>(com.calmeno.tatavet.R.id.tv_name).text = String.format(
                "模板%d",
                helper.absoluteAdapterPosition + 1
            )
        }
    }

    private lateinit var mAdapter: CustomerAdapter
    /**
     * Read at tap time, so disableEdit affects every later tap.
     */
    private var editable = true

    init {
        // Inflation must come before init(), which looks up recyclerView and tvProvinceAdd in the
        // inflated layout.
        LayoutInflater.from(context)
            .inflate(R.layout.wmall_freight_widget_wrap_layout, this, true)
        this.init()
    }


    private fun init() {
        mAdapter = CustomerAdapter()
        // Starts with one blank template, so the list is never empty before bind.
        mAdapter.setNewData(mutableListOf(FreightPointVo()))
        // Opens the template editor; a result without "VO" means the template was deleted.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            if (item != null) {
                val op = when {
                    !editable -> FreightAddPostSettingActivity.OpMode.Details
                    // With only one row left, the editor is opened in a mode named for not
                    // deleting, so the last template is not removed.
                    mAdapter.data.size == 1 -> FreightAddPostSettingActivity.OpMode.Edit_No_Delete
                    else -> FreightAddPostSettingActivity.OpMode.Edit
                }
                // The view must be hosted in a FragmentActivity, or this cast throws
                // ClassCastException.
                val activity = context as FragmentActivity
                activity.lifecycleScope.launchWhenCreated {
                    val intent: Intent = FreightAddPostSettingActivity.intentFor(context, item, position, op)
                    val resultData: ActivityResult = activity.startForResult(intent)
                    if (resultData.resultCode == Activity.RESULT_OK) {
                        val vo = resultData.data?.getParcelableExtra<FreightPointVo>("VO")
                        // The row is found by the position sent back, defaulting to 0, not by the
                        // tapped position captured here.
                        val pos = resultData.data?.getIntExtra("POSITION", 0) ?: 0
                        if (vo == null) {
                            mAdapter.remove(pos)
                        } else {
                            mAdapter.data[pos] = vo
                            mAdapter.notifyItemChanged(pos)
                        }
                    }
                }
            }
        }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
        }
        findViewById<TextView>(R.id.tvProvinceAdd)
            .clickWithTrigger {
                // Appends a blank template that the user edits through a row tap.
                mAdapter.addData(FreightPointVo())
            }
    }

    fun disableEdit(){
        editable = false
        findViewById<TextView>(R.id.tvProvinceAdd).visibility = View.GONE
    }

    fun bind(data: List<FreightPointVo>){
        mAdapter.setNewDiffData(object : BaseQuickDiffCallback<FreightPointVo>(data) {
            override fun areItemsTheSame(oldItem: FreightPointVo, newItem: FreightPointVo): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: FreightPointVo, newItem: FreightPointVo): Boolean {
                // Matched items always count as unchanged, so only additions, removals and moves
                // are dispatched.
                return true
            }
        })
    }

    /**
     * Reflects every edit, deletion and addition made through this view.
     */
    fun freightTemplate() : List<FreightPointVo>{
        return mAdapter.data
    }

}
