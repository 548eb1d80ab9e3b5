/*
 * Serves a province, city, county and countryside hierarchy from the Room database, using a server
 * call that also writes its results into the database. The LiveData getters start a background
 * fetch on GlobalScope and return the database stream at once, so observers get cached rows first
 * and then any rows that fetch inserts. The suspend lookups read the database first and call the
 * server only when nothing is found there. composeNameByIds resolves all four levels concurrently
 * and joins their names into one address string.
 */
package com.calmeno.clb.wechat.mall.shop.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.calmeno.clb.wechat.mall.api.IShopBaseService
import com.calmeno.clb.wechat.mall.api.entity.AreaVo
import com.calmeno.clb.wechat.mall.api.entity.CityVo
import com.calmeno.clb.wechat.mall.api.entity.CountrysideVo
import com.calmeno.clb.wechat.mall.api.entity.CountyVo
import com.calmeno.clb.wechat.mall.api.entity.ProvinceVo
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AreaRepo {
    fun provinceLiveData(): LiveData<List<ProvinceVo>> {
        // This fires a network fetch on every call, even when rows are already cached.
        GlobalScope.launch {
            tryFetch(Type.PROVINCE, null)
        }
        return AppDatabase.getInstance().areaDao().provinceLiveData().distinctUntilChanged()
    }

    fun cityLiveData(pid: String): LiveData<List<CityVo>> {
        GlobalScope.launch {
            tryFetch(Type.CITY, pid)
        }
        // The DAO stream holds cities of every province, so filtering by pid happens in memory.
        // distinctUntilChanged then suppresses emissions when an insert for another province
        // leaves this filtered list unchanged.
        return AppDatabase.getInstance().areaDao().cityLiveData().map { list -> list.filter { it.pid == pid } }.distinctUntilChanged()
    }

    fun countyLiveData(pid: String): LiveData<List<CountyVo>> {
        GlobalScope.launch {
            tryFetch(Type.COUNTY, pid)
        }
        return AppDatabase.getInstance().areaDao().countyLiveData().map { list -> list.filter { it.pid == pid } }.distinctUntilChanged()
    }

    suspend fun tryFetchProvince(): List<ProvinceVo> {
        val list = AppDatabase.getInstance().areaDao().province()
        // An empty result counts as a cache miss, so a parent with no children is fetched from the
        // server on every call.
        if (list.isNotEmpty()) return list
        return tryFetch(Type.PROVINCE, null).map { ProvinceVo(id = it.id, name = it.name) }
    }

    suspend fun tryFetchCity(pid: String): List<CityVo> {
        val list = AppDatabase.getInstance().areaDao().cityByPid(pid)
        if (list.isNotEmpty()) return list
        return tryFetch(Type.CITY, pid).map { CityVo(id = it.id, name = it.name) }
    }

    suspend fun tryFetchCountry(pid: String): List<CountyVo> {
        val list = AppDatabase.getInstance().areaDao().countyByPid(pid)
        if (list.isNotEmpty()) return list
        return tryFetch(Type.COUNTY, pid).map { CountyVo(id = it.id, name = it.name) }
    }
    // Loads the areas of the given level from the server and caches them in the database.
    suspend fun tryFetch(type: Type, pid: String?): List<AreaVo>{
        // type.key tells the server which level to list. For example, CITY sends "2" together with
        // the province id as pid.
        val list = IShopBaseService.jd_province_list(type.key, pid)
        list?.let {
            when(type) {
                Type.PROVINCE -> AppDatabase.getInstance().areaDao().insertProvince(it.map { ProvinceVo(id = it.id, name = it.name)})
                // The pid stored here is the argument itself, which is the value cityLiveData
                // later filters on.
                Type.CITY -> AppDatabase.getInstance().areaDao().insertCity(it.map { CityVo(id = it.id, pid = pid, name = it.name) })
                Type.COUNTY -> AppDatabase.getInstance().areaDao().insertCounty(it.map { CountyVo(id = it.id, pid = pid, name = it.name) })
                Type.COUNTRYSIDE -> AppDatabase.getInstance().areaDao().insertCountryside(it.map { CountrysideVo(id = it.id, pid = pid, name = it.name) })
            }
        }
        return list ?: emptyList()
    }
    /**
     * The four lookups are independent, so they run concurrently on IO. Each unresolved level
     * contributes "", so a missing city yields the province and county names joined with no gap
     * marker.
     */
    suspend fun composeNameByIds(provinceId: String?, cityId: String?, countyId: String?, countrysideId: String?) = withContext(Dispatchers.IO){
        val provinceName = async {
            provinceNameOf(provinceId)
        }
        val cityName = async {
            cityNameOf(provinceId, cityId)
        }
        val countyName = async {
            countyNameOf(cityId, countyId)
        }
        val countrysideName = async {
            countrysidesNameOf(countyId, countrysideId)
        }
        buildString {
            append(provinceName.await())
            append(cityName.await())
            append(countyName.await())
            append(countrysideName.await())
        }
    }
    suspend fun provinceNameOf(id: String?): String {
        if (id.isNullOrEmpty()) return ""
        val vo = AppDatabase.getInstance().areaDao().province(id)
        // A cached province with a null name falls through to a server fetch, whereas the other
        // levels return "" for any cached row.
        if (vo?.name != null) return vo.name

        val list = tryFetch(Type.PROVINCE, null)
        return list.firstOrNull { it.id == id }?.name ?: ""
    }

    suspend fun cityNameOf(pid: String?, id: String?): String {
        if (id.isNullOrEmpty()) return ""
        val vo = AppDatabase.getInstance().areaDao().city(id)
        if (vo != null) return vo.name ?: ""

        // Without a parent id the server cannot be asked for this level, so an uncached id
        // resolves to "".
        if (pid.isNullOrEmpty()) return ""
        val list = tryFetch(Type.CITY, pid)
        return list.firstOrNull { it.id == id }?.name ?: ""
    }

    suspend fun countyNameOf(pid: String?, id: String?): String {
        if (id.isNullOrEmpty()) return ""
        val vo = AppDatabase.getInstance().areaDao().county(id)
        if (vo != null) return vo.name ?: ""

        if (pid.isNullOrEmpty()) return ""
        val list = tryFetch(Type.COUNTY, pid)
        return list.firstOrNull { it.id == id }?.name ?: ""
    }

    suspend fun countrysidesNameOf(pid: String?, id: String?): String {
        if (id.isNullOrEmpty()) return ""
        val vo = AppDatabase.getInstance().areaDao().countryside(id)
        if(vo != null) return vo.name ?: ""

        if (pid.isNullOrEmpty()) return ""
        val list = tryFetch(Type.COUNTRYSIDE, pid)
        return list.firstOrNull { it.id == id }?.name ?: ""
    }
    /**
     * Each key is the level code sent to the server in tryFetch.
     */
    enum class Type(val key: String) {
        PROVINCE("1"), CITY("2"), COUNTY("3"), COUNTRYSIDE("4")
    }
}
