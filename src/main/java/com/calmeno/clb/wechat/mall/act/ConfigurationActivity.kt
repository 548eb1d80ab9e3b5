/*
 * Loads the show flag, the current image and the default image for one activity kind from the
 * matching service. It shows the flag in a checkbox and the image in an ImageView, and lets the
 * user keep the default or pick an album image through ConfigurationDialog. Saving sends the flag
 * and image back through the kind's edit call and finishes with RESULT_OK on success. The kind
 * arrives as an enum ordinal from intentForResult. image stays null until loading succeeds, so
 * saving does nothing before then.
 */
package com.calmeno.clb.wechat.mall.act

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.calmeno.clb.R
import com.calmeno.clb.mvp.model.api.ImageUrl
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.wechat.mall.api.IActGroupService
import com.calmeno.clb.wechat.mall.api.IActSpecialService
import com.calmeno.clb.wechat.mall.api.IActSpikeService
import com.calmeno.clb.wechat.mall.api.entity.ResponseVo
import com.calmeno.clb.wechat.mall.api.entity.isSucceed
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.base.WMallToolbar
import com.calmeno.clb.wechat.mall.base.showApiResult
import com.calmeno.clb.wechat.mall.base.utils.PictureSelector
import com.calmeno.clb.wechat.mall.clickWithTrigger

/**
 * 活动配置: whether the mini program shows the entry of one activity kind (group, special, spike)
 * and the image of that entry (the server's default one or an uploaded one). Saving answers
 * RESULT_OK.
 */
class ConfigurationActivity : BaseActivity() {

    private val actType: ActType by lazy {
        // A missing extra gives ordinal 0, which is the first ActType constant; an ordinal outside
        // the enum throws.
        ActType.values()[intent.getIntExtra(KEY_ACT_TYPE, 0)]
    }

    /** Default image of the entry, as the server reports it. */
    private var defaultImage: String? = null

    /** Image chosen for the entry; null until the configuration is loaded. */
    private var image: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wmall_act_configuration)
        val toolbar = findViewById<WMallToolbar>(R.id.toolbar)
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .statusBarDarkFont(true)
            .init()
        // Leaves without setting a result.
        toolbar.left().onClick { finish() }
        toolbar.title().text(
            when (actType) {
                ActType.Group -> "拼单团购配置"
                ActType.Special -> "满减满送配置"
                ActType.Spike -> "限时秒杀配置"
            }
        )
        // Clicks are throttled (600 ms by default), so a double tap does not open two dialogs or
        // send two saves.
        findViewById<ImageView>(R.id.ivImage).clickWithTrigger { selectImage() }
        findViewById<TextView>(R.id.tvOk).clickWithTrigger { save() }
        fetchData()
    }

    private fun fetchData() {
        // launchWhenCreated suspends the coroutine while the lifecycle is below CREATED.
        lifecycleScope.launchWhenCreated {
            showLoading()
            // show flag, current image, default image
            val config: Triple<String?, String?, String?>? = try {
                when (actType) {
                    ActType.Group -> IActGroupService.group_config_info().data?.let {
                        Triple(it.xcx_group, it.group_img, it.default_img)
                    }
                    ActType.Special -> IActSpecialService.group_config_info().data?.let {
                        Triple(it.xcx_fullLess, it.fullLess_img, it.default_img)
                    }
                    ActType.Spike -> IActSpikeService.group_config_info().data?.let {
                        Triple(it.xcx_spike, it.spike_img, it.default_img)
                    }
                }
            } catch (e: Exception) {
                // Any exception, like null data, ends in the failure dialog. image stays null, so
                // save is then ignored.
                null
            }
            closeLoading()
            if (config == null) {
                DialogUtil.showFail("获取配置失败")
                return@launchWhenCreated
            }
            findViewById<AppCompatCheckBox>(R.id.cbShow).isChecked = config.first == "1"
            defaultImage = config.third
            // An empty current image falls back to the default: group_img "" with default_img
            // "a.png" shows a.png, and image then equals defaultImage.
            showImage(if (config.second.isNullOrEmpty()) config.third else config.second)
        }
    }

    private fun showImage(url: String?) {
        // Keeps image equal to what is on screen; save sends this value.
        image = url
        ImageUrl.setImageURL(this, findViewById(R.id.ivImage), url, 10)
    }

    private fun selectImage() {
        lifecycleScope.launchWhenCreated {
            // Only an image that differs from the default is passed to the dialog as the custom
            // one.
            val custom = if (image == defaultImage) null else image
            // true means pick from the album, where a null pick leaves the image unchanged; false
            // resets to the default; null changes nothing.
            when (ConfigurationDialog.show(this@ConfigurationActivity, defaultImage, custom)) {
                true -> PictureSelector.takePictureFormAlbum(this@ConfigurationActivity)?.let { showImage(it) }
                false -> showImage(defaultImage)
                null -> {
                }
            }
        }
    }

    private fun save() {
        // Returns before any request while the configuration has not loaded.
        val img = image ?: return
        // The checkbox is read when the button is tapped, before the coroutine starts.
        val show = if (findViewById<AppCompatCheckBox>(R.id.cbShow).isChecked) "1" else "0"
        lifecycleScope.launchWhenCreated {
            showLoading()
            val response: ResponseVo<Any>? = try {
                when (actType) {
                    ActType.Group -> IActGroupService.group_config_edit(show, img)
                    ActType.Special -> IActSpecialService.fullless_config_edit(show, img)
                    ActType.Spike -> IActSpikeService.spike_config_edit(show, img)
                }
            } catch (e: Exception) {
                // A failed call becomes a null response, and showApiResult reports it.
                null
            }
            closeLoading()
            showApiResult(response)
            // Otherwise the screen stays open so the user can retry.
            if (response.isSucceed()) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    companion object {
        private const val KEY_ACT_TYPE = "ACT_TYPE"

        /**
         * Passes the kind as its ordinal, which actType turns back into the enum constant.
         */
        fun intentForResult(context: Context, type: ActType): Intent =
            Intent(context, ConfigurationActivity::class.java).putExtra(KEY_ACT_TYPE, type.ordinal)
    }
}
