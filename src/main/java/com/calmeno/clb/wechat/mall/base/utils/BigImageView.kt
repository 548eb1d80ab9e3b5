package com.calmeno.clb.wechat.mall.base.utils

import android.widget.ImageView
import com.calmeno.clb.wechat.mall.DefaultImagePreviewActivity

/**
 * Opens the picture shown in the thumbnail full screen (the mall's image preview screen); a
 * thumbnail without an address opens nothing.
 */
fun showBigImageView(view: ImageView, url: String?) {
    if (url.isNullOrEmpty()) return
    view.context.startActivity(DefaultImagePreviewActivity.intentFor(view.context, url))
}
