/*
 * Reads and saves gift settings for an activity through the getReGift endpoint. giftConfigInfo
 * returns the Base64 data field decoded into text, and giftConfigConfirm returns only the server
 * message. Both pass the request map through AppUtils.getHashMapData. Neither method keeps state
 * between calls, so there is no paging info here.
 */
package com.calmeno.clb.mvp.model

import android.app.Application
import android.text.TextUtils
import android.util.Base64

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.calmeno.clb.mvp.contract.NewIntegralSetUpContract
import com.calmeno.clb.mvp.model.api.service.UserService
import com.calmeno.clb.utils.AppUtils

import io.reactivex.Observable

import java.util.HashMap

import javax.inject.Inject

@ActivityScope
class NewIntegralSetUpModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), NewIntegralSetUpContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun giftConfigInfo(hashMap: HashMap<String, String>): Observable<*> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).getReGift(AppUtils.getHashMapData(hashMap))
                .map {
                    when {
                        // Success means result "0" and data that is neither empty nor the text
                        // "null". Bad Base64 makes decode throw, and the subscriber receives that
                        // as an error. Other replies map to an empty string.
                        it.result == "0" && !TextUtils.isEmpty(it.data) && it.data != "null" -> {
                            val bytes: ByteArray = Base64.decode(it.data, Base64.DEFAULT)
                            String(bytes)
                        }
                        else -> ""
                    }
                }
    }

    override fun giftConfigConfirm(hashMap: HashMap<String, String>): Observable<*> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).getReGift(AppUtils.getHashMapData(hashMap))
                .map {
                    when {
                        // The confirmation still requires non-empty data even though only msg is
                        // used. Other replies map to null, not an empty string.
                        it.result == "0" && !TextUtils.isEmpty(it.data) && it.data != "null" -> {
                            it.msg
                        }
                        else -> null
                    }
                }
    }


}
