/*
 * Shows a bottom sheet of provinces from AreaRepo, lets the user toggle them, and returns the
 * chosen ones to a suspended caller. The companion show() suspends, builds the dialog with the
 * earlier selection and an editable flag, and sets a callback that resumes the coroutine. onCreate
 * wires up the list and the confirm button, and preInit loads the provinces and marks those
 * already chosen. Confirm passes the selected items and detaching passes null. tryCallback clears
 * the callback, so only the first result reaches the caller.
 */
package com.calmeno.clb.wechat.mall.shop.freight.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.util.DisplayMetrics
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.calmeno.clb.R
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.wechat.mall.api.entity.ProvinceVo
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.shop.repo.AreaRepo
import com.calmeno.tatavet.R as TatavetR
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

@SuppressLint("ViewConstructor")
class ProvinceDialog(context: Context) : BottomPopupView(context) {
    /**
     * The context must be a FragmentActivity, or construction throws ClassCastException.
     */
    private val activity = context as FragmentActivity

    private val mAdapter = CustomerAdapter()

    private var selectProvinceVoList: List<ProvinceVo> = ArrayList()

    /* 是否可以编辑 */
    private var editable = true
    /**
     * Set only by show(). Cleared after its first call.
     */
    private var callback: ((List<ProvinceVo>?) -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            if (!editable) return@setOnItemClickListener
            mAdapter.getItem(position)?.apply {
                selected = !selected
                mAdapter.notifyItemChanged(position)
            }
        }

        preInit()

        findViewById<TextView>(R.id.tvConfirm).clickWithTrigger {
            val selectedList = mAdapter.data.filter { it.selected }
            val list = ArrayList<ProvinceVo>()
            selectedList.forEach {
                // Builds a fresh ProvinceVo from the wrapper's id and name for each selected row.
                val temp = ProvinceVo(it.id, name = it.name)
                list.add(temp)
            }
            tryCallback(list)
            dismiss()
        }
    }

    // 如果是弹窗弹出，外部还未返回时直接销毁，就需要执行返回空对象来走完外部协程避免泄露
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        tryCallback(null)
    }

    private fun preInit() {
        // Runs once the activity is at least CREATED, so the fetch suspends until then.
        activity.lifecycleScope.launchWhenCreated {
            val list = AreaRepo.tryFetchProvince()
            if (list.isNotEmpty()) {
                // Grouping by id gives a lookup: if the previous selection has id "11", row "11"
                // starts selected, and duplicate ids are harmless.
                val selectedMap = selectProvinceVoList.groupBy { it.id }
                val selectProvinceList = list.map {
                    WrapAreaVo(it.id, it.name ?: "", !selectedMap[it.id].isNullOrEmpty())
                }
                mAdapter.setNewData(selectProvinceList)
            } else {
                DialogUtil.showFail("获取省份列表信息失败")
            }
        }
    }

    private fun tryCallback(datas: List<ProvinceVo>?) {
        callback?.invoke(datas)
        // After confirm, dismiss leads to detach, and that second call becomes a no-op instead of
        // resuming with null.
        callback = null
    }

    override fun getImplLayoutId(): Int = R.layout.wmall_area_dialog_province
    inner class CustomerAdapter : BaseQuickAdapter<WrapAreaVo, BaseViewHolder>(R.layout.wmall_area_dialog_province_item) {
        override fun convert(helper: BaseViewHolder, item: WrapAreaVo) {
            with(helper.getView<TextView>(TatavetR.id.tvName)) {
                text = item.name
                isSelected = item.selected
            }
        }
    }

    companion object {
        suspend fun show(act: FragmentActivity, selectedVos: List<ProvinceVo>?, editable: Boolean): List<ProvinceVo>? =
                suspendCancellableCoroutine { coroutine ->
                    var resumed = false
                    val dialog = ProvinceDialog(act).also {
                        it.selectProvinceVoList = selectedVos?.toMutableList() ?: ArrayList()
                        it.editable = editable
                        it.callback = { province ->
                            if (!resumed) {
                                resumed = true
                                coroutine.resume(province)
                            }
                        }
                    }
                    // For a 2000-pixel-high screen, the popup is capped at 1300 pixels.
                    val height = DisplayMetrics().apply {
                        act.windowManager.defaultDisplay.getMetrics(this)
                    }.heightPixels
                    XPopup.Builder(act)
                        .maxHeight(((height * 0.65).toInt()))
                        .asCustom(dialog)
                        .show()
                }
    }
}
