/*
 * Adds, edits or shows a mall goods, depending on the OpMode packed by intentFor. The specs live
 * in the local selected-goods table of AppDatabase. The table is cleared on open, filled from
 * pro_info's speclist when an id is given, and observed through LiveData into the spec layout; the
 * save reads it back from the same table. Category and brand ids sit in fields set either by the
 * loader or by the pickers. verifyEditSave checks the form, builds a map with JSON-encoded lists
 * and calls pro_edit or pro_add, answering RESULT_OK on success.
 */
package com.calmeno.clb.wechat.mall.goods

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.calmeno.clb.R
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.wechat.mall.api.ApiKt
import com.calmeno.clb.wechat.mall.api.entity.GoodsInfoVo
import com.calmeno.clb.wechat.mall.api.entity.isSucceed
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.base.WMallToolbar
import com.calmeno.clb.wechat.mall.base.json.Json
import com.calmeno.clb.wechat.mall.base.showApiResult
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils
import com.calmeno.clb.wechat.mall.goods.repo.CategoryManager
import com.calmeno.clb.wechat.mall.widget.ViewGoodsAlbumLayout
import com.calmeno.clb.wechat.mall.widget.ViewGoodsTagLayout

/**
 * 商品编辑 / 详情: name, category, brand, album, specs (kept in the local GoodsSelectedVo table and
 * edited in [SpecEditActivity]), labels, virtual sales, recommendation and description of a mall
 * goods. A successful save answers RESULT_OK.
 */
class EditActivity : BaseActivity() {

    /**
     * A missing extra means Add. The stored ordinal must fall within OpMode.values(), or indexing
     * throws.
     */
    private val mode: OpMode by lazy { OpMode.values()[intent.getIntExtra(KEY_MODE, OpMode.Add.ordinal)] }
    /**
     * Without an id extra nothing is fetched, and the form starts empty.
     */
    private val goodsId: String? by lazy { intent.getStringExtra(KEY_ID) }

    /**
     * The ids are set by fetchData or the pickers. smallId stays null when the chosen category has
     * no sub-categories, and a null bigId blocks saving.
     */
    private var bigId: String? = null
    private var smallId: String? = null
    private var brandId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wmall_goods_edit)
        val toolbar = findViewById<WMallToolbar>(R.id.toolbar)
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .statusBarDarkFont(true)
            .init()
        toolbar.left().onClick { finish() }
        toolbar.title().text(if (mode == OpMode.Details) "商品详情" else "编辑商品")
        val dao = AppDatabase.getInstance().selectedDao()
        // The table is cleared before observing, so specs left from an earlier screen are neither
        // shown nor saved.
        dao.goodsClear()
        dao.goodsLiveData().observe(this) {
            findViewById<ViewGoodsWrapLayout>(R.id.layoutSpec).bind(it)
        }
        // Details mode disables the inputs and hides save. The category and brand fields then get
        // no click handler.
        if (mode == OpMode.Details) {
            listOf(R.id.etTitle, R.id.etAddSales, R.id.cbRec, R.id.etRecSort, R.id.etContent)
                .forEach { findViewById<View>(it).isEnabled = false }
            findViewById<ViewGoodsAlbumLayout>(R.id.layoutAlbum).disableEdit()
            findViewById<ViewGoodsWrapLayout>(R.id.layoutSpec).disableEdit()
            findViewById<ViewGoodsTagLayout>(R.id.layoutTag).disableEdit()
            findViewById<View>(R.id.tvOk).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvCategory).clickWithTrigger { selectCategory() }
            findViewById<TextView>(R.id.tvBrand).clickWithTrigger { selectBrand() }
            findViewById<TextView>(R.id.tvOk).clickWithTrigger { verifyEditSave() }
        }
        goodsId?.let { fetchData(it) }
    }

    private fun fetchData(id: String) {
        lifecycleScope.launchWhenCreated {
            showLoading()
            val vo: GoodsInfoVo? = ApiKt.pro_info(id)
            closeLoading()
            // A null result shows a failure and leaves the form and ids untouched.
            if (vo == null) {
                DialogUtil.showFail("获取商品信息失败")
                return@launchWhenCreated
            }
            bigId = vo.bigid
            smallId = vo.smallid
            brandId = vo.brand_id
            findViewById<EditText>(R.id.etTitle).setText(vo.title)
            findViewById<TextView>(R.id.tvCategory).text =
                listOfNotNull(vo.big_category, vo.small_category).joinToString(" / ")
            findViewById<TextView>(R.id.tvBrand).text = vo.brand_name
            findViewById<ViewGoodsAlbumLayout>(R.id.layoutAlbum).bind(vo.albumlist.orEmpty())
            findViewById<ViewGoodsTagLayout>(R.id.layoutTag).bind(vo.goods_label.orEmpty().toMutableList())
            findViewById<EditText>(R.id.etAddSales).setText(vo.add_sales)
            findViewById<AppCompatCheckBox>(R.id.cbRec).isChecked = vo.is_rec == "1"
            findViewById<EditText>(R.id.etRecSort).setText(vo.rec_sort)
            findViewById<EditText>(R.id.etContent).setText(vo.content)
            val dao = AppDatabase.getInstance().selectedDao()
            // The loaded specs replace the table's content, and the LiveData observer above
            // redraws the spec layout.
            dao.goodsClear()
            dao.goodsAdd(vo.speclist.orEmpty().map { it.toGoodsSelectedVo() })
        }
    }

    private fun selectCategory() {
        lifecycleScope.launchWhenCreated {
            val categories = CategoryManager.categoryList()
            // one entry per sub-category, or the category itself when it has none
            val options = categories.flatMap { big ->
                val subs = big.subset.orEmpty()
                // Each option is a triple of (bigId, smallId, label). For example, 饮料 with subs 茶
                // and 水 gives "饮料 / 茶" and "饮料 / 水", and a category without subs gives one option
                // with a null smallId.
                if (subs.isEmpty()) listOf(Triple(big.id, null as String?, big.catname ?: ""))
                else subs.map { Triple(big.id, it.id as String?, (big.catname ?: "") + " / " + (it.catname ?: "")) }
            }
            if (options.isEmpty()) {
                DialogUtil.showFail("暂无分类")
                return@launchWhenCreated
            }
            val index = WMallDialogUtils.singleSelect(this@EditActivity, options.map { it.third })
            // An index outside the options, such as from a dismissed dialog, keeps the previous
            // choice.
            val option = options.getOrNull(index) ?: return@launchWhenCreated
            bigId = option.first
            smallId = option.second
            findViewById<TextView>(R.id.tvCategory).text = option.third
        }
    }

    private fun selectBrand() {
        lifecycleScope.launchWhenCreated {
            // A failed call or null data becomes an empty list, which shows 暂无品牌.
            val brands = try {
                ApiKt.brand_list("").data
            } catch (e: Exception) {
                null
            }.orEmpty()
            if (brands.isEmpty()) {
                DialogUtil.showFail("暂无品牌")
                return@launchWhenCreated
            }
            val index = WMallDialogUtils.singleSelect(this@EditActivity, brands.map { it.name ?: "" })
            val brand = brands.getOrNull(index) ?: return@launchWhenCreated
            brandId = brand.id
            findViewById<TextView>(R.id.tvBrand).text = brand.name
        }
    }

    /**
     * Returns the trimmed text, or an empty string when the view has none.
     */
    private fun text(id: Int): String = findViewById<TextView>(id).text?.toString()?.trim() ?: ""

    private fun verifyEditSave() {
        val title = text(R.id.etTitle)
        // The specs are read from the local table that the spec layout and SpecEditActivity edit,
        // not from any view.
        val specs = AppDatabase.getInstance().selectedDao().goods()
        // The checks run in order, and only the first failing one shows its message before
        // returning.
        when {
            title.isEmpty() -> return DialogUtil.showFail("请输入商品名称")
            bigId == null -> return DialogUtil.showFail("请选择商品分类")
            specs.isEmpty() -> return DialogUtil.showFail("请添加商品规格")
        }
        // A null smallId or brandId stays null in the map. The album, labels and specs are sent as
        // JSON strings.
        val params = mutableMapOf<String, String?>(
            "title" to title,
            "bigid" to bigId,
            "smallid" to smallId,
            "brand_id" to brandId,
            "albumlist" to Json.get().toJson(findViewById<ViewGoodsAlbumLayout>(R.id.layoutAlbum).albumDataList()),
            "goods_label" to Json.get().toJson(findViewById<ViewGoodsTagLayout>(R.id.layoutTag).labelList()),
            "speclist" to Json.get().toJson(specs.map {
                // Each spec is sent with only these eight fields.
                mapOf(
                    "spec_id" to it.spec_id, "base_id" to it.base_id, "spec_price" to it.spec_price,
                    "memprice" to it.memprice, "marketprice" to it.marketprice, "expweight" to it.expweight,
                    "isonline" to it.isonline, "is_default" to it.is_default
                )
            }),
            "add_sales" to text(R.id.etAddSales),
            "is_rec" to if (findViewById<AppCompatCheckBox>(R.id.cbRec).isChecked) "1" else "0",
            "rec_sort" to text(R.id.etRecSort),
            "content" to text(R.id.etContent)
        )
        lifecycleScope.launchWhenCreated {
            showLoading()
            val response = try {
                // Only Edit adds the id and calls pro_edit; every other mode calls pro_add.
                if (mode == OpMode.Edit) {
                    params["id"] = goodsId
                    ApiKt.pro_edit(params)
                } else {
                    ApiKt.pro_add(params)
                }
            } catch (e: Exception) {
                // An exception becomes a null response, which showApiResult reports and isSucceed
                // does not accept.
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
        private const val KEY_MODE = "mode"
        private const val KEY_ID = "id"

        /**
         * The mode travels as its ordinal and is read back by the lazy mode field.
         */
        fun intentFor(context: Context, mode: OpMode, id: String?): Intent =
            Intent(context, EditActivity::class.java)
                .putExtra(KEY_MODE, mode.ordinal)
                .putExtra(KEY_ID, id)
    }
}
