/*
 * Loads data for a fragment-scoped screen through UserService.getReRemind. onRefresh emits the
 * Base64-decoded payload as UTF-8 text and records the response's paging data, which getPageInfo
 * returns afterwards.
 */
package com.calmeno.clb.mvp.model

import android.app.Application
import android.text.TextUtils
import android.util.Base64

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.calmeno.clb.mvp.contract.NewCardAboutExpireContract
import com.calmeno.clb.mvp.model.api.ReceiveData
import com.calmeno.clb.mvp.model.api.service.UserService
import com.calmeno.clb.utils.AppUtils

import io.reactivex.Observable

import java.util.HashMap

import javax.inject.Inject

import kotlin.text.Charsets

@FragmentScope
class NewCardAboutExpireModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), NewCardAboutExpireContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    /**
     * Written only inside the success branch of onRefresh, so it is null before the first
     * successful refresh and keeps its last value through failed ones.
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
                .getReRemind(AppUtils.getHashMapData(hashMap))
                .map { base: ReceiveData.BaseResponse ->
                    if (base.result == "0" && !TextUtils.isEmpty(base.data) && base.data != "null") {
                        page_info = base.page_info
                        // the payload arrives Base64-encoded
                        Base64.decode(base.data, Base64.DEFAULT).toString(Charsets.UTF_8)
                    } else ""
                }
    }
}
