/*
 * Declares the form and multipart calls to the WeChat mall backend and wraps each in a companion
 * function that callers use instead of the interface. Every endpoint posts to the same
 * ReWeixin/index path, so requests differ only in their action name and fields. The form wrappers
 * pass their action name and parameters to preAct and send the returned map as form fields.
 * uploadFiles instead builds its act, token, sys_type, timestamp and sign parts itself. All
 * wrappers share one service implementation that is created lazily.
 */
package com.calmeno.clb.wechat.mall.api

import com.calmeno.clb.wechat.mall.api.ApiKt.preAct
import android.util.Base64
import android.util.Log

import com.jess.arms.utils.MD5Utils
import com.calmeno.clb.manage.UserManage
import com.calmeno.clb.wechat.mall.api.entity.ResponseVo
import com.calmeno.clb.wechat.mall.api.entity.ResponseVo2
import com.calmeno.clb.wechat.mall.api.entity.UploadFilesResponseVo2
import com.calmeno.clb.wechat.mall.api.entity.UploadFilesVo
import com.calmeno.clb.wechat.mall.api.entity.WechatCardVo
import com.calmeno.clb.wechat.mall.api.entity.WechatInfoVo
import com.calmeno.clb.wechat.mall.api.entity.WechatMenuDetailsVo
import com.calmeno.clb.wechat.mall.api.entity.WechatMenuEditVo
import com.calmeno.clb.wechat.mall.api.entity.WechatMenuVo
import com.calmeno.clb.wechat.mall.api.entity.WechatPushVo
import com.calmeno.clb.wechat.mall.base.json.Json

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

import timber.log.Timber

/**
 * Retrofit turns each suspend method into a POST and converts the response body to the declared
 * type; methods declared with ResponseVo<Any?> leave the payload untyped.
 */
interface IWechatService {

    @FormUrlEncoded
    @POST("ReWeixin/index")
    suspend fun createMenu(@FieldMap params: Map<String, @JvmSuppressWildcards String>): ResponseVo<Any?>

    @FormUrlEncoded
    @POST("ReWeixin/index")
    suspend fun weixinInfo(@FieldMap params: Map<String, @JvmSuppressWildcards String>): ResponseVo<WechatInfoVo?>

    @FormUrlEncoded
    @POST("ReWeixin/index")
    suspend fun card_edit(@FieldMap params: Map<String, @JvmSuppressWildcards String>): ResponseVo<Any?>

    @FormUrlEncoded
    @POST("ReWeixin/index")
    suspend fun card_info(@FieldMap params: Map<String, @JvmSuppressWildcards String>): ResponseVo<WechatCardVo?>

    @FormUrlEncoded
    @POST("ReWeixin/index")
    suspend fun weixin_log(@FieldMap params: Map<String, @JvmSuppressWildcards String>): ResponseVo<List<WechatPushVo>?>

    @FormUrlEncoded
    @POST("ReWeixin/index")
    suspend fun weixin_log_del(@FieldMap params: Map<String, @JvmSuppressWildcards String>): ResponseVo<Any?>

    @FormUrlEncoded
    @POST("ReWeixin/index")
    suspend fun weixinSave(@FieldMap params: Map<String, @JvmSuppressWildcards String>): ResponseVo<Any?>

    @FormUrlEncoded
    @POST("ReWeixin/index")
    suspend fun lists(@FieldMap params: Map<String, @JvmSuppressWildcards String>): ResponseVo<List<WechatMenuVo>?>

    @FormUrlEncoded
    @POST("ReWeixin/index")
    suspend fun getInfo(@FieldMap params: Map<String, @JvmSuppressWildcards String>): ResponseVo<WechatMenuDetailsVo?>

    @FormUrlEncoded
    @POST("ReWeixin/index")
    suspend fun add(@FieldMap params: Map<String, @JvmSuppressWildcards String>): ResponseVo<Any?>

    @FormUrlEncoded
    @POST("ReWeixin/index")
    suspend fun edit(@FieldMap params: Map<String, @JvmSuppressWildcards String>): ResponseVo<Any?>

    @FormUrlEncoded
    @POST("ReWeixin/index")
    suspend fun del(@FieldMap params: Map<String, @JvmSuppressWildcards String>): ResponseVo<Any?>

    /**
     * The five fixed values go out as named text parts; each entry of map becomes an extra part
     * whose key is placed verbatim inside the Content-Disposition name.
     */
    @Multipart
    @POST("ReWeixin/index")
    suspend fun uploadimg(
            @Part("act") act: RequestBody,
            @Part("token") token: RequestBody,
            @Part("sys_type") sysType: RequestBody,
            @Part("timestamp") timestamp: RequestBody,
            @Part("sign") sign: RequestBody,
            @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>
    ): ResponseVo2


    companion object {

        /**
         * Created on first use from the shared Retrofit instance and then reused by every wrapper
         * below.
         */
        private val apiPost: IWechatService by lazy {
            createService(IWechatService::class.java)
        }

        suspend fun createMenu(): ResponseVo<Any?> {
            var map = preAct("createMenu", emptyMap())
            return apiPost.createMenu(map)
        }

        suspend fun weixinInfo(): ResponseVo<WechatInfoVo?> {
            var map = preAct("weixinInfo", emptyMap())
            return apiPost.weixinInfo(map)
        }

        suspend fun card_edit(vo: WechatCardVo): ResponseVo<Any?> {
            var map = preAct("card_edit", vo.toSaveMap())
            return apiPost.card_edit(map)
        }

        suspend fun card_info(): ResponseVo<WechatCardVo?> {
            var map = preAct("card_info", emptyMap())
            return apiPost.card_info(map)
        }

        /**
         * param is forwarded unchanged, so any paging or filter keys must come from the caller.
         */
        suspend fun weixin_log(param: Map<String, String>): ResponseVo<List<WechatPushVo>?> {
            var map = preAct("weixin_log", param)
            return apiPost.weixin_log(map)
        }

        suspend fun weixin_log_del(id: String): ResponseVo<Any?> {
            var map = preAct("weixin_log_del", mapOf("id" to id))
            return apiPost.weixin_log_del(map)
        }

        suspend fun weixinSave(vo: WechatInfoVo): ResponseVo<Any?> {
            var map = preAct("weixinSave", vo.toSaveMap())
            return apiPost.weixinSave(map)
        }

        suspend fun lists(param: Map<String, String>): ResponseVo<List<WechatMenuVo>?> {
            var map = preAct("lists", param)
            return apiPost.lists(map)
        }

        suspend fun getInfo(id: String): ResponseVo<WechatMenuDetailsVo?> {
            var map = preAct("getInfo", mapOf("id" to id))
            return apiPost.getInfo(map)
        }

        /**
         * add and edit send the same vo.toMap() fields; only the action name differs.
         */
        suspend fun add(vo: WechatMenuEditVo): ResponseVo<Any?> {
            var map = preAct("add", vo.toMap())
            return apiPost.add(map)
        }

        suspend fun edit(vo: WechatMenuEditVo): ResponseVo<Any?> {
            var map = preAct("edit", vo.toMap())
            return apiPost.edit(map)
        }

        suspend fun del(id: String): ResponseVo<Any?> {
            var map = preAct("del", mapOf("id" to id))
            return apiPost.del(map)
        }


        /**
         * Uploads the single file at vo.path as a part named vo.name. It returns the decoded
         * result, or UploadFilesResponseVo2(null) when the server reports a non-zero result,
         * returns empty data, or the call or decoding throws.
         */
        suspend fun uploadFiles(vo: UploadFilesVo): UploadFilesResponseVo2 {
            // Stays null unless the success branch below parses a response.
            var result: UploadFilesResponseVo2? = null

            val params = mutableMapOf<String, RequestBody>()

            val filesBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
            val file = File(vo.path)
            Log.e("print", "uploadFile: ${vo.name} ,size = ${file.length()}")

            val fileBody: RequestBody = RequestBody.create(MediaType.parse("image/*"), file)
            filesBuilder.addFormDataPart(vo.name, file.absolutePath, fileBody)
            // Putting the filename into the key makes the part header read
            // name="file";filename="a.jpg" for vo.name file and a file a.jpg, so the server sees a
            // file field.
            params.put("${vo.name}\";filename=\"${file.name}", fileBody)


            val act = RequestBody.create(MediaType.parse("text/plain"), "uploadimg")
            val token = RequestBody.create(MediaType.parse("text/plain"), UserManage.getInstance().user.token)
            // Seconds, not milliseconds, so 1234567890123 ms becomes 1234567890.
            val timestamp = System.currentTimeMillis() / 1000
            // This value fills the sys_type part and is always app.
            val configType = RequestBody.create(MediaType.parse("text/plain"), "app")
            val sign = RequestBody.create(MediaType.parse("text/plain"), MD5Utils.getSignIMG())
            val ts = RequestBody.create(MediaType.parse("text/plain"), timestamp.toString())


            try {
                // Arguments follow the interface order: act, token, sysType, timestamp, sign, then
                // the file parts.
                val body = apiPost.uploadimg(act, token, configType, ts, sign, params)
                val data = body.data
                // Both a zero result and non-empty data are required; otherwise the result stays
                // null.
                if (body.result == 0 && data?.isNotEmpty() == true) {
                    // Flag 0 is Base64.DEFAULT; the decoded bytes are read as UTF-8 JSON.
                    val base = Base64.decode(data, 0)
                    result = Json.get().fromJson(String(base), UploadFilesResponseVo2::class.java)
                }
            } catch (e: Exception) {
                // The failure is only logged at debug level and then swallowed, so callers see the
                // null-data fallback.
                Timber.d("上传异常 = ${e.message}")
            }
            return result ?: UploadFilesResponseVo2(null)

        }
    }

}
