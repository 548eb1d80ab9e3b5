/*
 * Shows a bottom popup list of strings and reports the tapped row's position through a callback
 * that fires at most once. It reports -1 when the popup is cancelled or dismissed without a
 * choice. After the first layout, the list's height is capped at 60% of the screen height.
 */
package com.calmeno.clb.wechat.mall.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.DisplayMetrics
import android.widget.TextView

import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.calmeno.clb.R
import com.calmeno.clb.wechat.mall.Divider
import com.calmeno.clb.wechat.mall.clickWithTrigger

class SingleSelectDialog(
    context: Context,
    private val datas: List<String>,
    private var callback: ((Int) -> Unit)?
) : BottomPopupView(context) {

    private val mAdapter by lazy {
        TypeAdapter().apply {
            setNewData(datas)
        }
    }

    override fun onCreate() {
        super.onCreate()
        initViews()
    }

    /**
     * Reports -1 only if a tap or cancel has not already used up the callback.
     */
    override fun onDetachedFromWindow() {
        trySelectedCallback(-1)
        super.onDetachedFromWindow()
    }

    private fun initViews() {
        findViewById<TextView>(R.id.tvCancel).clickWithTrigger {
            trySelectedCallback(-1)
            dismiss()
        }
        // A tap on any row reports its index and then dismisses; the detach that follows finds the
        // callback already cleared.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            trySelectedCallback(position)
            dismiss()
        }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = mAdapter
            addItemDecoration(
                Divider.builder().height( 1)
                    .color(Color.parseColor("#D8D4D4")).build()
            )
        }
        //保证item展示多个 屏幕高度的60%显示
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        val mods = displayMetrics.heightPixels * 0.6
        // doOnPreDraw runs once, so the cap is based only on the height from the first layout.
        findViewById<RecyclerView>(R.id.recyclerView).doOnPreDraw {
            // For example, heightPixels 2000 gives mods 1200.0: a list measured at 1500 px is set
            // to 1199, while one at 900 px is left unchanged.
            if (it.height > mods) {
                val height = it.layoutParams
                height.height = mods.toInt() - 1
                findViewById<RecyclerView>(R.id.recyclerView).layoutParams = height
                findViewById<RecyclerView>(R.id.recyclerView).requestLayout()
            }
        }
    }

    /**
     * Clearing the callback after its first call stops a second report.
     */
    private fun trySelectedCallback(position: Int) {
        callback?.invoke(position)
        callback = null
    }

    override fun getImplLayoutId(): Int {
        return R.layout.wmall_dialog_single_select
    }

    inner class TypeAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.wmall_dialog_single_select_item) {
        override fun convert(helper: BaseViewHolder, item: String) {
            helper.getView<TextView>(R.id.tvLoginType).text = item
        }
    }

}
