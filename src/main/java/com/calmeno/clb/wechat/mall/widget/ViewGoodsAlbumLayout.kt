/*
 * A LinearLayout widget that shows a four-column grid of image URLs for a goods album, capped at
 * five images. A footer tile opens the photo picker; the picked file is uploaded, and the returned
 * remote path is appended to the adapter. The adapter's data list is the only state the methods
 * share. updateFoot must run after every change to that list, so the add tile hides when the album
 * is full or read-only. bind replaces the list, and albumDataList reads it back.
 */
package com.calmeno.clb.wechat.mall.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmeno.clb.R
import com.calmeno.clb.mvp.model.api.ImageUrl
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.api.ApiKt
import com.calmeno.clb.wechat.mall.api.entity.UploadFilesVo
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.base.utils.PictureSelector
import com.calmeno.clb.wechat.mall.base.utils.showBigImageView

import kotlinx.android.extensions.LayoutContainer

class ViewGoodsAlbumLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), LayoutContainer {

    /**
     * The view must be built with a FragmentActivity context, or this cast throws during
     * construction.
     */
    private val activity = context as FragmentActivity //加号添加图片需要

    /**
     * The footer is added only once, when the lazy value is first read in init(). It stays as the
     * last grid cell and acts as the add tile.
     */
    private val mAdapter: CustomerAdapter by lazy {
        CustomerAdapter().apply {
            val headView = LayoutInflater.from(context).inflate(R.layout.wmall_empty_image_item, null, false)
            headView.clickWithTrigger {
                addThumb()
            }
            addFooterView(headView)
        }
    }

    private var editable = true

    init {
        LayoutInflater.from(context).inflate(R.layout.wmall_widget_goods_album_layout, this, true)
        this.orientation = VERTICAL
        init()
    }

    override val containerView: View?
        get() = this

    private fun init() {
        // Deleting an item rechecks the footer, so the add tile comes back once the count drops
        // below five.
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            if (view.id == com.calmeno.tatavet.R.id.iv_thumb) showThumb(view as ImageView, i)
            if (view.id == R.id.iv_delete) {
                mAdapter.remove(i)
                updateFoot()
            }
        }

        findViewById<RecyclerView>(R.id.recyclerView).apply {
            this.isNestedScrollingEnabled = false
            adapter = mAdapter
            layoutManager = GridLayoutManager(context, 4)
        }

        findViewById<TextView>(R.id.tvAlbumHint).clickWithTrigger {
            DialogUtil.showTextRemind(context, it, "最多可上传5张图片。", 0.1f)
        }
    }


    private fun showThumb(view: ImageView, position: Int) {
        showBigImageView(view, mAdapter.getItem(position))
    }

    internal fun addThumb() {
        // With five images already present, an error message shows and the picker never opens.
        if (mAdapter.data.size >= 5) {
            DialogUtil.showFail("最多可以上传5张图片")
            return
        }

        // Picking and uploading both suspend. A null result (cancelled or failed upload) adds
        // nothing. The activity must also be a BaseActivity, or this cast throws.
        activity.lifecycleScope.launchWhenCreated {
            takePictureFormAlbum(activity as BaseActivity)?.run {
                mAdapter.addData(this)
                updateFoot()
            }
        }
    }

    //选择本地图片并上传服务器
    internal suspend fun takePictureFormAlbum(act: BaseActivity): String? {
        //相册选择图片
        val choose = PictureSelector.photo(act)
        // An empty selection, such as a cancelled picker, returns null before any loading dialog
        // appears.
        if (choose.isEmpty()) return null

        //上传服务器
        val media = choose.first()
        // The cropped file is uploaded when the media was cut, and the original path otherwise.
        val filePath = if (media.isCut) media.cutPath else media.path
        act.showLoading()
        val filePathRemote = uploadPicture(filePath)  //服务器路径
        // A null or blank remote path counts as a failed upload.
        if (filePathRemote.isNullOrBlank()) DialogUtil.showFail("上传失败") else DialogUtil.showCompleted("上传成功")
        act.closeLoading()
        return filePathRemote
    }

    internal suspend fun uploadPicture(path: String): String? {
        val list = listOf(UploadFilesVo("file", path))
        val result = ApiKt.uploadFiles(list).imgsrc
        // Takes the first returned path. It is null when imgsrc is null or empty.
        return result?.getOrNull(0)
    }

    private fun updateFoot() {
        // Read-only mode hides the add tile whatever the count.
        if (!editable) {
            mAdapter.footerLayout.visibility = View.GONE
            return
        }
        // For example, four images leave the tile visible, and five hide it.
        if (mAdapter.data.size >= 5) {
            mAdapter.footerLayout.visibility = View.GONE
        } else {
            mAdapter.footerLayout.visibility = View.VISIBLE
        }
    }

    fun disableEdit(){
        editable = false
        updateFoot()
        findViewById<TextView>(R.id.tvAlbumHint).apply {
            isEnabled = false
            findViewById<TextView>(R.id.tvAlbumHint).run {
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    }

    fun bind(datas: List<String>){
        // The list is copied into a mutable list, so adapter removals never change the caller's
        // list.
        mAdapter.setNewData(datas.toMutableList())
        updateFoot()
    }

    fun albumDataList(): List<String> {
        // Returns the adapter's own list, which later adds and deletes change in place.
        return mAdapter.data
    }

    inner class CustomerAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.wmall_widget_goods_album_item) {
        override fun convert(helper: BaseViewHolder, item: String) {
            val imageView = helper.getView<ImageView>(com.calmeno.tatavet.R.id.iv_thumb)
            ImageUrl.setImageURL(imageView.context, imageView, item, 10)
            // Clicks on these children go to the listener set in init().
            helper.addOnClickListener(com.calmeno.tatavet.R.id.iv_thumb)
            helper.addOnClickListener(R.id.iv_delete)
            // Read when each row is bound, so the delete button follows the editable flag at bind
            // time.
            if (editable) {
                helper.getView<View>(R.id.iv_delete).visibility = View.VISIBLE
            } else {
                helper.getView<View>(R.id.iv_delete).visibility = View.GONE
            }
        }
    }
}
