/*
 * Declares the mall's Retrofit endpoints for products, categories, orders, refunds, logistics, a
 * distribution payment, brands and image upload. Every method except uploadFiles is a form-encoded
 * POST whose fields are the caller's map as-is. Many of them share ReMallsProduct/index or
 * ReMallsOrder/index, so for those the map is the only part of the request that differs. Nothing
 * here adds fields or catches errors, so callers must build the complete map and handle thrown
 * failures themselves.
 */
package com.calmeno.clb.wechat.mall.api

import com.calmeno.clb.wechat.mall.api.entity.BrandVo
import com.calmeno.clb.wechat.mall.api.entity.DistLogisticsVo
import com.calmeno.clb.wechat.mall.api.entity.GoodsCategoryVo
import com.calmeno.clb.wechat.mall.api.entity.GoodsInfoVo
import com.calmeno.clb.wechat.mall.api.entity.LogisticsCompanyVo
import com.calmeno.clb.wechat.mall.api.entity.LogisticsVo
import com.calmeno.clb.wechat.mall.api.entity.OfflineCategoryVo
import com.calmeno.clb.wechat.mall.api.entity.OfflineGoodsVo
import com.calmeno.clb.wechat.mall.api.entity.OrderDeliverVo
import com.calmeno.clb.wechat.mall.api.entity.PayInfoVo
import com.calmeno.clb.wechat.mall.api.entity.ResponseVo
import com.calmeno.clb.wechat.mall.api.entity.ResponseVo2
import com.calmeno.clb.wechat.mall.api.entity.ShopGoodsVo
import com.calmeno.clb.wechat.mall.order.repo.OrderInfoVo
import com.calmeno.clb.wechat.mall.order.repo.OrderRefundInfoVo
import com.calmeno.clb.wechat.mall.order.repo.OrderVo

import okhttp3.RequestBody

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface IWMallService {
    /**
     * The body has no fixed entity.
     */
    @FormUrlEncoded
    @POST("ReMallsProduct/index")
    suspend fun goods(@FieldMap params: Map<String, String>): ResponseVo<Any>

    /**
     * Shares ReMallsProduct/index with goods, so only the map contents separate the two requests;
     * this one decodes its data as a list of OfflineGoodsVo.
     */
    @FormUrlEncoded
    @POST("ReMallsProduct/index")
    suspend fun spec_list(@FieldMap params: Map<String, String>): ResponseVo<List<OfflineGoodsVo>>

    @FormUrlEncoded
    @POST("ReMallsProduct/index")
    suspend fun base_category_list(@FieldMap params: Map<String, String>): ResponseVo<List<OfflineCategoryVo>>

    /**
     * The domain:image header is added to this request only, and it posts to
     * FileOperate/multiImageUpload rather than any shared path. sys_type, timestamp and sign go as
     * three named parts. Each entry of the map becomes one more part named by its key, and each
     * RequestBody carries its own content type. The reply is read as ResponseVo2, not ResponseVo.
     */
    @Headers("domain:image")
    @Multipart
    @POST("FileOperate/multiImageUpload")
    suspend fun uploadFiles(@Part("sys_type") sysType: RequestBody, @Part("timestamp") timestamp: RequestBody
                    , @Part("sign") sign: RequestBody , @PartMap() map: MutableMap<String, RequestBody>): ResponseVo2

    /**
     * The only call on ReShopProduct/index; every other product call uses ReMallsProduct/index.
     */
    @FormUrlEncoded
    @POST("ReShopProduct/index")
    suspend fun brand_list(@FieldMap params: Map<String, String>): ResponseVo<List<BrandVo>>

    /**
     * The order list and getOrderInfo share ReMallsOrder/index. The list decodes a list of
     * OrderVo.
     */
    @FormUrlEncoded
    @POST("ReMallsOrder/index")
    suspend fun getOrderList(@FieldMap params: Map<String, String>): ResponseVo<List<OrderVo>>

    /**
     * Decodes one OrderInfoVo rather than a list.
     */
    @FormUrlEncoded
    @POST("ReMallsOrder/index")
    suspend fun getOrderInfo(@FieldMap params: Map<String, String>): ResponseVo<OrderInfoVo>

    /**
     * Data is typed as Any, so callers can check the response wrapper but get no typed payload;
     * the same holds for orderedit and refundsend.
     */
    @FormUrlEncoded
    @POST("ReMallsOrder/index")
    suspend fun ordersend(@FieldMap params: Map<String, String>): ResponseVo<Any>


    @FormUrlEncoded
    @POST("ReMallsOrder/index")
    suspend fun orderedit(@FieldMap params: Map<String, String>): ResponseVo<Any>

    @FormUrlEncoded
    @POST("ReMallsOrder/index")
    suspend fun logisticslist(@FieldMap params: Map<String, String>): ResponseVo<List<LogisticsCompanyVo>>

    /**
     * Decodes a list of refund records, although it uses the same order path as getOrderInfo,
     * which decodes a single object.
     */
    @FormUrlEncoded
    @POST("ReMallsOrder/index")
    suspend fun refundinfo(@FieldMap params: Map<String, String>): ResponseVo<List<OrderRefundInfoVo>>

    @FormUrlEncoded
    @POST("ReMallsOrder/index")
    suspend fun refundsend(@FieldMap params: Map<String, String>): ResponseVo<Any>

    /**
     * The only endpoint on ReMallDistribution/index; its data is decoded as PayInfoVo.
     */
    @FormUrlEncoded
    @POST("ReMallDistribution/index")
    suspend fun app_Pay_distribution(@FieldMap params: Map<String, String>): ResponseVo<PayInfoVo>

    @FormUrlEncoded
    @POST("ReMallsProduct/index")
    suspend fun category_operation(@FieldMap params: Map<String, String>): ResponseVo<Any>


    @FormUrlEncoded
    @POST("ReMallsProduct/index")
    suspend fun getGoods(@FieldMap params: Map<String, String>): ResponseVo<List<ShopGoodsVo>>

    @FormUrlEncoded
    @POST("ReMallsProduct/index")
    suspend fun getGoodsCategoryList(@FieldMap params: Map<String, String>): ResponseVo<List<GoodsCategoryVo>>

    /**
     * Decodes a single LogisticsVo, while jd_logistics decodes a list of DistLogisticsVo, though
     * both post to ReMallsOrder/index.
     */
    @FormUrlEncoded
    @POST("ReMallsOrder/index")
    suspend fun base_logistics(@FieldMap params: Map<String, String>): ResponseVo<LogisticsVo>

    @FormUrlEncoded
    @POST("ReMallsOrder/index")
    suspend fun jd_logistics(@FieldMap params: Map<String, String>): ResponseVo<List<DistLogisticsVo>>

    /**
     * The typed read for one product; the pro_ writes below all return untyped data.
     */
    @FormUrlEncoded
    @POST("ReMallsProduct/index")
    suspend fun pro_info(@FieldMap params: Map<String, String>): ResponseVo<GoodsInfoVo>

    @FormUrlEncoded
    @POST("ReMallsOrder/index")
    suspend fun orderSendInfo(@FieldMap params: Map<String, String>): ResponseVo<OrderDeliverVo>

    /**
     * These five writes share ReMallsProduct/index and all decode data as Any, so only the map
     * contents tell them apart on the wire.
     */
    @FormUrlEncoded
    @POST("ReMallsProduct/index")
    suspend fun pro_addArr(@FieldMap params: Map<String, String>): ResponseVo<Any>

    @FormUrlEncoded
    @POST("ReMallsProduct/index")
    suspend fun pro_isonline(@FieldMap params: Map<String, String>): ResponseVo<Any>

    @FormUrlEncoded
    @POST("ReMallsProduct/index")
    suspend fun pro_arrDel(@FieldMap params: Map<String, String>): ResponseVo<Any>

    @FormUrlEncoded
    @POST("ReMallsProduct/index")
    suspend fun pro_add(@FieldMap params: Map<String, String>): ResponseVo<Any>

    @FormUrlEncoded
    @POST("ReMallsProduct/index")
    suspend fun pro_edit(@FieldMap params: Map<String, String>): ResponseVo<Any>
}
