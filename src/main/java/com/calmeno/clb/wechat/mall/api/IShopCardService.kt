/*
 * Wraps the member card and times card endpoints as Retrofit calls that all post form-encoded
 * bodies to ReMallsExpress/index. Each companion function hands an action name and its fields to
 * preAct and sends the result through one lazily created service instance. No exceptions are
 * caught here, so failures from any card call reach the caller.
 */
package com.calmeno.clb.wechat.mall.api

import com.calmeno.clb.wechat.mall.api.ApiKt.preAct
import com.calmeno.clb.wechat.mall.api.entity.Card
import com.calmeno.clb.wechat.mall.api.entity.CardVo
import com.calmeno.clb.wechat.mall.api.entity.ResponseVo

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IShopCardService {
    @POST("ReMallsExpress/index")
    @FormUrlEncoded
    suspend fun card_adds(@FieldMap params: Map<String, String>): ResponseVo<Any>

    @POST("ReMallsExpress/index")
    @FormUrlEncoded
    suspend fun card_edits(@FieldMap params: Map<String, String>): ResponseVo<Any>

    @POST("ReMallsExpress/index")
    @FormUrlEncoded
    suspend fun card_del(@FieldMap params: Map<String, String>): ResponseVo<Any>

    @POST("ReMallsExpress/index")
    @FormUrlEncoded
    suspend fun card_model_list(@FieldMap params: Map<String, String>): ResponseVo<List<Card.TemplateVo>>

    @POST("ReMallsExpress/index")
    @FormUrlEncoded
    suspend fun card_ci_model_list(@FieldMap params: Map<String, String>): ResponseVo<List<Card.TimesCardTemplateVo>>

    @POST("ReMallsExpress/index")
    @FormUrlEncoded
    suspend fun get_card_model_info(@FieldMap params: Map<String, String>): ResponseVo<Card.MemberTemplateVo>

    @POST("ReMallsExpress/index")
    @FormUrlEncoded
    suspend fun card_lists(@FieldMap params: Map<String, String>): ResponseVo<List<CardVo>>

    @POST("ReMallsExpress/index")
    @FormUrlEncoded
    suspend fun card_infos(@FieldMap params: Map<String, String>): ResponseVo<Card.MemberCardDetails>

    @POST("ReMallsExpress/index")
    @FormUrlEncoded
    suspend fun times_card_infos(@FieldMap params: Map<String, String>): ResponseVo<Card.TimesCardDetails>

    companion object {
        // Created by createService on first use and reused by every function below.
        private val apiPost: IShopCardService by lazy { createService(IShopCardService::class.java) }

        suspend fun card_lists() = apiPost.card_lists(preAct("card_lists", mapOf()))

        suspend fun card_infos(id: String) = apiPost.card_infos(preAct("card_infos", mapOf("id" to id)))

        // Sends the same card_infos action and id as card_infos, so the request is identical. Only
        // the response is decoded differently, as TimesCardDetails instead of MemberCardDetails.
        suspend fun times_card_infos(id: String) = apiPost.times_card_infos(preAct("card_infos", mapOf("id" to id)))

        suspend fun card_del(id: String) = apiPost.card_del(preAct("card_del", mapOf("id" to id)))

        // Template lists are looked up by base card. This one decodes TemplateVo entries, while
        // card_ci_model_list uses its own action and decodes TimesCardTemplateVo.
        suspend fun card_model_list(base_card_id: String) =
            apiPost.card_model_list(preAct("card_model_list", mapOf("base_card_id" to base_card_id)))

        suspend fun card_ci_model_list(base_card_id: String) =
            apiPost.card_ci_model_list(preAct("card_ci_model_list", mapOf("base_card_id" to base_card_id)))

        suspend fun get_card_model_info(id: String) =
            apiPost.get_card_model_info(preAct("get_card_model_info", mapOf("id" to id)))

        // All three values go into the body as given, with no checks before the request.
        suspend fun card_adds(type: String, issms: String, base_card_id: String) =
            apiPost.card_adds(preAct("card_adds", mapOf("type" to type,"issms" to issms,"base_card_id" to base_card_id)))

        // Same fields as card_adds plus the id of the card being changed, sent under the
        // card_edits action.
        suspend fun card_edits(id: String, type: String, issms: String, base_card_id: String) =
            apiPost.card_edits(preAct("card_edits", mapOf("id" to id,"type" to type,"issms" to issms,"base_card_id" to base_card_id)))
    }
}
