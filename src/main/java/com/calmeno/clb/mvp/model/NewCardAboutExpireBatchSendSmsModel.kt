/*
 * Reads data from UserService.getReRemind, which is requested from the repository manager on each
 * call. onRefresh turns a successful response into the decoded payload text and stores its paging
 * data in page_info. getPageInfo then returns that paging data, so a caller should read it only
 * after the refresh stream has emitted. cardValidSms uses the same endpoint with different
 * parameters and turns an unsuccessful response into a stream error.
 */
package com.calmeno.clb.mvp.model

import android.app.Application
import android.text.TextUtils
import android.util.Base64

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.calmeno.clb.mvp.contract.NewCardAboutExpireBatchSendSmsContract
import com.calmeno.clb.mvp.model.api.ReceiveData
import com.calmeno.clb.mvp.model.api.service.UserService
import com.calmeno.clb.utils.AppUtils

import io.reactivex.Observable

import java.util.HashMap

import javax.inject.Inject

import kotlin.text.Charsets

@ActivityScope
class NewCardAboutExpireBatchSendSmsModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), NewCardAboutExpireBatchSendSmsContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    /**
     * Set only by a successful onRefresh: it is null until the first success, and a failed or
     * empty response leaves the previous refresh's value in place.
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

    /**
     * Emits base.msg on success; otherwise fails the stream with an error carrying base.msg
     * so the server failure reaches onError.
     */
    override fun cardValidSms(hashMap: HashMap<String, String>): Observable<*> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java)
                .getReRemind(AppUtils.getHashMapData(hashMap))
                .map { base: ReceiveData.BaseResponse ->
                    if (base.result == "0" && !TextUtils.isEmpty(base.data) && base.data != "null") {
                        base.msg
                    } else throw RuntimeException(base.msg)
                }
    }
}
