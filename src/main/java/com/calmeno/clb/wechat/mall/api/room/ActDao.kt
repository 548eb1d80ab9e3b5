/*
 * Room DAO for the special, spike and group activity tables. Each table gets the same calls: bulk
 * and single inserts, delete by entity, a sorted LiveData read and a delete-all. Inserts replace
 * any row with the same primary key, so saving a freshly fetched list again refreshes rows in
 * place. Any of these writes makes the LiveData reads for that table run again and emit the new
 * rows.
 */
package com.calmeno.clb.wechat.mall.api.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calmeno.clb.wechat.mall.api.entity.ActGroupVo
import com.calmeno.clb.wechat.mall.api.entity.ActSpecialVo
import com.calmeno.clb.wechat.mall.api.entity.ActSpikeVo

@Dao
interface ActDao {

    /***************************专题管理***************************/

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun specialAddAll(list: List<ActSpecialVo>)

    /**
     * Emits the whole table sorted by id. It emits again after every insert, delete or clear on
     * ActSpecialVo.
     */
    @Query("select * from ActSpecialVo order by id asc")
    fun specialDatas(): LiveData<List<ActSpecialVo>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun specialAdd(vo: ActSpecialVo)

    /**
     * Matches the stored row by the entity's primary key, so only the key fields of vo need to be
     * right.
     */
    @Delete
    fun specialDelete(vo: ActSpecialVo)

    @Query("select * from ActSpecialVo where id = :id limit 1")
    fun specialData(id: String): ActSpecialVo

    /**
     * Removes every row in one statement, while specialDelete removes only the row whose primary
     * key matches.
     */
    @Query("DELETE FROM ActSpecialVo")
    fun specialClear()


    /***************************秒杀管理***************************/

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun spikeAddAll(list: List<ActSpikeVo>)

    @Query("select * from ActSpikeVo order by id asc")
    fun spikeDatas(): LiveData<List<ActSpikeVo>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun spikeAdd(vo: ActSpikeVo)

    @Delete
    fun spikeDelete(vo: ActSpikeVo)

    @Query("select * from ActSpikeVo where id = :id limit 1")
    fun spikeData(id: String): ActSpikeVo

    @Query("DELETE FROM ActSpikeVo")
    fun spikeClear()


    /***************************团购管理***************************/

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun groupAddAll(list: List<ActGroupVo>)

    @Query("select * from ActGroupVo order by id asc")
    fun groupDatas(): LiveData<List<ActGroupVo>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun groupAdd(vo: ActGroupVo)

    @Delete
    fun groupDelete(vo: ActGroupVo)

    @Query("DELETE FROM ActGroupVo")
    fun groupClear()
}
