/*
 * Room DAO for the cached MemberVo list: a bulk replace-insert, a clear, a one-shot read and a
 * paged read. The unSelected calls mark members by wrapping un_checked_key in commas.
 */
package com.calmeno.clb.wechat.mall.api.room

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calmeno.clb.wechat.mall.api.entity.MemberVo

@Dao
interface MemberDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<MemberVo>)

    @Query("DELETE FROM MemberVo ")
    fun clear()

    @Query("select * from MemberVo")
    fun datas(): List<MemberVo>

    @Query("select * from MemberVo")
    fun pagingSource(): PagingSource<Int, MemberVo>

    /**
     * Matches on user_id rather than id. "u1" becomes ",u1,", and each call adds another pair.
     */
    @Query("UPDATE MemberVo SET un_checked_key = (',' || un_checked_key || ',') where user_id = :id")
    fun unSelected(id: String)

    @Query("UPDATE MemberVo SET un_checked_key = (',' || un_checked_key || ',') where user_id IN (:ids)")
    fun unSelected(ids: List<String>)
}
