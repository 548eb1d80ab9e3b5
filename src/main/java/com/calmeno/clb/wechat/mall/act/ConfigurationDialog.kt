/*
 * Bottom popup that lets the user pick between a default image and a custom one, exposed as a
 * suspend call. show builds the dialog, hands it both image values and a one-shot callback, and
 * suspends until that callback resumes the coroutine. The result is true when the add/custom image
 * is tapped, false for the default one and null when the popup leaves the window without a choice.
 */
package com.calmeno.clb.wechat.mall.act

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.calmeno.clb.R
import com.calmeno.clb.mvp.model.api.ImageUrl
import com.calmeno.clb.wechat.mall.clickWithTrigger

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class ConfigurationDialog(context: Context) : BottomPopupView(context) {
    companion object {
        suspend fun show(
            context: Context,
            defaultImage: String?,
            customImage: String?,
        ): Boolean? {
            // hasResumed keeps the continuation from being resumed twice, since a second resume
            // would throw.
            return suspendCancellableCoroutine { continuation ->
                var hasResumed = false
                ConfigurationDialog(context).also {
                    it.defaultImage = defaultImage
                    it.customImage = customImage
                    it.callback = { selectedToAddCustomImage ->
                        if (!hasResumed) {
                            hasResumed = true
                            continuation.resume(selectedToAddCustomImage)
                        }
                    }
                }.let {
                    XPopup.Builder(context)
                        .autoOpenSoftInput(true)
                        .moveUpToKeyboard(true)
                        .asCustom(it)
                        .show()
                }
            }
        }
    }

    private var callback: ((selectedToAddCustomImage: Boolean?) -> Unit)? =
        null //true:add false:default null:dismiss
    private var defaultImage: String? = null
    private var customImage: String? = null

    override fun onCreate() {
        super.onCreate()
        ImageUrl.setImageURL(context, findViewById(R.id.iv_default), defaultImage, 10)
        findViewById<ImageView>(R.id.iv_default).clickWithTrigger {
            trySelectedCallback(false)
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_add).clickWithTrigger {
            trySelectedCallback(true)
            dismiss()
        }

        when {
            // Equal values, including both being null, mark the default as chosen; a null custom
            // image with a non-null default leaves the add slot as it is.
            defaultImage == customImage -> {
                findViewById<ImageView>(R.id.ivDefaultChecked).visibility =
                    View.VISIBLE
            }
            customImage == null -> {
                //add
            }
            else -> {
                ImageUrl.setImageURL(context,
                    findViewById<ImageView>(R.id.iv_add),
                    customImage,
                    10)
                findViewById<ImageView>(R.id.ivAddChecked).visibility =
                    View.VISIBLE
            }
        }

    }

    /**
     * Reports null on any detach; after a tap the callback has already been cleared, so the
     * earlier choice is not overwritten.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        trySelectedCallback(null)
    }

    /**
     * Clearing the callback after the first call makes each dialog report at most once.
     */
    private fun trySelectedCallback(selectedToAddCustomImage: Boolean?) {
        callback?.invoke(selectedToAddCustomImage)
        callback = null
    }

    override fun getImplLayoutId(): Int = R.layout.wmall_act_configuration_dialog
}
