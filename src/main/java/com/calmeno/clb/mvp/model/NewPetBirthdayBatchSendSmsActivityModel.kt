/*
 * Fetches records from the getReRemind endpoint for an activity-scoped contract model, passing the
 * caller's map through AppUtils.getHashMapData first. onRefresh turns the reply's Base64 data into
 * text and keeps the paging info of the last usable reply for getPageInfo. page_info is written
 * only inside onRefresh's map, so getPageInfo returns null until one has arrived. memberLossSms
 * leaves page_info untouched.
 */
package com.calmeno.clb.mvp.model

import android.app.Application
import android.text.TextUtils
import android.util.Base64

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.calmeno.clb.mvp.contract.NewPetBirthdayBatchSendSmsActivityContract
import com.calmeno.clb.mvp.model.api.ReceiveData
import com.calmeno.clb.mvp.model.api.service.UserService
import com.calmeno.clb.utils.AppUtils

import io.reactivex.Observable

import java.util.HashMap

import javax.inject.Inject

// 调用次方法之前, 请先使用 @Inject 注解, 拿到本对象
@ActivityScope
class NewPetBirthdayBatchSendSmsActivityModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    NewPetBirthdayBatchSendSmsActivityContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    /**
     * Null until the first refresh with usable data; a later unusable reply does not clear it.
     */
    var page_info: ReceiveData.PageInfo? = null
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getPageInfo(): ReceiveData.PageInfo? {
        return page_info
    }

    override fun onRefresh(hashMap: HashMap<String, String>): Observable<*> {
        return mRepositoryManager.obtainRetrofitService(
            UserService::class.java
        ).getReRemind(AppUtils.getHashMapData(hashMap)).map { it ->
            if (it.result == "0" && !TextUtils.isEmpty(it.data) && it.data != "null") {
                // For example, result "0" with data "null" emits "" and keeps the earlier
                // page_info.
                page_info = it.page_info
                // String(ByteArray) decodes as UTF-8; malformed Base64 makes decode throw, which
                // errors the stream.
                String(Base64.decode(it.data, Base64.DEFAULT))
            } else {
                ""
            }
        }
    }

    /**
     * Calls the same getReRemind endpoint as onRefresh. It emits msg only when data is non-empty
     * and not "null", and fails the stream with the server's msg otherwise.
     */
    override fun memberLossSms(hashMap: HashMap<String, String>): Observable<*> {
        return mRepositoryManager.obtainRetrofitService(
            UserService::class.java
        ).getReRemind(AppUtils.getHashMapData(hashMap)).map {
            if (it.result == "0" && !TextUtils.isEmpty(it.data) && it.data != "null") {
                it.msg
            } else {
                throw RuntimeException(it.msg)
            }
        }
    }
}
