package com.calmeno.clb.wechat.mall.shop.freight.dialog.p

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calmeno.clb.wechat.mall.api.entity.ProvinceVo
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import com.calmeno.clb.wechat.mall.shop.freight.dialog.WrapAreaVo

/** The two pages of the province dialog: its cities, and the counties of one city. */
enum class Page {
    PROVINCE, CITY
}

/**
 * State of the delivery-area dialog of one province, shared by the dialog and its city and
 * county pages: the province's cities, each city's counties with their selection, the page shown
 * and the city opened. A city counts as selected while any of its counties is.
 */
class CustomerVewModel : ViewModel() {
    val pageLiveData = MutableLiveData(Page.PROVINCE)

    /** The city whose counties are shown: its row in the city list and the city. */
    val cityLiveData = MutableLiveData<Pair<Int, WrapAreaVo>>()

    /** Row of the city list whose selection changed (through its counties). */
    val cityChangeLiveData = MutableLiveData<Int>()

    /** City id to that city's counties. */
    val cityMap = LinkedHashMap<String, List<WrapAreaVo>>()

    private var citys: List<WrapAreaVo> = emptyList()

    /**
     * Loads the province's cities and counties from the area tables; selectedCitys and
     * selectedCountys (county ids per city id) are the selection made before.
     */
    fun init(province: ProvinceVo, selectedCitys: List<String>, selectedCountys: Map<String, List<String>>) {
        val dao = AppDatabase.getInstance().areaDao()
        cityMap.clear()
        citys = dao.cityByPid(province.id).map { city ->
            val chosen = selectedCountys[city.id].orEmpty()
            val counties = dao.countyByPid(city.id).map { county ->
                WrapAreaVo(county.id, county.name ?: "", chosen.contains(county.id))
            }
            cityMap[city.id] = counties
            WrapAreaVo(
                city.id, city.name ?: "",
                selected = selectedCitys.contains(city.id) || counties.any { it.selected },
                allSelected = counties.isNotEmpty() && counties.all { it.selected }
            )
        }
        pageLiveData.value = Page.PROVINCE
    }

    fun getCitys(): List<WrapAreaVo> = citys

    fun toProvincePage() {
        pageLiveData.value = Page.PROVINCE
    }

    fun toCityPage(position: Int, city: WrapAreaVo) {
        cityLiveData.value = Pair(position, city)
        pageLiveData.value = Page.CITY
    }

    /** A city (un)selected as a whole: all its counties follow. */
    fun cityAllSelect(selected: Boolean, position: Int, city: WrapAreaVo) {
        cityMap[city.id]?.forEach { it.selected = selected }
        city.allSelected = selected
        cityChangeLiveData.value = position
    }

    /** One county (un)selected: its city is selected while any of its counties is. */
    fun countySelect(selected: Boolean, county: WrapAreaVo) {
        val cityId = cityMap.entries.firstOrNull { (_, counties) -> counties.any { it.id == county.id } }?.key ?: return
        val counties = cityMap[cityId].orEmpty()
        counties.firstOrNull { it.id == county.id }?.selected = selected
        val position = citys.indexOfFirst { it.id == cityId }
        if (position < 0) return
        citys[position].selected = counties.any { it.selected }
        citys[position].allSelected = counties.isNotEmpty() && counties.all { it.selected }
        cityChangeLiveData.value = position
    }
}
