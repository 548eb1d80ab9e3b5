/*
 * Hosts a rich-text editor that starts from HTML passed in the launch Intent and hands the edited
 * HTML back as the activity result. Callers build the Intent with intentFor and read the result
 * under KEY_HTML. Tapping the editor's image button picks a photo, uploads it and inserts the
 * returned path as a URL image.
 */
package com.calmeno.clb.wechat.mall.are

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.chinalwb.are.spans.AreImageSpan
import com.gyf.immersionbar.ImmersionBar
import com.calmeno.clb.R
import com.calmeno.clb.wechat.mall.api.ApiKt
import com.calmeno.clb.wechat.mall.api.entity.UploadFilesVo
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.base.utils.PictureSelector
import kotlinx.android.synthetic.main.mall_are_edit.*
import timber.log.Timber

class AREditActivity : BaseActivity() {

    companion object {
        /**
         * Serves as the extra key for both the incoming HTML and the returned HTML.
         */
        const val KEY_HTML = "HTML"

        fun intentFor(context: Context, html: String?): Intent {
            return Intent(context, AREditActivity::class.java).apply {
                putExtra(KEY_HTML, html)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mall_are_edit)

        ImmersionBar.with(this)
            .titleBar(toolbar)
            .statusBarDarkFont(true)
            .init()

        // Leaving this way sets no result, so the caller receives RESULT_CANCELED.
        toolbar.left()
            .onClick {
                finish()
            }
        toolbar.right()
            .onClick {
                Timber.d("html = ${areditor.html}")
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra(KEY_HTML, areditor.html)
                })
                finish()
            }

        init()
    }

    private fun init() {
        val html = intent.getStringExtra(KEY_HTML)
        // Null or blank input leaves the editor empty instead of parsing it.
        if (!html.isNullOrBlank()) {
            areditor.fromHtml(html)
        }

        areditor.areImage.imageView.setOnClickListener {
            lifecycleScope.launchWhenCreated {
                val picture = takePicture()
                // Null means no photo was chosen or the upload returned no path, so nothing is
                // inserted.
                if (picture.isNullOrBlank()) {
                    return@launchWhenCreated
                }
                val imageUrl = "https://static.example$picture"
                areditor.areImage.insertImage(imageUrl, AreImageSpan.ImageType.URL)
                areditor.isFocusable = true
            }
        }
    }

    suspend fun takePicture(): String? {
        val localMedia = PictureSelector.photo(this)
        if (localMedia.isEmpty()) {
            return null
        }
        val media = localMedia.first()
        // A cropped photo's output file is uploaded in place of the original.
        val path = if (media.isCut) {
            media.cutPath
        } else {
            media.path
        }

        return uploadPicture(path)
    }

    suspend fun uploadPicture(path: String): String? {
        // Uploads one file under the field name "file" and returns only the first path, or null if
        // none came back.
        return ApiKt.uploadFiles(listOf(UploadFilesVo("file", path))).imgsrc?.firstOrNull()
    }

}
