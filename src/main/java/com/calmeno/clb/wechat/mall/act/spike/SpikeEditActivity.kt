/*
 * Creates, edits or shows one flash-sale activity, with the mode and id taken from the intent
 * built by intentFor. The chosen goods and members live in the selectedDao tables: Add empties
 * them, fetchData refills them from the server, and two LiveData observers keep the count labels
 * in step. memberActor holds whether all members or only chosen ones take part. On save, the form
 * and both tables are checked and sent as one string map, with the goods as JSON, to add_spike or
 * edit_spike. Success returns RESULT_OK and closes the screen.
 */
package com.calmeno.clb.wechat.mall.act.spike

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.calmeno.clb.R
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.wechat.mall.act.ActActor
import com.calmeno.clb.wechat.mall.act.ActOpMode
import com.calmeno.clb.wechat.mall.act.ActType
import com.calmeno.clb.wechat.mall.act.CheckMembersActivity
import com.calmeno.clb.wechat.mall.act.CheckSpikeGoodsActivity
import com.calmeno.clb.wechat.mall.act.select.SelectActivity
import com.calmeno.clb.wechat.mall.act.special.selectMembers
import com.calmeno.clb.wechat.mall.api.IActSpikeService
import com.calmeno.clb.wechat.mall.api.entity.ActGoodsSelectedVo
import com.calmeno.clb.wechat.mall.api.entity.ActSpikeDetailsVo
import com.calmeno.clb.wechat.mall.api.entity.ActSpikeGoodsSelectedVo
import com.calmeno.clb.wechat.mall.api.entity.MemberSelectedVo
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
 * 限时秒杀 add / edit / details: name, warm-up time and period, the goods with their flash-sale
 * quantity, per-person limit and price (picked and set in the flash-sale goods picker, kept in the
 * local selection table), the members taking part, notices and texts. A successful save answers
 * RESULT_OK.
 */
class SpikeEditActivity : BaseActivity() {

    private val mode: ActOpMode by lazy {
        ActOpMode.values()[intent.getIntExtra(KEY_MODE, ActOpMode.Add.ordinal)]
    }
    /**
     * Null when intentFor got no id; in that case Edit or Details never calls fetchData.
     */
    private val actId: String? by lazy { intent.getStringExtra(KEY_ID) }

    /**
     * Starts at All, so the member count label stays hidden until the user picks Appoint or
     * fetchData loads partake_member "2".
     */
    private val memberActor = MutableLiveData(ActActor.All)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wmall_act_spike_edit)
        val toolbar = findViewById<WMallToolbar>(R.id.toolbar)
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .statusBarDarkFont(true)
            .init()
        // Leaving here sets no result, so SpikeFragment does not refetch.
        toolbar.left().onClick { finish() }
        toolbar.title().text(
            when (mode) {
                ActOpMode.Add -> "新增秒杀"
                ActOpMode.Edit -> "编辑秒杀"
                ActOpMode.Details -> "秒杀详情"
            }
        )
        init()
        val dao = AppDatabase.getInstance().selectedDao()
        // Counts whatever rows the goods table holds, so writes from fetchData, from a clear or
        // from a picker all update it; three specs show 3.
        dao.actGoodsLiveData().observe(this) {
            findViewById<TextView>(R.id.tvGoods).text = String.format("秒杀商品（%d）", it.size)
        }
        dao.memberLiveData().observe(this) {
            findViewById<TextView>(R.id.tvMembers).text = String.format("已选会员（%d）", it.size)
        }
        memberActor.observe(this) {
            findViewById<TextView>(R.id.tvMemberActor).text = if (it == ActActor.All) "所有会员" else "指定会员"
            findViewById<View>(R.id.tvMembers).visibility = if (it == ActActor.All) View.GONE else View.VISIBLE
        }
        // The tables outlive this screen. Without these clears, rows left from an earlier session
        // would show in the counts and be posted with the new activity, since verifyEditSave reads
        // the tables directly.
        if (mode == ActOpMode.Add) {
            dao.actGoodsClear()
            dao.memberClear()
        } else {
            actId?.let { fetchData(it) }
        }
    }

    private fun init() {
        val details = mode == ActOpMode.Details
        findViewById<TextView>(R.id.tvGoods).clickWithTrigger {
            if (details) {
                startActivity(Intent(this, CheckSpikeGoodsActivity::class.java))
            } else {
                // The returned result is not read; the goods label follows the table through its
                // observer instead.
                lifecycleScope.launchWhenCreated {
                    startForResult(SelectActivity.intentFor(this@SpikeEditActivity, ActType.Spike))
                }
            }
        }
        findViewById<TextView>(R.id.tvMembers).clickWithTrigger {
            if (details) {
                startActivity(Intent(this, CheckMembersActivity::class.java))
            } else {
                lifecycleScope.launchWhenCreated { selectMembers(this@SpikeEditActivity) }
            }
        }
        // Returning here leaves the time labels, the scope selector and the save button without
        // handlers, so Details can neither change nor post anything.
        if (details) {
            listOf(R.id.etName, R.id.etAttention, R.id.etDescription, R.id.cbWechat, R.id.cbSms)
                .forEach { findViewById<View>(it).isEnabled = false }
            findViewById<View>(R.id.tvOk).visibility = View.GONE
            return
        }
        // The chosen value replaces the label text, and those texts are what verifyEditSave sends
        // as showtime, starttime and endtime.
        listOf(R.id.tvShowtime to "预热时间", R.id.tv_starttime to "开始时间", R.id.tv_endtime to "结束时间")
            .forEach { (id, title) ->
                findViewById<TextView>(id).clickWithTrigger { tv ->
                    lifecycleScope.launchWhenCreated {
                        tv.text = WMallDialogUtils.dateTimeSelector(this@SpikeEditActivity, tv, title)
                    }
                }
            }
        findViewById<TextView>(R.id.tvMemberActor).clickWithTrigger {
            lifecycleScope.launchWhenCreated {
                // Index 0 maps to All and 1 to Appoint; any other returned value leaves
                // memberActor unchanged.
                when (WMallDialogUtils.singleSelect(this@SpikeEditActivity, listOf("所有会员", "指定会员"))) {
                    0 -> memberActor.value = ActActor.All
                    1 -> memberActor.value = ActActor.Appoint
                }
            }
        }
        findViewById<TextView>(R.id.tvOk).clickWithTrigger { verifyEditSave() }
    }

    /**
     * Any exception from the request becomes null, so a failed call and a reply without data both
     * end at the failure dialog with the form untouched.
     */
    private fun fetchData(id: String) {
        lifecycleScope.launchWhenCreated {
            showLoading()
            val vo: ActSpikeDetailsVo? = try {
                IActSpikeService.spike_info(id).data
            } catch (e: Exception) {
                null
            }
            closeLoading()
            if (vo == null) {
                DialogUtil.showFail("获取活动信息失败")
                return@launchWhenCreated
            }
            findViewById<EditText>(R.id.etName).setText(vo.name)
            findViewById<TextView>(R.id.tvShowtime).text = vo.showtime
            findViewById<TextView>(R.id.tv_starttime).text = vo.starttime
            findViewById<TextView>(R.id.tv_endtime).text = vo.endtime
            // "1" checks a box, and anything else, null included, leaves it unchecked; this
            // mirrors the "1"/"0" that verifyEditSave sends.
            findViewById<AppCompatCheckBox>(R.id.cbWechat).isChecked = vo.wechat == "1"
            findViewById<AppCompatCheckBox>(R.id.cbSms).isChecked = vo.sms == "1"
            findViewById<EditText>(R.id.etAttention).setText(vo.attention)
            findViewById<EditText>(R.id.etDescription).setText(vo.description)
            // "2" is the code verifyEditSave posts for chosen members; any other value maps to
            // All.
            memberActor.value = if (vo.partake_member == "2") ActActor.Appoint else ActActor.All
            val dao = AppDatabase.getInstance().selectedDao()
            dao.actGoodsClear()
            // Rows are keyed by spec_id, with oldprice kept as spec_price. verifyEditSave maps id
            // back to spec_id and goods_id back to id, so a loaded activity saves with the same
            // keys.
            dao.actGoodsAdd(vo.limitlist.orEmpty().map {
                ActGoodsSelectedVo(
                    id = it.spec_id,
                    goods_id = it.goods_id,
                    thumb = it.thumb,
                    title = it.title,
                    spec = it.spec,
                    spec1 = it.spec1,
                    spec2 = it.spec2,
                    spec_price = it.oldprice,
                    numbers = it.numbers,
                    num = it.num,
                    limit = it.limit,
                    price = it.price
                )
            })
            dao.memberClear()
            // mids and partake_name pair up by position. Empty ids are dropped and missing names
            // become null, so mids "5,7" with partake_name "A" gives (5, A) and (7, null).
            val ids = vo.mids?.split(",")?.filter { it.isNotEmpty() } ?: emptyList()
            val names = vo.partake_name?.split(",") ?: emptyList()
            dao.memberAdd(ids.mapIndexed { i, mid -> MemberSelectedVo(mid, names.getOrNull(i)) })
        }
    }

    /**
     * Null text becomes "" and whitespace is trimmed, so blank input fails the checks below.
     */
    private fun text(id: Int): String = findViewById<TextView>(id).text?.toString()?.trim() ?: ""

    /**
     * The first failing check shows its message and stops. The warm-up time is optional, and goods
     * and members come from the tables, not from the screen.
     */
    private fun verifyEditSave() {
        val name = text(R.id.etName)
        val start = text(R.id.tv_starttime)
        val end = text(R.id.tv_endtime)
        val dao = AppDatabase.getInstance().selectedDao()
        val goods = dao.actGoods()
        val members = dao.member()
        val appoint = memberActor.value == ActActor.Appoint
        when {
            name.isEmpty() -> return DialogUtil.showFail("请输入活动名称")
            start.isEmpty() || end.isEmpty() -> return DialogUtil.showFail("请选择活动时间")
            goods.isEmpty() -> return DialogUtil.showFail("请选择秒杀商品")
            // num and price must be set on every goods row; limit may stay empty.
            goods.any { it.num.isNullOrEmpty() || it.price.isNullOrEmpty() } ->
                return DialogUtil.showFail("请设置秒杀数量和秒杀价格")
            appoint && members.isEmpty() -> return DialogUtil.showFail("请选择会员")
        }
        // spec_id takes the row id, and id takes goods_id, falling back to the row id when
        // goods_id is null.
        val limitlist = goods.map {
            ActSpikeGoodsSelectedVo(id = it.goods_id ?: it.id, spec_id = it.id, num = it.num, limit = it.limit, price = it.price)
        }
        // partake_member is "2" for chosen members and "1" for all, and mids carries ids only for
        // chosen members.
        val params = mutableMapOf(
            "name" to name,
            "showtime" to text(R.id.tvShowtime),
            "starttime" to start,
            "endtime" to end,
            "partake_member" to (if (appoint) "2" else "1"),
            "mids" to (if (appoint) members.joinToString(",") { it.id } else ""),
            "wechat" to (if (findViewById<AppCompatCheckBox>(R.id.cbWechat).isChecked) "1" else "0"),
            "sms" to (if (findViewById<AppCompatCheckBox>(R.id.cbSms).isChecked) "1" else "0"),
            "attention" to text(R.id.etAttention),
            "description" to text(R.id.etDescription),
            "limitlist" to Json.get().toJson(limitlist)
        )
        lifecycleScope.launchWhenCreated {
            showLoading()
            val response = try {
                if (mode == ActOpMode.Edit) {
                    // Only Edit sends the id, as "" if actId is null; Details never reaches here
                    // because its save button is hidden and unwired.
                    params["id"] = actId ?: ""
                    IActSpikeService.edit_spike(params)
                } else {
                    IActSpikeService.add_spike(params)
                }
            } catch (e: Exception) {
                null
            }
            closeLoading()
            showApiResult(response)
            // On failure the form stays open with its input.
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
         * The mode travels as its ordinal and is read back by index, so both ends rely on the
         * ActOpMode order.
         */
        fun intentFor(context: Context, mode: ActOpMode, id: String? = null): Intent =
            Intent(context, SpikeEditActivity::class.java)
                .putExtra(KEY_MODE, mode.ordinal)
                .putExtra(KEY_ID, id)
    }
}
