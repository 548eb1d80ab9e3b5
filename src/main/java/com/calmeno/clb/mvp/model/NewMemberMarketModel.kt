/*
 * Adds no request logic of its own: it implements NewMemberMarketContract.Model on top of
 * BaseModel, with Gson and Application injected into fields after construction.
 */
package com.calmeno.clb.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.calmeno.clb.mvp.contract.NewMemberMarketContract

import javax.inject.Inject

@ActivityScope
class NewMemberMarketModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), NewMemberMarketContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
