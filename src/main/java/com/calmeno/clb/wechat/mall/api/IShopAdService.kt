/*
 * Declares the advertising and activity endpoints as Retrofit suspend calls and wraps each one in
 * a companion function that callers use instead of the interface. Every interface method posts a
 * form-encoded body to the same ReWadconfig/index path. The companion therefore passes an action
 * name plus that call's fields through preAct to build each body. The service instance is created
 * lazily on first use. Only positionLists swallows failures; the other wrappers let network and
 * decoding exceptions reach the caller.
 */
package com.calmeno.clb.wechat.mall.api

import com.calmeno.clb.wechat.mall.api.ApiKt.preAct
import com.calmeno.clb.wechat.mall.api.entity.AdCategoryVo
import com.calmeno.clb.wechat.mall.api.entity.AdDetailsVo
import com.calmeno.clb.wechat.mall.api.entity.AdGoodsVo
import com.calmeno.clb.wechat.mall.api.entity.AdPositionVo
import com.calmeno.clb.wechat.mall.api.entity.AdVo
import com.calmeno.clb.wechat.mall.api.entity.ResponseVo

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IShopAdService {
    /**
     * All eight methods share this path and differ only in the response type they decode, so the
     * body built by preAct has to carry which operation is meant.
     */
    @POST("ReWadconfig/index")
    @FormUrlEncoded
    suspend fun lists(@FieldMap params: Map<String, String>): ResponseVo<List<AdVo>>

    @POST("ReWadconfig/index")
    @FormUrlEncoded
    suspend fun getInfoPro(@FieldMap params: Map<String, String>): ResponseVo<List<AdGoodsVo>>

    @POST("ReWadconfig/index")
    @FormUrlEncoded
    suspend fun positionLists(@FieldMap params: Map<String, String>): ResponseVo<List<AdPositionVo>>

    @POST("ReWadconfig/index")
    @FormUrlEncoded
    suspend fun category_list(@FieldMap params: Map<String, String>): ResponseVo<List<AdCategoryVo>>

    @POST("ReWadconfig/index")
    @FormUrlEncoded
    suspend fun getInfo(@FieldMap params: Map<String, String>): ResponseVo<AdDetailsVo>

    @POST("ReWadconfig/index")
    @FormUrlEncoded
    suspend fun del(@FieldMap params: Map<String, String>): ResponseVo<Any>

    @POST("ReWadconfig/index")
    @FormUrlEncoded
    suspend fun add(@FieldMap params: Map<String, String>): ResponseVo<Any>

    @POST("ReWadconfig/index")
    @FormUrlEncoded
    suspend fun edit(@FieldMap params: Map<String, String>): ResponseVo<Any>

    companion object {
        // Built once by createService on the first companion call; Kotlin's lazy is synchronized
        // by default, so concurrent first calls still share one instance.
        private val apiPost: IShopAdService by lazy { createService(IShopAdService::class.java) }

        /**
         * 活动列表
         */
        suspend fun lists() = apiPost.lists(preAct("lists", mapOf()))

        /**
         * 获取活动需要的商品
         */
        suspend fun getInfoPro(key: String) = apiPost.getInfoPro(preAct("getInfoPro", mapOf("key" to key)))

        /**
         * 广告位置
         */
        suspend fun positionLists() = try {
            // Any exception from the request or from decoding is caught and turned into null, so
            // callers must handle a null result rather than a thrown error.
            apiPost.positionLists(preAct("positionLists", mapOf()))
        } catch (e: Exception) {
            null
        }

        /**
         * 广告分类
         */
        suspend fun category_list(key: String) = apiPost.category_list(preAct("category_list", mapOf("key" to key)))

        /**
         * 广告 活动详情
         */
        suspend fun getInfo(id: String) = apiPost.getInfo(preAct("getInfo", mapOf("id" to id)))

        /**
         * 删除广告 活动
         */
        suspend fun del(id:String)=apiPost.del(preAct("del",mapOf(Pair("id",id))))

        /**
         * 添加广告活动
         */
        suspend fun add(ad_name: String, thumb: String, position_id: String, type: String, catproid: String) =
            apiPost.add(
                preAct(
                    "add",
                    mapOf(
                        "ad_name" to ad_name, "thumb" to thumb, "position_id" to position_id, "type" to type, "catproid" to catproid
                    )
                )
            )

        // Sends the same fields as add plus the id of the activity to change, under the edit
        // action.
        suspend fun edit(id:String,ad_name: String, thumb: String, position_id: String, type: String, catproid: String) =
            apiPost.edit(
                preAct(
                    "edit",
                    mapOf(
                        "id" to id,"ad_name" to ad_name, "thumb" to thumb, "position_id" to position_id, "type" to type, "catproid" to catproid
                    )
                )
            )
    }
}
