/*
 * Shows a bottom popup of strings with a checkbox per row and reports the checked positions
 * through a callback that fires once. A map of checked positions is shared by the pre-seeding, the
 * checkbox taps and the row binding. Confirm passes the map's keys, and any other dismissal passes
 * null. datas, checkedPos and title are read only when the popup is created.
 */
package com.calmeno.clb.wechat.mall.dialog

import android.content.Context
import android.graphics.Color
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.calmeno.clb.R
import com.calmeno.clb.wechat.mall.Divider
import com.calmeno.clb.wechat.mall.clickWithTrigger

class MultiSelectDialog(context: Context) : BottomPopupView(context) {
    private val mAdapter by lazy {
        TypeAdapter()
    }
    var datas = listOf<String>()
    var callback: ((List<Int>?) -> Unit)? = null
    /**
     * Holds only checked positions: a tap either stores true or removes the entry, so the keys
     * alone are the selection, in the order they were added.
     */
    private val mCheckedMap = mutableMapOf<Int, Boolean>()
    var checkedPos: List<Int>? = null
    var title: String? = null

    override fun getImplLayoutId(): Int {
        return R.layout.wmall_dialog_multi_select
    }

    override fun onCreate() {
        super.onCreate()
        initViews()
    }

    override fun onDetachedFromWindow() {
        trySelectedCallback(null)
        super.onDetachedFromWindow()
    }

    private fun initViews() {
        findViewById<TextView>(R.id.tvTitle).text = title

        // The callback runs before dismiss, so the later detach finds it cleared and cannot also
        // report null.
        findViewById<TextView>(R.id.tvConfirm).clickWithTrigger {
            trySelectedCallback(mCheckedMap.keys.toList())
            dismiss()
        }

        checkedPos?.forEach {
            mCheckedMap[it] = true
        }

        // Only the checkbox triggers this, because convert registers it as a child click view. For
        // example, with checkedPos [0, 2], tapping 2 and then 1 leaves the keys [0, 1].
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (mCheckedMap[position] == null) mCheckedMap[position] = true
            else mCheckedMap.remove(position)
            // The non-null payload routes the rebind to convertPayloads, which refreshes only the
            // checkbox.
            mAdapter.notifyItemChanged(position, Any())
        }
        mAdapter.setNewData(datas)
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = mAdapter
            addItemDecoration(
                Divider.builder().height( 1)
                    .color(Color.parseColor("#D8D4D4")).build()
            )
        }
    }

    private fun trySelectedCallback(list: List<Int>?) {
        callback?.invoke(list)
        callback = null
    }

    inner class TypeAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.wmall_dialog_multi_item) {
        override fun convert(helper: BaseViewHolder, item: String) {
            helper.addOnClickListener(R.id.checkbox)
            helper.getView<TextView>(R.id.text).text = item
            updateChecked(helper)
        }

        override fun convertPayloads(helper: BaseViewHolder, item: String, payloads: MutableList<Any>) {
            updateChecked(helper)
        }

        private fun updateChecked(helper: BaseViewHolder) {
            val checkbox = helper.getView<TextView>(R.id.checkbox)
            checkbox.isSelected = mCheckedMap[helper.absoluteAdapterPosition] == true
        }
    }
}
