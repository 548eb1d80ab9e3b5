/*
 * Shows a bottom-sheet picker for province, city and county, and suspends the caller until the
 * user confirms, cancels or the sheet leaves the window. Each level's list is fetched through
 * AreaRepo, cached by parent id, and mapped into (id, name) pairs for one shared adapter. areaType
 * selects which cached list and which header tab are active. An item tap records the id, then
 * loads the next level and moves down. The three tab labels, the id fields and checkedMap together
 * hold the current selection, and tryCallback delivers it only once.
 */
package com.calmeno.clb.wechat.mall.dist.dialog

import android.content.Context
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.calmeno.clb.R
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.api.entity.CityVo
import com.calmeno.clb.wechat.mall.api.entity.CountyVo
import com.calmeno.clb.wechat.mall.api.entity.ProvinceVo
import com.calmeno.clb.wechat.mall.shop.repo.AreaRepo
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import timber.log.Timber

class DistAreaDialog(context: Context) : BottomPopupView(context) {

  enum class AreaType {
    PROVINCE,
    CITY,
    COUNTRY
  }

  /**
   * The cast requires the dialog to be built from a FragmentActivity; any other Context throws
   * ClassCastException. Its lifecycleScope runs all loading coroutines.
   */
  private val activity = context as FragmentActivity

  private val mAdapter = CustomerAdapter()
  private var loading: LoadingPopupView? = null

  /**
   * Fetched once and reused: tryFetchProvince returns early whenever this list is non-empty.
   */
  internal var dataProvince: List<ProvinceVo>? = null
  /**
   * Keyed by province id. A parent whose fetch came back empty gets no entry, so the next call
   * asks AreaRepo again.
   */
  internal val dataCity = mutableMapOf<String, List<CityVo>>()
  /**
   * Keyed by city id, following the same caching rule as dataCity.
   */
  internal val dataCounty = mutableMapOf<String, List<CountyVo>>()

  /**
   * Remembers the tapped id per level so the adapter can mark it. Tab clicks reset the id fields
   * but leave these entries in place.
   */
  private val checkedMap = mutableMapOf<AreaType, String>()

  internal var areaType = AreaType.PROVINCE
  internal var provinceId = ""
  internal var cityId = ""
  internal var countyId = ""

  /**
   * Cleared after its first invocation, so confirm, cancel and detach together report at most one
   * result.
   */
  private var callback: ((Triple<String, String, String>?) -> Unit)? = null

  override fun onCreate() {
    super.onCreate()

    findViewById<TextView>(R.id.tvProvince).clickWithTrigger {
      // Going back to provinces drops the lower selections, since a county id only makes sense
      // under its city.
      areaType = AreaType.PROVINCE
      cityId = ""
      countyId = ""
      showRecycleViewData()
    }

    findViewById<TextView>(R.id.tvCity).clickWithTrigger {
      areaType = AreaType.CITY
      countyId = ""
      showRecycleViewData()
    }

    findViewById<RecyclerView>(R.id.recyclerView).apply {
      layoutManager = LinearLayoutManager(context)
      adapter = mAdapter
    }

    mAdapter.setOnItemClickListener { _, _, position ->
      mAdapter.getItem(position)?.also {
        itemClick(it)
      }
    }

    // Runs after the adapter is attached, so the first list set by preInit has a RecyclerView to
    // show in.
    preInit()

    findViewById<TextView>(R.id.tvCancel).clickWithTrigger {
      tryCallback(null)
      dismiss()
    }
    findViewById<TextView>(R.id.tvConfirm).clickWithTrigger {
      // Ids that were never picked stay as empty strings in the triple.
      tryCallback(Triple(provinceId, cityId, countyId))
      dismiss()
    }
  }

  // Restores a fully preselected area, otherwise starts from the province list.
  private fun preInit() {
    activity.lifecycleScope.launchWhenCreated {
      if (provinceId.isNotBlank() && cityId.isNotBlank() && countyId.isNotBlank()) {
        // The three loads start concurrently; each returns true at once if its cache already holds
        // data. With isShowDialog false, none of them opens the loading popup.
        val provinceJob = async { tryFetchProvince(false) }
        val cityJob = async { tryFetchCity(false) }
        val countryJob = async { tryFetchCountry(false) }

        // Awaited in order. Any failure stops here, leaving the list empty and the labels
        // unchanged; the fetch itself has already shown the error.
        if (!provinceJob.await()) return@launchWhenCreated
        if (!cityJob.await()) return@launchWhenCreated
        if (!countryJob.await()) return@launchWhenCreated

        findViewById<TextView>(R.id.tvProvince).text = dataProvince?.firstOrNull { it.id == provinceId }?.name
        findViewById<TextView>(R.id.tvProvince).isVisible = true
        findViewById<TextView>(R.id.tvCity).text = dataCity[provinceId]?.firstOrNull { it.id == cityId }?.name
        findViewById<TextView>(R.id.tvCity).isVisible = true
        findViewById<TextView>(R.id.tvCountry).text = dataCounty[cityId]?.firstOrNull { it.id == countyId }?.name
        findViewById<TextView>(R.id.tvCountry).isVisible = true

        areaType = AreaType.COUNTRY
        showRecycleViewData()
      } else {
        if (tryFetchProvince(false)) {
          areaType = AreaType.PROVINCE
          showRecycleViewData()
        }
      }
    }
  }

  /**
   * The popup is built lazily on first use and then reused.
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
   * Precondition: none. Returns true when provinces are cached or freshly loaded. An empty
   * response counts as failure, which shows an error and caches nothing.
   */
  internal suspend fun tryFetchProvince(isShowDialog: Boolean = true): Boolean {
    if (dataProvince.isNullOrEmpty().not()) return true
    if (isShowDialog) {
      showLoading()
    }
    val res = AreaRepo.tryFetchProvince()
    // Called even when no popup was shown; the safe call makes that harmless.
    closeLoading()
    if (res.isNotEmpty()) {
      dataProvince = res
      return true
    }
    DialogUtil.showFail("获取省份列表信息失败")
    return false
  }

  /**
   * Reads provinceId once, so the result is cached under the id that was requested. An empty id
   * fails without any request.
   */
  internal suspend fun tryFetchCity(isShowDialog: Boolean = true): Boolean {
    val id = provinceId
    if (id.isEmpty()) {
      DialogUtil.showFail("获取城市列表信息失败")
      return false
    }

    if (dataCity[id].isNullOrEmpty().not()) return true
    if (isShowDialog) {
      showLoading()
    }
    val res = AreaRepo.tryFetchCity(id)
    closeLoading()
    if (res.isNotEmpty()) {
      dataCity[id] = res
      return true
    }
    DialogUtil.showFail("获取城市列表信息失败")
    return false
  }

  /**
   * Same contract as tryFetchCity, but keyed by cityId, and it fills dataCounty.
   */
  internal suspend fun tryFetchCountry(isShowDialog: Boolean = true): Boolean {
    val id = cityId
    if (id.isEmpty()) {
      DialogUtil.showFail("获取区列表信息失败")
      return false
    }

    if (dataCounty[id].isNullOrEmpty().not()) return true
    if (isShowDialog) {
      showLoading()
    }
    val res = AreaRepo.tryFetchCountry(id)
    closeLoading()
    if (res.isNotEmpty()) {
      dataCounty[id] = res
      return true
    }
    DialogUtil.showFail("获取区列表信息失败")
    return false
  }

  /**
   * Shows only the tabs up to the current level and clears the text of deeper ones. It then
   * colours the active tab and refills blank labels from the caches. A label filled from a cache
   * miss stays null.
   */
  private fun updateTitle() {
    when (areaType) {
      AreaType.PROVINCE -> {
        findViewById<TextView>(R.id.tvProvince).isVisible = true
        findViewById<TextView>(R.id.tvCity).apply {
          isVisible = false
          text = ""
        }
        findViewById<TextView>(R.id.tvCountry).apply {
          isVisible = false
          text = ""
        }
        statusColor(findViewById<TextView>(R.id.tvProvince))
      }

      AreaType.CITY -> {
        findViewById<TextView>(R.id.tvProvince).isVisible = true
        findViewById<TextView>(R.id.tvCity).isVisible = true
        findViewById<TextView>(R.id.tvCountry).apply {
          isVisible = false
          text = ""
        }
        statusColor(findViewById<TextView>(R.id.tvCity))

        if (findViewById<TextView>(R.id.tvProvince).text.isNullOrBlank()) {
          findViewById<TextView>(R.id.tvProvince).text = dataProvince?.firstOrNull { it.id == provinceId }?.name
        }

        // The city label is only filled once a city has been chosen, so a bare CITY step shows an
        // empty tab.
        if (cityId.isNotBlank() && findViewById<TextView>(R.id.tvCity).text.isNullOrBlank()) {
          findViewById<TextView>(R.id.tvCity).text = dataCity[provinceId]?.firstOrNull { it.id == cityId }?.name
        }
      }

      AreaType.COUNTRY -> {
        findViewById<TextView>(R.id.tvProvince).isVisible = true
        findViewById<TextView>(R.id.tvCity).isVisible = true
        findViewById<TextView>(R.id.tvCountry).isVisible = true
        statusColor(findViewById<TextView>(R.id.tvCountry))

        if (findViewById<TextView>(R.id.tvProvince).text.isNullOrBlank()) {
          findViewById<TextView>(R.id.tvProvince).text = dataProvince?.firstOrNull { it.id == provinceId }?.name
        }
        if (cityId.isNotBlank() && findViewById<TextView>(R.id.tvCity).text.isNullOrBlank()) {
          findViewById<TextView>(R.id.tvCity).text = dataCity[provinceId]?.firstOrNull { it.id == cityId }?.name
        }
        if (countyId.isNotBlank() && findViewById<TextView>(R.id.tvCountry).text.isNullOrBlank()) {
          findViewById<TextView>(R.id.tvCountry).text = dataCounty[cityId]?.firstOrNull { it.id == countyId }?.name
        }
      }
    }
  }

  /**
   * Compares by reference, so `view` must be one of the three tab TextViews found here.
   */
  private fun statusColor(view: View) {
    val checkColor = Color.parseColor("#e7422a")
    val unCheckColor = Color.parseColor("#272727")

    listOf(
      findViewById<TextView>(R.id.tvProvince),
      findViewById<TextView>(R.id.tvCity),
      findViewById<TextView>(R.id.tvCountry)
    ).forEach {
      if (it == view) {
        it.setTextColor(checkColor)
      } else {
        it.setTextColor(unCheckColor)
      }
    }
  }

  internal fun showRecycleViewData() {
    updateTitle()
    // Gives null when the parent's list is not cached, for example after a failed fetch. A missing
    // name becomes an empty string.
    val list: List<Pair<String, String>>? = when (areaType) {
      AreaType.PROVINCE -> dataProvince?.map { it.let { p -> Pair(p.id, p.name.orEmpty()) } }
      AreaType.CITY -> dataCity[provinceId]?.map { it.let { p -> Pair(p.id, p.name.orEmpty()) } }
      AreaType.COUNTRY -> dataCounty[cityId]?.map { it.let { p -> Pair(p.id, p.name.orEmpty()) } }
    }
    mAdapter.setNewData(list?.toMutableList())
  }

  /**
   * Inner so that binding can read checkedMap and areaType. It marks an item when that item's id
   * equals the stored choice for the level on screen.
   */
  inner class CustomerAdapter : BaseQuickAdapter<Pair<String, String>, BaseViewHolder>(R.layout.wmall_area_dialog_item) {
    override fun convert(helper: BaseViewHolder, item: Pair<String, String>) {
      helper.getView<TextView>(com.calmeno.tatavet.R.id.tvName).text = item.second
      helper.getView<View>(R.id.ivCheckBox).let { vCheck ->
        vCheck.isSelected = checkedMap[areaType] == item.first
      }
    }

    /**
     * Payload updates redraw only the check mark and leave the name untouched.
     */
    override fun convertPayloads(helper: BaseViewHolder, item: Pair<String, String>, payloads: MutableList<Any>) {
      helper.getView<View>(R.id.ivCheckBox).let { vCheck ->
        vCheck.isSelected = checkedMap[areaType] == item.first
      }
    }
  }

  private fun itemClick(pair: Pair<String, String>) {
    activity.lifecycleScope.launchWhenCreated {
      val id = pair.first
      val name = pair.second
      // Stored before the level changes, so it belongs to the level that was tapped.
      checkedMap[areaType] = id
      when (areaType) {
        AreaType.PROVINCE -> {
          this@DistAreaDialog.provinceId = id
          findViewById<TextView>(R.id.tvProvince).text = name
          // The level advances only if the child list loads. On failure the user stays on the
          // current list with the new id already recorded.
          if (tryFetchCity(false)) {
            areaType = AreaType.CITY
            showRecycleViewData()
          }
        }

        AreaType.CITY -> {
          this@DistAreaDialog.cityId = id
          findViewById<TextView>(R.id.tvCity).text = name
          if (tryFetchCountry(false)) {
            areaType = AreaType.COUNTRY
            showRecycleViewData()
          }
        }

        AreaType.COUNTRY -> {
          this@DistAreaDialog.countyId = id
          findViewById<TextView>(R.id.tvCountry).text = name
          // The list does not change at the last level, so a full rebind is what moves the check
          // mark to the new county.
          mAdapter.notifyDataSetChanged()
          findViewById<TextView>(R.id.tvConfirm).isVisible = true
          Timber.e("选择完成")
        }
      }
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Covers closing without a button. After confirm or cancel, callback is already null and this
    // does nothing.
    tryCallback(null)
  }

  private fun tryCallback(triple: Triple<String, String, String>?) {
    callback?.invoke(triple)
    callback = null
  }

  override fun getImplLayoutId(): Int {
    return R.layout.wmall_dist_area_dialog
  }

  companion object {
    /**
     * Suspends until the dialog reports a result, giving null on cancel or detach. `act` must be
     * alive to host the popup.
     */
    suspend fun show(act: FragmentActivity): Triple<String, String, String>? {
      return suspendCancellableCoroutine { cont ->
        var isFinish = false
        val dialog = DistAreaDialog(act).apply {
          callback = {
            if (isFinish.not()) {
              // The flag guards against resuming the continuation twice, which would throw.
              isFinish = true
              cont.resume(it)
            }
          }
        }

        val dm = DisplayMetrics()
        act.windowManager.defaultDisplay.getMetrics(dm)

        // Caps the sheet at 80% of the screen height; a 2000 px display gives 1600 px. Outside
        // taps, back presses and drag are disabled, so the sheet closes through its own buttons or
        // through detach.
        XPopup.Builder(act)
          .maxHeight((dm.heightPixels * 0.8).toInt())
          .enableDrag(false)
          .dismissOnTouchOutside(false)
          .dismissOnBackPressed(false)
          .asCustom(dialog)
          .show()
      }
    }
  }
}
