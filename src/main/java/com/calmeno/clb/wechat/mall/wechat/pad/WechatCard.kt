/*
 * Shows and edits a membership card in a fragment: once the view exists, it loads the card from
 * IWechatService, fills four text fields and two image views, and wires the click handlers.
 * Tapping either image lets the user take or pick a picture and uploads it. The returned address
 * is kept in mLogoUrl or mBackgroundPicUrl and shown with Glide. Saving checks every field, copies
 * the loaded card with the new values and sends it back, so a card must have loaded first.
 */
package com.calmeno.clb.wechat.mall.wechat.pad

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.calmeno.clb.R
import com.calmeno.clb.mvp.ui.adapter.BusinessCollegeAdapter
import com.calmeno.clb.mvp.ui.widget.NewClearEditText
import com.calmeno.clb.utils.AppUtils
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.api.IWechatService
import com.calmeno.clb.wechat.mall.api.entity.ResponseVo
import com.calmeno.clb.wechat.mall.api.entity.UploadFilesVo
import com.calmeno.clb.wechat.mall.api.entity.WechatCardVo
import com.calmeno.clb.wechat.mall.base.BaseFragment
import com.calmeno.clb.wechat.mall.base.showApiResult
import com.calmeno.clb.wechat.mall.base.utils.PictureSelector
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class WechatCard : BaseFragment() {
    /**
     * Card from the last successful fetchData; while it is null, bindData and save return without
     * any message.
     */
    private var mWechatCardVo: WechatCardVo? = null

    override fun getContentLayout(): Int {
        return R.layout.wmall_wechat_card
    }

    /**
     * Calls init each time view state is restored, so the fetch and the click listeners are set up
     * once for every view the fragment creates.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        init()
    }

    private fun init() {
        fetchData()
        requireView().findViewById<ImageView>(R.id.logo_url).clickWithTrigger {
            lifecycleScope.launch {
                // A null or blank address means the choice was dismissed or the upload failed, so
                // the shown image stays as it was.
                takePicture()?.takeIf { it.isNotBlank() }?.let {
                    mLogoUrl = it
                    loadLogo()
                }
            }
        }

        requireView().findViewById<ImageView>(R.id.background_pic_url).clickWithTrigger {
            lifecycleScope.launch {
                takePicture()?.takeIf { it.isNotBlank() }?.let {
                    mBackgroundPicUrl = it
                    loadBackgroundPic()
                }
            }
        }
        requireView().findViewById<ImageView>(R.id.iv_card_log_tip).clickWithTrigger {
            DialogUtil.showTextRemind(
                requireContext(),
                it,
                "支持像素 150*150 / 200*200 ，大小 1M 以内的图片。",
                0.1f
            )
        }
        requireView().findViewById<ImageView>(R.id.iv_card_bg_tip).clickWithTrigger {
            DialogUtil.showTextRemind(
                requireContext(),
                it,
                "支持 jpg、png、jpeg 格式，像素 1000*600 ，大小 1M 以内的图片。",
                0.1f
            )
        }
        requireView().findViewById<TextView>(R.id.tvOk).clickWithTrigger {
            save()
        }
    }

    /**
     * Index 0 of the choice opens the camera and any other non-negative index opens the album; a
     * negative index means the dialog was dismissed. Only the first returned image is used,
     * through its cropped path when it was cut. The result is whatever uploadPicture returns.
     */
    internal suspend fun takePicture(): String? {
        // Returns null when the fragment is not attached to an activity.
        val activity = activity ?: return null
        val selectedPosition = WMallDialogUtils.singleSelect(
            activity,
            listOf("拍照", "从手机相册选择")
        )

        if (selectedPosition < 0) return null

        val images = if (selectedPosition == 0) {
            PictureSelector.camera(requireActivity())
        } else {
            PictureSelector.photo(activity)
        }

        if (images.isEmpty()) return null
        val image = images.first()
        val localPath = if (image.isCut) {
            image.cutPath
        } else {
            image.path
        }

        return uploadPicture(localPath)
    }

    /**
     * The loading indicator is closed on both the error path and the success path, before the
     * result message is shown.
     */
    internal suspend fun uploadPicture(localPath: String): String? {
        showLoading()
        val vo = try {
            IWechatService.uploadFiles(
                UploadFilesVo(
                    "file",
                    localPath
                )
            )
        } catch (e: Exception) {
            closeLoading()
            // Cancellation is rethrown so the launching coroutine stops, rather than being
            // reported as a failed upload.
            if (e is CancellationException) throw e
            DialogUtil.showFail("上传失败")
            return null
        }
        closeLoading()
        // A null or blank imgsrc is reported as a failure but still returned as is; the click
        // handlers in init discard it with isNotBlank.
        val data = vo.imgsrc
        if (data.isNullOrBlank()) {
            DialogUtil.showFail("上传失败")
        } else {
            DialogUtil.showCompleted("上传成功")
        }
        return data
    }

    private fun fetchData() {
        // viewLifecycleOwner can only be used while a view exists, so without a view nothing is
        // fetched.
        if (view!=null) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Any failure is reported, and the form stays as it was and mWechatCardVo keeps its
                // earlier value.
                try {
                    val result = IWechatService.card_info()
                    mWechatCardVo = result.data
                    bindData()
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    DialogUtil.showFail("获取会员卡信息失败")
                }
            }
        }
    }

    private fun bindData() {
        val text = mWechatCardVo ?: return
        requireView().findViewById<NewClearEditText>(R.id.title).setText(text.title)
        requireView().findViewById<NewClearEditText>(R.id.notice).setText(text.notice)
        requireView().findViewById<EditText>(R.id.description).setText(text.description)
        requireView().findViewById<EditText>(R.id.prerogative).setText(text.prerogative)
        // These assignments replace any image the user picked before the fetch finished.
        mLogoUrl = text.logo_url
        mBackgroundPicUrl = text.background_pic_url

        loadLogo()
        loadBackgroundPic()
    }

    private var mLogoUrl: String? = null

    private var mBackgroundPicUrl: String? = null

    /**
     * Both loaders skip drawing when the fragment has no context.
     */
    internal fun loadLogo() {
        val ctx = context ?: return
        displayImage(ctx, requireView().findViewById<ImageView>(R.id.logo_url), mLogoUrl)
    }

    internal fun loadBackgroundPic() {
        val ctx = context ?: return
        displayImage(ctx, requireView().findViewById<ImageView>(R.id.background_pic_url), mBackgroundPicUrl)
    }

    private fun save() {
        // The fields are checked in order, and the first empty one stops the save with its own
        // message. Text made only of whitespace counts as empty.
        val text = mWechatCardVo ?: return
        val title = requireView().findViewById<NewClearEditText>(R.id.title).text?.toString()
        if (title.isNullOrBlank()) {
            DialogUtil.showFail("请输入卡片名称")
            return
        }
        val notice = requireView().findViewById<NewClearEditText>(R.id.notice).text?.toString()
        if (notice.isNullOrBlank()) {
            DialogUtil.showFail("请输入使用提示")
            return
        }
        val description = requireView().findViewById<EditText>(R.id.description).text?.toString()
        if (description.isNullOrBlank()) {
            DialogUtil.showFail("请输入使用须知")
            return
        }
        val prerogative = requireView().findViewById<EditText>(R.id.prerogative).text?.toString()
        if (prerogative.isNullOrBlank()) {
            DialogUtil.showFail("请输入特权说明")
            return
        }
        // The images are checked only for null, so an empty address that came from the loaded card
        // passes.
        if (mLogoUrl == null) {
            DialogUtil.showFail("请设置卡片LOGO")
            return
        }
        if (mBackgroundPicUrl == null) {
            DialogUtil.showFail("请设置会员卡背景图")
            return
        }

        // The copy keeps every other field of the loaded card and replaces only the four texts and
        // the two image addresses.
        val vo = text.copy(
            title = requireView().findViewById<NewClearEditText>(R.id.title).text?.toString(),
            notice = requireView().findViewById<NewClearEditText>(R.id.notice).text?.toString(),
            description = requireView().findViewById<EditText>(R.id.description).text?.toString(),
            prerogative = requireView().findViewById<EditText>(R.id.prerogative).text?.toString(),
            logo_url = mLogoUrl,
            background_pic_url = mBackgroundPicUrl
        )

        if (view != null) {
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                showLoading()
                var response: ResponseVo<Any?>? = null
                try {
                    // If the call throws, response stays null, and that null is still passed to
                    // showApiResult before closeLoading.
                    response = IWechatService.card_edit(vo)
                } catch (e: Exception) {
                }
                showApiResult(response)
                closeLoading()
            }
        }
    }

    private fun displayImage(ctx: Context, imageView: ImageView, url: String?) {
        // The placeholder and the error image are the same resource. Corners are rounded with the
        // radius that AppUtils.px2dip gives for 10.
        Glide.with(ctx)
            .load(imageRealUrl(url))
            .apply(
                RequestOptions()
                    .placeholder(R.mipmap.jinhuoshangcheng_rm)
                    .dontAnimate()
                    .error(R.mipmap.jinhuoshangcheng_rm)
                    .transform(
                        BusinessCollegeAdapter.GlideRoundTransform(
                            context,
                            AppUtils.px2dip(context, 10f)
                        )
                    )
            )
            .into(imageView)
    }

    // Relative image paths are resolved against the API host.
    private fun imageRealUrl(url: String?): String? {
        if (url == null) return null
        return if (TextUtils.isEmpty(url) || url.contains("http://") || url.contains("https://")) {
            url
        } else {
            "http://api.wmall.example$url"
        }
    }
}
