/*
 * Builds a centered XPopup dialog in code that lists a member card's usage scopes, one line each,
 * under a fixed title, with a close button. show puts the lines on a new instance before XPopup
 * creates it. onCreate builds the views from them, so the lines must be set before the popup is
 * shown.
 */
package com.calmeno.clb.wechat.mall.shop.card

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * Where a member card can be used: one line per scope ("商品：…", "服务：…", "寄养：…") under the
 * title 适用范围, with a close button.
 */
class ScopePopupView(context: Context) : CenterPopupView(context) {
    /**
     * Set by show before onCreate. An empty list leaves only the title and the close button.
     */
    private var lines: List<String> = emptyList()

    override fun onCreate() {
        super.onCreate()
        val density = resources.displayMetrics.density
        // Converts 16dp to pixels. At density 3 that is 48px.
        val padding = (16 * density).toInt()
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // The bottom padding is halved because the close button carries its own vertical
            // padding.
            setPadding(padding, padding, padding, padding / 2)
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = 8 * density
            }
        }
        box.addView(TextView(context).apply {
            text = "适用范围"
            textSize = 16f
            setTextColor(Color.parseColor("#272727"))
            gravity = Gravity.CENTER
        })
        val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // Each line becomes one TextView with half-padding above and below.
        lines.forEach { line ->
            rows.addView(TextView(context).apply {
                text = line
                setTextColor(Color.parseColor("#595959"))
                setPadding(0, padding / 2, 0, padding / 2)
            })
        }
        // A ScrollView keeps long scope lists scrollable inside the popup.
        box.addView(ScrollView(context).apply { addView(rows) },
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        box.addView(TextView(context).apply {
            text = "关闭"
            textSize = 15f
            setTextColor(Color.parseColor("#4095F7"))
            gravity = Gravity.CENTER
            setPadding(0, padding / 2, 0, padding / 2)
            // Closing only dismisses the popup and returns nothing to the caller.
            setOnClickListener { dismiss() }
        })
        // The card is 300dp wide and centered within the popup's frame.
        addView(box, FrameLayout.LayoutParams((300 * density).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    companion object {
        fun show(context: Context, lines: List<String>) {
            // The lines are assigned before asCustom so that onCreate sees them.
            XPopup.Builder(context).asCustom(ScopePopupView(context).apply { this.lines = lines }).show()
        }
    }
}
