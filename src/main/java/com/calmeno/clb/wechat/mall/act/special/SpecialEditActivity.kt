/*
 * One screen handles three modes read from KEY_MODE. Details disables the inputs and hides save.
 * Add hands null to replaceSelectedGoods and replaceSelectedMembers. Edit and details fetch the
 * activity and pass its goods and members to those same helpers. The choices for threshold type,
 * goods scope, member scope and sharing live in four MutableLiveData fields, and observe() mirrors
 * them into labels and into which price field is shown. Goods and members are picked on other
 * screens that write the shared selection tables; verifyEditSave() reads those tables back,
 * validates and builds the add or edit request.
 */
package com.calmeno.clb.wechat.mall.act.special

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.calmeno.clb.R
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.wechat.mall.act.ActActor
import com.calmeno.clb.wechat.mall.act.ActOpMode
import com.calmeno.clb.wechat.mall.act.ActType
import com.calmeno.clb.wechat.mall.act.CheckGoodsActivity
import com.calmeno.clb.wechat.mall.act.CheckMembersActivity
import com.calmeno.clb.wechat.mall.act.select.SelectActivity
import com.calmeno.clb.wechat.mall.api.IActService
import com.calmeno.clb.wechat.mall.api.IActSpecialService
import com.calmeno.clb.wechat.mall.api.entity.ActSpecialDetailsVo
import com.calmeno.clb.wechat.mall.api.entity.MemberSelectedVo
import com.calmeno.clb.wechat.mall.api.entity.isSucceed
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.base.WMallToolbar
import com.calmeno.clb.wechat.mall.base.showApiResult
import com.calmeno.clb.wechat.mall.base.utils.startForResult
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils

/**
 * 满减满送 add / edit / details: name, period, the rule (amount off or discount above a full
 * price), which goods and which members take part (all, or the ones picked and kept in the local
 * selection tables), and whether it adds to other offers. A successful save answers RESULT_OK.
 */
open class SpecialEditActivity : BaseActivity() {

    /** Period picked on the activity search screen. */
    class EditViewModel : ViewModel() {
        /**
         * Filled by fetchData and used by verifyEditSave as a fallback when the time labels are
         * empty.
         */
        var actStartDate: String? = null
        var actEndDate: String? = null
    }

    val viewModel: EditViewModel by viewModels()

    /**
     * Both scopes start at all; fetchData switches them to Appoint when the fetched activity says
     * "2".
     */
    val goodsActor = MutableLiveData(ActActor.All)
    val memberActor = MutableLiveData(ActActor.All)
    /** "1" shares with other offers, "0" does not. */
    val is_sharing = MutableLiveData("0")
    /** "1" amount off, "2" discount. */
    val thresholdType = MutableLiveData("1")

    /**
     * A missing extra means Add; an ordinal outside ActOpMode's range throws.
     */
    protected val mode: ActOpMode by lazy {
        ActOpMode.values()[intent.getIntExtra(KEY_MODE, ActOpMode.Add.ordinal)]
    }
    /**
     * intentFor may pass null; in edit or details mode a null id means nothing is fetched.
     */
    protected val actId: String? by lazy { intent.getStringExtra(KEY_ID) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wmall_act_special_edit)
        val toolbar = findViewById<WMallToolbar>(R.id.toolbar)
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .statusBarDarkFont(true)
            .init()
        toolbar.left().onClick { finish() }
        toolbar.title().text(
            when (mode) {
                ActOpMode.Add -> "新增满减活动"
                ActOpMode.Edit -> "编辑满减活动"
                ActOpMode.Details -> "满减活动详情"
            }
        )
        init()
        observe()
        val dao = AppDatabase.getInstance().selectedDao()
        // Only add mode starts from a null selection; the other modes load the activity, which
        // sets the tables from its goods and members.
        if (mode == ActOpMode.Add) {
            replaceSelectedGoods(dao, null)
            replaceSelectedMembers(dao, null)
        } else {
            actId?.let { fetchData(it) }
        }
    }

    private fun init() {
        if (mode == ActOpMode.Details) {
            // In details mode every input is disabled and each option label gets
            // SpecialEditActivityIgnoreClick instead of its editing handler. The save button is
            // hidden, so verifyEditSave cannot run.
            listOf(R.id.etName, R.id.etFullPrice, R.id.etLessPrice, R.id.etDiscount)
                .forEach { findViewById<EditText>(it).isEnabled = false }
            listOf(R.id.tvPeriod, R.id.tv_starttime, R.id.tv_endtime, R.id.tvThresholdType,
                R.id.tvGoodsActor, R.id.tvMemberActor, R.id.tvSharing)
                .forEach { findViewById<View>(it).setOnClickListener(SpecialEditActivityIgnoreClick) }
            findViewById<View>(R.id.tvOk).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvPeriod).clickWithTrigger(action = SpecialEditActivityPeriodClick(this))
            findViewById<TextView>(R.id.tv_starttime).clickWithTrigger(action = StartTimeClick(this))
            findViewById<TextView>(R.id.tv_endtime).clickWithTrigger(action = EndTimeClick(this))
            findViewById<TextView>(R.id.tvThresholdType).clickWithTrigger(action = ThresholdTypeClick(this))
            findViewById<TextView>(R.id.tvGoodsActor).clickWithTrigger(action = GoodsActorClick(this))
            findViewById<TextView>(R.id.tvMemberActor).clickWithTrigger(action = MemberActorClick(this))
            findViewById<TextView>(R.id.tvSharing).clickWithTrigger(action = SharingClick(this))
            findViewById<TextView>(R.id.tvOk).clickWithTrigger { verifyEditSave() }
        }
        // In details mode the goods label opens the read-only check screen. Otherwise it opens the
        // picker for ActType.Special; the picker's result is ignored because the selection comes
        // back through the table, which the count label observes.
        findViewById<TextView>(R.id.tvGoods).clickWithTrigger {
            if (mode == ActOpMode.Details) {
                startActivity(Intent(this, CheckGoodsActivity::class.java))
            } else {
                lifecycleScope.launchWhenCreated {
                    startForResult(SelectActivity.intentFor(this@SpecialEditActivity, ActType.Special))
                }
            }
        }
        findViewById<TextView>(R.id.tvMembers).clickWithTrigger {
            if (mode == ActOpMode.Details) {
                startActivity(Intent(this, CheckMembersActivity::class.java))
            } else {
                // selectMembers suspends while it loads members and shows its picker, so it runs
                // in a lifecycle-bound coroutine.
                lifecycleScope.launchWhenCreated { selectMembers(this@SpecialEditActivity) }
            }
        }
    }

    private fun observe() {
        thresholdType.observe(this) {
            // Only "2" shows the discount field; every other value shows the amount-off field,
            // matching how verifyEditSave picks which one to send.
            findViewById<TextView>(R.id.tvThresholdType).text = if (it == "2") "满减折扣" else "满减金额"
            findViewById<View>(R.id.etLessPrice).visibility = if (it == "2") View.GONE else View.VISIBLE
            findViewById<View>(R.id.etDiscount).visibility = if (it == "2") View.VISIBLE else View.GONE
        }
        goodsActor.observe(this) {
            findViewById<TextView>(R.id.tvGoodsActor).text = if (it == ActActor.All) "所有商品" else "指定商品"
            // The count label for the picked goods, and likewise for members below, is shown only
            // for Appoint.
            findViewById<View>(R.id.tvGoods).visibility = if (it == ActActor.All) View.GONE else View.VISIBLE
        }
        memberActor.observe(this) {
            findViewById<TextView>(R.id.tvMemberActor).text = if (it == ActActor.All) "所有会员" else "指定会员"
            findViewById<View>(R.id.tvMembers).visibility = if (it == ActActor.All) View.GONE else View.VISIBLE
        }
        is_sharing.observe(this) {
            findViewById<TextView>(R.id.tvSharing).text = if (it == "1") "与其他优惠同享：是" else "与其他优惠同享：否"
        }
        val dao = AppDatabase.getInstance().selectedDao()
        // These counts follow the selection tables, so they update after the pickers write,
        // without a result being read.
        dao.actGoodsLiveData().observe(this) {
            findViewById<TextView>(R.id.tvGoods).text = String.format("已选商品（%d）", it.size)
        }
        dao.memberLiveData().observe(this) {
            findViewById<TextView>(R.id.tvMembers).text = String.format("已选会员（%d）", it.size)
        }
    }

    private fun fetchData(id: String) {
        lifecycleScope.launchWhenCreated {
            showLoading()
            // A thrown request and a response with null data both end in the same failure message,
            // with nothing filled in.
            val vo: ActSpecialDetailsVo? = try {
                IActSpecialService.fullless_info(id).data
            } catch (e: Exception) {
                null
            }
            closeLoading()
            if (vo == null) {
                DialogUtil.showFail("获取活动信息失败")
                return@launchWhenCreated
            }
            findViewById<EditText>(R.id.etName).setText(vo.actname)
            viewModel.actStartDate = vo.starttime
            viewModel.actEndDate = vo.endtime
            findViewById<TextView>(R.id.tv_starttime).text = vo.starttime
            findViewById<TextView>(R.id.tv_endtime).text = vo.endtime
            // Null dates are shown as empty strings in the period text.
            findViewById<TextView>(R.id.tvPeriod).text = getString(R.string.activity_over, vo.starttime ?: "", vo.endtime ?: "")
            // Fetched codes are normalised: any type other than "2" becomes "1", any is_sharing
            // other than "1" becomes "0", and scopes become Appoint only for "2".
            thresholdType.value = if (vo.type == "2") "2" else "1"
            findViewById<EditText>(R.id.etFullPrice).setText(vo.fullprice)
            findViewById<EditText>(R.id.etLessPrice).setText(vo.lessprice)
            findViewById<EditText>(R.id.etDiscount).setText(vo.discount)
            goodsActor.value = if (vo.usescope == "2") ActActor.Appoint else ActActor.All
            memberActor.value = if (vo.partake_member == "2") ActActor.Appoint else ActActor.All
            is_sharing.value = if (vo.is_sharing == "1") "1" else "0"
            val dao = AppDatabase.getInstance().selectedDao()
            replaceSelectedGoods(dao, vo.prolist)
            // Member ids and names are two comma lists paired by index, with empty ids dropped.
            // For example, mids "3,5" with partake_name "A" gives (3, A) and (5, null), because a
            // missing name becomes null.
            val ids = vo.mids?.split(",")?.filter { it.isNotEmpty() } ?: emptyList()
            val names = vo.partake_name?.split(",") ?: emptyList()
            replaceSelectedMembers(dao, ids.mapIndexed { i, mid -> MemberSelectedVo(mid, names.getOrNull(i)) })
        }
    }

    /**
     * Trimmed text; a null text becomes an empty string.
     */
    private fun text(id: Int): String = findViewById<TextView>(id).text?.toString()?.trim() ?: ""

    private fun verifyEditSave() {
        val name = text(R.id.etName)
        // The label text wins; the dates stored by fetchData are used only when the label is
        // empty.
        val start = text(R.id.tv_starttime).ifEmpty { viewModel.actStartDate ?: "" }
        val end = text(R.id.tv_endtime).ifEmpty { viewModel.actEndDate ?: "" }
        val type = thresholdType.value ?: "1"
        val fullprice = text(R.id.etFullPrice)
        val dao = AppDatabase.getInstance().selectedDao()
        val goods = dao.actGoods()
        val members = dao.member()
        // Checks run in this order and the first failure shows its message and stops; showFail
        // returns Unit, so returning its value leaves the method.
        when {
            name.isEmpty() -> return DialogUtil.showFail("请输入活动名称")
            start.isEmpty() || end.isEmpty() -> return DialogUtil.showFail("请选择活动时间")
            fullprice.isEmpty() -> return DialogUtil.showFail("请输入满减门槛")
            type == "1" && text(R.id.etLessPrice).isEmpty() -> return DialogUtil.showFail("请输入减免金额")
            type == "2" && text(R.id.etDiscount).isEmpty() -> return DialogUtil.showFail("请输入折扣")
            // A picked list is required only when the scope is Appoint; with scope all the tables
            // are not checked.
            goodsActor.value == ActActor.Appoint && goods.isEmpty() -> return DialogUtil.showFail("请选择商品")
            memberActor.value == ActActor.Appoint && members.isEmpty() -> return DialogUtil.showFail("请选择会员")
        }
        // Fields that do not apply are sent as empty strings. For example, with type "1" the
        // discount is "", and with goods scope all, proIdArr is "". Scope codes are "2" for
        // Appoint and "1" for all.
        val params = mutableMapOf(
            "actname" to name,
            "starttime" to start,
            "endtime" to end,
            "type" to type,
            "fullprice" to fullprice,
            "lessprice" to (if (type == "1") text(R.id.etLessPrice) else ""),
            "discount" to (if (type == "2") text(R.id.etDiscount) else ""),
            "usescope" to (if (goodsActor.value == ActActor.Appoint) "2" else "1"),
            "proIdArr" to (if (goodsActor.value == ActActor.Appoint)
                goods.map { it.id }.joinToString(",", transform = SpecialEditActivityGoodsIdTransform) else ""),
            "partake_member" to (if (memberActor.value == ActActor.Appoint) "2" else "1"),
            "mids" to (if (memberActor.value == ActActor.Appoint)
                members.map { it.id }.joinToString(",", transform = SpecialEditActivityMemberIdTransform) else ""),
            "is_sharing" to (is_sharing.value ?: "0")
        )
        lifecycleScope.launchWhenCreated {
            showLoading()
            val response = try {
                if (mode == ActOpMode.Edit) {
                    // Only edit mode adds the id and calls edit_fullless; every other mode that
                    // reaches here adds a new activity.
                    params["id"] = actId ?: ""
                    IActSpecialService.edit_fullless(params)
                } else {
                    IActSpecialService.add_fullless(params)
                }
            } catch (e: Exception) {
                null
            }
            closeLoading()
            showApiResult(response)
            if (response.isSucceed()) {
                onSaved()
            }
        }
    }

    /** After a successful save: answers RESULT_OK and closes. */
    protected open fun onSaved() {
        // Open, so a subclass can change what happens after a save.
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        const val KEY_MODE = "mode"
        const val KEY_ID = "id"

        /**
         * The id extra is written even when null.
         */
        fun intentFor(context: Context, mode: ActOpMode, id: String?): Intent =
            Intent(context, SpecialEditActivity::class.java)
                .putExtra(KEY_MODE, mode.ordinal)
                .putExtra(KEY_ID, id)
    }
}

/**
 * Lets the user pick the members taking part from the shop's members (first 200); the choice
 * replaces the local member selection. A dismissed picker keeps the selection.
 */
internal suspend fun selectMembers(activity: BaseActivity) {
    // Shows the loading state, asks for one page of up to 200 members, and hides the loading state
    // before deciding.
    activity.showLoading()
    val members = try {
        IActService.member_list(mapOf("p" to "1", "rollpage" to "200")).data
    } catch (e: Exception) {
        null
    }
    activity.closeLoading()
    // A failed request and an empty list both show "暂无会员" and leave the stored selection
    // untouched.
    if (members.isNullOrEmpty()) {
        DialogUtil.showFail("暂无会员")
        return
    }
    val dao = AppDatabase.getInstance().selectedDao()
    val selectedIds = dao.member().map { it.id }.toSet()
    // Indices of members already in the stored selection start ticked, so reopening the picker
    // shows the current choice.
    val checked = members.indices.filter { members[it].id in selectedIds }
    // Each entry is the name and phone joined by a space, skipping null parts; if both are null
    // the entry is an empty string.
    val names = members.map { listOfNotNull(it.name, it.phone).joinToString(" ") }
    val picked: List<Int>? = WMallDialogUtils.multiSelect(activity, "选择会员", names, checked)
    // A null answer means the picker was dismissed, so the stored selection stays as it was.
    picked ?: return
    // The stored selection is replaced as a whole, cleared and then refilled; picked indices
    // outside the loaded list are dropped.
    dao.memberClear()
    dao.memberAdd(picked.mapNotNull { members.getOrNull(it) }.map { MemberSelectedVo(it.id, it.name) })
}
