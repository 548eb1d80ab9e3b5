/*
 * Implements NewMemberMarketingContract.Model as a fragment-scoped model that sends no requests of
 * its own. Gson and Application are filled by field injection after the constructor runs, so
 * neither can be read inside the constructor.
 */
package com.calmeno.clb.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.calmeno.clb.mvp.contract.NewMemberMarketingContract

import javax.inject.Inject

// 调用次方法之前, 请先使用 @Inject 注解, 拿到本对象
@FragmentScope
class NewMemberMarketingModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), NewMemberMarketingContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
