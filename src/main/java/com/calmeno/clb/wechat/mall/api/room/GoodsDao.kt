/*
 * Room DAO for goods data: the goods category table, the ShopGoodsVo main goods list,
 * offline-selling categories and goods, and self-run ActGoodsVo goods. Lists are stored through
 * replace-on-conflict inserts. They are read either as plain lists or as PagingSource queries with
 * the same ordering, so a paged view and a one-shot read see rows in the same order. Selection on
 * OfflineGoodsVo and ActGoodsVo is kept in un_checked_key: the value is wrapped in commas to mark
 * a row unselected, and the commas are stripped again to mark it selected.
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
import com.calmeno.clb.wechat.mall.api.entity.ActGoodsVo
import com.calmeno.clb.wechat.mall.api.entity.GoodsCategoryVo
import com.calmeno.clb.wechat.mall.api.entity.OfflineCategoryVo
import com.calmeno.clb.wechat.mall.api.entity.OfflineGoodsVo
import com.calmeno.clb.wechat.mall.api.entity.ShopGoodsVo

@Dao
interface GoodsDao {

    /***************************货品分类表***************************/


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun categoryInsertAll(categoryList: List<GoodsCategoryVo>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun categoryUpdate(vo: GoodsCategoryVo)

    /**
     * Returns null when no category has this id.
     */
    @Query("select * from GoodsCategoryVo where id = :id")
    fun category(id: String): GoodsCategoryVo?

    @Query("select * from GoodsCategoryVo order by id asc")
    fun categoryList(): List<GoodsCategoryVo>

    @Query("select * from GoodsCategoryVo order by id asc")
    fun categoryListLiveData(): LiveData<List<GoodsCategoryVo>>

    @Query("DELETE FROM GoodsCategoryVo ")
    fun clearCategory()

    /***************************商品主表***************************/
    @Query("DELETE FROM ShopGoodsVo ")
    fun clear()

    @Query("select * from ShopGoodsVo order by shop_id asc")
    fun goodsData(): List<ShopGoodsVo>

    @Query("select * from ShopGoodsVo order by shop_id asc")
    fun goodsPagingSource(): PagingSource<Int, ShopGoodsVo>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun goodsInsertAll(list: List<ShopGoodsVo>)

    /**
     * Updates each row by primary key. Rows not already stored are skipped, not inserted.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun goodsUpdate(datas: List<ShopGoodsVo>)

    @Delete
    fun deleteGoods(datas: List<ShopGoodsVo>)

    /***************************线下卖货********************************/

    //选货
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun offlineCategoryInsert(list: List<OfflineCategoryVo>)

    @Query("select * from OfflineCategoryVo")
    fun offlineCategoryData(): LiveData<List<OfflineCategoryVo>>

    //线下商品

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun offlineGoodsInsertAll(list: List<OfflineGoodsVo>)

    @Query("select * from OfflineGoodsVo order by id asc")
    fun offlineGoodsData(): List<OfflineGoodsVo>

    @Query("select * from OfflineGoodsVo order by id asc")
    fun offlineGoodsPagingSource(): PagingSource<Int, OfflineGoodsVo>

    @Delete
    fun offlineGoodsDelete(datas: List<OfflineGoodsVo>)

    @Query("DELETE FROM OfflineGoodsVo ")
    fun offlineGoodsClear()

    /**
     * Wraps the value for one id: "g7" becomes ",g7,". offlineGoodsSelected(id) reverses exactly
     * one such wrap.
     */
    @Query("UPDATE OfflineGoodsVo SET un_checked_key = ',' || un_checked_key || ',' where id = :id")
    fun offlineGoodsUnSelected(id: String)

    @Query("UPDATE OfflineGoodsVo SET un_checked_key = ',' || un_checked_key || ',' where id IN (:ids)")
    fun offlineGoodsUnSelected(ids: List<String>)

    /**
     * Drops the first and last character of un_checked_key. For ",g7," the length is 4, so
     * substr(x, 2, 2) gives "g7". It removes two characters even from a value that was never
     * wrapped, so each call must pair with an earlier offlineGoodsUnSelected.
     */
    @Query("UPDATE OfflineGoodsVo SET un_checked_key = substr(un_checked_key, 2, length(un_checked_key) -2) where id IN (:ids)")
    fun offlineGoodsSelected(ids: List<String>)

    @Query("UPDATE OfflineGoodsVo SET un_checked_key = substr(un_checked_key, 2, length(un_checked_key) -2) where id = :id")
    fun offlineGoodsSelected(id: String)

    /**
     * Among the given ids, returns only rows whose is_not_shop is 0. Ids that match no row, or
     * match a row with another is_not_shop value, are left out, so the result can be shorter than
     * ids.
     */
    @Query("select * from OfflineGoodsVo where id in (:ids) and is_not_shop = 0")
    fun offlineGoodsDataByIds(ids: List<String>): List<OfflineGoodsVo>

    /***************************自营商品********************************/

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun actGoodsInsertAll(list: List<ActGoodsVo>)

    @Query("select * from ActGoodsVo order by id asc")
    fun actGoodsPagingSource(): PagingSource<Int, ActGoodsVo>

    @Query("select * from ActGoodsVo order by id asc")
    fun actGoodsData(): List<ActGoodsVo>

    @Delete
    fun actGoodsDelete(datas: List<ActGoodsVo>)

    @Query("DELETE FROM ActGoodsVo ")
    fun actGoodsClear()

    /**
     * Same comma wrap as offlineGoodsUnSelected, applied to ActGoodsVo.
     */
    @Query("UPDATE ActGoodsVo SET un_checked_key = ',' || un_checked_key || ',' where id = :id")
    fun actGoodsUnSelected(id: String)

    @Query("UPDATE ActGoodsVo SET un_checked_key = ',' || un_checked_key || ',' where id IN (:ids)")
    fun actGoodsUnSelected(ids: List<String>)
}
