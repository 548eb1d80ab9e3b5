/*
 * Room DAO for the distribution screens: a BatchVo working list of chosen goods, plus cached lists
 * of goods, my goods, orders, logs, reports and records. The cached lists are filled by
 * replace-on-conflict inserts, shown through PagingSource queries and emptied by clear calls. Room
 * invalidates a PagingSource whenever its table changes, so clearing or inserting makes the pager
 * reload from the current rows. BatchVo can also be observed as LiveData or read once.
 */
package com.calmeno.clb.wechat.mall.api.room

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.calmeno.clb.wechat.mall.api.entity.BatchVo
import com.calmeno.clb.wechat.mall.api.entity.DistGoodsVo
import com.calmeno.clb.wechat.mall.api.entity.DistLogVo
import com.calmeno.clb.wechat.mall.api.entity.DistMyGoodsVo
import com.calmeno.clb.wechat.mall.api.entity.DistOrderVo
import com.calmeno.clb.wechat.mall.api.entity.DistRecordVo
import com.calmeno.clb.wechat.mall.api.entity.DistReportVo

@Dao
interface DistDao {


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun batchGoodsAdd(vo: List<BatchVo>)

    @Query("select * from BatchVo")
    fun batchGoodsLiveData(): LiveData<List<BatchVo>>

    @Query("select * from BatchVo")
    fun batchGoods(): List<BatchVo>

    @Delete
    fun batchGoodsDelete(vo: BatchVo)

    @Query("DELETE FROM BatchVo")
    fun batchGoodsClear()

    /**
     * Returns null when no DistGoodsVo has this id.
     */
    @Query("select * from DistGoodsVo where id = :id limit 1")
    fun goodsById(id: String): DistGoodsVo?

    @Query("select * from BatchVo where goods_id = :id order by create_time limit 1")
    fun batchGoodsById(id: String): BatchVo?;

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateGoodsById(vo: BatchVo)

    /**
     * Applies the same by-primary-key update to every item in the list, in one transaction.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun unifyUseGoods(vo: List<BatchVo>)

    /**
     * Wraps each matching row's un_checked_key in commas, so "a1" becomes ",a1,". Each call adds
     * one more pair: a second call gives ",,a1,,". An empty ids list matches no rows.
     */
    @Query("UPDATE DistGoodsVo SET un_checked_key = ',' || un_checked_key || ',' where id IN (:ids)")
    fun goodsUnSelected(ids: List<String>)

    @Query("DELETE FROM DistGoodsVo")
    fun goodsClear()

    @Query("select * from DistGoodsVo")
    fun goodsPagingSource(): PagingSource<Int, DistGoodsVo>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun goodsInsert(list: List<DistGoodsVo>)

    @Delete
    fun myGoodsDelete(datas: List<DistMyGoodsVo>)

    @Query("DELETE FROM DistMyGoodsVo ")
    fun myGoodsClear()

    /**
     * Updates by primary key only. Rows not already stored are skipped, so myGoodsInsertAll is the
     * call that adds them.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun myGoodsUpdate(vo: DistMyGoodsVo)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun myGoodsInsertAll(list: List<DistMyGoodsVo>)

    @Query("select * from DistMyGoodsVo")
    fun myGoodsData(): List<DistMyGoodsVo>

    @Query("select * from DistMyGoodsVo")
    fun myGoodsPagingSource(): PagingSource<Int, DistMyGoodsVo>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun orderInsert(list: List<DistOrderVo>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun orderUpdate(vo: DistOrderVo)

    @Query("select * from DistOrderVo")
    fun orderPagingSource(): PagingSource<Int, DistOrderVo>

    /**
     * Matches on order_id rather than on the entity's primary key. An id with no row leaves the
     * table unchanged.
     */
    @Query("UPDATE DistOrderVo SET order_status = '5' where order_id = :id")
    fun orderUpdatePaid(id: String)

    @Query("DELETE FROM DistOrderVo")
    fun orderClear()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun logInsert(list: List<DistLogVo>)

    @Query("select * from DistLogVo")
    fun logPagingSource(): PagingSource<Int, DistLogVo>

    @Query("DELETE FROM DistLogVo")
    fun logClear()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun reportInsert(list: List<DistReportVo>)

    @Query("select * from DistReportVo")
    fun reportPagingSource(): PagingSource<Int, DistReportVo>

    @Query("DELETE FROM DistReportVo")
    fun reportClear()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun recordInsert(list: List<DistRecordVo>)

    @Query("select * from DistRecordVo")
    fun recordPagingSource(): PagingSource<Int, DistRecordVo>

    @Query("DELETE FROM DistRecordVo")
    fun recordClear()
}
