/*
 * Serves shop data to the UI as Room LiveData while refreshing that data from the network in the
 * background. Each loader starts a GlobalScope coroutine that fetches from a shop service,
 * replaces the matching table's rows in one transaction, and then runs the caller's listener on
 * the main dispatcher. The LiveData it returns reads the database, so observers see cached rows
 * first and refreshed rows after. Network and database exceptions are swallowed and leave the old
 * rows in place. adDelete is the only suspend call; it returns the service response directly.
 */
package com.calmeno.clb.wechat.mall.shop.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.room.withTransaction

import com.calmeno.clb.wechat.mall.api.IShopAdService
import com.calmeno.clb.wechat.mall.api.IShopBaseService
import com.calmeno.clb.wechat.mall.api.IShopCardService
import com.calmeno.clb.wechat.mall.api.IShopFreightService
import com.calmeno.clb.wechat.mall.api.IShopPreService
import com.calmeno.clb.wechat.mall.api.entity.AdVo
import com.calmeno.clb.wechat.mall.api.entity.CardVo
import com.calmeno.clb.wechat.mall.api.entity.FreightVo
import com.calmeno.clb.wechat.mall.api.entity.PreProjectVo
import com.calmeno.clb.wechat.mall.api.entity.ResponseVo
import com.calmeno.clb.wechat.mall.api.entity.ShopBaseInfoVo
import com.calmeno.clb.wechat.mall.api.room.AppDatabase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object Repo {

    /**
     * Unlike the list loaders, this returns the DAO LiveData without distinctUntilChanged, so
     * observers can be notified again with an equal row.
     */
    fun baseInfo(callback:()->Unit): LiveData<ShopBaseInfoVo?> {
        GlobalScope.launch {
            try {
                val r_result = IShopBaseService.getconfig()
                // Only a null response skips the write; the whole response object is stored, not a
                // data field.
                if (r_result != null) {
                    // Clear and insert share one transaction, like the list loaders, so an
                    // observer of baseInfo() sees only the old row or the new one.
                    val db = AppDatabase.getInstance()
                    db.withTransaction {
                        db.shopDao().baseClear()
                        db.shopDao().insert(r_result)
                    }
                }
            } catch (ex: Exception) {
            }
            // This sits after the try, so the callback fires on success, on a skipped write and on
            // an exception alike, and callers cannot tell these cases apart.
            launch(Dispatchers.Main) {
                callback()
            }
        }
        return AppDatabase.getInstance().shopDao().baseInfo()

    }

    fun preLiveData(refreshListener: () -> Unit): LiveData<List<PreProjectVo>> {
        GlobalScope.launch {
            try {
                val r_result = IShopPreService.lists()
                // A null data field keeps the cached rows, while an empty list clears the table
                // and inserts nothing.
                r_result.data?.let { list ->
                    val db = AppDatabase.getInstance()
                    db.withTransaction {
                        db.shopDao().preClear()
                        db.shopDao().insertPre(list)
                    }
                }
            } catch (ex: Exception) {
            }
            launch(Dispatchers.Main) {
                refreshListener()
            }
        }
        // Rewriting identical rows still triggers a Room emission; distinctUntilChanged drops it
        // when the new list equals the previous one by equals().
        return AppDatabase.getInstance().shopDao().preLiveData().distinctUntilChanged()
    }

    fun adLiveData(refreshListener: () -> Unit): LiveData<List<AdVo>> {
        GlobalScope.launch {
            try {
                val r_result = IShopAdService.lists()
                r_result.data?.let { list ->
                    val db = AppDatabase.getInstance()
                    db.withTransaction {
                        db.shopDao().adClear()
                        db.shopDao().insertAd(list)
                    }
                }
            } catch (ex: Exception) {
            }
            launch(Dispatchers.Main) {
                refreshListener()
            }
        }
        return AppDatabase.getInstance().shopDao().adLiveData().distinctUntilChanged()
    }

    /**
     * Only the service is called here; the local ad table keeps the row until adLiveData runs
     * again and replaces the list.
     */
    suspend fun adDelete(vo: AdVo):ResponseVo<Any>? {
       val r_result = try {
           IShopAdService.del(vo.id)
        }catch (ex:Exception){
           null
       }
       // the result code is read but not acted on
       r_result?.result?.toInt()
       return r_result

    }


    /**
     * Follows the same fetch, replace and notify steps as preLiveData, using the freight table.
     */
    fun freightLiveData(refreshListener: () -> Unit): LiveData<List<FreightVo>> {
        GlobalScope.launch {
            try {
                val r_result = IShopFreightService.lists()
                r_result.data?.let { list ->
                    val db = AppDatabase.getInstance()
                    db.withTransaction {
                        db.shopDao().freightClear()
                        db.shopDao().insertFreight(list)
                    }
                }
            } catch (ex: Exception) {
            }
            launch(Dispatchers.Main) {
                refreshListener()
            }
        }
        return AppDatabase.getInstance().shopDao().freightLiveData().distinctUntilChanged()
    }


    /**
     * Follows the same steps as preLiveData; the list comes from card_lists and is written to the
     * card table.
     */
    fun cardLiveData(refreshListener: () -> Unit): LiveData<List<CardVo>> {
        GlobalScope.launch {
            try {
                val r_result = IShopCardService.card_lists()
                r_result.data?.let { list ->
                    val db = AppDatabase.getInstance()
                    db.withTransaction {
                        db.shopDao().cardClear()
                        db.shopDao().insertCard(list)
                    }
                }
            } catch (ex: Exception) {
            }
            launch(Dispatchers.Main) {
                refreshListener()
            }
        }
        return AppDatabase.getInstance().shopDao().cardLiveData().distinctUntilChanged()
    }




}
