/*
 * Shows a read-only preview of the mall home page. It loads four lists and builds one vertical
 * container in code, in this order: ad images, a single notice line, each shown module's name and
 * image, then a single brand line. Nothing on the screen can be tapped; the preview is built once
 * in onCreate.
 */
package com.calmeno.clb.wechat.mall.shop.home

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.calmeno.clb.R
import com.calmeno.clb.mvp.model.api.ImageUrl
import com.calmeno.clb.utils.UiUtils
import com.calmeno.clb.wechat.mall.api.IShopHomeService
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.base.WMallToolbar

/**
 * 效果预览: the mall home page as set up: the home ads, the notices, the shown modules in their
 * order and the recommended brands.
 */
class HomePreviewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wmall_shop_home_preview)
        val toolbar = findViewById<WMallToolbar>(R.id.toolbar)
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .statusBarDarkFont(true)
            .init()
        toolbar.left().onClick { finish() }
        toolbar.title().text("效果预览")
        fetchData()
    }

    private fun fetchData() {
        lifecycleScope.launchWhenCreated {
            showLoading()
            // A failed request and a missing list both become empty lists, so that part is left
            // out with no error shown.
            val ads = try { IShopHomeService.index_adv().data } catch (e: Exception) { null }.orEmpty()
            val notices = try { IShopHomeService.index_notice().data } catch (e: Exception) { null }.orEmpty()
            val modules = try { IShopHomeService.weixin_index().data?.config } catch (e: Exception) { null }.orEmpty()
            val brands = try { IShopHomeService.index_brand().data } catch (e: Exception) { null }.orEmpty()
            // Loading closes only after all four requests have finished.
            closeLoading()
            val container = findViewById<LinearLayout>(R.id.layoutContainer)
            // Cleared first, so drawing again does not add a second copy.
            container.removeAllViews()
            ads.forEach { addImage(container, it.thumb) }
            if (notices.isNotEmpty()) {
                // Notices are put in sort order, with a missing or non-numeric sort counting as 0,
                // and joined by two spaces into one line. A null notice becomes an empty string.
                addText(container, "公告：" + notices.sortedBy { it.sort?.toIntOrNull() ?: 0 }.joinToString("  ") { it.notice ?: "" })
            }
            // Only modules with is_show "1" appear, in sort order. The image goes under the name
            // only when it is not empty.
            modules.filter { it.is_show == "1" }.sortedBy { it.sort?.toIntOrNull() ?: 0 }.forEach {
                addText(container, it.name)
                if (!it.image.isNullOrEmpty()) addImage(container, it.image)
            }
            // Brands keep the server order. Only those with is_index "1" are listed.
            val shownBrands = brands.filter { it.is_index == "1" }
            if (shownBrands.isNotEmpty()) {
                addText(container, "推荐品牌：" + shownBrands.joinToString("  ") { it.brand_name ?: "" })
            }
        }
    }

    private fun addText(container: LinearLayout, text: String?) {
        // 15dp of padding on the sides and half of that above and below.
        val padding = UiUtils.dip2px(this, 15f)
        container.addView(TextView(this).apply {
            this.text = text
            setPadding(padding, padding / 2, padding, padding / 2)
        })
    }

    private fun addImage(container: LinearLayout, url: String?) {
        val image = ImageView(this)
        // Each image spans the full width and is 150dp tall.
        container.addView(image, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UiUtils.dip2px(this, 150f)))
        ImageUrl.setImageURL(this, image, url, 6)
    }
}
