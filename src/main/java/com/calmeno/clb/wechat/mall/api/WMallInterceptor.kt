/*
 * An OkHttp interceptor that signs form-encoded requests and unwraps the Base64 "data" field of
 * JSON responses. Requests first pass through rebuildRequest, which adds common fields and a sign
 * to form bodies. Then intercept reads the response text once and, if it is a JSON object,
 * replaces "data" with its decoded form.
 */
package com.calmeno.clb.wechat.mall.api

import android.util.Base64

import com.jess.arms.utils.MD5Utils
import com.calmeno.clb.mvp.ui.BaseApp

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

import timber.log.Timber

class WMallInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val url = request.url().toString()
        // Requests whose URL contains the CDN prefix skip both signing and response rewriting.
        if (url.contains("http://cdn.example/")) return chain.proceed(request)

        request = rebuildRequest(request)

        val originalResponse = chain.proceed(request)
        if (!originalResponse.isSuccessful) return originalResponse
        // string() consumes the body, so each later return must attach a new body; a null body
        // becomes an empty one with the same status code.
        val contentStr = originalResponse.body()?.run { string()?.trimStart() } ?: run {
            return originalResponse.newBuilder().body(ResponseBody.create(null, ""))
                .code(originalResponse.code()).build()
        }
        // Non-object text, such as a JSON array or HTML, is returned as read.
        if (!contentStr.startsWith("{")) {
            return originalResponse.newBuilder().body(ResponseBody.create(null, contentStr))
                .code(originalResponse.code()).build()
        }
        val jsonObj = JSONObject(contentStr)
        val dataStr = jsonObj.optString("data")
        // "data" arrives Base64-encoded; decode it back into JSON where possible
        if (!dataStr.isNullOrBlank()) {
            val dataResult = String(Base64.decode(dataStr, Base64.DEFAULT), Charsets.UTF_8)
            // Decoded text is blank, an array, an object or a raw string, in that order; putting
            // null removes the "data" key.
            if (dataResult.isBlank()) {
                jsonObj.put("data", null)
            } else if (dataResult.startsWith("[")) {
                jsonObj.put("data", JSONArray(dataResult))
            } else if (dataResult.startsWith("{")) {
                jsonObj.put("data", JSONObject(dataResult))
            } else jsonObj.put("data", dataResult)
        } else {
            jsonObj.put("data", null)
        }
        Timber.d("接口返回 url =$url,  解析数据= $jsonObj")
        return originalResponse.newBuilder().body(
            ResponseBody.create(null, jsonObj.toString())
        ).code(originalResponse.code()).build()
    }

    private fun rebuildRequest(request: Request): Request {
        val body = request.body()
        if (body is FormBody) {
            val paramsMap = linkedMapOf<String, String>().apply {
                // The linked map puts the fixed fields first; an original form field with the same
                // name replaces the value but keeps its position.
                put("timestamp", (System.currentTimeMillis() / 1000).toString())
                put("sys_type", "app")
                val operatorId = BaseApp.getOperationId("operatorsid")
                put("operators_id", operatorId)
                val size = body.size()
                for (index in 0 until size) put(body.encodedName(index), body.encodedValue(index))
            }
            // The sign is computed before it is added, so it is not part of its own input.
            MD5Utils.getSign(paramsMap).apply {
                paramsMap.put("sign", this)
            }
            val newFormBody = FormBody.Builder().apply {
                for ((k, v) in paramsMap.entries) {
                    // addEncoded is used because the values were read already encoded.
                    addEncoded(k, v)
                }
            }
            Timber.d("请求数据: url = ${request.url()}, ${JSONObject(paramsMap as Map<*, *>?)}")
            return request.newBuilder().method(request.method(), newFormBody.build()).build()
        }
        return request
    }
}
