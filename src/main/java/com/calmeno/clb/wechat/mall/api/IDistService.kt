/*
 * Declares the distribution module's Retrofit calls, each a form-encoded POST, plus a companion
 * object that callers use instead of the raw interface. Each companion wrapper passes an action
 * name and the caller's fields through ApiKt.preAct, then calls the matching interface method on
 * one lazily created service. Most calls go to ReMallDistribution/index, while deletion, the
 * online toggle and category_list go to ReMallsProduct/index. The delete, online-toggle and
 * log-clearing wrappers copy a successful server result into the Room database through distDao, so
 * local rows change only after the server call returns. Some wrappers catch exceptions and return
 * null, and the rest let them reach the caller.
 */
package com.calmeno.clb.wechat.mall.api

import com.calmeno.clb.wechat.mall.api.entity.AreaVo
import com.calmeno.clb.wechat.mall.api.entity.BrandVo
import com.calmeno.clb.wechat.mall.api.entity.DistCategoryVo
import com.calmeno.clb.wechat.mall.api.entity.DistGoodsDetailsVo
import com.calmeno.clb.wechat.mall.api.entity.DistGoodsVo
import com.calmeno.clb.wechat.mall.api.entity.DistLogVo
import com.calmeno.clb.wechat.mall.api.entity.DistMyGoodsDetailsVo
import com.calmeno.clb.wechat.mall.api.entity.DistMyGoodsVo
import com.calmeno.clb.wechat.mall.api.entity.DistOrderDetailsVo
import com.calmeno.clb.wechat.mall.api.entity.DistOrderVo
import com.calmeno.clb.wechat.mall.api.entity.DistRecordVo
import com.calmeno.clb.wechat.mall.api.entity.DistReportVo
import com.calmeno.clb.wechat.mall.api.entity.ResponseVo
import com.calmeno.clb.wechat.mall.api.entity.isSucceed
import com.calmeno.clb.wechat.mall.api.room.AppDatabase

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Many methods post to the same path, so the path alone does not pick the operation; the companion
 * wrappers add an action name through preAct on every call.
 */
interface IDistService {

    @FormUrlEncoded
    @POST("ReMallDistribution/index")
    suspend fun getNotice(@FieldMap params: Map<String, String>): ResponseVo<Any>

    /** 我的分销商品列表 */
    @FormUrlEncoded
    @POST("ReMallDistribution/index")
    suspend fun my_lists(@FieldMap params: Map<String, String>): ResponseVo<List<DistMyGoodsVo>>

    /** 我的分销商品详情 */
    @FormUrlEncoded
    @POST("ReMallDistribution/index")
    suspend fun my_info(@FieldMap params: Map<String, String>): ResponseVo<DistMyGoodsDetailsVo>

    /** 公告日志 */
    @FormUrlEncoded
    @POST("ReMallDistribution/index")
    suspend fun notice_log(@FieldMap params: Map<String, String>): ResponseVo<List<DistLogVo>>

    /** 清空公告日志 */
    @FormUrlEncoded
    @POST("ReMallDistribution/index")
    suspend fun notice_all_del(@FieldMap params: Map<String, String>): ResponseVo<Any>

    /** 收益记录 */
    @FormUrlEncoded
    @POST("ReMallDistribution/index")
    suspend fun automatic_log(@FieldMap params: Map<String, String>): ResponseVo<List<DistRecordVo>>

    /** 数据统计 */
    @FormUrlEncoded
    @POST("ReMallDistribution/index")
    suspend fun data_list(@FieldMap params: Map<String, String>): ResponseVo<List<DistReportVo>>

    /** 审核列表 */
    @FormUrlEncoded
    @POST("ReMallDistribution/index")
    suspend fun apply_order(@FieldMap params: Map<String, String>): ResponseVo<List<DistOrderVo>>

    /** 审核详情 */
    @FormUrlEncoded
    @POST("ReMallDistribution/index")
    suspend fun apply_order_info(@FieldMap params: Map<String, String>): ResponseVo<DistOrderDetailsVo>

    /** 商家可分销商品列表 */
    @FormUrlEncoded
    @POST("ReMallDistribution/index")
    suspend fun goods_lists(@FieldMap params: Map<String, String>): ResponseVo<List<DistGoodsVo>>

    /** 分销商品详情 */
    @FormUrlEncoded
    @POST("ReMallDistribution/index")
    suspend fun info(@FieldMap params: Map<String, String>): ResponseVo<DistGoodsDetailsVo>

    /** 分销商品删除 */
    @FormUrlEncoded
    @POST("ReMallsProduct/index")
    suspend fun pro_arrDel(@FieldMap params: Map<String, String>): ResponseVo<Any>

    /** 分销商品上下架 */
    @FormUrlEncoded
    @POST("ReMallsProduct/index")
    suspend fun pro_isonline(@FieldMap params: Map<String, String>): ResponseVo<Any>

    /** 导出商品Excel */
    @FormUrlEncoded
    @POST("ReMallDistribution/index")
    suspend fun downloadExcel(@FieldMap params: Map<String, String>): ResponseVo<Any>

    /** 品牌列表 */
    @FormUrlEncoded
    @POST("ReMallDistribution/index")
    suspend fun brand_list(@FieldMap params: Map<String, String>): ResponseVo<List<BrandVo>>

    /** 分销商品分类列表 */
    @FormUrlEncoded
    @POST("ReMallDistribution/index")
    suspend fun cat_list(@FieldMap params: Map<String, String>): ResponseVo<List<DistCategoryVo>>

    /** 发布分销商品 */
    @FormUrlEncoded
    @POST("ReMallDistribution/index")
    suspend fun add_goods(@FieldMap params: Map<String, String>): ResponseVo<Any>

    /** 编辑分销商品 */
    @FormUrlEncoded
    @POST("ReMallDistribution/index")
    suspend fun edit_goods(@FieldMap params: Map<String, String>): ResponseVo<Any>

    /** 商品分类列表 */
    @FormUrlEncoded
    @POST("ReMallsProduct/index")
    suspend fun category_list(@FieldMap params: Map<String, String>): ResponseVo<List<AreaVo>>

    /** 批量发布分销商品 */
    @FormUrlEncoded
    @POST("ReMallDistribution/index")
    suspend fun addArr_goods(@FieldMap params: Map<String, String>): ResponseVo<Any>

    /**
     * Wrappers here are the entry points, called as IDistService.name(...), and each forwards to
     * the interface method of the same name.
     */
    companion object {
        // The service is built on first use and then shared by every wrapper; createService is
        // given the interface class.
        private val apiPost: IDistService by lazy { createService(IDistService::class.java) }

        /** 我的商品列表 */
        suspend fun my_lists(params: Map<String, String?>): ResponseVo<List<DistMyGoodsVo>> {
            // Wrappers that take Map<String, String?> depend on preAct returning the Map<String,
            // String> the interface requires; this wrapper does not catch exceptions, so network
            // errors reach the caller.
            return apiPost.my_lists(ApiKt.preAct("my_lists", params))
        }

        /** 公告日志 */
        suspend fun notice_log(params: Map<String, String>): ResponseVo<List<DistLogVo>> {
            return apiPost.notice_log(ApiKt.preAct("notice_log", params))
        }

        /** 收益记录 */
        suspend fun automatic_log(params: Map<String, String>): ResponseVo<List<DistRecordVo>> {
            return apiPost.automatic_log(ApiKt.preAct("automatic_log", params))
        }

        /** 数据统计 */
        suspend fun data_list(params: Map<String, String?>): ResponseVo<List<DistReportVo>> {
            return apiPost.data_list(ApiKt.preAct("data_list", params))
        }

        /** 审核列表 */
        suspend fun apply_order(params: Map<String, String?>): ResponseVo<List<DistOrderVo>> {
            return apiPost.apply_order(ApiKt.preAct("apply_order", params))
        }

        /** 商家可分销商品列表 */
        suspend fun goods_lists(params: Map<String, String?>): ResponseVo<List<DistGoodsVo>> {
            return apiPost.goods_lists(ApiKt.preAct("goods_lists", params))
        }

        /** 分销商品删除 */
        suspend fun pro_arrDel(vo: DistMyGoodsVo): ResponseVo<Any>? {
            // Only this item's id is sent, under the field name ids.
            val params = mapOf("ids" to vo.id)
            // A thrown exception becomes null, so the caller gets null instead of an exception.
            val resp = try {
                apiPost.pro_arrDel(ApiKt.preAct("pro_arrDel", params))
            } catch (e: Exception) {
                null
            }
            // The local row is removed only when isSucceed passes, so the cached list drops an
            // item only after the server accepts the delete.
            if (resp.isSucceed()) {
                // 从数据库中删除
                AppDatabase.getInstance().distDao().myGoodsDelete(listOf(vo))
            }
            return resp
        }

        /** 分销商品上下架 */
        suspend fun pro_isonline(vo: DistMyGoodsVo): ResponseVo<Any>? {
            // Asks for the opposite of the current state: an item whose isOnline() is true sends
            // "0", and any other item sends "1".
            val params = mapOf("ids" to vo.id, "isonline" to (if (vo.isOnline()) "0" else "1"))
            val resp = try {
                apiPost.pro_isonline(ApiKt.preAct("pro_isonline", params))
            } catch (e: Exception) {
                null
            }
            // On success, the database stores a copy of vo whose isonline is vo.switchOnline(), so
            // the cached row follows the state just sent to the server.
            if (resp.isSucceed()) {
                // 修改数据库中数据
                AppDatabase.getInstance().distDao()
                    .myGoodsUpdate(vo.copy(isonline = vo.switchOnline()))
            }
            return resp
        }

        /** 清空公告日志 */
        suspend fun notice_all_del(): ResponseVo<Any>? {
            // No caller fields are sent, only what preAct adds for the action name; a failure is
            // turned into null, as in the wrappers above.
            val resp = try {
                apiPost.notice_all_del(ApiKt.preAct("notice_all_del", emptyMap()))
            } catch (e: Exception) {
                null
            }
            // logClear empties the local log table only after the server reports success, so a
            // failed call leaves the cached log in place.
            if (resp.isSucceed()) {
                // 从数据库中删除
                AppDatabase.getInstance().distDao().logClear()
            }
            return resp
        }

        /** 审核详情 */
        suspend fun apply_order_info(id: String): ResponseVo<DistOrderDetailsVo>? {
            // The id is the only caller field sent.
            val params = mapOf("id" to id)
            // The whole response comes back, so the caller must still check its status; null means
            // the call threw.
            return try {
                apiPost.apply_order_info(ApiKt.preAct("apply_order_info", params))
            } catch (e: Exception) {
                null
            }
        }

        /** 品牌列表 */
        suspend fun brand_list(keyword: String): ResponseVo<List<BrandVo>> {
            // The keyword is the only field sent, and any exception from the call is left to the
            // caller.
            val params = mapOf("keyword" to keyword)
            return apiPost.brand_list(ApiKt.preAct("brand_list", params))
        }

        /** 分销商品分类列表 */
        suspend fun cat_list(): ResponseVo<List<DistCategoryVo>> {
            // An empty map means the request carries only what preAct adds for cat_list.
            val params = emptyMap<String, String>()
            return apiPost.cat_list(ApiKt.preAct("cat_list", params))
        }

        /** 获取分销商品详情 */
        suspend fun info(id: String): DistGoodsDetailsVo? {
            // The id is the only caller field sent.
            val params = mapOf("id" to id)
            // Only .data is returned and the response status is dropped, so callers cannot tell a
            // server error from the data it sent; a thrown exception gives null.
            return try {
                apiPost.info(ApiKt.preAct("info", params)).data
            } catch (e: Exception) {
                null
            }
        }

        /** 获取我的分销商品详情 */
        suspend fun my_info(id: String): DistMyGoodsDetailsVo? {
            val params = mapOf("id" to id)
            // The same unwrapping as info: .data comes back, or null when the call throws.
            return try {
                apiPost.my_info(ApiKt.preAct("my_info", params)).data
            } catch (e: Exception) {
                null
            }
        }

        /** 发布分销商品 */
        suspend fun add_goods(params: Map<String, String>): ResponseVo<Any> {
            // The caller's map goes through preAct unchanged apart from the action name, and
            // network failures are not caught here.
            return apiPost.add_goods(ApiKt.preAct("add_goods", params))
        }

        /** 编辑分销商品 */
        suspend fun edit_goods(params: Map<String, String>): ResponseVo<Any> {
            // Works like add_goods but with the edit_goods action name; any exception reaches the
            // caller.
            return apiPost.edit_goods(ApiKt.preAct("edit_goods", params))
        }

        /** 批量发布分销商品 */
        suspend fun addArr_goods(params: Map<String, String>): ResponseVo<Any> {
            // Works like add_goods but with the addArr_goods action name; the caller builds the
            // whole field map for the batch.
            return apiPost.addArr_goods(ApiKt.preAct("addArr_goods", params))
        }
    }
}
