/*
 * Shows a popup list of sort options and returns the index the user picked. Tapping a row stores
 * that index in checkedPos, redraws the old and new rows through payload rebinds, and dismisses
 * the popup. When the popup is detached from its window, the callback that show registered runs
 * once with checkedPos and is then cleared. So the suspending show resumes with that index, which
 * is also what it reports if the popup closes without a tap. checkedPos stays on the instance, so
 * showing the same popup again marks the earlier choice.
 */
package com.calmeno.clb.wechat.mall.member

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.PartShadowPopupView
import com.calmeno.clb.R
import kotlinx.android.extensions.LayoutContainer
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class MemberFilter @JvmOverloads constructor(context: Context) :
    PartShadowPopupView(context), LayoutContainer {
    override val containerView: View
        get() = this
    /**
     * Starts at 0, so the first option is marked before any tap.
     */
    private var checkedPos = 0
    private lateinit var sortAdapter: SortAdapter
    private var callbackListener: ((Int) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.wmall_member_filter
    }

    inner class SortAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.wmall_member_filter_item) {

        override fun convert(helper: BaseViewHolder, item: String) {
            helper.getView<TextView>(R.id.tvText).text = item
            updateChecked(helper, helper.absoluteAdapterPosition)
        }
        /**
         * Any non-empty payload only reapplies the checked marker. An empty one goes through
         * super, which calls convert.
         */
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
            if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position)
            } else {
                updateChecked(holder, position)
            }
        }

        /**
         * The checked row gets a trailing drawable and bold text. Every other row has both
         * cleared, which matters because rows are recycled.
         */
        private fun updateChecked(holder: BaseViewHolder, position: Int) {
            holder.getView<TextView>(R.id.tvText).apply {
                if (checkedPos == position) {
                    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.right_hight_light, 0)
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                } else {
                    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }
        }
    }
    override fun onCreate() {
        super.onCreate()
        initViews()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        tryCallback()
    }

    private fun initViews() {
        val list = listOf(
            "加入时间升序",
            "加入时间降序",
            "消费金额升序",
            "消费金额降序",
            "消费次数升序",
            "消费次数降序",
            "消费积分升序",
            "消费积分降序",
            "消费余额升序",
            "消费余额降序",
            "消费时间升序",
            "消费时间降序"
        )
        sortAdapter = SortAdapter()
        sortAdapter.setNewData(list)
        // For example, with checkedPos 0 and a tap on row 3, rows 0 and 3 both refresh. Tapping
        // row 0 again refreshes only row 0.
        sortAdapter.setOnItemClickListener { _, _, position ->
            val prevPos = checkedPos
            checkedPos = position
            if (prevPos != position) {
                sortAdapter.notifyItemChanged(prevPos, Any())
            }
            sortAdapter.notifyItemChanged(position, Any())
            dismiss()
        }
        findViewById<RecyclerView>(R.id.recyclerView).adapter = sortAdapter
        // The list has 12 entries, so only indexes 0 to 11 trigger this redraw.
        if (checkedPos < list.size) {
            sortAdapter.notifyItemChanged(checkedPos, Any())
        }
    }

    private fun setCallback(callback: (Int) -> Unit) {
        this.callbackListener = callback
    }

    private fun tryCallback() {
        callbackListener?.invoke(checkedPos)
        // Clearing it stops a later detach from invoking the callback a second time.
        callbackListener = null
    }

    companion object {
        /**
         * Opens the popup anchored to atView and suspends until the popup's detach reports an
         * index.
         */
        suspend fun show(context: Context, atView: View, popupView: MemberFilter): Int =
            suspendCancellableCoroutine { continuation ->
                // Guards against resuming the continuation more than once
                var called = false
                XPopup.Builder(context)
                    .atView(atView)
                    .asCustom(popupView)
                    .show()
                // The callback runs from onDetachedFromWindow and hands checkedPos to the waiting
                // coroutine.
                popupView.setCallback { value ->
                    if (!called) {
                        called = true
                        continuation.resume(value)
                    }
                }
            }
    }
}
