/*
 * Sends a reminder request for an inactive member from an activity screen and reduces the reply to
 * its server message. The request map goes through AppUtils.getHashMapData, and the data field of
 * the response is checked but never decoded.
 */
package com.calmeno.clb.mvp.model

import android.app.Application
import android.text.TextUtils

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.calmeno.clb.mvp.contract.NewInactiveUsersDetailsContract
import com.calmeno.clb.mvp.model.api.service.UserService
import com.calmeno.clb.utils.AppUtils

import io.reactivex.Observable

import java.util.HashMap

import javax.inject.Inject

@ActivityScope
class NewInactiveUsersDetailsModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), NewInactiveUsersDetailsContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun memberLossSms(hashMap: HashMap<String, String>): Observable<*> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).getReRemind(AppUtils.getHashMapData(hashMap))
                .map {
                    when {
                        // The message is kept only when result is "0" and data is neither empty
                        // nor the text "null". Every other reply maps to null.
                        it.result == "0" && !TextUtils.isEmpty(it.data) && it.data != "null" -> it.msg
                        else -> null
                    }
                }
    }

}
