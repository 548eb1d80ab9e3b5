/*
 * Builds a centered XPopup dialog entirely in code: a title, a scrollable list of name and ratio
 * rows, and a close button. show sets items and title on a new instance before XPopup creates it.
 * onCreate reads those fields to build the views, so they must be set before the popup is shown.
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
 * The discounts of a member card by category: a titled list of "category  ratio" rows with a
 * close button.
 */
class DiscountPopupView(context: Context) : CenterPopupView(context) {
    /**
     * Set by show before onCreate runs. It stays empty if the view is used another way.
     */
    private var title: String = ""
    /**
     * Each pair is a category name and its ratio text.
     */
    private var items: List<Pair<String, String>> = emptyList()

    override fun onCreate() {
        super.onCreate()
        // Converts dp to pixels. At density 2, the 16dp padding becomes 32px.
        val density = resources.displayMetrics.density
        val padding = (16 * density).toInt()
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // The bottom padding is halved because the close button adds its own vertical padding.
            setPadding(padding, padding, padding, padding / 2)
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = 8 * density
            }
        }
        box.addView(TextView(context).apply {
            text = title
            textSize = 16f
            setTextColor(Color.parseColor("#272727"))
            gravity = Gravity.CENTER
        })
        val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        items.forEach { (name, ratio) ->
            rows.addView(LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                setPadding(0, padding / 2, 0, padding / 2)
                addView(TextView(context).apply {
                    text = name
                    setTextColor(Color.parseColor("#595959"))
                }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                addView(TextView(context).apply {
                    // An empty ratio shows nothing instead of a bare "折". "8.5" shows as "8.5 折".
                    text = if (ratio.isEmpty()) "" else "$ratio 折"
                    setTextColor(Color.parseColor("#272727"))
                })
            })
        }
        // The rows sit in a ScrollView so a long list can scroll inside the popup.
        box.addView(ScrollView(context).apply { addView(rows) },
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        box.addView(TextView(context).apply {
            text = "关闭"
            textSize = 15f
            setTextColor(Color.parseColor("#4095F7"))
            gravity = Gravity.CENTER
            setPadding(0, padding / 2, 0, padding / 2)
            setOnClickListener { dismiss() }
        })
        // The card is 300dp wide and centered in the popup's frame.
        addView(box, FrameLayout.LayoutParams((300 * density).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    companion object {
        /** Shows the (category name, ratio) rows under the title. */
        fun show(context: Context, items: List<Pair<String, String>>, title: String) {
            XPopup.Builder(context).asCustom(DiscountPopupView(context).apply {
                this.items = items
                this.title = title
            }).show()
        }
    }
}
