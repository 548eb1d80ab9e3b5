/*
 * Sends an add-gift request through the getReGift endpoint and reduces the reply to its message. A
 * reply counts as success only when result is "0" and data is present and not "null". Any other
 * reply fails the stream with the server's msg, so callers handle that failure in their error
 * path.
 */
package com.calmeno.clb.mvp.model

import android.app.Application
import android.text.TextUtils
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.calmeno.clb.mvp.contract.NewAddGiftContract
import com.calmeno.clb.mvp.model.api.service.UserService
import com.calmeno.clb.utils.AppUtils
import io.reactivex.Observable
import java.util.HashMap
import javax.inject.Inject

@ActivityScope
class NewAddGiftModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), NewAddGiftContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun addGift(hashMap: HashMap<String, String>): Observable<*> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java)
                .getReGift(AppUtils.getHashMapData(hashMap))
                .map { baseResponse ->
                    if (baseResponse.result == "0" && !TextUtils.isEmpty(baseResponse.data) && baseResponse.data != "null") {
                        // The data is checked but not used, so a reply with result "0" and empty
                        // data still fails the stream.
                        return@map baseResponse.msg
                    }
                    // Otherwise the stream ends with an error that carries the server msg.
                    throw RuntimeException(baseResponse.msg)
                }
    }
}
