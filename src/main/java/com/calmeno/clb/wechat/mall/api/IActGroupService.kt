/*
 * Declares Retrofit calls that all POST form fields to the same ReMarketGroup/index path, and a
 * companion object that callers use instead of the interface. Each companion function builds its
 * field map and passes it, with an action name, to preAct. It then forwards the result to the
 * matching interface method through one lazily created service. Because the path never changes,
 * the action name picks the server operation. Replies come back wrapped in ResponseVo, with a
 * payload type that differs per call.
 */
package com.calmeno.clb.wechat.mall.api

import com.calmeno.clb.wechat.mall.api.ApiKt.preAct
import com.calmeno.clb.wechat.mall.api.entity.ActGoodsVo
import com.calmeno.clb.wechat.mall.api.entity.ActGroupDetailsVo
import com.calmeno.clb.wechat.mall.api.entity.ActGroupInfoVo
import com.calmeno.clb.wechat.mall.api.entity.ActGroupVo
import com.calmeno.clb.wechat.mall.api.entity.GroupConfigVo
import com.calmeno.clb.wechat.mall.api.entity.ResponseVo
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IActGroupService {
    @FormUrlEncoded
    @POST("ReMarketGroup/index")
    suspend fun group_config_info(@FieldMap params: Map<String, String>): ResponseVo<GroupConfigVo>
    @FormUrlEncoded
    @POST("ReMarketGroup/index")
    suspend fun getcatpro(@FieldMap params: Map<String, String>): ResponseVo<List<ActGoodsVo>>
    @FormUrlEncoded
    @POST("ReMarketGroup/index")
    suspend fun group_list(@FieldMap params: Map<String, String>): ResponseVo<List<ActGroupVo>>
    @FormUrlEncoded
    @POST("ReMarketGroup/index")
    suspend fun group_config_edit(@FieldMap params: Map<String, String>): ResponseVo<Any>
    @FormUrlEncoded
    @POST("ReMarketGroup/index")
    suspend fun del_group(@FieldMap params: Map<String, String>): ResponseVo<Any>
    @FormUrlEncoded
    @POST("ReMarketGroup/index")
    suspend fun group_info(@FieldMap params: Map<String, String>): ResponseVo<ActGroupInfoVo>
    @FormUrlEncoded
    @POST("ReMarketGroup/index")
    suspend fun group_detail(@FieldMap params: Map<String, String>): ResponseVo<List<ActGroupDetailsVo>>
    @FormUrlEncoded
    @POST("ReMarketGroup/index")
    suspend fun add_group(@FieldMap params: Map<String, String>): ResponseVo<Any>
    @FormUrlEncoded
    @POST("ReMarketGroup/index")
    suspend fun edit_group(@FieldMap params: Map<String, String>): ResponseVo<Any>

    companion object {
        // Built on first access, not when the companion loads. Kotlin's default lazy is
        // synchronized, so concurrent first callers share one instance.
        private val apiPost: IActGroupService by lazy { createService(IActGroupService::class.java) }

        // Passes an empty map, so what reaches the server is whatever preAct returns for it.
        suspend fun group_config_info() = apiPost.group_config_info(preAct("group_config_info", mapOf()))
        suspend fun getcatpro(params: Map<String, String?>) = apiPost.getcatpro(preAct("getcatpro", params))
        // Takes no arguments: its fields come from ApiKt.paramsRequestAllData() rather than from
        // the caller.
        suspend fun group_list() = apiPost.group_list(preAct("group_list", ApiKt.paramsRequestAllData()))
        // show and img go out under the xcx_group and group_img field names. Both are plain
        // strings, so swapping the arguments still compiles.
        suspend fun group_config_edit(show: String, img: String) = apiPost.group_config_edit(preAct("group_config_edit", mapOf(
            "xcx_group" to show, "group_img" to img
        )))
        // These three calls send only the id field beside the action name.
        suspend fun del_group(id: String) = apiPost.del_group(preAct("del_group", mapOf("id" to id)))
        suspend fun group_info(id: String) = apiPost.group_info(preAct("group_info", mapOf("id" to id)))
        suspend fun group_detail(id: String) = apiPost.group_detail(preAct("group_detail", mapOf("id" to id)))
        // The caller's map is forwarded as is, so it must already hold every field the add and
        // edit actions expect.
        suspend fun add_group(params: Map<String, String>) = apiPost.add_group(preAct("add_group", params))
        suspend fun edit_group(params: Map<String, String>) = apiPost.edit_group(preAct("edit_group", params))
    }
}
