/*
 * Declares Retrofit calls for full-less records, all POSTing form fields to
 * ReMarketFullLess/index, plus a companion that callers use in place of the interface. Companion
 * functions assemble the fields and hand them, with an action name, to preAct. They then call the
 * interface through a single lazily created service. The action string is what tells the server
 * operations apart. Each reply is a ResponseVo whose payload type depends on the call.
 */
package com.calmeno.clb.wechat.mall.api

import com.calmeno.clb.wechat.mall.api.ApiKt.preAct
import com.calmeno.clb.wechat.mall.api.entity.ActGoodsVo
import com.calmeno.clb.wechat.mall.api.entity.ActSpecialDetailsVo
import com.calmeno.clb.wechat.mall.api.entity.ActSpecialVo
import com.calmeno.clb.wechat.mall.api.entity.ResponseVo
import com.calmeno.clb.wechat.mall.api.entity.SpecialConfigVo
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IActSpecialService {
    @FormUrlEncoded
    @POST("ReMarketFullLess/index")
    suspend fun group_config_info(@FieldMap params: Map<String, String>): ResponseVo<SpecialConfigVo>
    @FormUrlEncoded
    @POST("ReMarketFullLess/index")
    suspend fun getcatpro(@FieldMap params: Map<String, String>): ResponseVo<List<ActGoodsVo>>
    @FormUrlEncoded
    @POST("ReMarketFullLess/index")
    suspend fun fullless_list(@FieldMap params: Map<String, String>): ResponseVo<List<ActSpecialVo>>
    @FormUrlEncoded
    @POST("ReMarketFullLess/index")
    suspend fun fullless_config_edit(@FieldMap params: Map<String, String>): ResponseVo<Any>
    @FormUrlEncoded
    @POST("ReMarketFullLess/index")
    suspend fun del_fullless(@FieldMap params: Map<String, String>): ResponseVo<Any>
    @FormUrlEncoded
    @POST("ReMarketFullLess/index")
    suspend fun fullless_info(@FieldMap params: Map<String, String>): ResponseVo<ActSpecialDetailsVo>
    @FormUrlEncoded
    @POST("ReMarketFullLess/index")
    suspend fun add_fullless(@FieldMap params: Map<String, String>): ResponseVo<Any>
    @FormUrlEncoded
    @POST("ReMarketFullLess/index")
    suspend fun edit_fullless(@FieldMap params: Map<String, String>): ResponseVo<Any>

    companion object {
        private val apiPost: IActSpecialService by lazy { createService(IActSpecialService::class.java) }

        // Keeps the group_config_info name, but it sends the fullless_config_info action and gets
        // a SpecialConfigVo back.
        suspend fun group_config_info() = apiPost.group_config_info(preAct("fullless_config_info", mapOf()))
        // params may carry null values, and preAct's result is what the non-null interface
        // parameter receives.
        suspend fun getcatpro(params: Map<String, String?>) = apiPost.getcatpro(preAct("getcatpro", params))
        // Fields come from ApiKt.paramsRequestAllData(), not from the caller.
        suspend fun fullless_list() = apiPost.fullless_list(preAct("fullless_list", ApiKt.paramsRequestAllData()))
        // show and img are sent as xcx_fullLess and fullLess_img. The mixed case goes into the
        // form body verbatim, so it must match exactly.
        suspend fun fullless_config_edit(show: String, img: String) = apiPost.fullless_config_edit(preAct("fullless_config_edit", mapOf(
            "xcx_fullLess" to show, "fullLess_img" to img
        )))
        // Both calls send only the id field with their action name.
        suspend fun fullless_info(id: String) = apiPost.fullless_info(preAct("fullless_info", mapOf("id" to id)))
        suspend fun del_fullless(id: String) = apiPost.del_fullless(preAct("del_fullless", mapOf("id" to id)))
        // The caller's map goes to preAct unchanged, so it must hold every field the add and edit
        // actions need.
        suspend fun add_fullless(params: Map<String, String>) = apiPost.add_fullless(preAct("add_fullless", params))
        suspend fun edit_fullless(params: Map<String, String>) = apiPost.edit_fullless(preAct("edit_fullless", params))
    }
}
