/*
 * Lets the user edit a card record that has a title, notice, description, privilege text, logo and
 * background image. When the view state is restored, it loads the record from IWechatService,
 * fills the fields and images, and attaches the click handlers. Picking an image shows a choice
 * dialog, runs the picture selector and uploads the file; the returned address goes into mLogoUrl
 * or mBackgroundPicUrl, and the image is redrawn. Saving checks every field and both addresses,
 * then sends a copy of the loaded record with the edits. Nothing is saved until a load has filled
 * mWechatCardVo.
 */
package com.calmeno.clb.wechat.mall.wechat

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.calmeno.clb.R
import com.calmeno.clb.manage.NewPermission
import com.calmeno.clb.mvp.ui.adapter.BusinessCollegeAdapter
import com.calmeno.clb.mvp.ui.widget.NewClearEditText
import com.calmeno.clb.utils.AppUtils
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.wechat.mall.api.IShopBaseService
import com.calmeno.clb.wechat.mall.api.IWechatService
import com.calmeno.clb.wechat.mall.api.entity.ResponseVo
import com.calmeno.clb.wechat.mall.api.entity.UploadFilesVo
import com.calmeno.clb.wechat.mall.api.entity.WechatCardVo
import com.calmeno.clb.wechat.mall.base.BaseFragment
import com.calmeno.clb.wechat.mall.base.showApiResult
import com.calmeno.clb.wechat.mall.base.utils.PictureSelector
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class WechatCard : BaseFragment() {

    /**
     * Record from the last successful fetchData; while it is null, bindData and save return
     * without doing anything.
     */
    private var mWechatCardVo: WechatCardVo? = null
    /**
     * Set by bindData from the loaded record or by a successful logo upload, and read by loadLogo
     * and save.
     */
    var mLogoUrl: String? = null
    var mBackgroundPicUrl: String? = null

    override fun getContentLayout(): Int {
        return R.layout.wmall_wechat_card
    }

    /**
     * Because init runs here, each restore of the view state fetches the record again and attaches
     * the click handlers again.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        init()
    }


    private fun init() {
        fetchData()
        requireView().findViewById<ImageView>(R.id.logo_url).clickWithTrigger {
            lifecycleScope.launch {
                val url = takePicture()
                // A null or blank result means the dialog, picker or upload gave nothing, so the
                // previous address and image stay as they were.
                if (!url.isNullOrBlank()) {
                    mLogoUrl = url
                    loadLogo()
                }
            }
        }
        requireView().findViewById<ImageView>(R.id.background_pic_url).clickWithTrigger {
            lifecycleScope.launch {
                val url = takePicture()
                if (!url.isNullOrBlank()) {
                    mBackgroundPicUrl = url
                    loadBackgroundPic()
                }
            }
        }
        requireView().findViewById<ImageView>(R.id.iv_card_log_tip).clickWithTrigger { anchor ->
            DialogUtil.showTextRemind(requireContext(), anchor, "支持像素 150*150 / 200*200 ，大小 1M 以内的图片。", 0.1f)
        }
        requireView().findViewById<ImageView>(R.id.iv_card_bg_tip).clickWithTrigger { anchor ->
            DialogUtil.showTextRemind(
                requireContext(), anchor, "支持 jpg、png、jpeg 格式，像素 1000*600 ，大小 1M 以内的图片。", 0.1f
            )
        }
        requireView().findViewById<TextView>(R.id.tvOk).clickWithTrigger {
            save()
        }
    }

    /**
     * Returns null at each exit before the upload: no activity, a dismissed dialog (negative
     * index) or an empty selection; otherwise it returns uploadPicture's result.
     */
    suspend fun takePicture(): String? {
        val activity = activity ?: return null
        val index = WMallDialogUtils.singleSelect(activity, listOf("拍照", "从手机相册选择"))
        if (index < 0) {
            return null
        }
        // Index 0 is the first option, which opens the camera; any other non-negative index opens
        // the album.
        val selectList = if (index == 0) {
            PictureSelector.camera(requireActivity())
        } else {
            PictureSelector.photo(activity)
        }
        if (selectList.isEmpty()) {
            return null
        }
        val media = selectList.first()
        // When the media was cropped, the cropped file is uploaded instead of the original.
        var url = if (media.isCut) media.cutPath else media.path
        return uploadPicture(url)
    }

    /**
     * Returns the uploaded image's address, or null or blank when the upload gave none; callers
     * reject both.
     */
    suspend fun uploadPicture(url: String): String? {
        showLoading()
        val data = try {
            IWechatService.uploadFiles(UploadFilesVo("file", url))
        } catch (e: Exception) {
            // The loading indicator is closed on both the failure and success paths before any
            // message is shown.
            closeLoading()
            // Cancellation is rethrown so the coroutine still stops instead of showing an upload
            // failure.
            if (e is CancellationException) throw e
            DialogUtil.showFail("上传失败")
            return null
        }
        closeLoading()
        if (data.imgsrc.isNullOrBlank()) {
            DialogUtil.showFail("上传失败")
        } else {
            DialogUtil.showCompleted("上传成功")
        }
        return data.imgsrc
    }

    private fun fetchData() {
        // viewLifecycleOwner may not be read while there is no view, so the fetch is skipped then.
        if (view == null) {
            return
        }
        // The view lifecycle scope cancels the request when the view is destroyed, before bindData
        // can reach for missing widgets.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // Any failure, including the cast, is reported, and the form stays as it was and
                // mWechatCardVo keeps its earlier value.
                val data = IWechatService.card_info() as ResponseVo<WechatCardVo>
                mWechatCardVo = data.data

                bindData()
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                DialogUtil.showFail("获取会员卡信息失败")
            }
        }
        return
    }

    private fun bindData() {
        // bindData has nothing to show before a record has loaded.
        val data = mWechatCardVo ?: return
        requireView().findViewById<NewClearEditText>(R.id.title).apply {
            setText(data.title)
        }
        requireView().findViewById<NewClearEditText>(R.id.notice).apply {
            setText(data.notice)
        }
        requireView().findViewById<EditText>(R.id.description).apply {
            setText(data.description)
        }
        requireView().findViewById<EditText>(R.id.prerogative).apply {
            setText(data.prerogative)
        }
        // These assignments replace any image picked since the last load, so a refetch discards
        // unsaved uploads.
        mLogoUrl = data.logo_url
        mBackgroundPicUrl = data.background_pic_url

        loadLogo()
        loadBackgroundPic()
        return
    }

    fun loadLogo() {
        // While the fragment is detached there is no context, so nothing is drawn.
        val ctx = context ?: return
        val logoView = requireView().findViewById<ImageView>(R.id.logo_url)
        displayImage(ctx, logoView, mLogoUrl)
    }

    fun loadBackgroundPic() {
        val ctx = context ?: return
        val bgView = requireView().findViewById<ImageView>(R.id.background_pic_url)
        displayImage(ctx, bgView, mBackgroundPicUrl)
    }

    private fun save() {
        val data = mWechatCardVo ?: return

        // Checks run in form order and stop at the first failure; with both title and notice
        // blank, only the title message appears.
        val name = requireView().findViewById<NewClearEditText>(R.id.title).text?.toString()
        if (name.isNullOrBlank()) {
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
        // Only a null address blocks saving, so an address that came back blank from the server
        // still passes.
        if (mLogoUrl == null) {
            DialogUtil.showFail("请设置卡片LOGO")
            return
        }
        if (mBackgroundPicUrl == null) {
            DialogUtil.showFail("请设置会员卡背景图")
            return
        }

        // copy keeps every other field of the loaded record unchanged and replaces only the six
        // edited values.
        val saveData = data.copy(
            logo_url = mLogoUrl,
            background_pic_url = mBackgroundPicUrl,
            title = name,
            notice = notice,
            description = description,
            prerogative = prerogative
        )
        if (view == null) {
            return
        }
        // Any exception from card_edit turns into a null result, so showApiResult also handles the
        // failure case.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            showLoading()
            val result = try {
                IWechatService.card_edit(saveData)
            } catch (e: Exception) {
                null
            }
            showApiResult(result)
            closeLoading()
        }
        return
    }


    private fun displayImage(ctx: Context, imageView: ImageView, url: String?) {

        // Each call fetches the config first; the image loads only when the config is non-null and
        // competence equals "3", and otherwise the ImageView is left as it was. Any exception is
        // swallowed.
        lifecycleScope.launchWhenCreated {
            try {
                val config = IShopBaseService.getconfig()
                if (null != config && config.competence == "3") {
                    // Nothing loads for a null address or for either of the two bare host
                    // addresses.
                    if (url == null)
                        return@launchWhenCreated

                    if (url == "http://testapi.mall.example")
                        return@launchWhenCreated

                    if (url == "http://api.mall.example")
                        return@launchWhenCreated

                    val realUrl = imageRealUrl(url)

                    // The placeholder and the error image are the same resource; corners are
                    // rounded by a radius derived from px2dip(context, 10f).
                    Glide.with(ctx)
                        .load(realUrl)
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
            } catch (e: Exception) {

            }


        }

        return
    }

    private fun imageRealUrl(url: String?): String? {
        if (url == null) {
            return null
        }
        var tempUrl = url
        // Relative paths are resolved against the image host
        if (!TextUtils.isEmpty(url) && !url.contains("http://") && !url.contains("https://")) {
            tempUrl = "http://api.mall.example" + url
        }
        return tempUrl
    }

    /**
     * The check runs on every resume, so layout_access is hidden whenever checkAccess2 passes for
     * "172" and shown otherwise.
     */
    override fun onResume() {
        super.onResume()
        if (NewPermission.checkAccess2(requireContext(), "172")) {
            requireView().findViewById<RelativeLayout>(R.id.layout_access).visibility =
                View.GONE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.layout_access).visibility =
                View.VISIBLE
        }
    }
}
