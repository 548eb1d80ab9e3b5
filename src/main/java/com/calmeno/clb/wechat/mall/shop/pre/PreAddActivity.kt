/*
 * Runs the form for adding, editing or viewing a bookable project and sends it to IShopPreService.
 * The mode and project id come from the intent built by intentFor. For edit and details, load
 * fills the form and stores the project's contents, all checked, under its service type id. The
 * chosen type lives in typeLivaData, the service type id in mServiceTypeId, and each id's contents
 * in mContentListMapById, which selectContent merges with the fetched list and
 * updateSelectedContent renders. save validates these and submits them, and the deposit rows
 * appear only when the shop config allows online payment.
 */
package com.calmeno.clb.wechat.mall.shop.pre

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.calmeno.clb.R
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.wechat.mall.api.IShopBaseService
import com.calmeno.clb.wechat.mall.api.IShopPreService
import com.calmeno.clb.wechat.mall.api.entity.PreCategoryVo
import com.calmeno.clb.wechat.mall.api.entity.PreContentVo
import com.calmeno.clb.wechat.mall.api.entity.isSucceed
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.base.WMallToolbar
import com.calmeno.clb.wechat.mall.base.showApiResult
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils
import com.calmeno.clb.wechat.mall.goods.OpMode
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 预约项目 (add, edit or view): a bookable project of the mall, a service of one of the shop's
 * service types (or boarding) with the chosen contents and prices, optionally with a deposit.
 * Saving answers RESULT_OK.
 */
class PreAddActivity : BaseActivity() {

    /**
     * The mode arrives as an enum ordinal, and without the extra it is Add; an ordinal outside
     * OpMode.values() throws when this is first read.
     */
    private val mode: OpMode by lazy { OpMode.values()[intent.getIntExtra(KEY_MODE, OpMode.Add.ordinal)] }
    /**
     * Where the id is used, a null becomes an empty string.
     */
    private val projectId: String? by lazy { intent.getStringExtra(KEY_ID) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wmall_shop_pre_add)
        val toolbar = findViewById<WMallToolbar>(R.id.toolbar)
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .statusBarDarkFont(true)
            .init()
        toolbar.left().onClick { finish() }
        toolbar.title().text(
            when (mode) {
                OpMode.Add -> "添加预约项目"
                OpMode.Edit -> "编辑预约项目"
                OpMode.Details -> "预约项目详情"
            }
        )
        // Runs on every type change, including the initial SERVICE value; the category row is
        // shown only for SERVICE, so picking 寄养 hides it.
        typeLivaData.observe(this) { type ->
            findViewById<TextView>(R.id.tvType).text = type.typeName
            findViewById<View>(R.id.layoutCategory).visibility =
                if (type == ProjectType.SERVICE) View.VISIBLE else View.GONE
        }
        // observeDeposit first asks for the shop config, then keeps collecting isDepositLivaData
        // while the scope lives, so it needs its own coroutine.
        lifecycleScope.launchWhenCreated { observeDeposit() }
        // In Details mode the text fields are disabled, the content picker and save button are
        // hidden, and none of the click handlers below are attached, so the form is read-only.
        if (mode == OpMode.Details) {
            listOf(R.id.etTitle, R.id.etIntro, R.id.etDeposit).forEach { findViewById<View>(it).isEnabled = false }
            findViewById<View>(R.id.tvSelectContent).visibility = View.GONE
            findViewById<View>(R.id.tvOk).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvType).clickWithTrigger(action = InitCategoryClick(this))
            findViewById<TextView>(R.id.tvCategory).clickWithTrigger {
                lifecycleScope.launch { showSelectCategoryBody() }
            }
            findViewById<TextView>(R.id.tvSelectContent).clickWithTrigger {
                // Contents are keyed by service type, so a service type (or foster care, keyed by
                // the string "null") must be chosen first.
                val id = mServiceTypeId
                if (id == null) DialogUtil.showFail("请选择服务类型")
                else lifecycleScope.launch { selectContent(id) }
            }
            findViewById<TextView>(R.id.tvis_deposit).clickWithTrigger {
                lifecycleScope.launch {
                    // singleSelect returns the picked index, and any other result leaves the
                    // deposit choice unchanged.
                    when (WMallDialogUtils.singleSelect(this@PreAddActivity, listOf("是", "否"))) {
                        0 -> isDepositLivaData.value = true
                        1 -> isDepositLivaData.value = false
                    }
                }
            }
            findViewById<TextView>(R.id.tvOk).clickWithTrigger { save() }
        }
        // Add starts from an empty form, while the other modes fetch the project.
        if (mode != OpMode.Add) load()
    }

    /** Shows the project being edited or viewed, its contents as the chosen ones. */
    private fun load() {
        lifecycleScope.launchWhenCreated {
            showLoading()
            val vo = IShopPreService.getInfo(projectId ?: "")
            closeLoading()
            // A null result is treated as a failed fetch, and the form stays empty.
            if (vo == null) {
                DialogUtil.showFail("获取项目信息失败")
                return@launchWhenCreated
            }
            typeLivaData.value = if (vo.isFosterCare()) ProjectType.FOSTER_CARE else ProjectType.SERVICE
            // Foster-care projects have no service type id of their own; the literal string "null"
            // is their key in mContentListMapById, the same value InitCategoryClick sets.
            mServiceTypeId = if (vo.isFosterCare()) "null" else vo.service_type
            findViewById<TextView>(R.id.tvCategory).text = vo.type_name
            findViewById<EditText>(R.id.etTitle).setText(vo.title)
            findViewById<EditText>(R.id.etIntro).setText(vo.intro)
            findViewById<EditText>(R.id.etDeposit).setText(vo.deposit)
            isDepositLivaData.value = vo.is_deposit == "1"
            mServiceTypeId?.let { id ->
                mContentListMapById[id] = vo.service_price.orEmpty().map {
                    PreContentVo(it.priceid, it.id, it.project, it.min, it.price, it.explain, true)
                }.toMutableList()
            }
            updateSelectedContent()
        }
    }

    private fun save() {
        val title = findViewById<EditText>(R.id.etTitle).text.toString().trim()
        val intro = findViewById<EditText>(R.id.etIntro).text.toString().trim()
        val type = typeLivaData.value ?: ProjectType.SERVICE
        val serviceType = mServiceTypeId
        // Only the checked contents of the current service type are sent, and contents chosen
        // under another type stay in the map unused.
        val contents = mContentListMapById[serviceType].orEmpty().filter { it.checked }
        val isDeposit = isDepositLivaData.value == true
        val deposit = findViewById<EditText>(R.id.etDeposit).text.toString().trim()
        // Checks run in order, and the first failure shows its message and stops the save; with a
        // service type chosen, an empty title and no contents, only 请输入项目名称 is shown.
        when {
            serviceType == null -> return DialogUtil.showFail("请选择服务类型")
            title.isEmpty() -> return DialogUtil.showFail("请输入项目名称")
            contents.isEmpty() -> return DialogUtil.showFail("请选择项目组内容")
            isDeposit && deposit.isEmpty() -> return DialogUtil.showFail("请输入订金金额")
        }
        lifecycleScope.launchWhenCreated {
            showLoading()
            val response = try {
                // Edit updates the project by its id, and any other mode creates a new one;
                // without a deposit, both the flag and the amount are sent as "0" whatever the
                // field holds.
                if (mode == OpMode.Edit) {
                    IShopPreService.editInfo(projectId ?: "", type.reqValue, serviceType ?: "", title, intro,
                        if (isDeposit) "1" else "0", if (isDeposit) deposit else "0", contents)
                } else {
                    IShopPreService.addInfo(type.reqValue, serviceType ?: "", title, intro,
                        if (isDeposit) "1" else "0", if (isDeposit) deposit else "0", contents)
                }
            } catch (e: Exception) {
                // A thrown call becomes a null response, which is still passed to showApiResult
                // and isSucceed.
                null
            }
            closeLoading()
            showApiResult(response)
            if (response.isSucceed()) {
                // Only a successful response sets RESULT_OK and closes the screen; otherwise the
                // form stays open for another try.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /** The project type picked, 服务 until another is chosen. */
    val typeLivaData = MutableLiveData(ProjectType.SERVICE)
    /** Whether the project takes a deposit. */
    val isDepositLivaData = MutableLiveData(false)
    /** The id of the chosen service type. */
    var mServiceTypeId: String? = null
    /** The service types, kept after the first fetch that returned any. */
    var mServiceTypeDataList: List<PreCategoryVo>? = null
    /** The contents of each service type by its id; the checked ones are the selection. */
    val mContentListMapById = mutableMapOf<String, MutableList<PreContentVo>>()

    /**
     * A deposit is paid online, so it can only be set when the shop takes online payment; null
     * when the shop settings could not be read.
     */
    suspend fun checkIfCouldSettingDeposit(): Boolean? = IShopBaseService.getconfig()?.let { it.ispay == "1" }

    /** Lists the checked contents of the chosen service type, one row each; a tap edits the row. */
    fun updateSelectedContent() {
        // Returns without doing anything if the layout has no content container.
        val layout = findViewById<ViewGroup>(R.id.layoutContent) ?: return
        // Rows are rebuilt from scratch on each call, so it can follow any change to the
        // selection, a price or the service type id.
        layout.removeAllViews()
        mContentListMapById[mServiceTypeId].orEmpty().filter { it.checked }.forEach { vo ->
            layout.addView(TextView(this).apply {
                // Null fields are dropped before joining; a name 洗澡, price 50 and no duration give
                // "洗澡 50".
                text = listOfNotNull(vo.name, vo.sell_price, vo.service_duration).joinToString(" ")
                clickWithTrigger(action = PreAddActivityEditContentClick(vo, this@PreAddActivity))
            })
        }
    }

    /** Asks for a new price for one chosen content, then shows the selection again. */
    fun editContent(vo: PreContentVo) {
        XPopup.Builder(this).asInputConfirm(vo.name ?: "", "价格", vo.sell_price, "请输入价格") {
            // The new price is written into the same object held in mContentListMapById, so save
            // sends it.
            vo.sell_price = it
            updateSelectedContent()
        }.show()
    }

    /**
     * 选择项目类型
     */
    class InitCategoryClick(private val activity: PreAddActivity):Function1<TextView, Unit> {

        override fun invoke(view: TextView) {
            activity.lifecycleScope.launch {
                //        1.展示分类信息
                val category = listOf("服务", "寄养")
                val select = WMallDialogUtils.singleSelect(activity, category)
                // A negative index means nothing was picked.
                if (select < 0) return@launch
                when (select) {
                    0 -> {
                        // Re-picking 服务 keeps the current service type and its selection.
                        if (activity.typeLivaData.value == ProjectType.SERVICE) return@launch
                        // postValue applies the type on a later main-thread pass, so the type row
                        // and category visibility update after this handler.
                        activity.typeLivaData.postValue(ProjectType.SERVICE)
                        activity.findViewById<TextView>(R.id.tvCategory).text = null
                        // Clearing the id leaves no contents shown until a service type is chosen
                        // again.
                        activity.mServiceTypeId = null
                    }
                    1 -> {
                        activity.typeLivaData.postValue(ProjectType.FOSTER_CARE)
                        // Foster care has no service types, so its contents use the literal string
                        // "null" as their key.
                        activity.mServiceTypeId = "null"
                    }
                }

                //        2.更新选择的类型内容
                delay(50)
                // Redraws the selection for the new key, which is empty unless contents were
                // chosen for it earlier.
                activity.updateSelectedContent()

            }
        }

    }
    private suspend fun observeDeposit() {
        //        判断是否能够设置押金
        if (checkIfCouldSettingDeposit() == true) {
            val area = findViewById<ConstraintLayout>(R.id.layoutDeposit)
            area.visibility = View.VISIBLE
            // collectLatest does not return while the scope is active; it keeps the yes/no text
            // and the amount row in step with each value, starting with the initial false.
            isDepositLivaData.asFlow().collectLatest { isDeposit ->
                if (isDeposit) {
                    findViewById<TextView>(R.id.tvis_deposit).text = "是"
                    findViewById<ConstraintLayout>(R.id.layoutDepositAmount).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.tvis_deposit).text = "否"
                    findViewById<ConstraintLayout>(R.id.layoutDepositAmount).visibility = View.GONE
                }
            }
        } else findViewById<ConstraintLayout>(R.id.layoutDeposit).visibility = View.GONE
    }

    /** The service type ids whose full content list has been fetched. */
    private val mFetchedContentIds = mutableSetOf<String>()

    /**
     * 选择项目组信息
     */
    private suspend fun selectContent(id: String) {
//    1.获取项目组内容
        val cached = mContentListMapById[id]
        // The cache is used only after the full list was fetched, because a list stored by load
        // holds just the project's own contents.
        val list = if (cached != null && id in mFetchedContentIds) cached else {
            // The loading indicator is shown and closed on the main thread around the fetch.
            val fetched = withContext(Dispatchers.Main.immediate) {
                showLoading()
                IShopPreService.baseServiveLists(id).apply { closeLoading() }
            }
            // An empty fetch is reported as a failure and leaves the map and the fetched mark
            // unchanged.
            if (fetched.isEmpty()) {
                DialogUtil.showFail("获取项目组内容失败")
                return
            }
            mFetchedContentIds += id
            // Contents already chosen (as loaded for an edited project) are kept ahead of the rest.
            cached.orEmpty() + fetched.filter { f -> cached.orEmpty().none { it.id == f.id } }
        }
        // Reached with a cached list that is empty.
        if (list.isEmpty()) {
            DialogUtil.showFail("获取项目组内容失败")
            return
        }

        mContentListMapById[id] = list.toMutableList()
//    3."选择项目组信息"
        val select = list
            .filter { !it.checked }
        val names = select.map { it.name ?: "" }
        // A null result leaves the selection as it was and skips the redraw.
        WMallDialogUtils.multiSelect(this, "选择项目组内容", names)?.apply {
            forEach {
                select[it.toInt()].checked = true
            }
        }?.run {
            //        更新选择的内容
            updateSelectedContent()
        }

    }

    /**
     * Fetches the service types with the loading indicator shown around the call and returns them
     * as received.
     */
    suspend fun loadServiceTypeData() = withContext(Dispatchers.Main.immediate) {
        showLoading()
        IShopPreService.serviveTypeLists().apply {
            closeLoading()
        }
    }

    companion object {
        private const val KEY_MODE = "mode"
        private const val KEY_ID = "id"

        /**
         * The mode travels as its ordinal and is read back by the mode property; the id may be
         * null for Add.
         */
        fun intentFor(context: Context, mode: OpMode, id: String?): Intent =
            Intent(context, PreAddActivity::class.java)
                .putExtra(KEY_MODE, mode.ordinal)
                .putExtra(KEY_ID, id)
    }

}
