/*
 * Room DAO for a four-level region hierarchy stored in ProvinceVo, CityVo, CountyVo and
 * CountrysideVo. Each level is bulk-inserted with replace-on-conflict and can be read by id.
 * Cities and counties can also be listed by their parent's pid, so a picker can walk down from a
 * province id to its cities and from a city id to its counties.
 */
package com.calmeno.clb.wechat.mall.api.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calmeno.clb.wechat.mall.api.entity.CityVo
import com.calmeno.clb.wechat.mall.api.entity.CountrysideVo
import com.calmeno.clb.wechat.mall.api.entity.CountyVo
import com.calmeno.clb.wechat.mall.api.entity.ProvinceVo

@Dao
interface AreaDao {


    /***************************省数据库操作***************************/

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertProvince(datas: List<ProvinceVo>)

    /**
     * Returns null when no province has this id. It is an overload of the parameterless
     * province(), which returns the whole table.
     */
    @Query("select * from ProvinceVo where id = :id")
    fun province(id: String): ProvinceVo?

    @Query("select * from ProvinceVo order by id asc")
    fun provinceLiveData(): LiveData<List<ProvinceVo>>

    /**
     * Blocking one-shot read of all provinces in id order, the same rows that provinceLiveData
     * emits.
     */
    @Query("select * from ProvinceVo order by id asc")
    fun province(): List<ProvinceVo>


    /***************************市数据库操作***************************/

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCity(datas: List<CityVo>)

    @Query("select * from CityVo where id = :id")
    fun city(id: String): CityVo?

    @Query("select * from CityVo where pid = :pid order by id asc")
    fun cityByPid(pid: String): List<CityVo>

    /**
     * Re-emits the full city list after each insertCity. It does not filter by pid, unlike
     * cityByPid.
     */
    @Query("select * from CityVo order by id asc")
    fun cityLiveData(): LiveData<List<CityVo>>

    /***************************区数据库操作***************************/

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCounty(datas: List<CountyVo>)

    /**
     * Null for an unknown id; children of a city are looked up through pid in countyByPid.
     */
    @Query("select * from CountyVo where id = :id")
    fun county(id: String): CountyVo?

    @Query("select * from CountyVo where pid = :pid order by id asc")
    fun countyByPid(pid: String): List<CountyVo>

    @Query("select * from CountyVo order by id asc")
    fun countyLiveData(): LiveData<List<CountyVo>>

    /***************************镇数据库操作***************************/

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCountryside(datas: List<CountrysideVo>)

    /**
     * Returns null for an unknown id, like the other single-id lookups here.
     */
    @Query("select * from CountrysideVo where id = :id")
    fun countryside(id: String): CountrysideVo?

}
