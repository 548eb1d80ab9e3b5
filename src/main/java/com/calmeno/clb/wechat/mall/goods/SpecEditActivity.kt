/*
 * Opened through intentFor with a spec id and an editable flag, onCreate reads that one row from
 * the selection table and fills the form from it. It then either locks the form or wires 删除 and 确定
 * to delete and save. Both actions start from the row kept in spec and end with finish, so the
 * caller sees the result by rereading the table. A missing or unknown id ends the screen at once
 * with a failure message.
 */
package com.calmeno.clb.wechat.mall.goods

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
import com.calmeno.clb.wechat.mall.api.entity.GoodsSelectedVo
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.base.WMallToolbar
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils

/**
 * 规格编辑: prices, shelf state and default flag of one spec of the goods being edited. The specs
 * live in the local GoodsSelectedVo table, which the goods editor shows and saves; changes are
 * written there (or the spec removed) when confirmed. Read-only when not editable.
 */
class SpecEditActivity : BaseActivity() {

    /**
     * Set in onCreate and null only when that load failed, so save and delete do nothing without
     * it.
     */
    private var spec: GoodsSelectedVo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wmall_goods_spec_edit)
        val toolbar = findViewById<WMallToolbar>(R.id.toolbar)
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .statusBarDarkFont(true)
            .init()
        toolbar.left().onClick { finish() }
        toolbar.title().text("规格信息")
        val dao = AppDatabase.getInstance().selectedDao()
        // A missing extra and an id with no matching row both give null here.
        val vo = intent.getStringExtra(KEY_SPEC_ID)?.let { dao.goodsById(it) }
        if (vo == null) {
            DialogUtil.showFail("规格不存在")
            finish()
            return
        }
        spec = vo
        // Null parts are dropped before joining, so base_name "Tea", spec "500g" and spec2 null
        // show as "Tea 500g".
        findViewById<TextView>(R.id.tvName).text = listOfNotNull(vo.base_name, vo.spec, vo.spec2).joinToString(" ")
        findViewById<EditText>(R.id.etSpecPrice).setText(vo.spec_price)
        findViewById<EditText>(R.id.etMemPrice).setText(vo.memprice)
        findViewById<EditText>(R.id.etMarketPrice).setText(vo.marketprice)
        findViewById<EditText>(R.id.etExpWeight).setText(vo.expweight)
        findViewById<AppCompatCheckBox>(R.id.cbOnline).isChecked = vo.isOnline()
        findViewById<AppCompatCheckBox>(R.id.cbDefault).isChecked = vo.isDefault()
        // The flag defaults to true, so an Intent without it opens the form editable.
        if (!intent.getBooleanExtra(KEY_EDITABLE, true)) {
            listOf(R.id.etSpecPrice, R.id.etMemPrice, R.id.etMarketPrice, R.id.etExpWeight, R.id.cbOnline, R.id.cbDefault)
                .forEach { findViewById<View>(it).isEnabled = false }
            findViewById<View>(R.id.tvDelete).visibility = View.GONE
            findViewById<View>(R.id.tvOk).visibility = View.GONE
            // Returning here leaves the hidden buttons without click handlers.
            return
        }
        findViewById<TextView>(R.id.tvDelete).clickWithTrigger { delete() }
        findViewById<TextView>(R.id.tvOk).clickWithTrigger { save() }
    }

    /**
     * Trimmed text of a field, so input of only spaces becomes "" and counts as empty in save.
     */
    private fun text(id: Int) = findViewById<EditText>(id).text?.toString()?.trim()

    private fun save() {
        val vo = spec ?: return
        val price = text(R.id.etSpecPrice)
        // Only the sale price is required; the other prices and the weight are stored as typed,
        // blank included.
        if (price.isNullOrEmpty()) {
            DialogUtil.showFail("请输入售价")
            return
        }
        val dao = AppDatabase.getInstance().selectedDao()
        val isDefault = findViewById<AppCompatCheckBox>(R.id.cbDefault).isChecked
        // The current default row is first set to "0" so it is no longer flagged; if that row is
        // this spec, the copy written below sets it back to "1".
        if (isDefault) {
            dao.goodsByDefault()?.let { dao.goodsSetDefault(it.spec_id, "0") }
        }
        // The saved row is a copy of the loaded one, so fields the form does not show keep their
        // stored values.
        dao.goodsAdd(
            listOf(
                vo.copy(
                    spec_price = price,
                    memprice = text(R.id.etMemPrice),
                    marketprice = text(R.id.etMarketPrice),
                    expweight = text(R.id.etExpWeight),
                    isonline = if (findViewById<AppCompatCheckBox>(R.id.cbOnline).isChecked) "0" else "1",
                    is_default = if (isDefault) "1" else "0"
                )
            )
        )
        finish()
    }

    private fun delete() {
        val vo = spec ?: return
        // Runs in a coroutine because the confirm dialog suspends until answered; the default
        // check comes first, so no dialog appears for a spec that may not be deleted.
        lifecycleScope.launchWhenCreated {
            if (vo.isDefault()) {
                DialogUtil.showFail("默认规格不能删除")
                return@launchWhenCreated
            }
            if (!WMallDialogUtils.showConfirm(this@SpecEditActivity, "", "是否删除该规格？")) return@launchWhenCreated
            AppDatabase.getInstance().selectedDao().goodsDelete(vo)
            finish()
        }
    }

    companion object {
        private const val KEY_SPEC_ID = "spec_id"
        private const val KEY_EDITABLE = "editable"

        /**
         * Builds the Intent this screen reads; the keys are private, so callers supply the id and
         * flag only through here.
         */
        fun intentFor(context: Context, specId: String, editable: Boolean): Intent =
            Intent(context, SpecEditActivity::class.java)
                .putExtra(KEY_SPEC_ID, specId)
                .putExtra(KEY_EDITABLE, editable)
    }
}
