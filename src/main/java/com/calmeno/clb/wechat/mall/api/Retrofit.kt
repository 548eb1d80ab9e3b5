/*
 * Holds one lazily built Retrofit instance and hands out service implementations from it through
 * createService. The OkHttp setup allows both TLS and cleartext, sets long read and write
 * timeouts, and adds the base-URL rewrite before WMallInterceptor. Responses are converted with
 * the app's shared Gson instance.
 */
package com.calmeno.clb.wechat.mall.api

import com.calmeno.clb.wechat.mall.base.json.Json

import java.util.concurrent.TimeUnit

import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * When true, an HttpLoggingInterceptor logs full request and response bodies.
 */
private val ENABLE_LOG = false

private val mRetrofit by lazy {

    build()
}

private fun build(baseUrl: String = URLConstant.BASE_URL): Retrofit {
    OkHttpClient.Builder().run {
        // Cleartext is needed because the default base URLs use http.
        connectionSpecs(listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT))
        connectTimeout(30, TimeUnit.SECONDS)
        readTimeout(150, TimeUnit.SECONDS)
        writeTimeout(150, TimeUnit.SECONDS)

        // add custom interceptor
        addInterceptor(WMallChangeBaseUrlInterceptor())
        // Added after the base-URL rewrite, so this interceptor sees the request already pointing
        // at the chosen host.
        addInterceptor(WMallInterceptor())

        if (ENABLE_LOG) {
            val httpLoggingInterceptor = HttpLoggingInterceptor()
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            addInterceptor(httpLoggingInterceptor)
        }
        return Retrofit.Builder()
                .client(build())
                .addConverterFactory(GsonConverterFactory.create(Json.get().gsonImpl()))
                .baseUrl(baseUrl)
                .build()
    }
}

internal fun <S> createService(service: Class<S>): S = mRetrofit.create(service)
