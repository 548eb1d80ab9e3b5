package com.calmeno.clb.wechat.mall.base.utils

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Small helpers of the mall lists: the empty-list view and server times as text.
 */
object Utils {

    /** The view a list shows while it has no rows: a grey "暂无数据" in the middle. */
    @JvmStatic
    fun emptyView(context: Context): View = TextView(context).apply {
        text = "暂无数据"
        setTextColor(Color.parseColor("#999999"))
        textSize = 14f
        gravity = Gravity.CENTER
        val padding = (40 * context.resources.displayMetrics.density).toInt()
        setPadding(0, padding, 0, padding)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * A Unix timestamp in seconds (text) as yyyy-MM-dd HH:mm:ss; "" when empty, the text itself
     * when it is not a number.
     */
    @JvmStatic
    fun timestampToDateTimeSecond(timestamp: String?): String {
        if (timestamp.isNullOrBlank()) return ""
        val seconds = timestamp.trim().toLongOrNull() ?: return timestamp
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(seconds * 1000))
    }
}
