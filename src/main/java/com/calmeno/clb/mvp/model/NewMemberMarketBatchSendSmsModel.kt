/*
 * Backs a batch SMS screen with two calls to UserService.getReRemind, both built from the caller's
 * map via AppUtils.getHashMapData. onRefresh accepts a reply only when result is "0" and data is
 * neither empty nor "null". It then saves page_info and emits the Base64 data decoded as UTF-8; a
 * rejected reply yields "". memberLossSms applies the same test to decide between emitting msg and
 * failing the stream. getPageInfo exposes the page_info saved by the last accepted refresh.
 */
package com.calmeno.clb.mvp.model

import android.app.Application
import android.text.TextUtils
import android.util.Base64

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.calmeno.clb.mvp.contract.NewMemberMarketBatchSendSmsContract
import com.calmeno.clb.mvp.model.api.ReceiveData
import com.calmeno.clb.mvp.model.api.service.UserService
import com.calmeno.clb.utils.AppUtils

import io.reactivex.Observable
import io.reactivex.functions.Function

import java.util.HashMap

import javax.inject.Inject

import kotlin.text.Charsets

@ActivityScope
class NewMemberMarketBatchSendSmsModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), NewMemberMarketBatchSendSmsContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    /**
     * Written only by onRefresh and only on success, so it is null until a refresh is accepted.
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
                // Stored before decoding, so if decode then throws on malformed Base64, page_info
                // already holds the new reply's value even though the stream errors.
                page_info = data.page_info
                val bytes = Base64.decode(data.data, Base64.DEFAULT)
                response = String(bytes, Charsets.UTF_8)
            }
            response
        })
    }

    /**
     * Returns the server msg on success; otherwise the stream fails with the server msg, unlike
     * onRefresh, which falls back to "".
     */
    override fun memberLossSms(hashMap: HashMap<String, String>): Observable<*> {
        // page_info is not written here, so sending messages does not change the paging state that
        // getPageInfo reports.
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).getReRemind(AppUtils.getHashMapData(hashMap)).map(Function<ReceiveData.BaseResponse, String?> { data ->
            if (data.result == "0" && !TextUtils.isEmpty(data.data) && data.data != "null") {
                data.msg ?: ""
            } else throw RuntimeException(data.msg)
        })
    }
}
