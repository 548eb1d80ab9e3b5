/*
 * Talks to the getReGift endpoint for an activity-scoped contract model. onRefresh returns the
 * decoded Base64 data of each usable reply and records its paging info, while cancelExchange
 * reports the server message. Both send the caller's map through AppUtils.getHashMapData first.
 * getPageInfo exposes whatever onRefresh last stored, and it is null until a refresh with data has
 * been mapped.
 */
package com.calmeno.clb.mvp.model

import android.app.Application
import android.text.TextUtils
import android.util.Base64

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.calmeno.clb.mvp.contract.NewPointsExchangeRecordContract
import com.calmeno.clb.mvp.model.api.ReceiveData
import com.calmeno.clb.mvp.model.api.service.UserService
import com.calmeno.clb.utils.AppUtils

import io.reactivex.Observable

import java.util.HashMap

import javax.inject.Inject

// 调用次方法之前, 请先使用 @Inject 注解, 拿到本对象
@ActivityScope
class NewPointsExchangeRecordModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), NewPointsExchangeRecordContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    /**
     * Written only when a subscribed onRefresh stream maps a usable reply, not at the moment
     * onRefresh is called.
     */
    var page_info: ReceiveData.PageInfo? = null

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onRefresh(hashMap: HashMap<String, String>): Observable<*> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).getReGift(AppUtils.getHashMapData(hashMap)).map {
            // Result "0" with empty or "null" data still yields "", so callers cannot tell it
            // apart from a failed result code.
            if (it.result == "0" && !TextUtils.isEmpty(it.data) && it.data != "null") {
                page_info = it.page_info
                String(Base64.decode(it.data, Base64.DEFAULT))
            } else {
                ""
            }
        }
    }

    /**
     * Uses the same getReGift endpoint as onRefresh and does not touch page_info. It emits msg
     * only when data is non-empty and not "null"; any other reply fails the stream with its msg.
     */
    override fun cancelExchange(hashMap: HashMap<String, String>): Observable<*> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).getReGift(AppUtils.getHashMapData(hashMap)).map {
            if (it.result == "0" && !TextUtils.isEmpty(it.data) && it.data != "null") {
                // A usable reply with no msg emits "" instead of null.
                it.msg ?: ""
            } else {
                throw RuntimeException(it.msg)
            }
        }
    }

    override fun getPageInfo(): ReceiveData.PageInfo? {
        return page_info
    }
}
