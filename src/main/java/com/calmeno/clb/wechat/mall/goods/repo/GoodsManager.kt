/*
 * Sends merchant goods changes (putting items online or offline, or deleting them) to the server
 * by id, then mirrors each successful change into the local Room goods table. Any thrown exception
 * becomes a null response, and local data changes only when the response's result is 0.
 */
package com.calmeno.clb.wechat.mall.goods.repo

import com.calmeno.clb.wechat.mall.api.ApiKt.pro_arrDel
import com.calmeno.clb.wechat.mall.api.ApiKt.pro_isonline
import com.calmeno.clb.wechat.mall.api.entity.ResponseVo
import com.calmeno.clb.wechat.mall.api.entity.ShopGoodsVo
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object GoodsManager {

    //商户下架或上架操作
    suspend fun onOffline(data:List<ShopGoodsVo>, putOnline:Boolean):ResponseVo<Any>?{
        // A failed request yields null, which skips the local update and is still returned to the
        // caller.
        val rssp = try {
            pro_isonline(data.map { it.id }, putOnline)
        } catch (e: Exception) {
            null
        }
        if (rssp?.result == 0) { //更新本地数据
            withContext(Dispatchers.IO){
                // Online maps to isonline "0" and offline to "1".
                data.map { it.copy(isonline = if(putOnline) "0" else "1") }.let {
                    AppDatabase.getInstance().goodsDao().goodsUpdate(it)
                }
            }
        }
        return rssp
    }

    // 删除数据操作
    suspend fun delete(data:List<ShopGoodsVo>):ResponseVo<Any>?{
        val rssp = try {
            pro_arrDel(data.map { it.id })
        } catch (e: Exception) {
            null
        }

        // Uses the same result-0 gate as onOffline, so a rejected delete leaves local rows in
        // place.
        if (rssp?.result == 0){
            withContext(Dispatchers.IO){
                AppDatabase.getInstance().goodsDao().deleteGoods(data)
            }
        }

        return rssp
    }
}
