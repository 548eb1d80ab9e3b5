/*
 * Adds a bottom offset of height px under each item except the last adapter position, and paints a
 * filled rectangle in that gap between the list's left and right padding. For example, with 5
 * items, positions 0 to 3 get the gap. Items with no adapter position, such as those being
 * removed, get neither a gap nor a line.
 */
package com.calmeno.clb.wechat.mall

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A line of the given height (px) and colour under every row of a vertical list but the last;
 * made with Divider.builder().height(1).color(...).build().
 */
class Divider private constructor(private val height: Int, color: Int) : RecyclerView.ItemDecoration() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // A count of 0 or 1 makes this false for every item. NO_POSITION is excluded because it
        // would otherwise pass the less-than check.
        if (position != RecyclerView.NO_POSITION && position < count - 1) {
            outRect.set(0, 0, 0, height)
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= count - 1) continue
            // Adding translationY keeps the line attached to the item while it animates.
            val top = child.bottom.toFloat() + child.translationY
            // The rectangle covers exactly the offset reserved in getItemOffsets, from the child's
            // bottom to height px below it.
            c.drawRect(
                parent.paddingLeft.toFloat(), top,
                (parent.width - parent.paddingRight).toFloat(), top + height, paint
            )
        }
    }

    class Builder {
        private var height = 1
        /**
         * Default colour when the builder's color() is not called.
         */
        private var color = Color.parseColor("#EEEEEE")

        fun height(height: Int) = apply { this.height = height }

        fun color(color: Int) = apply { this.color = color }

        fun build() = Divider(height, color)
    }

    companion object {
        /**
         * JvmStatic lets Java callers write Divider.builder() without going through Companion.
         */
        @JvmStatic
        fun builder() = Builder()
    }
}
