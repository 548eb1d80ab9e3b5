/*
 * Room DAO for shop settings: a single-row ShopBaseInfoVo, plus card level, page ad, freight and
 * PreProjectVo lists. Each table is written with replace-on-conflict inserts and read through
 * LiveData that re-emits after writes. Ads and PreProjectVo rows can also be deleted one at a time
 * by primary key, and every table has a delete-all.
 */
package com.calmeno.clb.wechat.mall.api.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.calmeno.clb.wechat.mall.api.entity.AdVo
import com.calmeno.clb.wechat.mall.api.entity.CardVo
import com.calmeno.clb.wechat.mall.api.entity.FreightVo
import com.calmeno.clb.wechat.mall.api.entity.PreProjectVo
import com.calmeno.clb.wechat.mall.api.entity.ShopBaseInfoVo

@Dao
interface ShopDao {


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vo: ShopBaseInfoVo)

    /**
     * Reads only the first row, so the shop info is treated as one record. Emits null while the
     * table is empty.
     */
    @Query("select * from ShopBaseInfoVo limit 1")
    fun baseInfo(): LiveData<ShopBaseInfoVo?>

    /**
     * Blocking form of baseInfo for one-shot reads. The database builder allows this call on the
     * main thread.
     */
    @Query("select * from ShopBaseInfoVo limit 1")
    fun getBaseInfo(): ShopBaseInfoVo?

    @Query("delete from ShopBaseInfoVo")
    fun baseClear()

    /***************************会员等级****************************/

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCard(list: List<CardVo>)

    @Query("select * from CardVo")
    fun cardLiveData(): LiveData<List<CardVo>>

    @Query("delete from CardVo")
    fun cardClear()

    /***************************页面管理****************************/

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAd(list: List<AdVo>)

    @Query("select * from AdVo")
    fun adLiveData(): LiveData<List<AdVo>>

    @Delete
    fun adDelete(vo: AdVo)

    @Query("delete from AdVo")
    fun adClear()

    /***************************运费****************************/

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFreight(list: List<FreightVo>)

    @Query("select * from FreightVo")
    fun freightLiveData(): LiveData<List<FreightVo>>

    @Query("delete from FreightVo")
    fun freightClear()


    /***************************准项目****************************/

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPre(list: List<PreProjectVo>)

    @Query("select * from PreProjectVo")
    fun preLiveData(): LiveData<List<PreProjectVo>>

    @Delete
    fun preDelete(vo: PreProjectVo)

    /**
     * Updates by primary key and does not insert a missing row; insertPre is the call that adds
     * rows.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun preUpdate(vo: PreProjectVo)

    @Query("delete from PreProjectVo")
    fun preClear()
}
