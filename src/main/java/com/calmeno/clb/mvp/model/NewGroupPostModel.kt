/*
 * Submits a request through UserService.getReQCloudSms. addMultiSms emits base.msg when the
 * response has result "0" and a data field that is neither empty nor the text "null".
 */
package com.calmeno.clb.mvp.model

import android.app.Application
import android.text.TextUtils

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.calmeno.clb.mvp.contract.NewGroupPostContract
import com.calmeno.clb.mvp.model.api.ReceiveData
import com.calmeno.clb.mvp.model.api.service.UserService
import com.calmeno.clb.utils.AppUtils

import io.reactivex.Observable

import java.util.HashMap

import javax.inject.Inject

@ActivityScope
class NewGroupPostModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), NewGroupPostContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun addMultiSms(hashMap: HashMap<String, String>): Observable<*> {
        // The service is requested from the repository manager on every addMultiSms call, and
        // hashMap passes through AppUtils.getHashMapData before it is sent.
        return mRepositoryManager.obtainRetrofitService(UserService::class.java)
                .getReQCloudSms(AppUtils.getHashMapData(hashMap))
                .map { base: ReceiveData.BaseResponse ->
                    if (base.result == "0" && !TextUtils.isEmpty(base.data) && base.data != "null") {
                        base.msg
                    } else null
                }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
