/*
 * Wraps XPopup dialogs, a TimeSelector picker and a DialogUtil confirm dialog as suspend functions
 * that return the user's choice. Each function builds its dialog inside
 * suspendCancellableCoroutine, shows it, and resumes the coroutine from the dialog's callbacks. A
 * local isResumed flag lets only the first callback resume, because resuming the same continuation
 * twice throws IllegalStateException. The date pickers seed their starting value from a TextView's
 * text and return that text unchanged when the dialog is dismissed without a pick.
 */
package com.calmeno.clb.wechat.mall.dialog

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.DisplayMetrics
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.calmeno.clb.utils.DialogUtil
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.suspendCancellableCoroutine
import org.feezu.liuli.timeselector.TimeSelector
import kotlin.coroutines.resume

object WMallDialogUtils {

    /**
     * Suspends until SingleSelectDialog's callback reports an index, which becomes the return
     * value; no dismiss listener is registered here.
     */
    suspend fun singleSelect(context: Context, datas: List<String>) = suspendCancellableCoroutine<Int> { cc ->
        var isResumed = false
        val dialog = SingleSelectDialog(context, datas) {
            // The flag turns any repeated callback into a no-op, so only the first index is
            // returned.
            if (!isResumed) {
                isResumed = true
                cc.resume(it)
            }
        }
        XPopup.Builder(context)
                .autoOpenSoftInput(true)
                .moveUpToKeyboard(true)
                .asCustom(dialog)
                .show()
    }

    /**
     * A bottom list under the given title; a tap reports the row's index to callback and closes it.
     */
    fun showWMallListDialog(context: Context, title: String, datas: List<String>, callback: (Int) -> Unit) {
        XPopup.Builder(context)
                .asBottomList(title, datas.toTypedArray()) { position, _ -> callback(position) }
                .show()
    }

    /**
     * Resumes with whatever list MultiSelectDialog hands its callback, which may be null; title
     * and checkedPos are copied onto the dialog before it is shown.
     */
    suspend fun multiSelect(context: Context, title: String? = null, datas: List<String>, checkedPos: List<Int>? = null) = suspendCancellableCoroutine<List<Int>?> { cc ->
        var isResumed = false
        val dialog = MultiSelectDialog(context)
        dialog.title = title
        dialog.datas = datas
        dialog.checkedPos = checkedPos
        dialog.callback = {
            if (!isResumed) {
                isResumed = true
                cc.resume(it)
            }
        }

        // The cast requires context to be an Activity, otherwise a ClassCastException is thrown
        // before anything is shown.
        val metric = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(metric)
        // Caps the popup at 65% of the screen height, for example 2000 px gives a maxHeight of
        // 1300.
        XPopup.Builder(context)
                .autoOpenSoftInput(true)
                .moveUpToKeyboard(true)
                .maxHeight((metric.heightPixels * 0.65).toInt())
                .asCustom(dialog)
                .show()
    }

    suspend fun dateSelector(context: Context, editText: TextView, title: String) = suspendCancellableCoroutine<String?> { cc ->
        var isResumed = false
        val selector = TimeSelector(context, TimeSelector.ResultHandler { date ->
            if (!isResumed) {
                isResumed = true
                // Keeps only the text before the first space, dropping the time portion so the
                // caller gets a bare yyyy-MM-dd value.
                cc.resume(date.substringBefore(" "))
            }
        }, "1970-01-01 00:00", "2030-12-1 00:00")
        val currentText = editText.text.toString()

        // Registered before show so that closing without a pick returns the field's existing text;
        // if the result handler already ran, the flag stops this second resume.
        selector.dialog()?.setOnDismissListener {
            if (!isResumed) {
                isResumed = true
                cc.resume(currentText)
            }
        }
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
        // Non-empty text must match yyyy-MM-dd exactly, otherwise LocalDate.parse throws and the
        // exception propagates out of the suspend call.
        val localDateTime = if (!TextUtils.isEmpty(currentText)) {
            val date = LocalDate.parse(currentText, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            val time = LocalTime.parse("00:00:00")
            LocalDateTime.of(date, time)
        } else {
            LocalDateTime.now()
        }
        selector.setMode(TimeSelector.MODE.YMD)
        selector.setTitle(title)
        // The picker is started at midnight of the parsed date, or at the current moment when the
        // field is empty.
        selector.setCurrent(localDateTime.format(formatter))
        selector.setIsLoop(true)
        selector.show()
    }

    /**
     * Returns the picker's result string as is, or the original field text on dismiss.
     */
    suspend fun dateTimeSelector(context: Context, editText: TextView, title: String) = suspendCancellableCoroutine<String?> { cc ->
        var isResumed = false
        val selector = TimeSelector(context, TimeSelector.ResultHandler {
            if (!isResumed) {
                isResumed = true
                cc.resume(it)
            }
        }, "1970-01-01 00:00:00", "2030-12-1 00:00:00")
        val currentText = editText.text.toString()

        selector.dialog()?.setOnDismissListener {
            if (!isResumed) {
                isResumed = true
                cc.resume(currentText)
            }
        }
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val localDateTime = if (!TextUtils.isEmpty(currentText)) {
            // Tries the seconds pattern first and falls back to minutes, so both "yyyy-MM-dd
            // HH:mm:ss" and "yyyy-MM-dd HH:mm" are accepted; if both fail, the second parse
            // exception propagates.
            try {
                LocalDateTime.parse(currentText, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
            } catch (e: Exception) {
                LocalDateTime.parse(currentText, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
            }
        } else {
            LocalDateTime.now()
        }
        selector.setMode(TimeSelector.MODE.YMDHM)
        selector.setTitle(title)
        selector.setCurrent(localDateTime.format(formatter))
        selector.setIsLoop(true)
        selector.show()
    }

    /**
     * Same flow as dateTimeSelector, but the picker runs in YMDH mode.
     */
    suspend fun dateTimeSelector2(context: Context, editText: TextView, title: String) = suspendCancellableCoroutine<String?> { cc ->
        var isResumed = false
        val selector = TimeSelector(context, TimeSelector.ResultHandler {
            if (!isResumed) {
                isResumed = true
                cc.resume(it)
            }
        }, "1970-01-01 00:00:00", "2030-12-1 00:00:00")
        val currentText = editText.text.toString()

        selector.dialog()?.setOnDismissListener {
            if (!isResumed) {
                isResumed = true
                cc.resume(currentText)
            }
        }
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val localDateTime = if (!TextUtils.isEmpty(currentText)) {
            try {
                LocalDateTime.parse(currentText, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
            } catch (e: Exception) {
                LocalDateTime.parse(currentText, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
            }
        } else {
            LocalDateTime.now()
        }
        // Only the mode differs from dateTimeSelector; the starting value and the dismiss fallback
        // are built the same way.
        selector.setMode(TimeSelector.MODE.YMDH)
        selector.setTitle(title)
        selector.setCurrent(localDateTime.format(formatter))
        selector.setIsLoop(true)
        selector.show()
    }

    /**
     * Resolves true from the confirm callback and false from any dismiss that happens before it.
     */
    suspend fun showConfirm(context: Context, title: String = "", content: String) = suspendCancellableCoroutine<Boolean> { cc ->
        var isResumed = false

        val dialog = DialogUtil.showConfirmForWmall(context, title, content, {
            if (!isResumed) {
                isResumed = true
                cc.resume(true)
            }
        }, "确定", "取消").apply {
            // If confirm has already set the flag, a later dismiss leaves the true result in
            // place.
            setOnDismissListener {
                if (!isResumed) {
                    isResumed = true
                    cc.resume(false)
                }
            }
        }
    }

}
