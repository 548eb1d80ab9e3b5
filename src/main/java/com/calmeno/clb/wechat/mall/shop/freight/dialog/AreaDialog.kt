/*
 * A bottom popup that walks the user through province, city and county lists and hands back the
 * chosen id triple from a suspending `show`. `show` builds the dialog, sizes it to 65% of the
 * screen height and wires a one-shot callback that resumes the waiting coroutine. Each list is
 * fetched through AreaRepo and cached, keyed by its parent id. `areaType` picks which cached list
 * the adapter shows and which title tab is highlighted. Picking an item loads the next level and
 * advances `areaType`. Picking a county, or the view detaching, fires the callback once and then
 * clears it.
 */
package com.calmeno.clb.wechat.mall.shop.freight.dialog

import android.content.Context
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.calmeno.clb.R
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.wechat.mall.api.entity.CityVo
import com.calmeno.clb.wechat.mall.api.entity.CountyVo
import com.calmeno.clb.wechat.mall.api.entity.ProvinceVo
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.shop.repo.AreaRepo
import kotlin.coroutines.resume
import kotlinx.android.synthetic.main.wmall_area_dialog.view.*
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

class AreaDialog(context: Context) : BottomPopupView(context) {

    companion object {
        //接口回调实现show函数
        suspend fun show(act: FragmentActivity): Triple<String, String, String>? {
            // Resumes with the triple when a county is picked, or with null when the popup
            // detaches without one. The `success` flag stops a second resume, which
            // `suspendCancellableCoroutine` would reject by throwing.
            return suspendCancellableCoroutine { coun ->
                var success = false
                AreaDialog(context = act).apply {
                    callback = {
                        if (!success){
                            success = true
                            coun.resume(it)
                        }
                    }
                    XPopup.Builder(context).apply {
                        val dm = DisplayMetrics()
                        act.windowManager.defaultDisplay.getMetrics(dm)
                        // For example, a display 2000 pixels tall gives a max popup height of 1300
                        // pixels.
                        maxHeight((dm.heightPixels * 0.65).toInt())
                    }
                        .asCustom(this).show()
                }
            }
        }
    }
    private val mAdapter = CustomerAdapter()
    /**
     * City lists cached under their province id. Only non-empty results are stored, so a blank
     * entry means the list still has to be fetched.
     */
    internal val dataCity = mutableMapOf<String, List<CityVo>>()
    /**
     * County lists cached under their city id, with the same non-empty rule as `dataCity`.
     */
    internal val dataCounty = mutableMapOf<String, List<CountyVo>>()
    internal var dataProvince: List<ProvinceVo>? = null
    /**
     * Id of the last item picked at each level. The adapter uses it to tick the matching row when
     * that level is shown again.
     */
    private val checkedMap = mutableMapOf<AreaType, String>()

    /**
     * Level currently listed. An empty id string below means nothing has been chosen at that level
     * yet.
     */
    internal var areaType = AreaType.PROVINCE
    internal var provinceId = ""
    internal var cityId = ""
    internal var countyId = ""

    private var callback: ((area: Triple<String, String, String>?) -> Unit)? = null

    private var loading: LoadingPopupView? = null

    /**
     * The cast runs at construction, so a context that is not a FragmentActivity fails as soon as
     * the dialog is created.
     */
    private val activity = context as FragmentActivity
    enum class AreaType {
        PROVINCE, CITY, COUNTRY
    }

    override fun getImplLayoutId(): Int = R.layout.wmall_area_dialog

    override fun onCreate() {
        super.onCreate()
        // Going back to provinces clears the lower ids, so `updateTitle` hides the city and county
        // tabs and has nothing to refill them with.
        tvProvince.clickWithTrigger {
            areaType = AreaType.PROVINCE
            cityId = ""
            countyId = ""
            showRecycleViewData()
        }
        // Keeps `provinceId`, so the list shown is the one cached under the province picked
        // earlier. Only the county choice is dropped.
        tvCity.clickWithTrigger {
            areaType = AreaType.CITY
            countyId = ""
            showRecycleViewData()
        }
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            if (item != null) {
                itemClick(item)

            }
        }

        preInit()
    }

    /**
     * 预加载省份列表；省、市、区 id 都已设置时预加载城市和区列表并直接显示区列表
     */
    private fun preInit() {
        // This runs in the activity's lifecycle scope, so it is tied to the activity and not to
        // the popup's own lifetime.
        activity.lifecycleScope.launchWhenCreated {
            if (provinceId.isNotBlank() && cityId.isNotBlank() && countyId.isNotBlank()) {
                // The three loads run concurrently with no loading popup. Each returns true at
                // once if its list is already cached.
                val province = async { tryFetchProvince(false) }
                val city = async { tryFetchCity(false) }
                val county = async { tryFetchCountry(false) }
                val provinceOk = province.await()
                val cityOk = city.await()
                val countyOk = county.await()
                // If any load fails, nothing is shown. The failing fetch has already shown its own
                // failure message.
                if (provinceOk && cityOk && countyOk) {
                    tvProvince.apply {
                        text = dataProvince?.firstOrNull { it.id == provinceId }?.name
                        visibility = View.VISIBLE
                    }
                    tvCity.apply {
                        text = dataCity[provinceId]?.firstOrNull { it.id == cityId }?.name
                        visibility = View.VISIBLE
                    }
                    tvCountry.apply {
                        text = dataCounty[cityId]?.firstOrNull { it.id == countyId }?.name
                        visibility = View.VISIBLE
                    }
                    areaType = AreaType.COUNTRY
                    showRecycleViewData()
                }
            } else {
                // With no preset ids, only the province list is loaded and shown.
                if (tryFetchProvince(false)) {
                    areaType = AreaType.PROVINCE
                    showRecycleViewData()
                }
            }
        }
    }

    /**
     * The loading popup is built once and then reused on later calls.
     */
    private fun showLoading() {
        if (loading == null) {
            loading = XPopup.Builder(context).asLoading()
        }
        loading?.show()
    }

    private fun closeLoading() {
        loading?.dismiss()
    }

    /**
     * Returns true when the list is already cached or the fetch returns entries. An empty result
     * is treated as failure and is not cached, so the next call tries again.
     */
    internal suspend fun tryFetchProvince(showLoading: Boolean = true): Boolean {
        if (dataProvince.isNullOrEmpty()) {
            if (showLoading) showLoading()
            val result = AreaRepo.tryFetchProvince()
            closeLoading()
            return if (result.isNotEmpty()) {
                dataProvince = result
                true
            } else {
                DialogUtil.showFail("获取省份列表信息失败")
                false
            }
        }
        return true
    }

    internal suspend fun tryFetchCity(showLoading: Boolean = true): Boolean {
        // The id is read once so the cache key matches the request, even if `provinceId` changes
        // while this suspends.
        val id = provinceId
        // With no province chosen, this reports failure without making a request.
        if (id.isEmpty()) {
            DialogUtil.showFail("获取城市列表信息失败")
            return false
        }
        if (dataCity[id].isNullOrEmpty()) {
            if (showLoading) showLoading()
            val result = AreaRepo.tryFetchCity(id)
            closeLoading()
            return if (result.isNotEmpty()) {
                dataCity[id] = result
                true
            } else {
                DialogUtil.showFail("获取城市列表信息失败")
                false
            }
        }
        return true
    }

    internal suspend fun tryFetchCountry(showLoading: Boolean = true): Boolean {
        // Same flow as `tryFetchCity`, but keyed by `cityId` and caching into `dataCounty`.
        val id = cityId
        if (id.isEmpty()) {
            DialogUtil.showFail("获取区列表信息失败")
            return false
        }
        if (dataCounty[id].isNullOrEmpty()) {
            if (showLoading) showLoading()
            val result = AreaRepo.tryFetchCountry(id)
            closeLoading()
            return if (result.isNotEmpty()) {
                dataCounty[id] = result
                true
            } else {
                DialogUtil.showFail("获取区列表信息失败")
                false
            }
        }
        return true
    }

    /**
     * Shows the tabs up to the current level and highlights that level's tab. Blank tab texts are
     * filled from the caches, which is how preset ids get their names. Texts already set are left
     * alone.
     */
    private fun updateTitle() {
        when (areaType) {
            AreaType.PROVINCE -> {
                tvProvince.visibility = View.VISIBLE
                tvCity.visibility = View.GONE
                tvCity.text = ""
                tvCountry.visibility = View.GONE
                tvCountry.text = ""
                statusColor(tvProvince)
            }

            AreaType.CITY -> {
                tvProvince.visibility = View.VISIBLE
                tvCity.visibility = View.VISIBLE
                tvCountry.visibility = View.GONE
                tvCountry.text = ""
                statusColor(tvCity)
                if (tvProvince.text.isNullOrBlank()) {
                    tvProvince.text = dataProvince?.firstOrNull { it.id == provinceId }?.name
                }
                if (cityId.isNotBlank() && tvCity.text.isNullOrBlank()) {
                    tvCity.text = dataCity[provinceId]?.firstOrNull { it.id == cityId }?.name
                }
            }

            AreaType.COUNTRY -> {
                tvProvince.visibility = View.VISIBLE
                tvCity.visibility = View.VISIBLE
                tvCountry.visibility = View.VISIBLE
                statusColor(tvCountry)
                if (tvProvince.text.isNullOrBlank()) {
                    tvProvince.text = dataProvince?.firstOrNull { it.id == provinceId }?.name
                }
                if (cityId.isNotBlank() && tvCity.text.isNullOrBlank()) {
                    tvCity.text = dataCity[provinceId]?.firstOrNull { it.id == cityId }?.name
                }
                if (countyId.isNotBlank() && tvCountry.text.isNullOrBlank()) {
                    tvCountry.text = dataCounty[cityId]?.firstOrNull { it.id == countyId }?.name
                }
            }
        }
    }

    /**
     * The tab passed in gets the highlight colour and the other two get the default colour.
     */
    private fun statusColor(view: View) {
        val on = Color.parseColor("#e7422a")
        val off = Color.parseColor("#272727")
        val list = listOf(tvProvince, tvCity, tvCountry)
        list.forEach {
            if (it == view) {
                it.setTextColor(on)
            } else {
                it.setTextColor(off)
            }
        }
    }

    /**
     * Rows are (id, name) pairs. A row's checkbox is selected when its id equals the stored choice
     * for the current level.
     */
    inner class CustomerAdapter : BaseQuickAdapter<Pair<String, String>, BaseViewHolder>(R.layout.wmall_area_dialog_item) {
        override fun convert(helper: BaseViewHolder, item: Pair<String, String>) {
            helper.getView<TextView>(com.calmeno.tatavet.R.id.tvName).text = item.second
            helper.getView<View>(R.id.ivCheckBox).isSelected = checkedMap[areaType] == item.first
        }

        /**
         * A payload bind refreshes only the checkbox and leaves the name untouched.
         */
        override fun convertPayloads(helper: BaseViewHolder, item: Pair<String, String>, payloads: MutableList<Any>) {
            helper.getView<View>(R.id.ivCheckBox).isSelected = checkedMap[areaType] == item.first
        }
    }

    internal fun showRecycleViewData() {
        updateTitle()
        // If the current level has no cached list, `result` is null and the adapter is cleared to
        // an empty list.
        val result = when (areaType) {
            AreaType.PROVINCE -> {
                dataProvince?.map { Pair(it.id, it.name.orEmpty()) }
            }

            AreaType.CITY -> {
                dataCity[provinceId]?.map { Pair(it.id, it.name.orEmpty()) }
            }

            AreaType.COUNTRY -> {
                dataCounty[cityId]?.map { Pair(it.id, it.name.orEmpty()) }
            }
        }
        mAdapter.setNewData(result?.toMutableList())
    }

    /**
     * Records the choice, then for a province or city loads the next level without a loading
     * popup. The dialog moves on only if that load succeeds; otherwise it stays on the same level,
     * keeping the id just stored.
     */
    private fun itemClick(pair: Pair<String, String>) {
        activity.lifecycleScope.launchWhenCreated {
            val id = pair.first
            val value = pair.second
            checkedMap[areaType] = id
            when (areaType) {
                AreaType.PROVINCE -> {
                    provinceId = id
                    tvProvince.text = value
                    if (tryFetchCity(false)) {
                        areaType = AreaType.CITY
                        showRecycleViewData()
                    }
                }

                AreaType.CITY -> {
                    cityId = id
                    tvCity.text = value
                    if (tryFetchCountry(false)) {
                        areaType = AreaType.COUNTRY
                        showRecycleViewData()
                    }
                }

                AreaType.COUNTRY -> {
                    countyId = id
                    // The callback fires before `dismiss`. When the later detach calls
                    // `tryCallback(null)`, the callback has already been cleared and nothing
                    // happens.
                    tryCallback(Triple(provinceId, cityId, countyId))
                    dismiss()
                    Timber.e("选择完成")
                }
            }
        }
    }

    /**
     * Covers every close without a county pick, such as a tap outside or the back key, so the
     * suspended `show` still resumes, with null.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        tryCallback(null)
    }

    /**
     * One-shot: the callback is cleared after its first call, so only the first result, triple or
     * null, gets delivered.
     */
    private fun tryCallback(triple: Triple<String, String, String>?) {
        if (callback != null) {
            callback?.invoke(triple)
            callback = null
        }
    }


}
