/*
 * Wraps eight operations that all POST form fields to the same ReWservice/index path. Each
 * companion function passes an action name and its arguments to preAct, then sends the resulting
 * map through one lazily created Retrofit proxy of this interface. Because the URL never changes,
 * the action name handed to preAct is the only thing that separates one call from another.
 * serviveTypeLists, baseServiveLists and getInfo catch any exception and fall back to an empty
 * list or null, while the other five let errors reach the caller.
 */
package com.calmeno.clb.wechat.mall.api

import com.calmeno.clb.wechat.mall.api.ApiKt.preAct
import com.calmeno.clb.wechat.mall.api.entity.PreCategoryVo
import com.calmeno.clb.wechat.mall.api.entity.PreContentVo
import com.calmeno.clb.wechat.mall.api.entity.PreDetailsVo
import com.calmeno.clb.wechat.mall.api.entity.PreProjectVo
import com.calmeno.clb.wechat.mall.api.entity.ResponseVo
import com.calmeno.clb.wechat.mall.base.json.Json

import kotlin.collections.mapOf

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Retrofit turns each suspend function here into a form-encoded POST whose fields are exactly the
 * given map. The companion functions are what add the action name through preAct, so calling these
 * directly sends only what is in the map.
 */
interface IShopPreService {
    @FormUrlEncoded
    @POST("ReWservice/index")
    suspend fun lists(@FieldMap params: Map<String, String>): ResponseVo<List<PreProjectVo>>

    @FormUrlEncoded
    @POST("ReWservice/index")
    suspend fun service_top(@FieldMap params: Map<String, String>): ResponseVo<Any>

    @FormUrlEncoded
    @POST("ReWservice/index")
    suspend fun arrDel(@FieldMap params: Map<String, String>): ResponseVo<Any>

    @FormUrlEncoded
    @POST("ReWservice/index")
    suspend fun serviveTypeLists(@FieldMap params: Map<String, String>): ResponseVo<List<PreCategoryVo>>

    @FormUrlEncoded
    @POST("ReWservice/index")
    suspend fun baseServiveLists(@FieldMap params: Map<String, String>): ResponseVo<List<PreContentVo>>

    @FormUrlEncoded
    @POST("ReWservice/index")
    suspend fun getInfo(@FieldMap params: Map<String, String>): ResponseVo<PreDetailsVo>

    @FormUrlEncoded
    @POST("ReWservice/index")
    suspend fun addInfo(@FieldMap params: Map<String, String>): ResponseVo<Any>

    @FormUrlEncoded
    @POST("ReWservice/index")
    suspend fun editInfo(@FieldMap params: Map<String, String>): ResponseVo<Any>

    companion object {
        // Created once, on first access, by createService; every companion function shares this
        // one proxy.
        private val apiPost: IShopPreService by lazy {
            createService(IShopPreService::class.java)
        }

        suspend fun lists(): ResponseVo<List<PreProjectVo>> {
            // No extra arguments: preAct gets only the action name and an empty map.
            val params = preAct("lists", mapOf())
            return apiPost.lists(params)
        }

        suspend fun service_top(id: String, is_top: String): ResponseVo<Any> {
            // The single id is sent under the plural key ids, the same key arrDel uses; is_top is
            // passed through unchanged.
            val params = preAct("service_top", mapOf("ids" to id, "is_top" to is_top))
            return apiPost.service_top(params)
        }

        suspend fun arrDel(id: String): ResponseVo<Any> {
            val params = preAct("arrDel", mapOf("ids" to id))
            return apiPost.arrDel(params)
        }

        suspend fun serviveTypeLists(): List<PreCategoryVo> {
            val params = preAct("serviveTypeLists", mapOf())
            // The elvis applies to the whole try expression, so a thrown exception and a response
            // with null data both end up as an empty list. Callers cannot tell a failure from an
            // empty result.
            return try {
                apiPost.serviveTypeLists(params).data
            } catch (e: Exception) {
                null
            } ?: listOf()
        }

        suspend fun baseServiveLists(type_id: String): List<PreContentVo> {
            val params = preAct("baseServiveLists", mapOf("type_id" to type_id))
            // Same fallback as serviveTypeLists: a failure or null data gives an empty list.
            // type_id is the only argument sent besides the action name.
            return try {
                apiPost.baseServiveLists(params).data
            } catch (e: Exception) {
                null
            } ?: listOf()
        }

        suspend fun getInfo(id: String): PreDetailsVo? {
            val params = preAct("getInfo", mapOf("id" to id))
            // Returns null both when the request throws and when the response carries no data.
            return try {
                apiPost.getInfo(params).data
            } catch (e: Exception) {
                null
            }
        }

        // When service_price is present, it is sent as one JSON string built from each item's
        // toEditMap result. When it is null, the map holds a null value for that key. The
        // ResponseVo is returned as-is, so a failed request throws here.
        suspend fun addInfo(
            type: String,
            service_type: String,
            title: String,
            intro: String,
            is_deposit: String,
            deposit: String,
            service_price: List<PreContentVo>?
        ) = preAct(
            "addInfo", mapOf(
                "type" to type,
                "type" to type,
                "service_type" to service_type,
                "title" to title,
                "intro" to intro,
                "is_deposit" to is_deposit,
                "deposit" to deposit,
                "service_price" to service_price?.let { list ->
                    Json.get().toJson(list.map { it.toEditMap() })
                }
            )
        ).let {
            apiPost.addInfo(it)
        }

        // Same fields and serialization as addInfo, plus the record's id, sent under id rather
        // than the ids key used by service_top and arrDel.
        suspend fun editInfo(
            id: String,
            type: String,
            service_type: String,
            title: String,
            intro: String,
            is_deposit: String,
            deposit: String,
            service_price: List<PreContentVo>?
        ) = preAct(
            "editInfo", mapOf(
                "id" to id,
                "type" to type,
                "type" to type,
                "service_type" to service_type,
                "title" to title,
                "intro" to intro,
                "is_deposit" to is_deposit,
                "deposit" to deposit,
                "service_price" to service_price?.let { list ->
                    Json.get().toJson(list.map { it.toEditMap() })
                }
            )
        ).let {
            apiPost.editInfo(it)
        }
    }
}
