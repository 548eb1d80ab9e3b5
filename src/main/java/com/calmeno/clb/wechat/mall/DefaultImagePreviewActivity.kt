/*
 * Shows one image in a screen of its own. Callers build the launch Intent with intentFor, which
 * stores the URL under KEY_URL. onCreate reads that URL back and passes it, with the layout's
 * iv_thumb view, to ImageUrl.setImageURL.
 */
package com.calmeno.clb.wechat.mall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import com.calmeno.clb.R
import com.calmeno.clb.mvp.model.api.ImageUrl
import com.calmeno.clb.wechat.mall.base.BaseActivity

class DefaultImagePreviewActivity : BaseActivity() {
    companion object {
        private const val KEY_URL = "URL"
        /**
         * A null url is stored as-is, so onCreate then passes null on to ImageUrl.setImageURL.
         */
        fun intentFor(context: Context, url: String?): Intent {
            return Intent(context, DefaultImagePreviewActivity::class.java).apply {
                putExtra(KEY_URL, url)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wmall_default_image_preview)

        ImageUrl.setImageURL(
            this, findViewById<ImageView>(R.id.iv_thumb),
            intent.getStringExtra(KEY_URL), 10
        )
    }
}
