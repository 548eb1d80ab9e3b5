/*
 * Wraps the picture selector library in suspend functions, so callers can pick images from the
 * gallery or the camera and then upload one. photo and camera first check permissions, then call
 * photo0 or camera0, which turn the library's callback into a single coroutine resume. A cancel
 * arrives as null and becomes an empty list. takePicture and takePictureFormAlbum build on these:
 * they take the first picked item, prefer its cropped path, and pass it to uploadPicture, which
 * returns the first image source from the upload response.
 */
package com.calmeno.clb.wechat.mall.base.utils

import android.app.Activity
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.calmeno.clb.R
import com.calmeno.clb.mvp.ui.widget.GlideEngine
import com.calmeno.clb.wechat.mall.api.ApiKt
import com.calmeno.clb.wechat.mall.api.entity.UploadFilesVo
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Holds no state, so every call builds a new selector request and a new result listener.
 */
object PictureSelector {

    //从相册选择
    suspend fun photo(activity: FragmentActivity, crop: Boolean = true, maxSelectNum: Int = 1): List<LocalMedia> {
        // Only the first element of the returned pair is read; when it is false the gallery never
        // opens and an empty list is returned.
        val checkPermission = activity.checkPermissionAndRequestIfNeed(mPermissionsStorage)
        val photo0 = if (!checkPermission.first) {
            emptyList<LocalMedia>()
        } else {
            // A null from photo0 means the user cancelled, so callers only need to test isEmpty.
            photo0(activity, crop, maxSelectNum) ?: emptyList()
        }

        // Logs compression, crop and type details for each item; the returned list is not changed.
        photo0.forEach{
            Log.i("print", "是否压缩:" + it.isCompressed)
            Log.i("print", "压缩:" + it.compressPath)
            Log.i("print", "原图:" + it.getPath())
            Log.i("print", "是否裁剪:" + it.isCut())
            Log.i("print", "裁剪:" + it.getCutPath())
            Log.i("print", "类型:" + it.getMimeType())
        }
        return photo0
    }


    //拍照
    suspend fun camera(activity: FragmentActivity): List<LocalMedia> {

        // Same flow as photo, but checks the camera permission set instead of storage.
        val checkPermission = activity.checkPermissionAndRequestIfNeed(mPermissionsCamera)
        val camera0 = if (!checkPermission.first) {
            emptyList<LocalMedia>()
        } else {
            camera0(activity) ?: emptyList()
        }
        camera0.forEach{
            Log.i("print", "是否压缩:" + it.isCompressed)
            Log.i("print", "压缩:" + it.compressPath)
            Log.i("print", "原图:" + it.getPath())
            Log.i("print", "是否裁剪:" + it.isCut())
            Log.i("print", "裁剪:" + it.getCutPath())
            Log.i("print", "类型:" + it.getMimeType())
        }

        return camera0
    }

    //拍照
    internal suspend fun camera0(activity: FragmentActivity): List<LocalMedia>? {
        // Suspends until the library calls onResult or onCancel; nothing is registered for
        // coroutine cancellation, so the picker screen stays open if the caller is cancelled.
        return suspendCancellableCoroutine { cont ->
            //拍照
            com.luck.picture.lib.PictureSelector.create(activity as Activity)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style) // 主题样式设置 参考 demo values/styles下 例如：R.style.picture.white.style
                .isCompress(true) // 是否压缩 true or false
                .minSelectNum(1) // 最小选择数量
                .imageEngine(GlideEngine.createGlideEngine())
                .isEnableCrop(true) //裁剪
                .selectionMode(1) // 单选
                .hideBottomControls(true) // 隐藏裁剪底部控制栏
                .freeStyleCropEnabled(true) //裁剪是否可调整框的大小 true or false
                .showCropFrame(true) //是否显示裁剪框 true or false
                .showCropGrid(true) //是否显示裁剪矩形网格 圆形裁剪时建议设为false true or false
                .minimumCompressSize(100) // 小于xKB的图片不压缩
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    // Ensures the continuation resumes at most once, because a second resume on
                    // the same continuation throws IllegalStateException.
                    var resumed = false
                    override fun onResult(result: MutableList<LocalMedia>) {
                        if(!resumed){
                            resumed = true
                            cont.resume(result)
                        }
                    }

                    // Cancelling resumes with null, which camera turns into an empty list.
                    override fun onCancel() {
                        if(!resumed){
                            resumed = true
                            cont.resume(null)
                        }

                    }
                })
        }
    }

    //从相册选择
    internal suspend fun photo0(activity: FragmentActivity, crop: Boolean = true, maxSelectNum: Int = 1): List<LocalMedia>? {
        return suspendCancellableCoroutine { cont ->
            //单选(1)或多选(2)
            val selectionMode = if (maxSelectNum <= 1) {
                1
            } else {
                2
            }
            //打开相册
            com.luck.picture.lib.PictureSelector.create(activity as Activity)
                .openGallery(PictureMimeType.ofAll())/* 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio() */
                .theme(R.style.picture_default_style) // 主题样式设置 参考 demo values/styles下 例如：R.style.picture.white.style
                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .selectionMode(selectionMode) // 多选 or 单选
                .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
                .isPreviewImage(true)// 是否可预览图片 true or false
                .isPreviewVideo(true)// 是否可预览视频 true or false
                .hideBottomControls(true) // 隐藏裁剪底部控制栏
                .isCamera(false)// 是否显示拍照按钮 true or false
                .isCompress(true)// 是否压缩 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .isEnableCrop(crop)// 是否裁剪 true or false
                .isGif(true) // 是否显示gif图片 true or false
                .freeStyleCropEnabled(true) //裁剪是否可调整框的大小 true or false
                .circleDimmedLayer(false)  //是否圆形裁剪 true or false
                .showCropFrame(false) //是否显示裁剪框 true or false
                .showCropGrid(true) //是否显示裁剪矩形网格 圆形裁剪时建议设为false true or false
                .isOpenClickSound(false)// 是否开启点击声音 true or false
                .isPreviewEggs(true)//预览图片时 是否增强左右滑动图片体验
                .cutOutQuality(90)// 裁剪输出质量
                .rotateEnabled(true) // 裁剪是否可旋转图片图片 true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    // Same once-only guard as in camera0, kept per request because each call
                    // creates its own listener object.
                    var resumed = false
                    override fun onResult(result: MutableList<LocalMedia>) {
                        if(!resumed){
                            resumed = true
                            cont.resume(result)
                        }
                    }

                    override fun onCancel() {
                        if(!resumed){
                            resumed = true
                            cont.resume(null)
                        }
                    }
                })
        }
    }


    //拍照或从相册选择
    internal suspend fun takePicture(act: FragmentActivity): String? {
        // Index 0 is the camera and any other non-negative index opens the album; a negative value
        // means the dialog was dismissed, so null is returned and nothing is uploaded.
        val enumerations = WMallDialogUtils.singleSelect(act, listOf("拍照", "从手机相册选择")).toInt()
        if (enumerations < 0) return null
        val photo = if (enumerations != 0) {
            photo(act)
        } else {
            camera(act)
        }

        // An empty list covers denied permission, cancellation and an empty pick alike.
        if (photo.isEmpty()) {
            return null
        }
        // Only the first item is used, even when the album allowed several.
        val media = photo.first()
        // When the image was cropped, the cropped file is uploaded instead of the original.
        val path = if (media.isCut) {
            media.cutPath
        } else {
            media.path
        }
        // Unlike takePictureFormAlbum, no loading indicator is shown around this upload.
        return uploadPicture(path)
    }

    //从相册选择并上传
    suspend fun takePictureFormAlbum(act: BaseActivity): String? {
        // Uses photo's defaults, so crop is on and at most one item can be picked.
        val photo =  photo(act)

        if (photo.isEmpty()) {
            return null
        }
        val media = photo.first()
        val path = if (media.isCut) {
            media.cutPath
        } else {
            media.path
        }

        // The loading indicator covers only the upload step, not the picking.
        act.showLoading()

        val uploadPicture = uploadPicture(path)

        act.closeLoading()

        return uploadPicture
    }

    //上传图片
    internal suspend fun uploadPicture(path: String): String? {

        // Sends one file under the form field name "file".
        val response = ApiKt.uploadFiles(listOf(UploadFilesVo("file", path)))

        // Returns null when imgsrc is null or empty; otherwise returns its first entry.
        return response.imgsrc?.firstOrNull()
    }

}
