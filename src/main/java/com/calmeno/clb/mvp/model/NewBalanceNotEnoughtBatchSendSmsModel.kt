/*
 * Serves a batch-send screen with two calls to the same getReRemind endpoint, each passing its
 * parameter map through AppUtils.getHashMapData. onRefresh decodes the Base64 data of a successful
 * reply and stores its page_info for getPageInfo, so paging info reflects only the latest refresh
 * that succeeded. memberLossSms performs the send and emits the server message, or fails the
 * stream with that message. The two calls share no state besides the endpoint.
 */
package com.calmeno.clb.mvp.model

import android.app.Application
import android.text.TextUtils
import android.util.Base64
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.calmeno.clb.mvp.contract.NewBalanceNotEnoughtBatchSendSmsContract
import com.calmeno.clb.mvp.model.api.ReceiveData
import com.calmeno.clb.mvp.model.api.service.UserService
import com.calmeno.clb.utils.AppUtils
import io.reactivex.Observable
import java.util.HashMap
import javax.inject.Inject

@ActivityScope
class NewBalanceNotEnoughtBatchSendSmsModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), NewBalanceNotEnoughtBatchSendSmsContract.Model {

    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson
    // Written only by onRefresh on success; memberLossSms never changes it.
    var page_info: ReceiveData.PageInfo? = null

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getPageInfo(): ReceiveData.PageInfo? {
        return page_info
    }

    override fun onRefresh(hashMap: HashMap<String, String>): Observable<*> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java)
                .getReRemind(AppUtils.getHashMapData(hashMap))
                .map { baseResponse ->
                    if (baseResponse.result == "0" && !TextUtils.isEmpty(baseResponse.data) && baseResponse.data != "null") {
                        page_info = baseResponse.page_info
                        // Base64.decode throws on malformed input, which fails the stream instead
                        // of emitting "".
                        return@map String(Base64.decode(baseResponse.data, Base64.DEFAULT))
                    }
                    // A non-"0" result, empty data or the text "null" emits "" instead of an
                    // error.
                    return@map ""
                }
    }

    // Uses the same endpoint as onRefresh, so the parameters in the map determine which operation
    // the server performs.
    override fun memberLossSms(hashMap: HashMap<String, String>): Observable<*> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java)
                .getReRemind(AppUtils.getHashMapData(hashMap))
                .map { baseResponse ->
                    if (baseResponse.result == "0" && !TextUtils.isEmpty(baseResponse.data) && baseResponse.data != "null") {

                        // Data must be present and not "null" for success, even though only msg
                        // reaches the view.
                        return@map baseResponse.msg
                    }
                    // A failed send ends the stream with the server message as the error.
                    throw RuntimeException(baseResponse.msg)
                }
    }
}
