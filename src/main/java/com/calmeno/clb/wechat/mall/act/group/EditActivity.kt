/*
 * Runs the add, edit and read-only details screen for one group-buy activity. The mode and id come
 * from the extras written by intentFor. onCreate either wires the pickers and the save button or
 * disables the inputs. Outside Add mode it then loads the activity from IActGroupService and fills
 * the form. goodsId, specId and threshold are shared state: selectGoods or fetchData set them, and
 * verifyEditSave copies the count, price and limit fields into threshold before sending it as a
 * one-element JSON list. A successful add or edit answers RESULT_OK and finishes.
 */
package com.calmeno.clb.wechat.mall.act.group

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
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.wechat.mall.act.ActOpMode
import com.calmeno.clb.wechat.mall.act.ActType
import com.calmeno.clb.wechat.mall.act.select.SelectActivity
import com.calmeno.clb.wechat.mall.api.IActGroupService
import com.calmeno.clb.wechat.mall.api.entity.ActGroupInfoVo
import com.calmeno.clb.wechat.mall.api.entity.ThresholdVo
import com.calmeno.clb.wechat.mall.api.entity.isSucceed
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.base.WMallToolbar
import com.calmeno.clb.wechat.mall.base.json.Json
import com.calmeno.clb.wechat.mall.base.showApiResult
import com.calmeno.clb.wechat.mall.base.utils.startForResult
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils

/**
 * 拼团活动 add / edit / details: name, period, how long a started group stays open, the goods (one
 * spec, picked in [SelectActivity]), the group size, group price and per-person limit, and a
 * description. A successful save answers RESULT_OK.
 */
class EditActivity : BaseActivity() {

    /**
     * Decoded from the ordinal that intentFor stores, so it depends on ActOpMode's declaration
     * order; a missing extra means Add.
     */
    private val mode: ActOpMode by lazy {
        ActOpMode.values()[intent.getIntExtra(KEY_MODE, ActOpMode.Add.ordinal)]
    }
    /**
     * Null in Add mode. In Edit mode a null id skips the fetch, and the save then sends an empty
     * id.
     */
    private val actId: String? by lazy { intent.getStringExtra(KEY_ID) }

    /**
     * Stays null until a goods item is picked or fetched; verifyEditSave refuses to save while it
     * is null.
     */
    private var goodsId: String? = null
    /**
     * May stay null; it is then sent as an empty string.
     */
    private var specId: String? = null
    /**
     * Holds the group size (all), group price, per-person limit and oldprice. fetchData replaces
     * it, while selectGoods and verifyEditSave change its fields in place.
     */
    private var threshold = ThresholdVo()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wmall_act_group_edit)
        val toolbar = findViewById<WMallToolbar>(R.id.toolbar)
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .statusBarDarkFont(true)
            .init()
        toolbar.left().onClick { finish() }
        toolbar.title().text(
            when (mode) {
                ActOpMode.Add -> "新增拼团"
                ActOpMode.Edit -> "编辑拼团"
                ActOpMode.Details -> "拼团详情"
            }
        )
        // Details mode never calls init, so the time and goods fields get no click handlers, and
        // the save button is hidden.
        if (mode == ActOpMode.Details) {
            disableEdit()
        } else {
            init()
        }
        // Edit and Details both load the stored activity; Add starts with an empty form.
        if (mode != ActOpMode.Add) {
            actId?.let { fetchData(it) }
        }
    }

    private fun init() {
        // The picker runs in a coroutine tied to the activity, and the text it returns replaces
        // the field.
        findViewById<TextView>(R.id.tv_starttime).clickWithTrigger { tv ->
            lifecycleScope.launchWhenCreated {
                tv.text = WMallDialogUtils.dateTimeSelector(this@EditActivity, tv, "开始时间")
            }
        }
        findViewById<TextView>(R.id.tv_endtime).clickWithTrigger { tv ->
            lifecycleScope.launchWhenCreated {
                tv.text = WMallDialogUtils.dateTimeSelector(this@EditActivity, tv, "结束时间")
            }
        }
        findViewById<TextView>(R.id.tvGoods).clickWithTrigger { selectGoods() }
        findViewById<TextView>(R.id.tvOk).clickWithTrigger { verifyEditSave() }
    }

    private fun disableEdit() {
        listOf(R.id.etName, R.id.etValidtime, R.id.etCount, R.id.etPrice, R.id.etLimit, R.id.etDescription)
            .forEach { findViewById<EditText>(it).isEnabled = false }
        findViewById<View>(R.id.tvOk).visibility = View.GONE
    }

    /** The group uses one goods spec: the first one picked. */
    private fun selectGoods() {
        // Clears the shared selected-goods table first, so only rows picked in this round are read
        // once SelectActivity returns.
        lifecycleScope.launchWhenCreated {
            val db = AppDatabase.getInstance()
            db.selectedDao().actGoodsClear()
            val result = startForResult(SelectActivity.intentFor(this@EditActivity, ActType.Group))
            // On cancel, the earlier goodsId, specId and label stay as they were.
            if (result.resultCode != Activity.RESULT_OK) return@launchWhenCreated
            // Only the first picked row is used, which gives the single spec the activity allows.
            val selected = db.selectedDao().actGoods().firstOrNull() ?: return@launchWhenCreated
            val goods = db.goodsDao().actGoodsData().firstOrNull { it.id == selected.id }
            // When the selected row has no goods_id, its own id is used. When the goods table has
            // no row with that id, the same id also becomes specId.
            goodsId = selected.goods_id ?: selected.id
            specId = goods?.spec_id ?: selected.id
            findViewById<TextView>(R.id.tvGoods).text =
                listOfNotNull(selected.title, selected.spec).joinToString(" ")
            // The spec's price travels to the server inside limitlist as oldprice.
            threshold.oldprice = selected.spec_price
        }
    }

    private fun fetchData(id: String) {
        lifecycleScope.launchWhenCreated {
            showLoading()
            // An exception and a missing data field are treated alike: a failure message is shown
            // and the form is left as it was.
            val vo: ActGroupInfoVo? = try {
                IActGroupService.group_info(id).data
            } catch (e: Exception) {
                null
            }
            closeLoading()
            if (vo == null) {
                DialogUtil.showFail("获取活动信息失败")
                return@launchWhenCreated
            }
            goodsId = vo.goods_id
            specId = vo.spec_id
            // Only the first threshold is shown; with no list, a blank ThresholdVo supplies the
            // count, price and limit fields.
            threshold = vo.limitlist?.firstOrNull() ?: ThresholdVo()
            findViewById<EditText>(R.id.etName).setText(vo.name)
            findViewById<TextView>(R.id.tv_starttime).text = vo.starttime
            findViewById<TextView>(R.id.tv_endtime).text = vo.endtime
            findViewById<EditText>(R.id.etValidtime).setText(vo.validtime)
            // Joins the goods name with up to two spec names, skipping nulls. For example, goods
            // "T恤", spec1 "红" and spec2 null give "T恤 红".
            findViewById<TextView>(R.id.tvGoods).text = vo.infolist?.firstOrNull()?.let {
                listOfNotNull(it.goods, it.spec1, it.spec2).joinToString(" ")
            }
            findViewById<EditText>(R.id.etCount).setText(threshold.all)
            findViewById<EditText>(R.id.etPrice).setText(threshold.price)
            findViewById<EditText>(R.id.etLimit).setText(threshold.limit)
            findViewById<EditText>(R.id.etDescription).setText(vo.description)
        }
    }

    /**
     * Trims the text and maps null to "", so input made only of spaces counts as empty.
     */
    private fun text(id: Int): String = findViewById<TextView>(id).text?.toString()?.trim() ?: ""

    private fun verifyEditSave() {
        val name = text(R.id.etName)
        val start = text(R.id.tv_starttime)
        val end = text(R.id.tv_endtime)
        val count = text(R.id.etCount)
        val price = text(R.id.etPrice)
        // Checks run in this order, and the first one that fails shows its message and stops the
        // save. The limit, valid time and description fields may be left blank.
        when {
            name.isEmpty() -> return DialogUtil.showFail("请输入活动名称")
            start.isEmpty() || end.isEmpty() -> return DialogUtil.showFail("请选择活动时间")
            goodsId == null -> return DialogUtil.showFail("请选择商品")
            count.isEmpty() -> return DialogUtil.showFail("请输入成团人数")
            price.isEmpty() -> return DialogUtil.showFail("请输入拼团价")
        }
        // Written only after validation passes; oldprice keeps the value set by selectGoods or
        // fetchData.
        threshold.all = count
        threshold.price = price
        threshold.limit = text(R.id.etLimit)
        val params = mutableMapOf(
            "name" to name,
            "starttime" to start,
            "endtime" to end,
            "validtime" to text(R.id.etValidtime),
            "goods_id" to (goodsId ?: ""),
            "spec_id" to (specId ?: ""),
            "description" to text(R.id.etDescription),
            "limitlist" to Json.get().toJson(listOf(threshold))
        )
        lifecycleScope.launchWhenCreated {
            showLoading()
            val response = try {
                // Only Edit mode adds the id and calls edit_group; every other mode that reaches
                // this point calls add_group.
                if (mode == ActOpMode.Edit) {
                    params["id"] = actId ?: ""
                    IActGroupService.edit_group(params)
                } else {
                    IActGroupService.add_group(params)
                }
            } catch (e: Exception) {
                null
            }
            closeLoading()
            // A null response from a caught exception also goes to showApiResult; RESULT_OK is set
            // only when isSucceed holds.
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
         * With no arguments after the context, it opens Add mode without an id.
         */
        fun intentFor(context: Context, mode: ActOpMode = ActOpMode.Add, id: String? = null): Intent =
            Intent(context, EditActivity::class.java)
                .putExtra(KEY_MODE, mode.ordinal)
                .putExtra(KEY_ID, id)
    }
}
