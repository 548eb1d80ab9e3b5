/*
 * Offers one Retrofit call that POSTs form fields to ReMember/index with the member_list action,
 * reached through a lazily built companion wrapper. The caller's map may hold null values, while
 * the interface method receives only what preAct returns.
 */
package com.calmeno.clb.wechat.mall.api

import com.calmeno.clb.wechat.mall.api.ApiKt.preAct
import com.calmeno.clb.wechat.mall.api.entity.MemberVo
import com.calmeno.clb.wechat.mall.api.entity.ResponseVo
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IActService {
    @FormUrlEncoded
    @POST("ReMember/index")
    suspend fun member_list(@FieldMap params: Map<String, String>): ResponseVo<List<MemberVo>>

    companion object {
        private val apiPost: IActService by lazy { createService(IActService::class.java) }

        suspend fun member_list(params: Map<String, String?>) = apiPost.member_list(preAct("member_list", params))

    }
}
