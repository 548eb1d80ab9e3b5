/*
 * Sends a request through UserService.getReRemind and reduces the response to its message. When
 * result is "0" and data is present and not the text "null", cardValidSms emits base.msg.
 * Otherwise it throws IllegalStateException carrying base.msg inside map, which RxJava delivers to
 * onError instead of an item.
 */
package com.calmeno.clb.mvp.model

import android.app.Application
import android.text.TextUtils

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.calmeno.clb.mvp.contract.NewCardAboutExpireDetailsContract
import com.calmeno.clb.mvp.model.api.ReceiveData
import com.calmeno.clb.mvp.model.api.service.UserService
import com.calmeno.clb.utils.AppUtils

import io.reactivex.Observable

import java.util.HashMap

import javax.inject.Inject

@ActivityScope
class NewCardAboutExpireDetailsModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), NewCardAboutExpireDetailsContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun cardValidSms(hashMap: HashMap<String, String>): Observable<*> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java)
                .getReRemind(AppUtils.getHashMapData(hashMap))
                .map { base: ReceiveData.BaseResponse ->
                    if (base.result == "0" && !TextUtils.isEmpty(base.data) && base.data != "null") {
                        base.msg
                    } else throw IllegalStateException(base.msg)
                }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
