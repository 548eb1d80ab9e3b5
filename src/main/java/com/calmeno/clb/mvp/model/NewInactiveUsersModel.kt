/*
 * Loads pages of inactive-member data for a fragment through the reminder endpoint and returns the
 * reply's Base64 data field as decoded text. Each successful load also saves the reply's paging
 * info, which getPageInfo hands back. Callers should read it after the onRefresh Observable emits,
 * not before subscribing.
 */
package com.calmeno.clb.mvp.model

import android.app.Application
import android.text.TextUtils
import android.util.Base64

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.calmeno.clb.mvp.contract.NewInactiveUsersContract
import com.calmeno.clb.mvp.model.api.ReceiveData
import com.calmeno.clb.mvp.model.api.service.UserService
import com.calmeno.clb.utils.AppUtils

import io.reactivex.Observable

import java.util.HashMap

import javax.inject.Inject

@FragmentScope
class NewInactiveUsersModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), NewInactiveUsersContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Null until a load succeeds. Failed or empty replies keep the last saved value.
     */
    var page_info: ReceiveData.PageInfo? = null

    override fun getPageInfo(): ReceiveData.PageInfo? {
        return page_info
    }

    override fun onRefresh(hashMap: HashMap<String, String>): Observable<*> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).getReRemind(AppUtils.getHashMapData(hashMap))
                .map {
                    when {
                        it.result == "0" && !TextUtils.isEmpty(it.data) && it.data != "null" -> {
                            page_info = it.page_info
                            // Decoding runs only after the success check passes. Bad Base64 throws
                            // and reaches the subscriber as an error. The non-success branch
                            // yields an empty string.
                            val bytes: ByteArray = Base64.decode(it.data, Base64.DEFAULT)
                            String(bytes)
                        }
                        else -> ""
                    }
                }
    }
}
