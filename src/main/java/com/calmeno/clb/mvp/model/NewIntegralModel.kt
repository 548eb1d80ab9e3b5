/*
 * Backs a points screen with three requests: work-time details, a paged member list and a clearing
 * action. The first two decode the Base64 data field into text, and the last returns only the
 * server message. Each request map passes through AppUtils.getHashMapData. onRefresh and
 * clearIntegral share the getNewMember endpoint and differ only in how they read the reply.
 * onRefresh stores paging info for getPageInfo once its Observable emits.
 */
package com.calmeno.clb.mvp.model

import android.app.Application
import android.text.TextUtils
import android.util.Base64
import android.util.Log

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.calmeno.clb.mvp.contract.NewIntegralContract
import com.calmeno.clb.mvp.model.api.ReceiveData
import com.calmeno.clb.mvp.model.api.service.UserService
import com.calmeno.clb.utils.AppUtils

import io.reactivex.Observable

import java.util.HashMap

import javax.inject.Inject

@ActivityScope
class NewIntegralModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), NewIntegralContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Updated only by a successful onRefresh, never by getDetailToWorkTime or clearIntegral.
     */
    var page_info: ReceiveData.PageInfo? = null

    override fun getDetailToWorkTime(hashMap: HashMap<String, String>): Observable<*> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).getDetailToWorkTime(AppUtils.getHashMapData(hashMap))
                .map {
                    when {
                        // Unlike the other requests, the result and data checks are nested. A
                        // successful reply with no data is logged before it maps to an empty
                        // string. A non-zero result maps to an empty string without logging.
                        it.result == "0" -> {
                            when {
                                !TextUtils.isEmpty(it.data) && it.data != "null" -> {
                                    // The decoded text is written to the error log under the tag
                                    // "print" before it is returned. Malformed Base64 throws and
                                    // reaches the subscriber as an error.
                                    val bytes: ByteArray = Base64.decode(it.data, Base64.DEFAULT)
                                    val str = String(bytes)
                                    Log.e("print", "工作时间: $str")
                                    str
                                }
                                else -> {
                                    Log.e("print", "工作时间")
                                    ""
                                }
                            }
                        }
                        else -> ""
                    }
                }
    }


    override fun onRefresh(hashMap: HashMap<String, String>): Observable<*> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).getNewMember(AppUtils.getHashMapData(hashMap))
                .map {
                    when {
                        // Same success test as getDetailToWorkTime, but combined into one
                        // condition, and paging info is saved before decoding.
                        it.result == "0" && !TextUtils.isEmpty(it.data) && it.data != "null" -> {
                            page_info = it.page_info
                            val bytes: ByteArray = Base64.decode(it.data, Base64.DEFAULT)
                            String(bytes)
                        }
                        else -> ""
                    }
                }
    }

    override fun clearIntegral(hashMap: HashMap<String, String>): Observable<*> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).getNewMember(AppUtils.getHashMapData(hashMap))
                .map {
                    when {
                        // Failures give an empty string here, not null as in the other models'
                        // message-only requests.
                        it.result == "0" && !TextUtils.isEmpty(it.data) && it.data != "null" -> {
                            it.msg
                        }
                        else -> ""
                    }
                }
    }

    /**
     * Returns whatever the most recent successful onRefresh stored, or null if none has succeeded
     * yet.
     */
    override fun getPageInfo(): ReceiveData.PageInfo? {
        return page_info
    }

}
