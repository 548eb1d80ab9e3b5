/*
 * Declares Retrofit calls for spike records that all POST form fields to ReMarketSpike/index, plus
 * a companion that callers use instead of the interface. Each companion function builds its fields
 * and passes them, with an action name, to preAct. It then calls the interface through one lazily
 * created service, so the action string alone selects the server operation. Replies arrive as
 * ResponseVo with a payload type chosen per call.
 */
package com.calmeno.clb.wechat.mall.api

import com.calmeno.clb.wechat.mall.api.ApiKt.preAct
import com.calmeno.clb.wechat.mall.api.entity.ActGoodsVo
import com.calmeno.clb.wechat.mall.api.entity.ActSpikeDetailsVo
import com.calmeno.clb.wechat.mall.api.entity.ActSpikeVo
import com.calmeno.clb.wechat.mall.api.entity.ResponseVo
import com.calmeno.clb.wechat.mall.api.entity.SpikeConfigVo
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IActSpikeService {
    @FormUrlEncoded
    @POST("ReMarketSpike/index")
    suspend fun group_config_info(@FieldMap params: Map<String, String>): ResponseVo<SpikeConfigVo>
    @FormUrlEncoded
    @POST("ReMarketSpike/index")
    suspend fun getcatpro(@FieldMap params: Map<String, String>): ResponseVo<List<ActGoodsVo>>
    @FormUrlEncoded
    @POST("ReMarketSpike/index")
    suspend fun spike_list(@FieldMap params: Map<String, String>): ResponseVo<List<ActSpikeVo>>
    @FormUrlEncoded
    @POST("ReMarketSpike/index")
    suspend fun spike_config_edit(@FieldMap params: Map<String, String>): ResponseVo<Any>
    @FormUrlEncoded
    @POST("ReMarketSpike/index")
    suspend fun del_spike(@FieldMap params: Map<String, String>): ResponseVo<Any>
    @FormUrlEncoded
    @POST("ReMarketSpike/index")
    suspend fun spike_info(@FieldMap params: Map<String, String>): ResponseVo<ActSpikeDetailsVo>
    @FormUrlEncoded
    @POST("ReMarketSpike/index")
    suspend fun add_spike(@FieldMap params: Map<String, String>): ResponseVo<Any>
    @FormUrlEncoded
    @POST("ReMarketSpike/index")
    suspend fun edit_spike(@FieldMap params: Map<String, String>): ResponseVo<Any>

    companion object {
        private val apiPost: IActSpikeService by lazy { createService(IActSpikeService::class.java) }

        // Named group_config_info, but it sends the spike_config_info action and returns
        // SpikeConfigVo.
        suspend fun group_config_info() = apiPost.group_config_info(preAct("spike_config_info", mapOf()))
        suspend fun getcatpro(params: Map<String, String?>) = apiPost.getcatpro(preAct("getcatpro", params))
        // Takes its fields from ApiKt.paramsRequestAllData() instead of caller input.
        suspend fun spike_list() = apiPost.spike_list(preAct("spike_list", ApiKt.paramsRequestAllData()))
        // show and img go out as xcx_spike and spike_img.
        suspend fun spike_config_edit(show: String, img: String) = apiPost.spike_config_edit(preAct("spike_config_edit", mapOf(
            "xcx_spike" to show, "spike_img" to img
        )))
        // Sends only the id field with the action name.
        suspend fun del_spike(id: String) = apiPost.del_spike(preAct("del_spike", mapOf("id" to id)))
        // The info, add and edit action strings carry a new_ marker (new_spike_info,
        // add_new_spike, edit_new_spike) that the Kotlin names omit. Search by the string, not the
        // function name, when matching calls to actions.
        suspend fun spike_info(id: String) = apiPost.spike_info(preAct("new_spike_info", mapOf("id" to id)))
        // The caller's map is forwarded unchanged, so it must hold every field these actions
        // require.
        suspend fun add_spike(params: Map<String, String>) = apiPost.add_spike(preAct("add_new_spike", params))
        suspend fun edit_spike(params: Map<String, String>) = apiPost.edit_spike(preAct("edit_new_spike", params))
    }
}
