/*
 * Form for adding or editing a freight template. In edit mode it fetches the template's details
 * before filling the form. bindForm converts the server's region structure into a province list
 * plus city and county maps for ViewFreightAreaLayout. save rebuilds that structure from the area
 * layout, serializes it and the charging rules to JSON, and sends them as adds or edits. The
 * chosen delivery type is kept in type between the picker, bindForm and save.
 */
package com.calmeno.clb.wechat.mall.shop.freight

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.calmeno.clb.R
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.wechat.mall.api.IShopFreightService
import com.calmeno.clb.wechat.mall.api.entity.FreightDetailsVo
import com.calmeno.clb.wechat.mall.api.entity.FreightPointVo
import com.calmeno.clb.wechat.mall.api.entity.ProvinceVo
import com.calmeno.clb.wechat.mall.api.entity.RegionVo
import com.calmeno.clb.wechat.mall.api.entity.isSucceed
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.base.WMallToolbar
import com.calmeno.clb.wechat.mall.base.json.Json
import com.calmeno.clb.wechat.mall.base.showApiResult
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils

/**
 * 运费设置 add / edit: a freight template of express delivery ("1") or home delivery ("2") with its
 * name, free shipping above an amount, the default flag, the areas it covers
 * ([ViewFreightAreaLayout], which needs this BaseActivity as its host) and its charging rules
 * ([ViewFreightTemplateLayout]). Success answers RESULT_OK.
 */
class FreightAddActivity : BaseActivity() {

    /** Template edited: null while adding. */
    private val editingId: String? by lazy { intent.getStringExtra(KEY_ID) }
    /**
     * "1" means express delivery and "2" home delivery.
     */
    private var type = "1"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wmall_shop_freight_add)
        val toolbar = findViewById<WMallToolbar>(R.id.toolbar)
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .statusBarDarkFont(true)
            .init()
        toolbar.left().onClick { finish() }
        toolbar.title().text(if (editingId == null) "新增运费模板" else "编辑运费模板")
        // An index other than 0 or 1 leaves type unchanged, though the label is refreshed either
        // way.
        findViewById<TextView>(R.id.tv_type).clickWithTrigger { tv ->
            lifecycleScope.launchWhenCreated {
                when (WMallDialogUtils.singleSelect(this@FreightAddActivity, listOf("快递配送", "送货上门"))) {
                    0 -> type = "1"
                    1 -> type = "2"
                }
                tv.text = typeName(type)
            }
        }
        findViewById<TextView>(R.id.tvOk).clickWithTrigger { save() }
        // Adding fills an empty form at once. Editing loads the template first and fills the form
        // only if it arrives.
        val id = editingId
        if (id == null) {
            bindForm(null)
        } else {
            lifecycleScope.launchWhenCreated {
                showLoading()
                val details = IShopFreightService.infos(id)
                closeLoading()
                // When no details come back, a failure message shows and the form stays unfilled.
                if (details == null) {
                    DialogUtil.showFail("获取模板信息失败")
                    return@launchWhenCreated
                }
                bindForm(details)
            }
        }
    }

    private fun typeName(type: String?) = if (type == "2") "送货上门" else "快递配送"

    /** Fills the form with a template, or empties it for a new one. */
    private fun bindForm(vo: FreightDetailsVo?) {
        // Any type other than "2" is treated as "1", including a null template.
        type = if (vo?.type == "2") "2" else "1"
        findViewById<EditText>(R.id.etName).setText(vo?.name)
        findViewById<TextView>(R.id.tv_type).text = typeName(type)
        findViewById<AppCompatCheckBox>(R.id.cbMail).isChecked = vo?.is_mail == "1"
        findViewById<EditText>(R.id.etMailQuota).setText(vo?.mail_quota)
        findViewById<AppCompatCheckBox>(R.id.cbDefault).isChecked = vo?.is_default == "1"
        val region = vo?.region
        // The region is stored as parallel lists. cascIds[i] is a province id, select[i] is its
        // name, and cascader[i] holds its cities. Each city is a list whose first element is the
        // city id and whose remaining elements are county ids.
        val ids = region?.cascIds.orEmpty()
        val names = region?.select.orEmpty()
        // Names are matched to ids by index, and a missing name becomes null.
        val provinces = ids.mapIndexed { i, id -> ProvinceVo(id, null, names.getOrNull(i)) }
        val cityMap = mutableMapOf<String, List<String>>()
        val countyMap = mutableMapOf<String, List<String>>()
        // Cascader rows beyond the end of cascIds are skipped. Example: cascIds ["p1"] and
        // cascader [[["c1","x1","x2"],["c2"]]] give p1→[c1,c2], c1→[x1,x2] and c2→[].
        region?.cascader?.forEachIndexed { i, cities ->
            val provinceId = ids.getOrNull(i) ?: return@forEachIndexed
            // Empty city lists are dropped because they have no first element to use as an id.
            cityMap[provinceId] = cities.mapNotNull { it.firstOrNull() }
            cities.forEach { city -> city.firstOrNull()?.let { countyMap[it] = city.drop(1) } }
        }
        findViewById<ViewFreightAreaLayout>(R.id.layoutArea).bind(provinces, cityMap, countyMap)
        findViewById<ViewFreightTemplateLayout>(R.id.layoutTemplate)
            .bind(vo?.pointlist?.takeIf { it.isNotEmpty() } ?: listOf(FreightPointVo()))
    }

    private fun save() {
        val name = findViewById<EditText>(R.id.etName).text?.toString()?.trim() ?: ""
        val isMail = findViewById<AppCompatCheckBox>(R.id.cbMail).isChecked
        val quota = findViewById<EditText>(R.id.etMailQuota).text?.toString()?.trim() ?: ""
        val areaLayout = findViewById<ViewFreightAreaLayout>(R.id.layoutArea)
        val provinces: List<ProvinceVo> = areaLayout.proviceData()
        // Checks run in this order, and the first failure shows its message and returns. The
        // free-shipping amount is required only while the free-shipping box is checked.
        when {
            name.isEmpty() -> return DialogUtil.showFail("请输入模板名称")
            isMail && quota.isEmpty() -> return DialogUtil.showFail("请输入包邮金额")
            provinces.isEmpty() -> return DialogUtil.showFail("请选择配送区域")
        }
        val cityMap: Map<String, List<String>> = areaLayout.cityMap()
        val countyMap: Map<String, List<String>> = areaLayout.countyMap()
        // This rebuilds the same parallel shape that bindForm reads, so a saved template reopens
        // the same way. A province with no entry in cityMap gets an empty city list.
        val region = RegionVo(
            select = provinces.map { it.name ?: "" },
            cascader = provinces.map { p ->
                cityMap[p.id].orEmpty().map { city -> listOf(city) + countyMap[city].orEmpty() }
            },
            cascIds = provinces.map { it.id }
        )
        // The map is mutable so edit mode can add "id" below.
        val params = mutableMapOf(
            "name" to name,
            "type" to type,
            "is_mail" to if (isMail) "1" else "0",
            "mail_quota" to quota,
            "is_default" to if (findViewById<AppCompatCheckBox>(R.id.cbDefault).isChecked) "1" else "0",
            "region" to Json.get().toJson(region),
            "pointlist" to Json.get().toJson(findViewById<ViewFreightTemplateLayout>(R.id.layoutTemplate).freightTemplate())
        )
        lifecycleScope.launchWhenCreated {
            showLoading()
            val response = try {
                val id = editingId
                if (id == null) {
                    IShopFreightService.adds(params)
                } else {
                    params["id"] = id
                    IShopFreightService.edits(params)
                }
            } catch (e: Exception) {
                null
            }
            closeLoading()
            showApiResult(response)
            if (response.isSucceed()) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    companion object {
        private const val KEY_ID = "id"

        /** Adds a template when [id] is null, otherwise edits the template of that id. */
        fun intentFor(context: Context, id: String?): Intent =
            Intent(context, FreightAddActivity::class.java).putExtra(KEY_ID, id)
    }
}
