/*
 * Loads and sends reminder data through UserService.getReRemind, turning each BaseResponse into a
 * string. onRefresh accepts a reply only when result is "0" and data is non-empty and not the text
 * "null". It then stores page_info and emits data decoded from Base64 as UTF-8; otherwise it emits
 * "". memberLossSms uses the same check and endpoint but emits msg and turns a rejected reply into
 * an error. getPageInfo returns whatever the last accepted refresh stored.
 */
package com.calmeno.clb.mvp.model

import android.app.Application
import android.text.TextUtils
import android.util.Base64

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.calmeno.clb.mvp.contract.NewMemberBirthdayBatchSendSmsContract
import com.calmeno.clb.mvp.model.api.ReceiveData
import com.calmeno.clb.mvp.model.api.service.UserService
import com.calmeno.clb.utils.AppUtils

import io.reactivex.Observable
import io.reactivex.functions.Function

import java.util.HashMap

import javax.inject.Inject

import kotlin.text.Charsets

@ActivityScope
class NewMemberBirthdayBatchSendSmsModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), NewMemberBirthdayBatchSendSmsContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    /**
     * Null until a refresh is accepted; rejected replies keep the earlier value.
     */
    var page_info: ReceiveData.PageInfo? = null

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getPageInfo(): ReceiveData.PageInfo? {
        return page_info
    }

    override fun onRefresh(hashMap: HashMap<String, String>): Observable<*> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).getReRemind(AppUtils.getHashMapData(hashMap)).map(Function<ReceiveData.BaseResponse, String> { data ->
            var response = ""
            if (data.result == "0" && !TextUtils.isEmpty(data.data) && data.data != "null") {
                page_info = data.page_info
                // If data is not valid Base64, decode throws IllegalArgumentException inside map,
                // so the subscriber gets onError rather than "".
                val bytes = Base64.decode(data.data, Base64.DEFAULT)
                response = String(bytes, Charsets.UTF_8)
            }
            response
        })
    }

    /**
     * Emits msg on success; otherwise the stream fails with the server msg, as map may not emit
     * null.
     */
    override fun memberLossSms(hashMap: HashMap<String, String>): Observable<*> {
        // Unlike onRefresh, this leaves page_info unchanged, so sending does not alter what
        // getPageInfo reports.
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).getReRemind(AppUtils.getHashMapData(hashMap)).map(Function<ReceiveData.BaseResponse, String?> { data ->
            if (data.result == "0" && !TextUtils.isEmpty(data.data) && data.data != "null") {
                data.msg ?: ""
            } else throw RuntimeException(data.msg)
        })
    }
}
