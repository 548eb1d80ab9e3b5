package com.calmeno.clb.wechat.mall.shop.pre

import android.content.Context
import android.content.Intent
import android.view.View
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
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils
import com.calmeno.clb.wechat.mall.goods.OpMode
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PreAddActivity : BaseActivity() {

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
        val layout = findViewById<ViewGroup>(R.id.layoutContent) ?: return
        layout.removeAllViews()
        mContentListMapById[mServiceTypeId].orEmpty().filter { it.checked }.forEach { vo ->
            layout.addView(TextView(this).apply {
                text = listOfNotNull(vo.name, vo.sell_price, vo.service_duration).joinToString(" ")
                clickWithTrigger(action = PreAddActivityUpdateSelectedContentLambda(vo, this@PreAddActivity))
            })
        }
    }

    /** Asks for a new price for one chosen content, then shows the selection again. */
    fun editContent(vo: PreContentVo) {
        XPopup.Builder(this).asInputConfirm(vo.name ?: "", "价格", vo.sell_price, "请输入价格") {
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
                // A negative result means the dialog was dismissed without a choice, so the type
                // is left unchanged.
                val select = WMallDialogUtils.singleSelect(activity, category)
                if (select < 0) return@launch
                when (select) {
                    0 -> {
                        // Re-picking the current service type returns early so the chosen category
                        // and service type id are not cleared.
                        if (activity.typeLivaData.value == ProjectType.SERVICE) return@launch
                        activity.typeLivaData.postValue(ProjectType.SERVICE)
                        activity.findViewById<TextView>(R.id.tvCategory).text = null
                        activity.mServiceTypeId = null
                    }
                    1 -> {
                        activity.typeLivaData.postValue(ProjectType.FOSTER_CARE)
                        // The text "null" is stored here, not a null reference, so code reading
                        // mServiceTypeId sees a non-null value for foster care.
                        activity.mServiceTypeId = "null"
                    }
                }

                //        2.更新选择的类型内容
                delay(50)
                activity.updateSelectedContent()

            }
        }

    }
    private suspend fun observeDeposit() {
        //        判断是否能够设置押金
        if (checkIfCouldSettingDeposit() == true) {
            val area = findViewById<ConstraintLayout>(R.id.layoutDeposit)
            area.visibility = View.VISIBLE
            // collectLatest keeps running for as long as the coroutine lives, so this function
            // does not return while the deposit area is visible.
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

    /**
     * 选择项目组信息
     */
    private suspend fun selectContent(id: String) {
//    1.获取项目组内容
        val list = mContentListMapById[id] ?: withContext(Dispatchers.Main.immediate) {
            showLoading()
            IShopPreService.baseServiveLists(id).apply { closeLoading() }
        }
        // An empty result is treated as a failed fetch and is not cached, so the next call
        // requests it again.
        if (list.isEmpty()) {
            DialogUtil.showFail("获取项目组内容失败")
            return
        }

        // The fetched list is cached by id, so later calls for the same id skip the request, and
        // the checked flags set below carry over to the next selection.
        mContentListMapById[id] = list.toMutableList()
//    3."选择项目组信息"
        val select = list
            .filter { !it.checked }
        // Dialog indices refer to this filtered list of unchecked items, not the full list, so
        // they must be resolved against select.
        val names = select.map { it.name ?: "" }
        WMallDialogUtils.multiSelect(this, "选择项目组内容", names)?.apply {
            forEach {
                select[it.toInt()].checked = true
            }
        }?.run {
            //        更新选择的内容
            updateSelectedContent()
        }

    }

    suspend fun loadServiceTypeData() = withContext(Dispatchers.Main.immediate) {
        showLoading()
        IShopPreService.serviveTypeLists().apply {
            closeLoading()
        }
    }

    companion object {
        private const val KEY_MODE = "mode"
        private const val KEY_ID = "id"

        fun intentFor(context: Context, mode: OpMode, id: String?): Intent =
            Intent(context, PreAddActivity::class.java)
                .putExtra(KEY_MODE, mode.ordinal)
                .putExtra(KEY_ID, id)
    }

}
