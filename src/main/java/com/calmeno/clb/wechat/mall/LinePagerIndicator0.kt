/*
 * Draws one rounded rectangle whose left and right edges move from the current tab's bounds toward
 * the next tab's as the pager scrolls. The navigator hands over tab bounds through
 * onPositionDataProvide and drives movement through onPageScrolled. Separate start and end
 * interpolators let the two edges move at different rates, which stretches the line during a
 * swipe. The rectangle is only recomputed in onPageScrolled, so it stays empty until the first
 * scroll callback after the positions arrive.
 */
package com.calmeno.clb.wechat.mall

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * The mall's tab indicator line: it follows the pager under the titles; mode 0 spans the title, 1
 * its text, 2 is lineWidth wide and centred; yOffset lifts it from the bottom. Sizes are px and
 * may be given as Int or Float.
 */
class LinePagerIndicator0(context: Context) : View(context), IPagerIndicator {
    var mode: Int = 0
        set(value) {
            // Values outside 0..2 throw IllegalArgumentException, and the old mode is kept.
            require(value in 0..2) { "mode $value not supported." }
            field = value
        }
    var startInterpolator: Interpolator = LinearInterpolator()
    var endInterpolator: Interpolator = LinearInterpolator()
    /**
     * The Number sizes are converted with toFloat at each use, so a change applies on the next
     * scroll callback.
     */
    var yOffset: Number = 0f
    var xOffset: Number = 0f
    /**
     * Converts 3 dp to px; at density 2 this gives 6 px.
     */
    var lineHeight: Number = 3 * context.resources.displayMetrics.density
    var lineWidth: Number = 10 * context.resources.displayMetrics.density
    var roundRadius: Number = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#FF5E5E")
    }
    /**
     * Starts as an empty rectangle, so nothing visible is drawn before the first onPageScrolled.
     */
    private val lineRect = RectF()
    private var positions: List<PositionData> = emptyList()

    override fun onDraw(canvas: Canvas) {
        val r = roundRadius.toFloat()
        canvas.drawRoundRect(lineRect, r, r, paint)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (positions.isEmpty()) return
        // Clamping both indices means the last tab uses itself as "next", so the line stays put
        // rather than indexing past the end.
        val current = positions[position.coerceIn(0, positions.size - 1)]
        val next = positions[(position + 1).coerceIn(0, positions.size - 1)]
        val startLeft = left(current)
        val startRight = right(current)
        // Linear example: current left 0, next left 100, positionOffset 0.3 gives left 30.
        lineRect.left = startLeft + (left(next) - startLeft) * startInterpolator.getInterpolation(positionOffset)
        lineRect.right = startRight + (right(next) - startRight) * endInterpolator.getInterpolation(positionOffset)
        // Measured up from the view's bottom, so yOffset raises the line and lineHeight grows it
        // upward.
        lineRect.bottom = height - yOffset.toFloat()
        lineRect.top = lineRect.bottom - lineHeight.toFloat()
        invalidate()
    }

    private fun left(data: PositionData): Float = when (mode) {
        1 -> data.mContentLeft + xOffset.toFloat()
        // Centres a fixed-width line on the tab and ignores xOffset: mLeft 100, width 80 and
        // lineWidth 20 give edges 130 and 150.
        2 -> data.mLeft + (data.width() - lineWidth.toFloat()) / 2
        else -> data.mLeft + xOffset.toFloat()
    }

    private fun right(data: PositionData): Float = when (mode) {
        // Mode 1 insets both edges by xOffset from the title's content bounds; the default mode
        // insets from the tab's full bounds.
        1 -> data.mContentRight - xOffset.toFloat()
        2 -> data.mLeft + (data.width() + lineWidth.toFloat()) / 2
        else -> data.mRight - xOffset.toFloat()
    }

    /**
     * Nothing is needed here, because the position comes entirely from the scroll callbacks.
     */
    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        // New bounds take effect on the next onPageScrolled; no redraw happens here.
        positions = dataList
    }
}
