/*
 * Fetches member pages from the server through UserService.getNewMember and turns each
 * BaseResponse into a plain string for the presenter. onRefresh and clearIntegral both pass the
 * caller's map through AppUtils.getHashMapData and apply the same check: result must be "0" and
 * data must be neither empty nor the literal text "null". onRefresh decodes data from Base64 as
 * UTF-8 and records the reply's page_info, which getPageInfo then reads back, so a caller should
 * read it only after a refresh has emitted. clearIntegral emits the reply's msg instead.
 */
package com.calmeno.clb.mvp.model

import android.app.Application
import android.text.TextUtils
import android.util.Base64

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.calmeno.clb.mvp.contract.NewIntegralToContract
import com.calmeno.clb.mvp.model.api.ReceiveData
import com.calmeno.clb.mvp.model.api.service.UserService
import com.calmeno.clb.utils.AppUtils

import io.reactivex.Observable
import io.reactivex.functions.Function

import java.util.HashMap

import javax.inject.Inject

import kotlin.text.Charsets

@FragmentScope
class NewIntegralToModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), NewIntegralToContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    /**
     * Null until a refresh is accepted; a later rejected reply leaves the earlier value in place.
     */
    var page_info: ReceiveData.PageInfo? = null

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onRefresh(hashMap: HashMap<String, String>): Observable<*> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java)
                .getNewMember(AppUtils.getHashMapData(hashMap)).map(Function<ReceiveData.BaseResponse, String> { data ->
                    var response = ""
                    // Result "1", or data "" or "null", skips the block and emits "", so an empty
                    // string stands for an unusable reply rather than an error.
                    if (data.result == "0" && !TextUtils.isEmpty(data.data) && data.data != "null") {
                        page_info = data.page_info
                        val bytes = Base64.decode(data.data, Base64.DEFAULT)
                        response = String(bytes, Charsets.UTF_8)
                    }
                    response
                })
    }

    /**
     * Uses the same getNewMember endpoint and check as onRefresh but neither decodes data nor
     * touches page_info; a rejected reply emits "" instead of failing.
     */
    override fun clearIntegral(hashMap: HashMap<String, String>): Observable<*> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java)
                .getNewMember(AppUtils.getHashMapData(hashMap)).map(Function<ReceiveData.BaseResponse, String> { data ->
                    var response = ""
                    if (data.result == "0" && !TextUtils.isEmpty(data.data) && data.data != "null") {
                        response = data.msg
                    }
                    response
                })
    }

    override fun getPageInfo(): ReceiveData.PageInfo? {
        return page_info
    }
}
