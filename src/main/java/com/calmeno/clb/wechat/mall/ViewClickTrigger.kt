package com.calmeno.clb.wechat.mall

import android.view.View
import java.util.WeakHashMap

/**
 * Guarded clicks: a view answers one click per delay (600 ms unless clickWithTrigger sets
 * another), so a double tap does not open a screen twice or send a request twice.
 */
private const val DEFAULT_TRIGGER_DELAY = 600L

private val lastClickTimes = WeakHashMap<View, Long>()
private val triggerDelays = WeakHashMap<View, Long>()

/**
 * True when this click is to be handled: the first click, or one coming at least the view's delay
 * after the last handled one. Records the time when it answers true.
 */
fun View.clickEnable(): Boolean {
    val now = System.currentTimeMillis()
    val last = lastClickTimes[this]
    val delay = triggerDelays[this] ?: DEFAULT_TRIGGER_DELAY
    if (last != null && now - last < delay) {
        return false
    }
    lastClickTimes[this] = now
    return true
}

/** Sets a click listener that runs action at most once per time milliseconds. */
@Suppress("UNCHECKED_CAST")
fun <T : View> T.clickWithTrigger(time: Long = DEFAULT_TRIGGER_DELAY, action: (T) -> Unit) {
    triggerDelays[this] = time
    setOnClickListener {
        if (it.clickEnable()) {
            action(it as T)
        }
    }
}
