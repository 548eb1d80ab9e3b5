/*
 * Calls the mall backend's freight-template endpoints, all sent as form-encoded POSTs to the
 * single ReMallsExpress/index path. Each companion function passes an action name and its
 * parameters to preAct. It then sends the map preAct returns through the matching Retrofit method
 * on a lazily built service. Only infos catches exceptions; the other functions return the raw
 * ResponseVo and let network or parsing errors reach the caller.
 */
package com.calmeno.clb.wechat.mall.api

import com.calmeno.clb.wechat.mall.api.ApiKt.preAct
import com.calmeno.clb.wechat.mall.api.entity.FreightDetailsVo
import com.calmeno.clb.wechat.mall.api.entity.FreightHasHomeTemplateVo
import com.calmeno.clb.wechat.mall.api.entity.FreightVo
import com.calmeno.clb.wechat.mall.api.entity.ResponseVo
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IShopFreightService {
    @FormUrlEncoded
    @POST("ReMallsExpress/index")
    suspend fun lists(@FieldMap params:Map<String,String>): ResponseVo<List<FreightVo>>
    @FormUrlEncoded
    @POST("ReMallsExpress/index")
    suspend fun dels(@FieldMap params:Map<String,String>): ResponseVo<Any>
    @FormUrlEncoded
    @POST("ReMallsExpress/index")
    suspend fun infos(@FieldMap params:Map<String,String>):ResponseVo<FreightDetailsVo>
    @FormUrlEncoded
    @POST("ReMallsExpress/index")
    suspend fun is_delivery(@FieldMap params:Map<String,String>):ResponseVo<FreightHasHomeTemplateVo>
    @FormUrlEncoded
    @POST("ReMallsExpress/index")
    suspend fun adds(@FieldMap params:Map<String,String>):ResponseVo<Any>
    @FormUrlEncoded
    @POST("ReMallsExpress/index")
    suspend fun edits(@FieldMap params:Map<String,String>):ResponseVo<Any>
    companion object{
        // Built by createService on first access and then reused by every companion function;
        // Kotlin's lazy synchronizes that first build by default.
        private val apiPost by lazy { createService(IShopFreightService::class.java) }
        suspend fun lists(): ResponseVo<List<FreightVo>> = preAct("lists",mapOf()).let { apiPost.lists(it) }
        suspend fun dels(id:String): ResponseVo<Any> = preAct("dels",mapOf("id" to id)).let { apiPost.dels(it) }
        // Unlike the other wrappers, this returns only the data payload. It yields null both when
        // the call throws and when the response has no data, so a caller cannot tell a failure
        // from an empty result.
        suspend fun infos(id:String): FreightDetailsVo? = preAct("infos",mapOf("id" to id)).let {
            try{
                apiPost.infos(it).data
            }catch (e:Exception){
                null
            }
        }
        suspend fun is_delivery(): ResponseVo<FreightHasHomeTemplateVo> = preAct("is_delivery",mapOf()).let { apiPost.is_delivery(it) }
        // The caller's map goes to preAct with only the action name added beside it; edits follows
        // the same pattern with a different action.
        suspend fun adds(params:Map<String,String>): ResponseVo<Any> = preAct("adds",params).let {
            apiPost.adds(it)
        }
        suspend fun edits(params:Map<String,String>): ResponseVo<Any> = preAct("edits",params).let{
            apiPost.edits(it)
        }
    }
}
