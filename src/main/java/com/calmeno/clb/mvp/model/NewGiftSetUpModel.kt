/*
 * Wraps UserService.getReGift: all three requests go to that one call and differ only in the
 * parameters the caller puts in hashMap. onRefresh emits the decoded payload text and stores the
 * paging data that getPageInfo later returns. editGift and deleteGift emit base.msg on success.
 * deleteGift throws IllegalStateException inside map, so its failed responses reach onError.
 */
package com.calmeno.clb.mvp.model

import android.app.Application
import android.text.TextUtils
import android.util.Base64

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.calmeno.clb.mvp.contract.NewGiftSetUpContract
import com.calmeno.clb.mvp.model.api.ReceiveData
import com.calmeno.clb.mvp.model.api.service.UserService
import com.calmeno.clb.utils.AppUtils

import io.reactivex.Observable

import java.util.HashMap

import javax.inject.Inject

import kotlin.text.Charsets

@ActivityScope
class NewGiftSetUpModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), NewGiftSetUpContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    /**
     * Holds the paging data of the latest successful onRefresh only; editGift and deleteGift never
     * change it.
     */
    var page_info: ReceiveData.PageInfo? = null


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getPageInfo(): ReceiveData.PageInfo? {
        return page_info
    }

    override fun onRefresh(hashMap: HashMap<String, String>): Observable<*> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java)
                .getReGift(AppUtils.getHashMapData(hashMap))
                .map { base: ReceiveData.BaseResponse ->
                    if (base.result == "0" && !TextUtils.isEmpty(base.data) && base.data != "null") {
                        page_info = base.page_info
                        // the payload arrives Base64-encoded
                        Base64.decode(base.data, Base64.DEFAULT).toString(Charsets.UTF_8)
                    } else ""
                }
    }

    override fun editGift(hashMap: HashMap<String, String>): Observable<*> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java)
                .getReGift(AppUtils.getHashMapData(hashMap))
                .map { base: ReceiveData.BaseResponse ->
                    if (base.result == "0" && !TextUtils.isEmpty(base.data) && base.data != "null") {
                        base.msg
                    } else null
                }
    }

    override fun deleteGift(hashMap: HashMap<String, String>): Observable<*> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java)
                .getReGift(AppUtils.getHashMapData(hashMap))
                .map { base: ReceiveData.BaseResponse ->
                    if (base.result == "0" && !TextUtils.isEmpty(base.data) && base.data != "null") {
                        base.msg
                    } else throw IllegalStateException(base.msg)
                }
    }
}
