/*
 * Requests SMS send records through UserService getReSms and emits the response data decoded from
 * Base64 as a UTF-8 string, or an empty string when the response is unusable. onRefresh and
 * shopSms build the same request and apply the same mapping. The caller's parameter map is the
 * only thing that sets the two requests apart.
 */
package com.calmeno.clb.mvp.model

import android.app.Application
import android.text.TextUtils
import android.util.Base64

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.calmeno.clb.mvp.contract.SMSSendRecordContract
import com.calmeno.clb.mvp.model.api.ReceiveData
import com.calmeno.clb.mvp.model.api.service.UserService
import com.calmeno.clb.utils.AppUtils

import io.reactivex.Observable

import javax.inject.Inject

import kotlin.text.Charsets

@FragmentScope
class SMSSendRecordModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), SMSSendRecordContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application//全局的上下文
    /**
     * Both request methods write this field, so whichever successful response is mapped last
     * decides what getPageInfo returns.
     */
    var page_info: ReceiveData.PageInfo? = null
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The map runs for each emitted response and both stores page_info and builds the decoded
     * string. It assumes a successful response carries valid Base64; Base64.decode throws
     * IllegalArgumentException otherwise, which surfaces as an error on the returned Observable.
     */
    override fun onRefresh(hashMap: HashMap<String, String>): Observable<*> {
        return mRepositoryManager!!
                .obtainRetrofitService(UserService::class.java)
                .getReSms(AppUtils.getHashMapData(hashMap))
                .map {
                    if (it.result == "0" && !TextUtils.isEmpty(it.data) && it.data != "null") {
                        page_info = it.page_info
                        String(Base64.decode(it.data, Base64.DEFAULT), Charsets.UTF_8)
                    } else {
                        ""
                    }
                }
    }

    /**
     * Same endpoint and mapping as onRefresh, with the same page_info side effect.
     */
    override fun shopSms(hashMap: HashMap<String, String>): Observable<*> {
        return mRepositoryManager!!
                .obtainRetrofitService(UserService::class.java)
                .getReSms(AppUtils.getHashMapData(hashMap))
                .map {
                    if (it.result == "0" && !TextUtils.isEmpty(it.data) && it.data != "null") {
                        page_info = it.page_info
                        String(Base64.decode(it.data, Base64.DEFAULT), Charsets.UTF_8)
                    } else {
                        ""
                    }
                }
    }

    override fun getPageInfo(): ReceiveData.PageInfo? {
        return page_info
    }
}
