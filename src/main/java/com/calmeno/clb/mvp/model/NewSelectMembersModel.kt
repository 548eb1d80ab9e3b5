/*
 * Fetches records from the getNewMember endpoint for an activity-scoped contract model. It decodes
 * each usable reply's Base64 data into text and emits an empty string otherwise. The paging info
 * of the last usable reply is cached in page_info inside the map step and read back through
 * getPageInfo. It is set only once a returned stream has been subscribed and has emitted.
 */
package com.calmeno.clb.mvp.model

import android.app.Application
import android.text.TextUtils
import android.util.Base64

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.calmeno.clb.mvp.contract.NewSelectMembersContract
import com.calmeno.clb.mvp.model.api.ReceiveData
import com.calmeno.clb.mvp.model.api.service.UserService
import com.calmeno.clb.utils.AppUtils

import io.reactivex.Observable

import java.util.HashMap

import javax.inject.Inject

// 调用次方法之前, 请先使用 @Inject 注解, 拿到本对象
@ActivityScope
class NewSelectMembersModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), NewSelectMembersContract.Model {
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
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).getNewMember(AppUtils.getHashMapData(hashMap)).map {
            // Result "0" with empty data gives "" and no page_info update.
            if (it.result == "0" && !TextUtils.isEmpty(it.data) && it.data != "null") {
                page_info = it.page_info
                String(Base64.decode(it.data, Base64.DEFAULT))
            } else {
                ""
            }
        }
    }
}
