/*
 * Edits one charging rule of a freight template. It shows eight fields filled from the
 * FreightPointVo passed in and answers through setResult. The enabled fields and visible buttons
 * depend on the OpMode passed as its ordinal. Saving returns a copy of the rule with the edited
 * fields and its position. Deleting returns only the position.
 */
package com.calmeno.clb.wechat.mall.shop.freight

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.calmeno.clb.R
import com.calmeno.clb.wechat.mall.api.entity.FreightPointVo
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.base.WMallToolbar
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils

/**
 * 运费计算规则: one charging rule of a freight template, by weight (first weight and its fee, each
 * further weight and its fee) and by distance (the same per kilometre). Answers RESULT_OK with the
 * rule as "VO" and its place as "POSITION"; a deleted rule comes back without "VO".
 */
class FreightAddPostSettingActivity : BaseActivity() {

    /**
     * Edit allows saving and deleting. Edit_No_Delete hides delete. Details makes the fields
     * read-only and hides both buttons.
     */
    enum class OpMode {
        Edit, Edit_No_Delete, Details
    }

    /**
     * This order must match the values list in onCreate index by index, and the field order used
     * in save.
     */
    private val fields = listOf(R.id.etWgst, R.id.etWgpst, R.id.etWgcry, R.id.etWgpcry, R.id.etDtst, R.id.etDtpst, R.id.etDtcry, R.id.etDtpcry)

    /**
     * Defaults to 0 when the extra is missing.
     */
    private val position: Int by lazy { intent.getIntExtra(KEY_POSITION, 0) }
    /**
     * A missing extra gives an empty rule.
     */
    private val vo: FreightPointVo by lazy { intent.getParcelableExtra<FreightPointVo>(KEY_VO) ?: FreightPointVo() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wmall_shop_freight_point)
        val toolbar = findViewById<WMallToolbar>(R.id.toolbar)
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .statusBarDarkFont(true)
            .init()
        toolbar.left().onClick { finish() }
        // The title is 1-based. Position 2 shows "模板3".
        toolbar.title().text(String.format("模板%d", position + 1))
        val values = listOf(vo.wgst, vo.wgpst, vo.wgcry, vo.wgpcry, vo.dtst, vo.dtpst, vo.dtcry, vo.dtpcry)
        fields.forEachIndexed { i, id -> findViewById<EditText>(id).setText(values[i]) }
        // The mode arrives as its ordinal and defaults to Edit. The stored ordinal must lie within
        // the enum's range.
        val mode = OpMode.values()[intent.getIntExtra(KEY_MODE, OpMode.Edit.ordinal)]
        if (mode == OpMode.Details) {
            fields.forEach { findViewById<EditText>(it).isEnabled = false }
            findViewById<View>(R.id.tvOk).visibility = View.GONE
        }
        // Both Details and Edit_No_Delete hide the delete button.
        if (mode != OpMode.Edit) {
            findViewById<View>(R.id.tvDelete).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tvOk).clickWithTrigger { save() }
        findViewById<TextView>(R.id.tvDelete).clickWithTrigger {
            lifecycleScope.launchWhenCreated {
                if (WMallDialogUtils.showConfirm(this@FreightAddPostSettingActivity, "", "是否删除该模板？")) {
                    // A deletion answers RESULT_OK with only POSITION, so the caller tells it
                    // apart from a save by the missing VO.
                    setResult(Activity.RESULT_OK, Intent().putExtra(KEY_POSITION, position))
                    finish()
                }
            }
        }
    }

    /**
     * Blank or whitespace-only input becomes null, so cleared fields are returned as null rather
     * than "".
     */
    private fun text(id: Int): String? = findViewById<EditText>(id).text?.toString()?.trim()?.ifEmpty { null }

    private fun save() {
        // copy keeps every field of the original rule other than the eight edited here.
        val result = vo.copy(
            wgst = text(R.id.etWgst), wgpst = text(R.id.etWgpst), wgcry = text(R.id.etWgcry), wgpcry = text(R.id.etWgpcry),
            dtst = text(R.id.etDtst), dtpst = text(R.id.etDtpst), dtcry = text(R.id.etDtcry), dtpcry = text(R.id.etDtpcry)
        )
        setResult(Activity.RESULT_OK, Intent().putExtra(KEY_VO, result).putExtra(KEY_POSITION, position))
        finish()
    }

    companion object {
        private const val KEY_VO = "VO"
        private const val KEY_POSITION = "POSITION"
        private const val KEY_MODE = "mode"

        /**
         * The rule, its position and the mode's ordinal travel as extras under the keys read in
         * onCreate.
         */
        fun intentFor(context: Context, vo: FreightPointVo, position: Int, mode: OpMode): Intent =
            Intent(context, FreightAddPostSettingActivity::class.java)
                .putExtra(KEY_VO, vo)
                .putExtra(KEY_POSITION, position)
                .putExtra(KEY_MODE, mode.ordinal)
    }
}
