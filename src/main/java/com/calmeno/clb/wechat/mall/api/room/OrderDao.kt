/*
 * Room DAO caching OrderVo rows for a paged order list. The writes are suspend functions, while
 * clear is a blocking call.
 */
package com.calmeno.clb.wechat.mall.api.room

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.calmeno.clb.wechat.mall.order.repo.OrderVo

@Dao
interface OrderDao {


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(datas: List<OrderVo>)

    /**
     * Matches on order_id and writes a fixed status string. No row changes when the id is unknown.
     */
    @Query("UPDATE OrderVo SET order_status = '3' where order_id = :orderId")
    suspend fun updateDeliver(orderId: String)

    @Query("UPDATE OrderVo SET order_status = '6' where order_id = :orderId")
    suspend fun updateRefund(orderId: String)

    @Update
    suspend fun updateAll(datas: List<OrderVo>)

    @Query("DELETE FROM OrderVo where 1=1")
    fun clear()

    @Query("select * from OrderVo")
    fun datas(): PagingSource<Int, OrderVo>
}
