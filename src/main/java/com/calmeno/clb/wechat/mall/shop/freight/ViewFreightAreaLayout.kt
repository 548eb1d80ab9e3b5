/*
 * A freight-area widget that lists provinces and lets the user edit which cities and counties of
 * each province are included. The add button sends the current province list to ProvinceDialog and
 * replaces it with the returned list. Tapping a province first makes sure its cities and counties
 * exist in the local database, fetching them through AreaRepo if any are missing. It then opens
 * AreaOfProvinceDialog and writes the result into cityMap and countyMap. Callers seed the widget
 * with bind, read it back through proviceData, cityMap and countyMap, and can lock it with
 * disableEdit.
 */
package com.calmeno.clb.wechat.mall.shop.freight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmeno.clb.R
import com.calmeno.clb.wechat.mall.api.entity.ProvinceVo
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.shop.freight.dialog.ProvinceDialog
import com.calmeno.clb.wechat.mall.shop.freight.dialog.p.AreaOfProvinceDialog
import com.calmeno.clb.wechat.mall.shop.repo.AreaRepo
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.wmall_freight_widget_area_layout.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import timber.log.Timber

class ViewFreightAreaLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LayoutContainer {

    /**
     * The cast throws unless the view is created with a BaseActivity context; that activity
     * supplies the coroutine scope and the loading indicator.
     */
    private val act = context as BaseActivity

    private lateinit var mAdapter: CustomerAdapter
    /**
     * Passed to both dialogs; once disableEdit sets it to false, nothing here sets it back.
     */
    private var editable = true
    // 此拿的是省下面安全 市列表数据
    private val cityMap = mutableMapOf<String, List<String>>()
    // 此拿的是市下面安全 区县列表数据
    private val countyMap = mutableMapOf<String, List<String>>()

    init {
        LayoutInflater.from(context)
                .inflate(R.layout.wmall_freight_widget_area_layout, this, true)
        // Must run after inflation, because init reaches recyclerView and tvSpecAdd through
        // synthetic lookups on the inflated children.
        init()
    }

    override val containerView: View?
        get() = this

    private fun init() {
        mAdapter = CustomerAdapter()
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val vo = mAdapter.getItem(position) ?: return@setOnItemClickListener
            tryFetchData(vo)
        }

        recyclerView.adapter = mAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

        tvSpecAdd.clickWithTrigger {
            act.lifecycleScope.launchWhenCreated {
                mAdapter.data.let {
                    val list = ProvinceDialog.show(act, it, editable)
                    // A null result leaves the current province list untouched.
                    if (list != null) {
                        mAdapter.setNewData(list)
                    }
                }
            }
        }
    }

    fun disableEdit() {
        editable = false
        tvSpecAdd.visibility = View.GONE
    }

    /**
     * The entries are copied into the widget's own maps instead of keeping the caller's map
     * objects, so later dialog edits change only these maps.
     */
    fun bind(data: List<ProvinceVo>, cityMapList: Map<String, List<String>>, countyMapList: Map<String, List<String>>) {
        cityMap.clear()
        cityMap.putAll(cityMapList)
        countyMap.clear()
        countyMap.putAll(countyMapList)
        mAdapter.setNewData(data.toMutableList())
    }

    fun proviceData() = mAdapter.data

    fun cityMap() = cityMap
    fun countyMap() = countyMap

    inner class CustomerAdapter : BaseQuickAdapter<ProvinceVo, BaseViewHolder>(R.layout.wmall_freight_widget_area_item) {
        override fun convert(helper: BaseViewHolder, item: ProvinceVo) {
            helper.getView<TextView>(com.calmeno.tatavet.R.id.tv_name).text = item.name
        }
    }

    /**
     * Returns true at once when the database already has cities and counties. Otherwise it returns
     * false if no cities come back, or if any city's county fetch comes back empty.
     */
    internal suspend fun tryFetchAllDataOfProvince(vo: ProvinceVo): Boolean {
        val needFetch = checkIfNeedFetchData(vo)
        if (!needFetch) {
            return true
        }

        act.showLoading()
        val citys = AreaRepo.tryFetchCity(vo.id)
        if (citys.isEmpty()) {
            act.closeLoading()
            return false
        }
        // 并发请求加速 加载所有的区县数据。
        Timber.e("请求  开始")

        // One async fetch per city runs concurrently on the IO dispatcher. The results are awaited
        // in city order, and the first empty one makes the block return false.
        val result = withContext(Dispatchers.IO) {
            val defs = citys.map { city ->
                Timber.e("请求 ${city.name} 下面区县数据")
                async { AreaRepo.tryFetchCountry(city.id) }
            }

            for (get in defs) {
                val data = get.await()
                if (data.isEmpty()) {
                    return@withContext false
                }
            }
            return@withContext true
        }

        Timber.e("请求  结束")
        act.closeLoading()
        return result
    }

    private fun tryFetchData(vo: ProvinceVo) {
        act.lifecycleScope.launchWhenCreated {
            val fetchResult = tryFetchAllDataOfProvince(vo)
            if (!fetchResult) {
                return@launchWhenCreated
            }

            // A copy of this province's chosen cities, or an empty list if none are stored yet.
            val cityList = cityMap[vo.id]?.toMutableList() ?: mutableListOf()

            // Only county entries keyed by one of those cities are handed to the dialog.
            val countyList = countyMap.filter { cityList.contains(it.key) }.toMutableMap()

            val result = AreaOfProvinceDialog.show(act, vo.id, cityList, countyList, editable)
                    ?: return@launchWhenCreated

            // The first part of the pair replaces the province's city list. Each county entry then
            // overwrites its city's key, and counties of cities dropped from the list stay in the
            // map.
            cityMap[vo.id] = result.first
            result.second.forEach { (t, u) ->
                countyMap[t] = u
            }
        }
    }

    // 【检查当前省 的市 县数据是否齐全】 若是不全，返回true 走网络重新从后台加载。
    private fun checkIfNeedFetchData(vo: ProvinceVo): Boolean {
        // For example, if a province has three cities and the second has no counties, this returns
        // true at that city without checking the third.
        val room = AppDatabase.getInstance().areaDao()
        val cityList = room.cityByPid(vo.id)
        if (cityList.isEmpty()) {
            return true
        }
        for (city in cityList) {
            val country = room.countyByPid(city.id)
            if (country.isEmpty()) {
                return true
            }
        }
        return false
    }
}
