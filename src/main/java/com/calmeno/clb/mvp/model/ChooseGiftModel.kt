/*
 * Backs a gift screen with two requests to the same getReGift endpoint, and both pass their
 * parameter map through AppUtils.getHashMapData first. onRefresh Base64-decodes the data of a
 * successful reply and records its page_info. getPageInfo returns that value, so it is only
 * current once a refresh stream has emitted. confirmExchange emits the server message on success
 * and fails the stream otherwise.
 */
package com.calmeno.clb.mvp.model

import android.app.Application
import android.text.TextUtils
import android.util.Base64
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.calmeno.clb.mvp.contract.ChooseGiftContract
import com.calmeno.clb.mvp.model.api.ReceiveData
import com.calmeno.clb.mvp.model.api.service.UserService
import com.calmeno.clb.utils.AppUtils
import io.reactivex.Observable
import java.util.HashMap
import javax.inject.Inject

@ActivityScope
class ChooseGiftModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ChooseGiftContract.Model {

    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson
    // Null until a refresh succeeds; later failed or empty refreshes leave the previous value in
    // place.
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
                .map { baseResponse ->
                    if (baseResponse.result == "0" && !TextUtils.isEmpty(baseResponse.data) && baseResponse.data != "null") {
                        page_info = baseResponse.page_info
                        // Malformed Base64 makes Base64.decode throw, which turns this into a
                        // stream error instead of an empty result.
                        return@map String(Base64.decode(baseResponse.data, Base64.DEFAULT))
                    }
                    // A result other than "0", empty data or the text "null" gives an empty
                    // string, not an error; for example result "1" emits "".
                    return@map ""
                }
    }

    override fun confirmExchange(hashMap: HashMap<String, String>): Observable<*> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java)
                .getReGift(AppUtils.getHashMapData(hashMap))
                .map { baseResponse ->
                    if (baseResponse.result == "0" && !TextUtils.isEmpty(baseResponse.data) && baseResponse.data != "null") {
                        // Success also needs non-empty data here, even though only msg is passed
                        // on.
                        return@map baseResponse.msg
                    }
                    // Throwing here fails the stream with the server's message, so the view sees an
                    // error.
                    throw RuntimeException(baseResponse.msg)
                }
    }
}
