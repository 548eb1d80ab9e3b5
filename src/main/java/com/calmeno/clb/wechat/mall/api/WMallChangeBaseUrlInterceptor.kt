/*
 * Redirects a request that carries a domain header by replacing its scheme, host and port. The
 * value image sends it to the image server and any other value to the API base URL. The header
 * itself is removed before the request is sent.
 */
package com.calmeno.clb.wechat.mall.api

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 用来拦截请求，添加header，在这里设置告诉接口的base url
 */
class WMallChangeBaseUrlInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val httpUrl = request.url()
        val newBuilder = request.newBuilder()
        var httpUrl2: HttpUrl? = null

        // 首先获取到domain的header
        val headers = request.headers(URLConstant.DOMAIN)
        val size = headers.size
        // 添加一个header，表示当前连接不需要保持
        newBuilder.addHeader("Connection", "close")
        // Only the first domain value is checked when several are present.
        if (size > 0) {
            newBuilder.removeHeader(URLConstant.DOMAIN)
            when (headers[0]) {
                URLConstant.IMAGE_STATIC -> httpUrl2 = HttpUrl.parse(URLConstant.BASE_IMAGE_STATIC)
                else -> httpUrl2 = HttpUrl.parse(URLConstant.BASE_URL)
            }
            if (httpUrl2 != null) {
                val newHttpUrl = httpUrl.newBuilder().scheme(httpUrl2.scheme()).host(httpUrl2.host()).port(httpUrl2.port()).build()
                return chain.proceed(newBuilder.url(newHttpUrl).build())
            }
        }
        // With no domain header, or when the chosen base fails to parse, the original request is
        // sent without the Connection header added above.
        return chain.proceed(request)
    }
}
