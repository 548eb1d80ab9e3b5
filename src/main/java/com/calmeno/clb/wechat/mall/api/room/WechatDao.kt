/*
 * Room DAO for cached menu and push lists. The suspend bulk inserts replace rows by primary key.
 * Each PagingSource reload follows any insert, delete or clear on its table. The delete and clear
 * calls block the calling thread.
 */
package com.calmeno.clb.wechat.mall.api.room

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calmeno.clb.wechat.mall.api.entity.WechatMenuVo
import com.calmeno.clb.wechat.mall.api.entity.WechatPushVo

@Dao
interface WechatDao {


    @Delete
    fun menuDelete(vo: WechatMenuVo)

    @Query("DELETE FROM WechatMenuVo")
    fun menuClear()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun menuInsertAll(datas: List<WechatMenuVo>)

    @Query("select * from WechatMenuVo")
    fun menuPagingSource(): PagingSource<Int, WechatMenuVo>

    @Delete
    fun pushDelete(vo: WechatPushVo)

    @Query("DELETE FROM WechatPushVo")
    fun pushClear()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun pushInsertAll(datas: List<WechatPushVo>)

    @Query("select * from WechatPushVo")
    fun pushPagingSource(): PagingSource<Int, WechatPushVo>
}
