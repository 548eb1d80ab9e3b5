/*
 * Wraps one cloud SMS endpoint for a fragment. onRefresh fetches a page and turns its Base64 data
 * field into plain text, while deleteRecord sends a request to the same endpoint and keeps only
 * the server message. Both pass the caller's map through AppUtils.getHashMapData before the call.
 * onRefresh stores the reply's paging info in page_info while mapping, so getPageInfo shows the
 * last successful load only after that Observable has emitted.
 */
package com.calmeno.clb.mvp.model

import android.app.Application
import android.text.TextUtils
import android.util.Base64

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.calmeno.clb.mvp.contract.NewGroupSMSContract
import com.calmeno.clb.mvp.model.api.ReceiveData
import com.calmeno.clb.mvp.model.api.service.UserService
import com.calmeno.clb.utils.AppUtils

import io.reactivex.Observable

import java.util.HashMap

import javax.inject.Inject

@FragmentScope
class NewGroupSMSModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), NewGroupSMSContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Null until the first successful onRefresh. A failed or empty reply leaves the previous value
     * in place.
     */
    var page_info: ReceiveData.PageInfo? = null

    override fun getPageInfo(): ReceiveData.PageInfo? {
        return page_info
    }

    override fun onRefresh(hashMap: HashMap<String, String>): Observable<*> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).getReQCloudSms(AppUtils.getHashMapData(hashMap))
                .map {
                    when {
                        // Success needs result "0" and a data field that is neither empty nor the
                        // literal text "null". Any other reply maps to an empty string instead of
                        // an error.
                        it.result == "0" && !TextUtils.isEmpty(it.data) && it.data != "null" -> {
                            page_info = it.page_info
                            // Malformed Base64 makes decode throw, and the subscriber receives
                            // that as an error. The bytes become text in the platform default
                            // charset.
                            val bytes: ByteArray = Base64.decode(it.data, Base64.DEFAULT)
                            String(bytes)
                        }
                        else -> ""
                    }
                }
    }

    override fun deleteRecord(hashMap: HashMap<String, String>): Observable<*> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).getReQCloudSms(AppUtils.getHashMapData(hashMap))
                .map {
                    when {
                        // The message is returned only when the full success test passes, data
                        // check included, even though data itself is never read here.
                        it.result == "0" && !TextUtils.isEmpty(it.data) && it.data != "null" -> {
                           it.msg
                           }
                        else -> null
                    }
                }
    }
}
