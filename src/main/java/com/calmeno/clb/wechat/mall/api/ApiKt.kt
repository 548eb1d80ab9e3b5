/*
 * Mall API calls are made by building form parameter maps and passing them to a lazily created
 * IWMallService. Each call goes through preAct, which drops null values and adds the action name
 * and the current user's token. Most functions return the service response unchanged and let
 * exceptions reach the caller. pro_info and uploadFiles catch failures instead and return null or
 * an empty upload result. uploadFiles builds multipart parts with a timestamp and signature, then
 * Base64-decodes the JSON in the response.
 */
package com.calmeno.clb.wechat.mall.api

import android.util.Base64
import android.util.Log

import com.jess.arms.utils.MD5Utils
import com.calmeno.clb.manage.UserManage
import com.calmeno.clb.wechat.mall.api.entity.BrandVo
import com.calmeno.clb.wechat.mall.api.entity.GoodsCategoryVo
import com.calmeno.clb.wechat.mall.api.entity.GoodsInfoVo
import com.calmeno.clb.wechat.mall.api.entity.LogisticsCompanyVo
import com.calmeno.clb.wechat.mall.api.entity.OfflineCategoryVo
import com.calmeno.clb.wechat.mall.api.entity.OfflineGoodsVo
import com.calmeno.clb.wechat.mall.api.entity.PayInfoVo
import com.calmeno.clb.wechat.mall.api.entity.ResponseVo
import com.calmeno.clb.wechat.mall.api.entity.ResponseVo2
import com.calmeno.clb.wechat.mall.api.entity.ShopGoodsVo
import com.calmeno.clb.wechat.mall.api.entity.UploadFilesResponseVo
import com.calmeno.clb.wechat.mall.api.entity.UploadFilesVo
import com.calmeno.clb.wechat.mall.base.json.Json
import com.calmeno.clb.wechat.mall.order.repo.OrderVo

import java.io.File
import java.util.HashMap

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import timber.log.Timber

object ApiKt {

    /**
     * Built by createService on first access and shared by every call here, including those in
     * Order.
     */
    private val apiPost: IWMallService by lazy {
        createService(IWMallService::class.java)
    }

    /**
     * Asks for page 1 with a page size of 100000, so a single request returns the list in one
     * page.
     */
    fun paramsRequestAllData() =
        mapOf(
            "p" to "1",
            "rollpage" to "100000"
        )

    /**
     * Null values are removed first, so optional arguments left null are not sent at all. act and
     * token are put after the copy, so they replace any "act" or "token" keys passed in params.
     * The token is read from UserManage on every call, so it follows the current user. For
     * example, preAct("brand_list", mapOf("keyword" to null)) gives only act=brand_list and token.
     */
    fun preAct(act: String, params: Map<String, String?> = emptyMap()): Map<String, String> {
        return (params.filterValues { it != null } as Map<String, String>).toMutableMap().apply {
            put("act", act)
            put("token", UserManage.getInstance().user.token)
        }
    }

    /**
     * 商品管理-商品列表
     */
    suspend fun getGoods(
        params: Map<String, String?>,
    ): ResponseVo<List<ShopGoodsVo>> =
        apiPost.getGoods(preAct("pro_list", params))

    /**
     * A null keyword is dropped. Paging is fixed at page 1 with 100000 rows, the same values as
     * paramsRequestAllData.
     */
    suspend fun getGoodsCategoryList(keyword: String? = null): ResponseVo<List<GoodsCategoryVo>> =
        apiPost.getGoodsCategoryList(
            preAct(
                "category_list",
                mapOf("keyword" to keyword, "p" to "1", "rollpage" to "100000")
            )
        )

    /**
     * Either argument left null is omitted from the request rather than sent empty.
     */
    suspend fun categorySort(cat_ids: String? = null, pid: String? = null) =
        apiPost.goods(
            preAct(
                "change_category_sort",
                mapOf("cat_ids" to cat_ids, "pid" to pid)
            )
        )

    /**
     * 分类操作
     */
    suspend fun categoryOperation(id: String, type: String) =
        apiPost.category_operation(
            preAct(
                "category_operation",
                mapOf("id" to id, "type" to type)
            )
        )

    /**
     * 商品详情
     */
    suspend fun pro_info(id: String): GoodsInfoVo? = try {
        // Returns only the data field. Any exception, including a network failure, becomes null,
        // so callers cannot tell a failure apart from an empty result.
        apiPost.pro_info(preAct("pro_info", mapOf("id" to id))).data
    } catch (e: Exception) {
        null
    }

    /**
     * 商品添加
     */
    suspend fun pro_add(params: Map<String, String?>) = apiPost.pro_add(preAct("pro_add", params))

    /**
     * 商品编辑
     */
    suspend fun pro_edit(params: Map<String, String?>) = apiPost.pro_edit(preAct("pro_edit", params))


    /**
     * 商品删除
     * @param ids 商品id，以逗号拼接提交
     */
    suspend fun pro_arrDel(ids: List<String>) =
        apiPost.pro_arrDel(preAct("pro_arrDel", mapOf("ids" to ids.joinToString(","))))

    /**
     * 商品上下架
     * @param ids 商品id，以逗号拼接提交
     * @param isonline 0 下架 1上架
     */
    suspend fun pro_isonline(ids: List<String>, isonline: Boolean) =
        apiPost.pro_isonline(
            preAct(
                "pro_isonline",
                mapOf("ids" to ids.joinToString(","), "isonline" to if (isonline) "1" else "0")
            )
        )

    /**
     * 发布线下商品
     */
    suspend fun pro_addArr(vos: List<OfflineGoodsVo>): ResponseVo<Any> {
        // Every offline item is converted with toPublishVo, and the whole list is serialized into
        // one JSON string. That string is sent as the single good_data field.
        val good_data = Json.get().toJson(vos.map { it.toPublishVo() })
        return apiPost.pro_addArr(preAct("pro_addArr", mapOf("good_data" to good_data)))
    }


    /**
     * 规格属性
     */
    suspend fun spec_list(params: Map<String, String?>): ResponseVo<List<OfflineGoodsVo>> =
        apiPost.spec_list(preAct("spec_list", params))

    /**
     * 商品分类
     */
    suspend fun base_category_list(): ResponseVo<List<OfflineCategoryVo>> =
        apiPost.base_category_list(preAct("base_category_list", emptyMap()))

    /**
     * 品牌列表
     */
    suspend fun brand_list(keyword: String?): ResponseVo<List<BrandVo>> =
        apiPost.brand_list(preAct("brand_list", mapOf("keyword" to keyword)))

    /**
     * keyword is non-null here, so it is always sent, even when empty.
     */
    suspend fun logisticslist(keyword: String): ResponseVo<List<LogisticsCompanyVo>> =
        apiPost.logisticslist(preAct("logisticslist", mapOf("keyword" to keyword)))

    /**
     * 平台微信支付
     * @param pay_order_sn 支付单号
     */
    suspend fun app_Pay_distribution(pay_order_sn: String): ResponseVo<PayInfoVo> =
        apiPost.app_Pay_distribution(preAct("app_Pay_distribution", mapOf("pay_order_sn" to pay_order_sn)))

    /**
     * 上传图片
     */
    suspend fun uploadFiles(files: List<UploadFilesVo>): UploadFilesResponseVo {
        // Parts are keyed by a string that also carries the file name. A duplicate key replaces
        // the earlier part.
        val map = HashMap <String,RequestBody>()
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        files.forEach {
            val file = File(it.path)
            Log.e("print","uploadFile: " + it.name +" ,size = " + file.length())

            val requestBody = RequestBody.create(MediaType.parse("image/*"), file)
            builder.addFormDataPart(
                it.name,
                file.absolutePath, requestBody
            )
            // The key closes the name quote and appends a filename attribute. For example, name
            // "photo" and file "a.jpg" give photo";filename="a.jpg.
            val key = "${it.name}\";filename=\"${file.name}"
            map[key] = requestBody
        }

        //获取时间戳
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        val type_ext_t = MediaType.parse("text/plain")

        // The signature, timestamp and fixed "app" key are plain-text parts sent next to the file
        // map.
        val sign = RequestBody.create(type_ext_t, MD5Utils.getSignIMG())
        val apptime = RequestBody.create(type_ext_t, timestamp)
        val upkey = RequestBody.create(type_ext_t, "app")

        val result: ResponseVo2?
        try {
            // A failed request returns an empty upload result instead of throwing.
            result = apiPost.uploadFiles(upkey,apptime,sign,map)
        }catch (e : Exception){
            Timber.d("上传异常 = ${e.message}")
            return UploadFilesResponseVo(emptyList())
        }

        var vo: UploadFilesResponseVo? = null

        try {
            // Only result 0 with non-empty data is parsed. data holds Base64-encoded JSON text,
            // which is decoded to a String and then mapped to UploadFilesResponseVo.
            if (result?.result == 0 && !result.data.isNullOrEmpty()) {
                val data = Base64.decode(result.data, Base64.DEFAULT)
                vo = Json.get().fromJson(String(data), UploadFilesResponseVo::class.java)
            }
        }catch (e : Exception){
            // A decode or parse failure is logged and falls through to the empty result below.
            Timber.d("上传异常 = ${e.message}")
            vo = null;
        }

        // The caller always gets a non-null value. An empty list stands for any failure.
        return vo ?: UploadFilesResponseVo(emptyList())
    }

    /**
     * Order, after-sale and shipping calls use the same service and preAct. Nullable arguments
     * such as overrule_reason or the ordersend logistics fields are left out of the request when
     * null.
     */
    object Order {
        /**
         * 订单列表
         * @param params 查询参数
         */
        suspend fun orderlist(params: Map<String, String?>): ResponseVo<List<OrderVo>> =
            apiPost.getOrderList(preAct("orderlist", params))

        /**
         * 订单详情
         * @param orderId 订单id
         */
        suspend fun orderinfo(orderId: String) =
            apiPost.getOrderInfo(preAct("orderinfo", mapOf("id" to orderId)))

        /**
         * 售后详情
         */
        suspend fun refundinfo(orderId: String) =
            apiPost.refundinfo(preAct("refundinfo", mapOf("id" to orderId)))

        /**
         * 处理售后
         */
        suspend fun refundsend(orderId: String, result: String, overrule_reason: String? = null) =
            apiPost.refundsend(
                preAct(
                    "refundsend",
                    mapOf("id" to orderId, "result" to result, "overrule_reason" to overrule_reason)
                )
            )

        /**
         * 获取订单发货详情
         */
        suspend fun orderSendInfo(orderId: String) =
            apiPost.orderSendInfo(preAct("orderSendInfo", mapOf("id" to orderId)))

        /**
         * 发货
         */
        suspend fun ordersend(
            orderId: String,
            shipping_method: String? = null,
            shipping_code: String? = null,
            logistics_name: String? = null,
            logistics_code: String? = null
        ) =
            apiPost.ordersend(
                preAct(
                    "ordersend",
                    mapOf(
                        "id" to orderId,
                        "shipping_method" to shipping_method,
                        "shipping_code" to shipping_code,
                        "logistics_name" to logistics_name,
                        "logistics_code" to logistics_code
                    )
                )
            )

        /**
         * 京东物流
         */
        suspend fun jd_logistics(order_sn: String) =
            apiPost.jd_logistics(preAct("jd_logistics", mapOf("order_sn" to order_sn)))

        /**
         * 查询物流
         */
        suspend fun base_logistics(order_sn: String) =
            apiPost.base_logistics(preAct("base_logistics", mapOf("order_sn" to order_sn)))

        /**
         *订单编辑
         */
        suspend fun orderedit(
            id:String,
            shipping_method:String?=null,
            shipping_code:String?=null,
            logistics_code:String?=null
        ): ResponseVo<Any> {
            // Only the shipping fields that were given are sent. Unlike ordersend, there is no
            // logistics_name field.
            val orderEdit = preAct("orderedit",mapOf("id" to id,"shipping_method" to shipping_method , "shipping_code" to shipping_code,"logistics_code" to logistics_code))
            return apiPost.orderedit(orderEdit)
        }
    }
}
