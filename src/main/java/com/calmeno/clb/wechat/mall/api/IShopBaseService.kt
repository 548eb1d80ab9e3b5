/*
 * Wraps the shop configuration and province list endpoints as Retrofit calls, with companion
 * functions that build each form body through preAct. The two reads return only the response's
 * data. Config calls post to ReMalls/index and the province list posts to ReMallsExpress/index.
 */
package com.calmeno.clb.wechat.mall.api

import com.calmeno.clb.wechat.mall.api.ApiKt.preAct
import com.calmeno.clb.wechat.mall.api.entity.AreaVo
import com.calmeno.clb.wechat.mall.api.entity.ResponseVo
import com.calmeno.clb.wechat.mall.api.entity.ShopBaseInfoVo

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IShopBaseService {
    @POST("ReMalls/index")
    @FormUrlEncoded
    suspend fun getconfig(@FieldMap params: Map<String, String>): ResponseVo<ShopBaseInfoVo>

    @POST("ReMalls/index")
    @FormUrlEncoded
    suspend fun editconfig(@FieldMap params: Map<String, String>): ResponseVo<Any>

    @POST("ReMallsExpress/index")
    @FormUrlEncoded
    suspend fun jd_province_list(@FieldMap params: Map<String, String>): ResponseVo<List<AreaVo>>

    companion object {
        private val apiPost: IShopBaseService by lazy { createService(IShopBaseService::class.java) }

        // Returns only the data part of the response, or null when the request or decoding throws.
        suspend fun getconfig() = try {
            apiPost.getconfig(preAct("getconfig", mapOf())).data
        } catch (e: Exception) {
            null
        }

        suspend fun editconfig(vo: ShopBaseInfoVo) = apiPost.editconfig(preAct("editconfig", vo.toEditMap()))

        // type defaults to "1" and pid to null; a null pid is still placed in the map under the id
        // key before preAct receives it, and any exception becomes a null result.
        suspend fun jd_province_list(type: String = "1", pid: String? = null) = try {
            apiPost.jd_province_list(preAct("jd_province_list", mapOf("type" to type, "id" to pid))).data
        } catch (e: Exception) {
            null
        }
    }
}
