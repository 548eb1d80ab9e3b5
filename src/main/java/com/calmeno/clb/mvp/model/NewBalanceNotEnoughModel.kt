/*
 * Loads one page of reminder records through the getReRemind endpoint after passing the parameter
 * map through AppUtils.getHashMapData. A successful reply has its data Base64-decoded into a
 * string, and its page_info is stored for getPageInfo. Any other reply yields an empty string, so
 * the stream completes normally without data.
 */
package com.calmeno.clb.mvp.model

import android.app.Application
import android.text.TextUtils
import android.util.Base64
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.calmeno.clb.mvp.contract.NewBalanceNotEnoughContract
import com.calmeno.clb.mvp.model.api.ReceiveData
import com.calmeno.clb.mvp.model.api.service.UserService
import com.calmeno.clb.utils.AppUtils
import io.reactivex.Observable
import java.util.HashMap
import javax.inject.Inject

@FragmentScope
class NewBalanceNotEnoughModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), NewBalanceNotEnoughContract.Model {

    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson
    // Stays null until a refresh succeeds, and keeps the last good value when a later refresh
    // returns nothing.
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
                        // Page info is saved before decoding, so a decode failure still leaves the
                        // new page_info stored.
                        return@map String(Base64.decode(baseResponse.data, Base64.DEFAULT))
                    }
                    // For example, a result of "1" or data equal to "null" emits "" rather than an
                    // error.
                    return@map ""
                }
    }
}
