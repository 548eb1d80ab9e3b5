/*
 * Fetches goods categories from the API and replaces the Room cache when a fetch succeeds.
 * categoryGroup returns the cached LiveData at once and refreshes it in the background, while
 * categoryList waits for the fetch and returns the list itself.
 */
package com.calmeno.clb.wechat.mall.goods.repo

import androidx.lifecycle.distinctUntilChanged
import com.calmeno.clb.wechat.mall.api.ApiKt
import com.calmeno.clb.wechat.mall.api.entity.GoodsCategoryVo
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object CategoryManager {

    /**获取类目列表**/
    fun categoryGroup() = run {
        //负责更新数据
        GlobalScope.launch {
            try {
                val result = ApiKt.getGoodsCategoryList()
                // Clearing only after the request returns keeps the cached rows when the call
                // throws; a null data field still clears the table and inserts nothing.
                AppDatabase.getInstance().goodsDao().clearCategory()
                AppDatabase.getInstance().goodsDao().categoryInsertAll(result.data.orEmpty())
            }catch (it:Exception){

            }
        }

        AppDatabase.getInstance().goodsDao().categoryListLiveData().distinctUntilChanged()
    }

    //获取类目列表
    suspend fun categoryList() = withContext(Dispatchers.IO){
        val result = try {
            ApiKt.getGoodsCategoryList().data
        }catch (it:Exception){
            null
        }

        if (result != null) {
            AppDatabase.getInstance().goodsDao().clearCategory()
            AppDatabase.getInstance().goodsDao().categoryInsertAll(result)
        }

        // Returns an empty list when the request threw or its data was null, and in both cases the
        // database is left untouched.
        result?: emptyList<GoodsCategoryVo>()
    }

    fun offlineCategoryData() {}

    //排序
    suspend fun categorySort(ids:String?,pid:String?) = ApiKt.categorySort(ids,pid)
}
