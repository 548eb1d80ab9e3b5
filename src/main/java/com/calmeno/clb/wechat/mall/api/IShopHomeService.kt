/*
 * Calls the mall home-page configuration endpoints for home data, notices, advertisements, brands
 * and index entries, all sent as form-encoded POSTs to the single ReWadconfig/index path. Each
 * companion function builds a field map from its arguments and passes it, with an action name,
 * through preAct. It then sends preAct's result via the matching Retrofit method on a lazily
 * created service. Action names do not always match function names, so the string given to preAct
 * decides which operation a request names. No wrapper catches exceptions, so failures reach the
 * caller.
 */
package com.calmeno.clb.wechat.mall.api

import com.calmeno.clb.wechat.mall.api.ApiKt.preAct
import com.calmeno.clb.wechat.mall.api.entity.AdDetailsVo
import com.calmeno.clb.wechat.mall.api.entity.BrandIndexVo
import com.calmeno.clb.wechat.mall.api.entity.HomeVo
import com.calmeno.clb.wechat.mall.api.entity.IndexAdvVo
import com.calmeno.clb.wechat.mall.api.entity.NoticeVo
import com.calmeno.clb.wechat.mall.api.entity.ResponseVo
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IShopHomeService {

    @FormUrlEncoded
    @POST("ReWadconfig/index")
    suspend fun weixin_index(@FieldMap params:Map<String,String>):ResponseVo<HomeVo>
    @FormUrlEncoded
    @POST("ReWadconfig/index")
    suspend fun notice_del(@FieldMap params:Map<String,String>):ResponseVo<Any>
    @FormUrlEncoded
    @POST("ReWadconfig/index")
    suspend fun notice_edit(@FieldMap params:Map<String,String>):ResponseVo<List<NoticeVo>>
    @FormUrlEncoded
    @POST("ReWadconfig/index")
    suspend fun getInfo(@FieldMap params:Map<String,String>): ResponseVo<AdDetailsVo>
    @FormUrlEncoded
    @POST("ReWadconfig/index")
    suspend fun addAdv(@FieldMap params:Map<String,String>): ResponseVo<Any>
    @FormUrlEncoded
    @POST("ReWadconfig/index")
    suspend fun editAdv(@FieldMap params:Map<String,String>): ResponseVo<Any>
    @FormUrlEncoded
    @POST("ReWadconfig/index")
    suspend fun index_adv(@FieldMap params:Map<String,String>): ResponseVo<List<IndexAdvVo>>
    @FormUrlEncoded
    @POST("ReWadconfig/index")
    suspend fun del_adv(@FieldMap params:Map<String,String>): ResponseVo<Any>
    @FormUrlEncoded
    @POST("ReWadconfig/index")
    suspend fun index_notice(@FieldMap params:Map<String,String>): ResponseVo<List<NoticeVo>>
    @FormUrlEncoded
    @POST("ReWadconfig/index")
    suspend fun index_brand(@FieldMap params:Map<String,String>): ResponseVo<List<BrandIndexVo>>
    /**
     * The type argument is inferred at the call site, and changeSort fixes it to Any. The map's
     * value type accepts nulls, unlike the other methods here, so changeSort can forward its
     * nullable arguments without conversion.
     */
    @FormUrlEncoded
    @POST("ReWadconfig/index")
    suspend fun <T> change_sort(@FieldMap params:Map<String,String?>): ResponseVo<T>
    @FormUrlEncoded
    @POST("ReWadconfig/index")
    suspend fun edit_brand(@FieldMap params:Map<String,String>): ResponseVo<Any>
    @FormUrlEncoded
    @POST("ReWadconfig/index")
    suspend fun delete_brand(@FieldMap params:Map<String,String>): ResponseVo<Any>
    @FormUrlEncoded
    @POST("ReWadconfig/index")
    suspend fun edit_one_index(@FieldMap params:Map<String,String>):ResponseVo<Any>
    companion object{
        // Created by createService on first use and shared by every function below.
        private val apiPost by lazy { createService(IShopHomeService::class.java) }
        suspend fun weixin_index(): ResponseVo<HomeVo> = preAct("weixin_index", mapOf()).let {
            apiPost.weixin_index(it)
        }
        // The action sent is delete_notice rather than the function's name; notice_edit likewise
        // sends edit_notice.
        suspend fun notice_del(id:String): ResponseVo<Any> = preAct("delete_notice",mapOf("id" to id)).let {
            apiPost.notice_del(it)
        }
        suspend fun notice_edit(params:Map<String,String>): ResponseVo<List<NoticeVo>> = preAct("edit_notice",params).let {
            apiPost.notice_edit(it)
        }
        suspend fun getInfo(id:String): ResponseVo<AdDetailsVo> = preAct("getInfo",mapOf("id" to id)).let {
            apiPost.getInfo(it)
        }
        // The advertisement wrappers use short action names: add here, edit for editAdv and del
        // for deladv.
        suspend fun addAdv(thumb:String,type:String,catproid:String): ResponseVo<Any> = preAct("add",mapOf("thumb" to thumb,"type" to type,"catproid" to catproid))
            .let { apiPost.addAdv(it) }
        suspend fun editAdv(id:String,thumb:String,type:String,catproid:String): ResponseVo<Any> = preAct("edit",mapOf("id" to id,"thumb" to thumb,"type" to type,"catproid" to catproid))
            .let { apiPost.editAdv(it)}
        suspend fun index_adv(): ResponseVo<List<IndexAdvVo>> = preAct("index_adv",mapOf()).let { apiPost.index_adv(it) }
        suspend fun deladv(id:String): ResponseVo<Any> = preAct("del",mapOf("id" to id)).let{
            apiPost.del_adv(it)
        }
        suspend fun index_notice(): ResponseVo<List<NoticeVo>> = preAct("index_notice",mapOf()).let{ apiPost.index_notice(it) }
        suspend fun index_brand(): ResponseVo<List<BrandIndexVo>> = preAct("index_brand",mapOf()).let { apiPost.index_brand(it) }
        // Both arguments default to null, yet both keys are always put in the map, so a call with
        // no arguments still produces a map holding idsArr and type, each mapped to null.
        suspend fun changeSort(idsArr:String?=null,type:String?=null): ResponseVo<Any> =
            preAct("change_sort",mapOf("idsArr" to idsArr, "type" to type)).let { apiPost.change_sort(it) }
        // The thumb argument is sent under the image key. The other arguments use their own
        // parameter names as keys.
        suspend fun edit_brand(id:String,thumb:String,brand_id:String,sort:String,is_index:String): ResponseVo<Any> = preAct("edit_brand",mapOf("image" to thumb, "brand_id" to brand_id,"sort" to sort,"is_index" to is_index,"id" to id)).let { apiPost.edit_brand(it) }
        suspend fun delete_brand(id:String): ResponseVo<Any> = preAct("delete_brand",mapOf("id" to id)).let { apiPost.delete_brand(it) }
        // As in edit_brand, thumb is sent as image, and every other argument is keyed by its
        // parameter name, giving seven fields in the map passed to preAct.
        suspend fun edit_one_index(id:String,thumb:String,code:String,sort:String,is_show:String,type:String,catproid:String): ResponseVo<Any> = preAct("edit_one_index",mapOf("id" to id,"image" to thumb,"code" to code,"sort" to sort,"is_show" to is_show, "type" to type, "catproid" to catproid)).let { apiPost.edit_one_index(it)}
    }
}
