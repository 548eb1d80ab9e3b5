/*
 * Requests SMS recharge records through the UserService getReSms call and turns each response into
 * a Base64-decoded UTF-8 string for the presenter. When a response succeeds, the map step also
 * stores its paging info in page_info. getPageInfo returns that stored value, so it only reflects
 * a response that has already been emitted and should be read after the emission arrives.
 */
package com.calmeno.clb.mvp.model

import android.app.Application
import android.text.TextUtils
import android.util.Base64

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.calmeno.clb.mvp.contract.SMSRechargeRecordContract
import com.calmeno.clb.mvp.model.api.ReceiveData
import com.calmeno.clb.mvp.model.api.service.UserService
import com.calmeno.clb.utils.AppUtils

import io.reactivex.Observable

import javax.inject.Inject

import kotlin.text.Charsets

@FragmentScope
class SMSRechargeRecordModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), SMSRechargeRecordContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application//全局的上下文
    var page_info: ReceiveData.PageInfo? = null
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onRefresh(hashMap: HashMap<String, String>): Observable<*> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java)
                .getReSms(AppUtils.getHashMapData(hashMap))
                .map {
                    // A result other than "0", empty data or the literal text "null" all map to an
                    // empty string and leave page_info at its previous value. A null page_info
                    // therefore means no successful response has arrived yet.
                    if (it.result == "0" && !TextUtils.isEmpty(it.data) && it.data != "null") {
                        page_info = it.page_info
                        String(Base64.decode(it.data, Base64.DEFAULT), Charsets.UTF_8)
                    } else {
                        ""
                    }
                }
    }

    override fun getPageInfo(): ReceiveData.PageInfo? {
        return page_info
    }
}
