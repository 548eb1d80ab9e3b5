/*
 * Loads a page of reminder data for a fragment through UserService.getReRemind. onRefresh passes
 * the caller's map through AppUtils.getHashMapData, then maps each BaseResponse to a string. When
 * result is "0" and data is neither empty nor the text "null", it stores page_info and emits data
 * decoded from Base64 as UTF-8; any other reply emits "". getPageInfo reads back the stored
 * page_info, so it reflects the last accepted refresh.
 */
package com.calmeno.clb.mvp.model

import android.app.Application
import android.text.TextUtils
import android.util.Base64

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.calmeno.clb.mvp.contract.NewMemberBirthdayContract
import com.calmeno.clb.mvp.model.api.ReceiveData
import com.calmeno.clb.mvp.model.api.service.UserService
import com.calmeno.clb.utils.AppUtils

import io.reactivex.Observable
import io.reactivex.functions.Function

import java.util.HashMap

import javax.inject.Inject

import kotlin.text.Charsets

@FragmentScope
class NewMemberBirthdayModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), NewMemberBirthdayContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    var page_info: ReceiveData.PageInfo? = null

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getPageInfo(): ReceiveData.PageInfo? {
        return page_info
    }

    override fun onRefresh(hashMap: HashMap<String, String>): Observable<*> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java)
                .getReRemind(AppUtils.getHashMapData(hashMap)).map(Function<ReceiveData.BaseResponse, String> { data ->
                    var response = ""
                    // The checks run left to right, so data is decoded only once it is known to be
                    // non-empty; result "2" emits "" and leaves page_info as it was.
                    if (data.result == "0" && !TextUtils.isEmpty(data.data) && data.data != "null") {
                        page_info = data.page_info
                        val bytes = Base64.decode(data.data, Base64.DEFAULT)
                        response = String(bytes, Charsets.UTF_8)
                    }
                    response
                })
    }
}
